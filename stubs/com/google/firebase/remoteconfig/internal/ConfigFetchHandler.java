// Part of the Firebase Remote Config stand-in (see ConfigContainer): a fetch's answer, which the stand-in never makes.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    public static final class FetchResponse {
        private FetchResponse() {
        }
    }
}
