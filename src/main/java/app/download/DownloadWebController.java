/*
 * Lets one class play several roles, chosen by the constructor used and by mode, with target
 * holding the object each role works on. The web-loading methods pick a holder type from mode and
 * drive its WebView. The network and parsing callbacks turn JSON into MediaItem lists for a
 * ResultCallback. The transform and lifecycle methods forward to a Resources object or an ad
 * activity. Only loadUrl, loadDefaultUrl and toString read mode. Every other method casts target
 * straight to the type it needs, so it fails with ClassCastException unless the caller built this
 * instance with a matching target.
 */
package app.download;

import scraper.SourceArrayCallback;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.androidnetworking.interfaces.StringRequestListener;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.WebView;

import runtime.CollectionUtils;

import com.androidnetworking.error.ANError;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

import app.downloader.ResultCallback;

import config.ConfigSource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import connection.ConnectionConfig;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.DownloadRepository;

import storage.RepositoryWrapper;

import callback.DownloadListener;

import media.MediaItem;

import host.ListenerHost;

import web.UrlLoader;

import app.work.TabListener;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

// mode tells which role this instance plays and what kind of object target holds
public final class DownloadWebController implements ResourceTransformer, StringRequestListener, AudienceNetworkActivityApi, SourceArrayCallback, UrlLoader {
    /**
     * Stored without checks and cast at each use. A method called on an instance whose target has
     * a different type throws ClassCastException.
     */
    public Object target;
    /**
     * The constructors set 0, 7, 14 or 15 themselves, and the two-argument constructor accepts any
     * value, such as 1, 2 or 9 to 12.
     */
    public int mode;


    /**
     * Modes 9 to 12 select a specific holder type, and every other mode takes the default branch.
     * For example, mode 14 with a ConnectionConfig target reaches that branch and throws on the
     * cast.
     */
    @Override
    public final void loadUrl(String url) {
        switch (mode) {
            case 9: {
                WebView webView = ((FacebookDownloadCloudBypassWebview_method_1) target).webHolder.webView;
                webView.loadUrl(url);
                break;
            }
            case 10: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_2) target).webHolder.webView;
                webView.loadUrl(url);
                break;
            }
            case 11: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_3) target).webHolder.webView;
                webView.loadUrl(url);
                break;
            }
            case 12: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_5) target).webHolder.webView;
                webView.loadUrl(url);
                break;

            }
            default: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_7) target).webHolder.webView;
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Delegates to the ConnectionConfig constructor, so the instance ends with mode 14.
     */
    public DownloadWebController() {
        this(new ConnectionConfig(ConfigSource.INSTANCE));
    }

    /**
     * For example, new DownloadWebController(3) ends with mode 14 and a fresh ConnectionConfig.
     * Only 15 keeps the mode it was given.
     */
    public DownloadWebController(int mode) {
        this.mode = mode;

        if (mode != 15) {
            // every other mode falls back to the default connection setup
            this.mode = 14;
            target = new ConnectionConfig(ConfigSource.INSTANCE);
        } else {
            // Mode 15 starts with an empty insertion-ordered set as its target.
            target = new LinkedHashSet();
        }
    }

    /**
     * This is the only constructor that can produce modes 1, 2 or 9 to 12, and it does not check
     * that target matches mode.
     */
    public DownloadWebController(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Modes 1 and 2 append the fragment held in target and need target to be that fragment type.
     * Modes 0 and any other value return the plain Object text.
     */
    public final String toString() {
        switch (this.mode) {
            case 0:
                return super.toString();

            case 1: {
                return super.toString() + "{fragment=" + (RequestManagerFragment) target + "}";
            }
            case 2: {
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) target + "}";
            }
        }
        return super.toString();
    }

    /**
     * Ignores both mode and options. It needs target to be Resources, as set by the Resources
     * constructor, and lets Glide wrap the bitmap resource as a lazily created drawable.
     */
    public final Resource transform(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain((Resources) target, resource);
    }

    /**
     * This method and the lifecycle methods below it each forward to a static helper on
     * AudienceNetworkActivity, passing target as the activity along with their arguments.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, (savedInstanceState));
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target, motionEvent);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, prefix, fd, writer, args);
    }

    /**
     * The int argument is not passed on; the call forwards with the activity alone.
     */
    @Override
    public final void finish(int i) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    /**
     * A network failure is reported as an empty result. Target must be a ListenerHost whose
     * listener is a ResultCallback.
     */
    @Override
    public final void onError(ANError error) {
        ((ResultCallback) ((ListenerHost) target).listener).onEmpty();
    }

    /**
     * Mode 14 keeps the given configuration as target.
     */
    public DownloadWebController(ConnectionConfig connectionConfig) {
        mode = 14;
        target = connectionConfig;
    }

    /**
     * Mode 7 wraps the repository and tab listener in a new RepositoryWrapper that becomes the
     * target.
     */
    public DownloadWebController(DownloadRepository repository, TabListener tabListener) {
        mode = 7;
        target = new RepositoryWrapper(repository, tabListener);
    }

    /**
     * Mode 0 stores Resources, which is the target transform expects.
     */
    public DownloadWebController(Resources resources) {
        mode = 0;
        target = resources;
    }

    /**
     * Uses the same mode split as loadUrl, and each holder type opens its own start page.
     */
    @Override
    public final void loadDefaultUrl() {
        // Modes 9 and 10 and the default branch open the same start page, while modes 11 and 12
        // each open a different one.
        switch (this.mode) {
            case 9: {
                WebView webView = ((FacebookDownloadCloudBypassWebview_method_1) target).webHolder.webView;
                webView.loadUrl("http://service.example/");
                break;
            }
            case 10: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_2) target).webHolder.webView;
                webView.loadUrl("http://service.example/");
                break;
            }
            case 11: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_3) target).webHolder.webView;
                webView.loadUrl("https://musicaldown.com/");
                break;
            }
            case 12: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_5) target).webHolder.webView;
                webView.loadUrl("https://tiktokdownload.online/");
                break;
            }
            default: {
                WebView webView = ((TikTokDownloadCloudBypassWebview_method_7) target).webHolder.webView;
                webView.loadUrl("http://service.example/");
            }
        }
    }

    /**
     * Expects a JSON object that maps keys to URL strings, taking items in the order json.keys()
     * yields. For example, {"720":"u1","360":"u2"} gives items labelled "720p" and "360p".
     */
    @Override
    public final void onResponse(String js) {
        ArrayList items = new ArrayList();
        try {
            JSONObject json = new JSONObject(js);
            Iterator<String> keys = json.keys();
            while (true) {
                if (!keys.hasNext()) break;
                String key = keys.next();
                MediaItem item = new MediaItem();
                item.label = key + "p";
                item.url = json.getString(key);
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // One bad value discards the items already built, so a failure anywhere in the object
            // leads to onEmpty.
            items = null;
        }
        if (items != null) {
            // A list of two or more items goes out as a copy with the flag true. A list of one or
            // zero items goes out as-is with false, so an empty object {} reaches onResult rather
            // than onEmpty.
            final boolean hasMultiple = items.size() > 1;
            if (hasMultiple) {
                ((ResultCallback) ((ListenerHost) target).listener).onResult(CollectionUtils.copy(items), true);
            } else {
                ((ResultCallback) ((ListenerHost) target).listener).onResult(items, false);
            }
        } else {
            ((ResultCallback) ((ListenerHost) target).listener).onEmpty();
        }
    }

    /**
     * Each array element needs "src", "label" and "lang". The label becomes "label,LANG", so label
     * "720p" with lang "en" gives "720p,EN". Here target is cast to TabListener, not ListenerHost
     * as in the other callbacks, and its listener must be a ResultCallback.
     */
    public final void parseSourceArray(String jsonArrayString) {
        if (jsonArrayString != null) {
            try {
                JSONArray webSourceArray = new JSONArray(jsonArrayString);
                ArrayList list = new ArrayList();
                int sourcePosition = 0;
                while (sourcePosition < webSourceArray.length()) {
                    String mediaUrl = webSourceArray.getJSONObject(sourcePosition).getString(("src"));
                    String label = webSourceArray.getJSONObject(sourcePosition).getString(("label"));
                    String language = webSourceArray.getJSONObject(sourcePosition).getString(("lang"));
                    // An empty language stays empty, so the label ends in a bare comma, as in
                    // "720p,".
                    String languageUpperCase = (language == null || language.isEmpty()) ? language : language.toUpperCase();
                    label = label + "," + languageUpperCase;
                    boolean duplicate = false;
                    // Compares labels case-insensitively against the entries kept so far, so the
                    // first "720p,EN" wins and a later "720P,en" is dropped.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MediaItem item = (MediaItem) iterator.next();
                        if (item.label.equalsIgnoreCase(label)) {
                            duplicate = true;
                            break;
                        }
                    }
                    // An entry is added only when its label is new and its URL is not null.
                    if (!(((duplicate == true) || mediaUrl == null) || label == null)) {
                        final MediaItem mediaItem = new MediaItem();
                        mediaItem.url = mediaUrl;
                        mediaItem.label = label;
                        list.add(mediaItem);
                    }
                    sourcePosition = sourcePosition + 1;
                }
                // Unlike onResponse, an empty result here goes to onEmpty.
                if (list.size() == 0) {
                    ((ResultCallback) ((TabListener) target).listener).onEmpty();
                } else {
                    ((ResultCallback) ((TabListener) target).listener).onResult(CollectionUtils.copy(list), true);
                }
            } catch (JSONException e) {
                ((ResultCallback) ((TabListener) target).listener).onEmpty();
            }
        } else ((ResultCallback) ((TabListener) target).listener).onEmpty();
    }

    /**
     * A null list gives onEmpty. Any other list, even an empty or single-item one, is sent as a
     * copy with the flag true, unlike the size split in onResponse.
     */
    public final void dispatchList(ArrayList items) {
        if (items != null) {
            DownloadListener listener = ((ListenerHost) target).listener;

            ArrayList itemsCopy = CollectionUtils.copy(items);

            ((ResultCallback) listener).onResult(itemsCopy, true);
        } else {
            ((ResultCallback) ((ListenerHost) target).listener).onEmpty();
        }
    }
}
