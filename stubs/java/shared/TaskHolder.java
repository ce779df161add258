// Stand-in for a Firebase Messaging internal (not served): holds a task to complete.
package shared;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
