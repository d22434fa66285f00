/*
 * Stores and reads one string under the key "inappads" in the private "whatsapp_pref" preferences
 * file. A read returns "nnn" until a value has been set.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import app.core.CoreConfig;
import app.helper.AppHelper;

public final class InAppAdsPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public InAppAdsPrefs(Context context) {
        // reading the field makes sure AppHelper is initialised
        CoreConfig config = AppHelper.instance;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.prefs = context.getSharedPreferences("whatsapp_pref", 0);
        this.editor = this.prefs.edit();
    }

    public final void setInAppAds(String str) {
        // A fresh editor is taken for each write. apply saves to disk asynchronously, yet a read
        // right after already sees the new value in memory.
        this.editor = this.prefs.edit();
        this.editor.putString("inappads", str);
        this.editor.apply();
    }

    public final String getInAppAds() {
        return this.prefs.getString("inappads", "nnn");
    }
}
