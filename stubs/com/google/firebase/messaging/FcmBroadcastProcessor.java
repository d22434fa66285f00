// Part of the Firebase Cloud Messaging stand-in (see FirebaseMessagingService): the lock that the app's copy of a
// library lambda (app/work/SwitchFunction) reads.
package com.google.firebase.messaging;

public final class FcmBroadcastProcessor {
    public static final Object lock = new Object();

    private FcmBroadcastProcessor() {
    }
}
