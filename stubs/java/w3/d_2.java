// Stand-in for Firebase components' ComponentFactory (not served): makes a component.
package w3;

public interface d_2 {
    Object create(c_2 container);
}
