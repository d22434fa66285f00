/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central doesn't
 * serve: the error that a request hands to its listener's onError.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    private final String errorDetail;
    private final int errorCode;
    private final String errorBody;

    /** A request that got no reply (connection failure): code 0, no body. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorDetail = "connectionError";
        this.errorCode = 0;
        this.errorBody = null;
    }

    /** A reply that came back but can't be used: detail "responseFromServerError" or "parseError". */
    public ANError(String errorDetail, int errorCode, String errorBody, Throwable cause) {
        super(errorDetail + (errorCode != 0 ? " " + errorCode : ""), cause);
        this.errorDetail = errorDetail;
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
