/*
 * Robolectric test that clicks each entry of SettingActivity and checks the Intent it starts.
 * clicked() does the click and takes the next started activity from the shadow. Share and feedback
 * go through a chooser, so their real Intent is read from EXTRA_INTENT.
 */
package app.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.supercoders.superdownloadervideo.activities.newUi.AboutUsActivity;
import com.supercoders.superdownloadervideo.activities.newUi.SettingActivity;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingClickListenerTest {
    @Test
    public void eachSettingOpensWhatItSays() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        assertEquals("https://play.google.com/store/apps/developer?id=Video+Downloader+Apps", clicked(settings, R.id.moreapps).getDataString());
        assertEquals("market://details?id=com.superdownloadervideo", clicked(settings, R.id.rateus).getDataString());

        // The share text must contain the app's store link.
        Intent share = clicked(settings, R.id.shareapp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.superdownloadervideo"));

        Intent mail = clicked(settings, R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        // The rfc822 type limits the chooser to mail apps. The recipient is R.string.supportemail
        // and the subject is R.string.suggs.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{settings.getString(R.string.supportemail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(settings.getString(R.string.suggs), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent about = clicked(settings, R.id.aboutus);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // AboutUsActivity is built from the started intent to check that it titles itself
        // R.string.about_us.
        assertEquals(settings.getString(R.string.about_us), Robolectric.buildActivity(AboutUsActivity.class, about).setup().get().getTitle());

        assertEquals(settings.getString(R.string.privacy_policy_url), clicked(settings, R.id.privacypolicy).getDataString());
    }

    private static Intent clicked(SettingActivity settings, int entry) {
        settings.findViewById(entry).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started. It gives null if nothing was started.
        return shadowOf(settings).getNextStartedActivity();
    }
}
