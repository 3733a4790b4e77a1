// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Firebase is not served; see
// README, stubs/). With no messaging server, a message arrives as this service's start intent:
// its extras become a RemoteMessage (see there) handed to onMessageReceived, there and then.
// No token is ever issued, so onNewToken is not called by the stand-in.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final RemoteMessage message = new RemoteMessage(intent == null ? null : intent.getExtras());
        try {
            onMessageReceived(message);
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
