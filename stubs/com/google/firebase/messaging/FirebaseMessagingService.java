// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): no push server here, and
// the app's copies of the library's internals (app/work/SwitchFunction) use what the served library hides. The app's
// messaging service extends this; a message reaches it only when something calls onMessageReceived, as a test can.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
