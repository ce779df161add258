// Stand-in for Firebase data transport's SynchronizationGuard.CriticalSection (not served).
package sync;

public interface GuardedWork {
    Object execute();
}
