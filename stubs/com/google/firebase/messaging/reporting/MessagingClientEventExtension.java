// Part of the Firebase Cloud Messaging stand-in (see com.google.firebase.messaging.FirebaseMessagingService): the
// delivery-metrics record, a type the app's copy of a library lambda (app/work/SwitchFunction) casts to.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    private MessagingClientEventExtension() {
    }
}
