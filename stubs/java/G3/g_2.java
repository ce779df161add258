// Stand-in for Firebase Realtime Database's task/listener pair of a write.
package G3;

import com.google.android.gms.tasks.Task;

public final class g_2 {
    public final Task<Void> a;
    public final l b;

    public g_2(Task<Void> task, l listener) {
        this.a = task;
        this.b = listener;
    }
}
