package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the writes that sign-in does not wait for: kind 8 the login record, kind 9
 * the unique id. The failure is only logged.
 */
public final class WriteFailureLogger implements OnFailureListener {
    public final int kind;

    public WriteFailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception error) {
        Log.w("AuthRepository", kind == 8 ? "Login record not saved" : "Unique id not saved", error);
    }
}
