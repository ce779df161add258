// Stand-in for Firebase Realtime Database's write-completion listener: completes the write's task.
package G3;

import com.google.android.gms.tasks.TaskCompletionSource;

import y3.c_2;

public final class l {
    private final TaskCompletionSource<Void> source;

    public l(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    public void a(c_2 error) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
