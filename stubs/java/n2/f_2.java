// Stand-in for Firebase data transport's SQLiteEventStore.Function (not served).
package n2;

public interface f_2 {
    Object apply_2(Object input);
}
