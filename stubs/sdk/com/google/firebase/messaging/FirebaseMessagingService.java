// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (com.google.firebase:firebase-messaging):
// the real one is started by Google's push host, which this build has not. Only the members the app calls:
// a push arrives as the system delivers it, a start of the service with an intent whose action is
// com.google.firebase.MESSAGING_EVENT and whose extras are the push's data; it goes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
