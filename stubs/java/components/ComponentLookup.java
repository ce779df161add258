// Stand-in for Firebase components' ComponentContainer (not served): components by class.
package components;

public interface ComponentLookup {
    Object get(Class<?> type);
}
