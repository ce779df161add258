// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory database.
package y3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import D3.H_2;
import D3.m;

public final class d_2 {
    public final m a_3;
    public final D3.f_2 b;

    public d_2(m repo, D3.f_2 path) {
        this.a_3 = repo;
        this.b = path;
    }

    /** The reference of {@code child} below this one. */
    public d_2 a(String child) {
        return new d_2(a_3, b.d(new D3.f_2(child)));
    }

    /** Stores {@code value} here, replacing what was there; the task completes once it is stored. */
    public Task<Void> c(Object value) {
        Object plain = H3.b_2.f(value);
        G3.n_2.c(plain);
        new H_2(b).h(plain);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        a_3.l(() -> {
            a_3.write(b, plain);
            source.setResult(null);
        });
        return source.getTask();
    }

    @Override
    public String toString() {
        return b.toString();
    }
}
