package com.supercoders.superdownloadervideo.models.instawithlogin;

/** The stored Instagram login: its user id ("oopsDintWork" or empty when nobody is logged in) and session id. */
public class ModelInstagramPref {
    private final String PREFERENCE_USERID;
    private final String PREFERENCE_SESSIONID;

    public ModelInstagramPref(String userId, String sessionId) {
        PREFERENCE_USERID = userId;
        PREFERENCE_SESSIONID = sessionId;
    }

    public String getPREFERENCE_USERID() {
        return PREFERENCE_USERID;
    }

    public String getPREFERENCE_SESSIONID() {
        return PREFERENCE_SESSIONID;
    }
}
