// Stand-in for Firebase data transport's TransportContext (not served): backend name, extras and
// priority of a group of events.
package g2;

import java.util.Arrays;
import java.util.Objects;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final d2.e_2 c;

    public i_2(String backendName, byte[] extras, d2.e_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    /** A builder with the default priority. */
    public static C1.m a() {
        C1.m builder = new C1.m();
        builder.d = d2.e_2.DEFAULT;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof i_2)) {
            return false;
        }
        i_2 other = (i_2) o;
        return a.equals(other.a) && Arrays.equals(b, other.b) && c == other.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, Arrays.hashCode(b), c);
    }
}
