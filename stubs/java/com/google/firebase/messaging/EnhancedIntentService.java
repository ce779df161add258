// Stand-in for Firebase Messaging's EnhancedIntentService, with the members the decompiled app/camera and app/camera2 code calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

/** A service whose intents are handled one by one through c(Intent). */
public abstract class EnhancedIntentService extends Service {
    /** Handles one delivered intent. */
    public abstract void c(Intent intent);

    /** Called once handling of intent has ended: nothing else is pending, so the service stops. */
    public void a(Intent intent) {
        stopSelf();
    }
}
