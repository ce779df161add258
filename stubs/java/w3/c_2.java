// Stand-in for Firebase components' ComponentContainer (not served): components by class.
package w3;

public interface c_2 {
    Object a(Class type);
}
