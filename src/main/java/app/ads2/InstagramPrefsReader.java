package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;

/**
 * Keeps the Instagram login (user id and session id) in the "instagram_pref" preferences file; the login screen
 * writes it, the logged-in paths read it. Nobody logged in reads as user id "oopsDintWork".
 */
public final class InstagramPrefsReader {
    private final SharedPreferences prefs;

    public InstagramPrefsReader(Context context) {
        prefs = context.getSharedPreferences("instagram_pref", 0);
    }

    public ModelInstagramPref read() {
        return new ModelInstagramPref(prefs.getString("PREFERENCE_USERID", "oopsDintWork"), prefs.getString("PREFERENCE_SESSIONID", ""));
    }

    /** The login as the Cookie header of Instagram's requests ("ds_user_id=...; sessionid=..."), or "" without one. */
    public String cookie() {
        ModelInstagramPref login = read();
        String userId = login.getPREFERENCE_USERID();
        if (userId == null || userId.isEmpty() || "oopsDintWork".equals(userId)) {
            return "";
        }
        return "ds_user_id=" + userId + "; sessionid=" + login.getPREFERENCE_SESSIONID();
    }

    public void write(ModelInstagramPref login) {
        prefs.edit().putString("PREFERENCE_USERID", login.getPREFERENCE_USERID())
                .putString("PREFERENCE_SESSIONID", login.getPREFERENCE_SESSIONID()).apply();
    }
}
