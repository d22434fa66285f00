/*
 * Stand-in for Fast Android Networking (not served on Maven Central): the listener of a request read as a JSON object.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
