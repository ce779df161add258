// Stand-in for Firebase Realtime Database's queued repo work: kind 0 reads the value at a reference
// into a snapshot; the update form stores each node of a compound write below its reference.
package D3;

import com.google.android.gms.tasks.TaskCompletionSource;

import L3.n_2;
import L3.t_2;
import y3.a_2;
import y3.d_2;

import java.util.Map;

public final class l implements Runnable {
    private final int kind;
    private final m repo;
    private final d_2 ref;
    private final TaskCompletionSource<a_2> source;
    private final b_2 writes;
    private final G3.g_2 taskPair;

    public l(m repo, d_2 ref, TaskCompletionSource<a_2> source, m sameRepo, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.ref = ref;
        this.source = source;
        this.writes = null;
        this.taskPair = null;
    }

    public l(d_2 ref, b_2 writes, G3.g_2 taskPair, Map values) {
        this.kind = 1;
        this.repo = ref.a_3;
        this.ref = ref;
        this.source = null;
        this.writes = writes;
        this.taskPair = taskPair;
    }

    @Override
    public void run() {
        if (kind == 0) {
            source.setResult(new a_2(ref, n_2.d(repo.read(ref.b))));
            return;
        }
        for (Map.Entry<f_2, t_2> write : writes.a.entrySet()) {
            repo.write(ref.b.d(write.getKey()), write.getValue().getValue());
        }
        taskPair.b.a(null);
    }
}
