// Stand-in for Firebase data transport's event metadata row (not served): a name and its value.
package n2;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
