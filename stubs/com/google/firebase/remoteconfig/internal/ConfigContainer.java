// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): no config server
// here; only the types the app's copies of library lambdas (app/work/SwitchFunction) cast to. This file: a fetched
// configuration, which the stand-in never makes.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
    private ConfigContainer() {
    }
}
