// Stand-in for Firebase components' ComponentFactory (not served): makes a component.
package components;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
