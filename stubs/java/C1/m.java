// Stand-in for Firebase data transport's TransportContext builder (not served).
package C1;

public final class m {
    public String backendName;
    public byte[] c;
    public d2.e_2 d;

    /** Sets the backend name. */
    public void x(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    /** Builds the context; backend name and priority are required. */
    public g2.i_2 a() {
        if (backendName == null || d == null) {
            throw new IllegalStateException("Missing required properties:" + (backendName == null ? " backendName" : "") + (d == null ? " priority" : ""));
        }
        return new g2.i_2(backendName, c, d);
    }
}
