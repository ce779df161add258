// Stand-in for Firebase's LibraryVersion (not served): a library name and its version.
package h4;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.a = name;
        this.b = version;
    }

    @Override
    public String toString() {
        return a + "/" + b;
    }
}
