// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): no crash server here; only what the
// app's copy of a library lambda (app/work/SwitchFunction) names. This file: the crash report, which the stand-in
// never makes.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
