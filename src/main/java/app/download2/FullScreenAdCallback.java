/*
 * Handles full-screen ad events for four kinds of owner, and mode says which type owner is and
 * what each event does. Mode 0 treats owner as MainActivityNewUi and clears its auto-download
 * checkbox. Modes 1 and 2 hand dismissal to AdManager with a fragment's activity or the
 * live-wallpaper activity. The remaining branch serves AppOpenManager, resetting its ad and the
 * static showing flag so that a new ad loads. The owner must match the cast for its mode, or the
 * first cast throws ClassCastException.
 */
package app.download2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.supercoders.superdownloadervideo.utils.AppOpenManager;
import com.superdownloadervideo.R;

import app.ads2.AdManager;
import app.ui.ExtraFeaturesFragment;
import util.BucketSelector;

final public class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * Held as Object and cast on each event according to mode, without an instanceof check.
     */
    public final Object owner;
    public final int mode;

    public FullScreenAdCallback(Object owner, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                // Mode 0 runs the same toast and checkbox reset on both show and dismiss; the box
                // is unchecked only if it is currently checked.
                BucketSelector.showToast((MainActivityNewUi) owner, ((MainActivityNewUi) owner).getString(R.string.completad));
                if (((MainActivityNewUi) owner).getChkAutoDownload().isChecked())
                    ((MainActivityNewUi) owner).getChkAutoDownload().setChecked(false);
            }
            break;
            case 1: {
                super.onAdDismissedFullScreenContent();
                AdManager.onAdDismissed(((ExtraFeaturesFragment) owner).requireActivity());
            }
            break;

            case 2: {
                super.onAdDismissedFullScreenContent();
                AdManager.onAdDismissed(((MainActivityLivewallpaper) owner));
            }
            break;
            default: {
                // Any mode other than 0 to 2 lands here: the spent ad is dropped and isShowingAd
                // is cleared before loadAd, so a fresh app-open ad is requested.
                AppOpenManager appOpenManager = (AppOpenManager) owner;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;

                appOpenManager.loadAd();
            }
        }

    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError e) {

        switch (mode) {
            // Mode 3 drops the ad that failed to show, as on dismiss, and loads the next one.
            case 3: {
                AppOpenManager appOpenManager = (AppOpenManager) owner;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.loadAd();
            }
            break;

            // On a failure, mode 0 only unchecks auto-download and shows no toast; modes 1, 2 and
            // any value above 3 just call super.
            case 0: {
                super.onAdFailedToShowFullScreenContent(e);
                if (((MainActivityNewUi) owner).getChkAutoDownload().isChecked())
                    ((MainActivityNewUi) owner).getChkAutoDownload().setChecked(false);
            }
            break;

            default: {
                super.onAdFailedToShowFullScreenContent(e);
            }
        }


    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            // Once the rewarded ad is on screen, the activity's mRewardedAd reference is also
            // dropped.
            case 0: {

                BucketSelector.showToast((MainActivityNewUi) owner, ((MainActivityNewUi) owner).getString(R.string.completad));
                if (((MainActivityNewUi) owner).getChkAutoDownload().isChecked())
                    ((MainActivityNewUi) owner).getChkAutoDownload().setChecked(false);
                ((MainActivityNewUi) owner).mRewardedAd = null;


            }
            break;
            case 3: {
                // Marks the app-open ad as on screen; the mode 3 failure branch and the dismiss
                // branch set the flag back to false.
                AppOpenManager.isShowingAd = true;
            }
            break;
            default: {
                super.onAdShowedFullScreenContent();
            }
        }
    }

}
