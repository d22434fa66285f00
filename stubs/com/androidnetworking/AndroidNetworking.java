/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central doesn't
 * serve: a small working replacement over OkHttp. Requests run on OkHttp's dispatcher threads; replies are read as
 * JSON (org.json), text or Gson objects, and the listener is called back on the main thread.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static OkHttpClient client;

    private AndroidNetworking() {
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    /** The one client that every request shares (connection pool and dispatcher). */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
