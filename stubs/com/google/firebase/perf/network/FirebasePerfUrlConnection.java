/*
 * Stand-in for Firebase Performance Monitoring's URLConnection wrapper (firebase-perf, a Google service not rebuilt
 * here): it measures nothing and returns the connection it is given.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
