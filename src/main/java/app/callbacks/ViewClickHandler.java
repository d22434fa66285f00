/*
 * One click listener class serving many screens, where kind selects both the expected type of
 * target and the action. Kinds 0, 3 and 4 pass the activity and the clicked view to that
 * activity's static click handler; 1 and 2 act as a back button; 5 closes the subscription screen
 * with result code 0; 7 and 8 start an .mp4 download through DownloadHelper; and 6, 9 to 14 and
 * the default open a fixed web address restricted to one app package, showing a toast when that
 * app is missing. Because target is stored as Object, a kind that does not match the object given
 * to the constructor shows up only on click, as a ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.BulkDownloaderProfileActivity;
import com.supercoders.superdownloadervideo.activities.FullImageActivity;
import com.supercoders.superdownloadervideo.activities.FullViewArrayActivity;
import com.supercoders.superdownloadervideo.activities.InstagramBulkDownloaderSearch;
import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.SubscriptionActivity;
import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;
import com.supercoders.superdownloadervideo.extraFeatures.TikTokWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

import java.util.Objects;

import download.DownloadHelper;
import app.download.DownloadRequest;
import util.AppLogger;
import util.BucketSelector;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 14 have their own branches; any other value takes the default branch, which
     * expects a TikTokDownloadCloudBypassWebview_method_7 as target.
     */
    public final int kind;
    /**
     * Cast in each branch to the class that kind expects, and never checked when the listener is
     * built.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The clicked view is forwarded so one handler on the activity can serve several
                // of its views.
                BulkDownloaderProfileActivity.handleClick((BulkDownloaderProfileActivity) target, view);
                return;
            }
            case 1: {
                androidx.activity.ComponentActivity activity = (FullImageActivity) target;
                // ComponentActivity.onBackPressed goes through the back-press dispatcher, so any
                // registered back callbacks run before the screen closes.
                activity.onBackPressed();
                return;
            }
            case 2: {
                androidx.activity.ComponentActivity activity = (FullViewArrayActivity) target;
                // Same back handling as kind 1, for the full-view array screen.
                activity.onBackPressed();
                return;
            }
            case 3: {
                // Kind 3 delegates to the search screen's static handler in the same way as kind
                // 0.
                InstagramBulkDownloaderSearch.handleClick((InstagramBulkDownloaderSearch) target, view);
                return;
            }
            case 4: {
                // Kind 4 delegates to the main screen's static handler, again passing the clicked
                // view.
                MainActivity.handleClick((MainActivity) target, view);
                return;
            }
            case 5: {
                Activity activity = (SubscriptionActivity) target;
                Objects.requireNonNull(activity);
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled
                // result; the empty Intent carries no extras.
                activity.setResult(0, new Intent());
                activity.finish();
                return;
            }
            case 6: {
                // Only Context is needed here, since the branch only starts an activity and shows
                // a toast.
                Context context = (TikTokDownloadWebview) target;
                Objects.requireNonNull(context);
                try {
                    // setPackage restricts the intent to one app, so only that app may handle the
                    // address; the system will not offer a browser instead.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            case 7: {
                DownloadRequest item = (DownloadRequest) target;
                // A millisecond timestamp is appended to the title so repeated downloads of one
                // item get different names; for example title clip at time 1234567 gives
                // clip_1234567 with extension .mp4.
                DownloadHelper.download(item.context, item.url, item.title + "_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            case 8: {
                TikTokWebview webview = (TikTokWebview) target;
                String url = webview.url;
                // A null or empty URL, or one without http anywhere in it, makes the click do
                // nothing; contains matches anywhere in the string, so https addresses pass as
                // well.
                if (url != null && !url.equals("") && webview.url.contains("http")) {
                    // The web view activity is the download's context, and the file name is
                    // TikTokWeb_ followed by the current time in milliseconds.
                    DownloadHelper.download(webview, webview.url, AppLogger.newBuilder("TikTokWeb_").append(System.currentTimeMillis()).toString(), ".mp4");
                    return;
                }
                return;
            }
            case 9: {
                Context context = (FacebookDownloadCloudBypassWebview_method_2) target;
                Objects.requireNonNull(context);
                try {
                    // Same open-in-app pattern as kind 6, but with a different web address, still
                    // restricted to the same package.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.getfvid.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            case 10: {
                // Kinds 10 to 14 and the default repeat kind 6 exactly and differ only in the
                // activity class expected as target.
                Context context = (TikTokDownloadCloudBypassWebview_method_2) target;
                Objects.requireNonNull(context);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            case 11: {
                Context context = (TikTokDownloadCloudBypassWebview_method_3) target;
                Objects.requireNonNull(context);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            case 12: {
                Context context = (TikTokDownloadCloudBypassWebview_method_4) target;
                Objects.requireNonNull(context);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            case 13: {
                Context context = (TikTokDownloadCloudBypassWebview_method_5) target;
                Objects.requireNonNull(context);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            case 14: {
                Context context = (TikTokDownloadCloudBypassWebview_method_6) target;
                Objects.requireNonNull(context);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
            default: {
                // Any kind not matched above lands here, so an unexpected kind fails with
                // ClassCastException unless target is this class.
                Context context = (TikTokDownloadCloudBypassWebview_method_7) target;
                Objects.requireNonNull(context);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    BucketSelector.showToast(context, "Tiktok not Installed");
                    return;
                }
            }
        }
    }

    /**
     * Stores the pair without checks; callers must pass a target whose class matches what onClick
     * casts to for that kind.
     */
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
