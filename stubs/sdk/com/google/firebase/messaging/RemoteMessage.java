// Stand-in for com.google.firebase.messaging.RemoteMessage (com.google.firebase:firebase-messaging): a push
// as FirebaseMessagingService (stand-in) received it. Only the members the app calls: the push's data, the
// string extras of the delivered intent.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            // Keeps every string extra; Firebase's getData leaves out reserved keys such as from.
            if (bundle.get(key) instanceof String) {
                data.put(key, bundle.getString(key));
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
