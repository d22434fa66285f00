/*
 * Checks the main screens' ads by building a screen, idling the main looper so posted loads and
 * callbacks run, then inspecting AdManager statics, screen fields and views. The main helper
 * writes the "inappads" preference before the screen starts; in these tests "nnn" leaves ads on
 * and "yyy" turns them off.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.utils.AppOpenManager;
import com.superdownloadervideo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.download2.FullScreenAdCallback;

/** The ads of the main screens through the ad stand-in, and "inappads" turning them off. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /** The shows counted here would cap the other screens' tests, which share the process. */
    @After
    public void forgetShows() {
        AdManager.showCount = 0;
        AdManager.interstitialAd = null;
    }

    @Test
    public void interstitialsOfTheExtraFeaturesStopAfterFourteen() {
        // The cap is checked against an absolute count, so the count starts from zero even if
        // another test class ran first.
        AdManager.showCount = 0;
        MainActivityNewUi main = main("nnn");
        main.findViewById(R.id.instaprivatefbprivate).performClick();
        idle();
        // Sixteen taps against a cap of fourteen: the last two must show nothing, and once the cap
        // is reached the interstitial is left null.
        for (int i = 0; i < 16; i++) {
            main.findViewById(R.id.btn_one).performClick();
            idle();
        }
        assertEquals(14, AdManager.showCount);
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void rewardedAdComesBeforeTheFloatingButtonAndRewards() {
        MainActivityNewUi main = main("nnn");
        assertNotNull(main.mRewardedAd);
        CompoundButton floating = main.findViewById(R.id.switchddService);
        // Tapping the switch shows the rewarded ad first. The switch stays off, the ad field is
        // consumed to null, a completad toast appears, and the reward callback logs one coin.
        floating.performClick();
        idle();
        assertEquals(main.getString(R.string.completad), ShadowToast.getTextOfLatestToast());
        assertFalse(floating.isChecked());
        assertNull(main.mRewardedAd);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("reward earned: 1 coins")));
    }

    @Test
    public void nativeAdFillsItsPlaceOnTheMainScreen() {
        // With ads on, the first child of the placeholder frame is the native ad view.
        FrameLayout place = main("nnn").findViewById(R.id.fl_adplaceholder);
        assertTrue(place.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void adsOffLoadsNoAdOnTheMainScreen() {
        // With ads off, nothing is added to the placeholder, no rewarded ad loads, and a newly
        // built AppOpenManager loads no app-open ad either.
        MainActivityNewUi main = main("yyy");
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertNull(main.mRewardedAd);
        assertNull(new AppOpenManager(main.getApplication()).appOpenAd);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The manager loads its ad once the looper idles; starting any activity afterwards is what
        // makes it show.
        AppOpenManager manager = new AppOpenManager(app);
        idle();
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        idle();
        // After idling, the shown ad's callback must be a FullScreenAdCallback, and isShowingAd
        // must be false again.
        assertTrue(loaded.getFullScreenContentCallback() instanceof FullScreenAdCallback);
        assertFalse(AppOpenManager.isShowingAd);
        // The shown ad is dropped and the next one loaded
        assertNotSame(loaded, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
        // The screen is driven to destroyed so it does not stay started for later tests in the
        // same process.
        screen.pause().stop().destroy();
    }

    @Test
    public void bannerSliderOfTheOldMainScreenShowsBannersOfTheBannerUnit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the looper clock by 2.5 s so delayed posts due in that window run; idle() alone
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The banner sits somewhere below bannerContainer, so find walks the view tree.
        AdView banner = find(main.binding.bannerContainer, AdView.class);
        assertNotNull(banner);
        assertEquals(main.getString(R.string.AdmobBanner), banner.getAdUnitId());
        assertEquals(View.VISIBLE, main.binding.bannerContainer.getVisibility());
    }

    /** The new main screen, with "inappads" set before it opens (the subscription check stores it). */
    private static MainActivityNewUi main(String inAppAds) {
        // Written before the activity is built so that its onCreate reads this value.
        new InAppAdsPrefs(RuntimeEnvironment.getApplication()).setInAppAds(inAppAds);
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match of the type, or null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
