// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the message and token plumbing the app's MyFcmService uses.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends EnhancedIntentService {
    /** Intent action of a token change, with the token in extra "token". */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /** A token-change intent goes to onNewToken; any other intent's extras are a message. */
    @Override
    public void c(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
