// Stand-in for Firebase data transport's EventStore (not served).
package persistence;

public interface EventStore {
}
