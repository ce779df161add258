// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data as string pairs.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    /** The string values of extras are the message's data. */
    public RemoteMessage(Bundle extras) {
        this.bundle = extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            if (v instanceof String) data.put(key, (String) v);
        }
        return data;
    }
}
