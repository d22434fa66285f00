// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): no installation server here;
// only the registration call that the app's copy of its getId lambda (androidx/activity/TargetTaskRunnable case 9)
// uses. Registration here has nothing to register with.
package com.google.firebase.installations;

public final class FirebaseInstallations {
    /** Registers or refreshes this installation; forceRefresh as in the library. */
    public void doRegistrationOrRefresh(boolean forceRefresh) {
    }
}
