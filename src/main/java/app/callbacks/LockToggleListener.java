/*
 * Persists the gallery lock switch. On each toggle it copies the switch state into the owning
 * gallery screen's lockEnabled field, saves it under the "isBio" preference key and shows a toast
 * with the value. Mode 0 casts the owner to GalleryActivity, and any other mode casts it to
 * GalleryActivityNewUi. The mode must therefore match the activity type, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.supercoders.superdownloadervideo.activities.GalleryActivity;
import com.supercoders.superdownloadervideo.activities.newUi.GalleryActivityNewUi;

import java.util.Objects;

public final class LockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AppCompatActivity owner;
    public final SwitchCompat switchView;
    public final SharedPreferences preferences;

    public LockToggleListener(AppCompatActivity owner, SwitchCompat switchView, SharedPreferences preferences, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.switchView = switchView;
        this.preferences = preferences;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode){
            case 0:
                GalleryActivity galleryActivity = (GalleryActivity) this.owner;
                SwitchCompat switchCompat = this.switchView;
                SharedPreferences sharedPreferences = this.preferences;
                Objects.requireNonNull(galleryActivity);
                // The state is read from the stored switch rather than from isChecked. When that
                // switch is the one that fired, both values agree.
                galleryActivity.lockEnabled = switchCompat.isChecked();
                // When this switch fired the event, it already holds isChecked, and
                // CompoundButton.setChecked returns early on an unchanged value, so no second
                // callback follows.
                switchCompat.setChecked(isChecked);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("isBio", galleryActivity.lockEnabled);
                // apply updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                edit.apply();
                Toast.makeText(galleryActivity, "Lock Enabled " + galleryActivity.lockEnabled, Toast.LENGTH_SHORT).show();
                break;
            default:
                // Runs the same steps as mode 0, but for the newer gallery screen.
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) this.owner;
                SwitchCompat switchCompat2 = this.switchView;
                SharedPreferences sharedPreferences2 = this.preferences;
                Objects.requireNonNull(galleryActivityNewUi);
                galleryActivityNewUi.lockEnabled = switchCompat2.isChecked();
                switchCompat2.setChecked(isChecked);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putBoolean("isBio", galleryActivityNewUi.lockEnabled);
                edit2.apply();
                Toast.makeText(galleryActivityNewUi, "Lock Enabled " + galleryActivityNewUi.lockEnabled, Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
