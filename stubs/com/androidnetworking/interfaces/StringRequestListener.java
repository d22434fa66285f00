/*
 * Stand-in for Fast Android Networking (not served on Maven Central): the listener of a request read as text.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
