/*
 * Stand-in for Fast Android Networking (not served on Maven Central): the listener of a request whose JSON reply is
 * read into an object (or a list of objects) with Gson.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
