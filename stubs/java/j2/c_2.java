// Stand-in for Firebase data transport's LogEventDropped.Reason (not served).
package j2;

public enum c_2 {
    INVALID_PAYLOD(5);

    public final int a;

    c_2(int number) {
        this.a = number;
    }
}
