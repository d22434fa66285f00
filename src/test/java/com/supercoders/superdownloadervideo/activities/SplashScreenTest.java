/*
 * Checks that the splash screen, once its work posted to the main looper has run, starts
 * MainActivityNewUi and finishes itself.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void startOpensTheMainScreenBehindThePiracyCheck() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The piracy check's answer and the update check's answer come on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is read only after idling; finishing takes the splash off the back
        // stack, so back cannot return to it.
        assertEquals(MainActivityNewUi.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
