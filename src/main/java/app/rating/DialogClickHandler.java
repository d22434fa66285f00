/*
 * Routes clicks from several unrelated dialogs through one listener. The kind fixed at
 * construction picks the branch, and the target is cast to the type that branch expects, so a
 * mismatched pair fails with a ClassCastException on click. Depending on the branch, it logs a
 * rating button click, marks a tutorial flag as shown in the ad preferences, wipes a web view's
 * stored state and reloads it, or starts a video download for the chosen row.
 */
package app.rating;

import android.content.DialogInterface;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import download.DownloadHelper;

import app.ads2.InAppAdsPrefs;

import app.downloader.ItemView;

import com.supercoders.superdownloadervideo.activities.GalleryActivity;
import com.supercoders.superdownloadervideo.activities.newUi.GalleryActivityNewUi;
import com.supercoders.superdownloadervideo.facebookstorysaver.FacebookPrivateWebview;
import com.supercoders.superdownloadervideo.models.dlapismodels.VideoModel;
import com.supercoders.superdownloadervideo.webservices.FbVideoDownloader;

import java.util.Objects;

import ratingui.RatingButton;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 are explicit, and any other value takes the video
     * download path.
     */
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Throws if the rating button target is null; apart from logging, nothing else is
                // done with it.
                Intrinsics.checkNotNullParameter((RatingButton) this.target, "$button");
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                return;
            case 1:
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                Objects.requireNonNull(galleryActivity);
                InAppAdsPrefs galleryPrefs = new InAppAdsPrefs(galleryActivity);
                // The editor field is set first because the put and apply below go through it.
                galleryPrefs.editor = galleryPrefs.prefs.edit();
                galleryPrefs.editor.putBoolean("istutshownlong", true);
                galleryPrefs.editor.apply();
                return;
            case 2:
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) this.target;
                // Same key and value as kind 1, written for the other gallery screen.
                Objects.requireNonNull(galleryActivityNewUi);
                InAppAdsPrefs galleryNewUiPrefs = new InAppAdsPrefs(galleryActivityNewUi);
                galleryNewUiPrefs.editor = galleryNewUiPrefs.prefs.edit();
                galleryNewUiPrefs.editor.putBoolean("istutshownlong", true);
                galleryNewUiPrefs.editor.apply();
                return;
            case 3:
                FacebookPrivateWebview facebookPrivateWebview = (FacebookPrivateWebview) this.target;
                ((WebView) facebookPrivateWebview.binding.webView).clearHistory();
                ((WebView) facebookPrivateWebview.binding.webView).clearFormData();
                ((WebView) facebookPrivateWebview.binding.webView).clearCache(true);
                // The sync manager is created before cookies are removed, since older platform
                // versions need it initialised first.
                CookieSyncManager.createInstance(facebookPrivateWebview);
                CookieManager.getInstance().removeAllCookie();
                ((WebView) facebookPrivateWebview.binding.webView).loadUrl("https://www.facebook.com/", facebookPrivateWebview.headers);
                return;
            default:
                ItemView itemView = (ItemView) this.target;
                // Here i is the chosen row of an item-list dialog and indexes videos directly; the
                // file name is a fixed prefix plus the current time in milliseconds, with an .mp4
                // extension.
                DownloadHelper.download(FbVideoDownloader.getContext(), ((VideoModel) itemView.videos.get(i)).getUrl(),
                        new StringBuilder("Facebook_").append(System.currentTimeMillis()).toString(), ".mp4");
                return;
        }
    }
}
