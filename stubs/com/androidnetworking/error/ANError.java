/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central doesn't
 * serve: the error that a request hands to its listener's onError.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    private final String errorDetail;
    private final int errorCode;

    /** A request that got no reply (connection failure): code 0. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorDetail = "connectionError";
        this.errorCode = 0;
    }

    /** A reply that came back but can't be used: detail "responseFromServerError" or "parseError". */
    public ANError(String errorDetail, int errorCode, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
