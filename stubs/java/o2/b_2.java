// Stand-in for Firebase data transport's SynchronizationGuard.CriticalSection (not served).
package o2;

public interface b_2 {
    Object execute();
}
