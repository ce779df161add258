// Stand-in for Firebase data transport's EventStoreConfig (not served): how many events one load
// may return.
package n2;

public final class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
