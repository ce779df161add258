// Stand-in for Firebase data transport's Uploader (not served): its event store and its metrics
// store.
package m2;

public final class k_2 {
    public final Object c;
    public final Object i;

    public k_2(Object eventStore, Object metricsStore) {
        this.c = eventStore;
        this.i = metricsStore;
    }
}
