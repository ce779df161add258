// Stand-in for Firebase Messaging's WakeLockHolder (not served): ends the wakeful work of an intent.
package shared;

import android.content.Intent;

public final class IntentCompletion {
    public static final String EXTRA_WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private IntentCompletion() {
    }

    public static void finish(Intent intent) {
        intent.removeExtra(EXTRA_WAKEFUL);
    }
}
