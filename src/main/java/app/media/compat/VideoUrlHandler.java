/*
 * Bundles many small callback implementations in one class, with the int mode field choosing the
 * behaviour where an interface method is shared. As a network JSON listener, it reads a media URL
 * from one of several response shapes, chosen by mode. It then hands the URL to DownloadHelper
 * with a timestamped name and .mp4 extension and closes DownloadVideosMain's dialog. Other members
 * serve image-library hooks (file streams, GIF buffers, list pooling, lifecycle stubs), map locale
 * codes, animate pages, and load scripts into a WebView whose view and callback live in static
 * fields.
 */
package app.media.compat;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import download.DownloadHelper;

import com.androidnetworking.error.ANError;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import app.download.DownloadWebController;
import app.download.ResourceTransformer;
import app.pager.PageTransformer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import buffers.ArrayView;

import encode.GifEncoderSource;

import com.bumptech.glide.load.engine.Resource;

import gifdecoder.BufferData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import model.ModelTypeTokenThird;

import scraper.ScraperChromeClient;
import scraper.ScraperJsInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;

import util.AppLogger;

public final class VideoUrlHandler implements JSONObjectRequestListener, FileLoader.FileOpener, ModelTypeTokenThird, GifEncoderSource, ResourceTransformer, Lifecycle, lifecycle.ViewCallback, RequestManagerTreeNode, RequestManagerRetriever.RequestManagerFactory, FactoryPools.Factory, FactoryPools.Resetter, language.LanguageSource, PageTransformer {
    /**
     * Chooses the branch in onResponse, onError and transformPage; a value no case matches runs
     * the default branch.
     */
    public int mode;

    public VideoUrlHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Static, so the WebView most recently created by loadScriptInWebView is shared by all
     * instances and stays referenced after the call.
     */
    public static WebView webView;
    public static DownloadWebController callback;

    /**
     * Mode 3 matches no case in any switch, so this instance takes every default branch.
     */
    public VideoUrlHandler() {
        this(3);
    }




    @Override
    public void onResponse(JSONObject response) {
        // Each branch closes the dialog, and parsing and download errors are caught inside it,
        // ending in a toast or log output.
        switch (this.mode) {
            case 0:
                DownloadVideosMain.dismissDialog();
                System.out.println("fjhjfhjsdfsdhf " + response);

                try {

                    JSONObject obj = new JSONObject(response.toString());

                    // Mode 0 expects a top-level videos array and takes the url of its first
                    // element; an empty array throws and reaches the catch.
                    final String finalurl = obj.getJSONArray("videos").getJSONObject(0).getString("url");
                    System.out.println("wojfdjhfdjh " + finalurl);

                    // The name joins a fixed prefix and the current time in milliseconds, so two
                    // downloads differ unless started in the same millisecond.
                    String fileName = "Facebook_" + System.currentTimeMillis();

                    DownloadHelper.download(DownloadVideosMain.context, finalurl, fileName, ".mp4");

                } catch (Exception e) {
                    Toast.makeText(DownloadVideosMain.context, "Error", Toast.LENGTH_SHORT).show();

                }
                return;
            case 1:
                try {
                    DownloadVideosMain.dismissDialog();
                    String res = response.toString();
                    System.out.println("myresponseis111 html " + res);

                    if (!res.equals("")) {
                        // Mode 1 walks result, trail and posts, then re-parses the first post from
                        // its string form to read its video field.
                        JSONObject obj = new JSONObject(res);
                        JSONObject result = obj.getJSONObject("result");
                        JSONObject trail = result.getJSONObject("trail");
                        JSONArray posts = trail.getJSONArray("posts");


                        // The URL is kept in the shared pendingUrl field rather than a local, so
                        // other code reading DownloadVideosMain sees it until it is reset.
                        DownloadVideosMain.pendingUrl = String.valueOf(new JSONObject(posts.get(0).toString()).get("video"));

                        System.out.println("myresponseis111 exp991 " + DownloadVideosMain.pendingUrl);
                        // An empty URL ends the branch with no toast and no download.
                        if (DownloadVideosMain.pendingUrl == null || DownloadVideosMain.pendingUrl.equals("")) {
                            return;
                        }
                        String mdurl = DownloadVideosMain.pendingUrl;

                        try {

                            String fileTitle = "trellvideo_" + System.currentTimeMillis();
                            String fileExt = ".mp4";
                            DownloadHelper.download(DownloadVideosMain.context, mdurl, fileTitle, fileExt);
                            // Cleared only when download returns normally; if download throws, the
                            // URL stays in pendingUrl.
                            DownloadVideosMain.pendingUrl = "";

                        } catch (Exception e) {
                            System.out.println("myresponseis111 exp1 " + e.getMessage());
                            DownloadVideosMain.dismissDialog();
                            e.printStackTrace();
                            Toast.makeText(DownloadVideosMain.context, DownloadVideosMain.context.getResources().getString(R.string.somthing), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(DownloadVideosMain.context, DownloadVideosMain.context.getResources().getString(R.string.somthing), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    System.out.println(AppLogger.start("myresponseis111 exp ").append(e.getMessage()).toString());

                    DownloadVideosMain.dismissDialog();
                    com.google.android.gms.measurement.internal.ToastHelper.showToast(DownloadVideosMain.context, R.string.somthing, DownloadVideosMain.context, Toast.LENGTH_SHORT);
                }
                return;
            case 2:
                System.out.println("mydnewurlis res =" + response);
                DownloadVideosMain.dismissDialog();

                try {

                    // Mode 2 reads video_url from the first entry of videos directly on the
                    // response object, without re-parsing it.
                    JSONArray videos = response.getJSONArray("videos");

                    JSONObject video = videos.getJSONObject(0);

                    String videoUrl = video.getString("video_url");


                    String fileName = "Triller_" + System.currentTimeMillis();
                    String fileExt = ".mp4";
                    DownloadHelper.download(DownloadVideosMain.context, videoUrl, fileName, fileExt);

                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.dismissDialog();
                }
                return;

            default:
                DownloadVideosMain.dismissDialog();

                try {
                    System.out.println("fjhjfhjsdfsdhf " + response);

                    JSONObject obj = new JSONObject(response.toString());

                    JSONObject data = obj.getJSONObject("data");

                    JSONObject mediaLocation = data.getJSONObject("mediaLocation");

                    JSONObject transcoded = mediaLocation.getJSONObject("transcoded");

                    String finalurl = "";


                    // Picks the highest listed rendition: p1024, then p720, then p480. An object
                    // holding only p720 and p480 yields the p720 path. If none exist, getString
                    // throws and the catch shows the toast.
                    if (transcoded.has("p1024")) {

                        finalurl = transcoded.getString("p1024");
                    } else if (transcoded.has("p720")) {

                        finalurl = transcoded.getString("p720");
                    } else {

                        finalurl = transcoded.getString("p480");
                    }
                    // The chosen value is appended to the media host.
                    finalurl = "https://media.chingari.io" + finalurl;


                    System.out.println("wojfdjhfdjh " + finalurl);
                    String fileName = "Chingari_" + System.currentTimeMillis();
                    String fileExt = ".mp4";
                    DownloadHelper.download(DownloadVideosMain.context, finalurl, fileName, fileExt);
                } catch (Exception e) {
                    DownloadVideosMain.dismissDialog();
                    e.printStackTrace();
                    Toast.makeText(DownloadVideosMain.context, DownloadVideosMain.context.getResources().getString(R.string.somthing), Toast.LENGTH_SHORT).show();
                }

                return;
        }


    }

    /**
     * Mode 2 logs the error message and closes the dialog; any other mode not matched by a case
     * only closes it.
     */
    @Override
    public void onError(ANError anError) {
        switch (this.mode) {
            case 0:
                // Mode 0 clears the pending state on failure; mode 1 logs, closes the dialog and
                // shows the error toast.
                DownloadVideosMain.clearPending();
                return;
            case 1:
                anError.printStackTrace();
                System.out.println(AppLogger.start("Apidata error ").append(anError.getMessage()).toString());
                DownloadVideosMain.dismissDialog();
                Toast.makeText(DownloadVideosMain.context, DownloadVideosMain.context.getResources().getString(R.string.somthing), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                System.out.println(AppLogger.start("wojfdjhfdjh error = ").append(anError.getMessage()).toString());
                DownloadVideosMain.dismissDialog();
                return;
            default:
                DownloadVideosMain.dismissDialog();
                return;
        }
    }

    /**
     * Tells the file loader that open yields an InputStream, which close then casts back to and
     * closes.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Scans the enum values from last to first, comparing names without regard to case, and
     * returns the first match. For example, "unattributed" matches UNATTRIBUTED. A null name or no
     * match also gives UNATTRIBUTED.
     */
    public attribution.SourceType fromName(String name) {
        attribution.SourceType sourceType;
        if (name != null) {
            attribution.SourceType[] values = attribution.SourceType.values();
            int length = values.length;
            while (true) {
                length--;
                if (length < 0) {
                    sourceType = null;
                    break;
                }
                sourceType = values[length];
                if (StringsKt.equals(sourceType.name(), name, true)) {
                    break;
                }
            }
            if (sourceType != null) {
                return sourceType;
            }
        }
        return attribution.SourceType.UNATTRIBUTED;
    }

    /**
     * Writes the drawable's source bytes to the file through a read-only view. The view has its
     * own position and limit, so the shared buffer's are left as they were.
     */
    @Override
    public boolean encodeGif(Object obj, File file, Options encodeOptions) {
        gif.GifDrawable gifDrawable = (gif.GifDrawable) ((Resource) obj).get();
        boolean success = true;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(((BufferData) gifDrawable.state.bufferRef.content).buffer.asReadOnlyBuffer(), file);
        } catch (IOException e) {
            // The failure is logged only when that tag allows warnings; false is returned either
            // way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    /**
     * Maps the codes in, iw and ji to id, he and yi. For zh it appends the default country, so zh
     * with country CN gives zh-CN. Any other code is returned as it is.
     */
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        Objects.requireNonNull(language);
        char index = 65535;
        // Switching on hashCode narrows the candidates and equals confirms the match; 65535 marks
        // no match and leads to the default return.
        switch (language.hashCode()) {
            case 3365:
                if (language.equals("in")) {
                    index = 0;
                    break;
                }
                break;
            case 3374:
                if (language.equals("iw")) {
                    index = 1;
                    break;
                }
                break;
            case 3391:
                if (language.equals("ji")) {
                    index = 2;
                    break;
                }
                break;
            case 3886:
                if (language.equals("zh")) {
                    index = 3;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                return "id";
            case 1:
                return "he";
            case 2:
                return "yi";
            case 3:
                return new StringBuilder(language).append("-").append(Locale.getDefault().getCountry()).toString();
            default:
                return language;
        }
    }

    /**
     * Turns the GIF's source buffer into a byte-array resource for the image library.
     */
    @Override
    public Resource transform(Resource resource, Options encodeOptions) {
        gif.GifDrawable gifDrawable = (gif.GifDrawable) resource.get();
        ByteBuffer asReadOnlyBuffer =
                ((BufferData) gifDrawable.state.bufferRef.content).buffer.asReadOnlyBuffer();
        ArrayView arrayBufferView = asReadOnlyBuffer.isReadOnly() ? null : asReadOnlyBuffer.hasArray() ? new ArrayView(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit()) : null;
        byte[] bytes;
        if (arrayBufferView != null && arrayBufferView.offset == 0 && arrayBufferView.limit == ((byte[]) arrayBufferView.array).length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // Copies from position 0 up to the limit into a new array, whatever the current
            // position. For example, a limit of 4096 gives a 4096-byte array. A second read-only
            // view keeps the first one unchanged.
            ByteBuffer copySource = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[copySource.limit()];
            copySource.position(0);
            copySource.get(bytes);
        }
        return new BytesResource(bytes);
    }

    /**
     * Each call creates a new WebView, replacing the static webView and callback, enables
     * JavaScript and registers a ScraperJsInterface under the name xGetter. The source runs inside
     * an immediately invoked function that then passes JSON.stringify(sources) to that interface.
     * So the source must leave a sources variable in scope there, or the call fails in the page.
     */
    public void loadScriptInWebView(Context context, String source, DownloadWebController webCallback) {

        callback = webCallback;

        WebView newWebView = new WebView(context);
        webView = newWebView;
        newWebView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ScraperChromeClient(webCallback));
        webView.addJavascriptInterface(new ScraperJsInterface(), "xGetter");
        webView.loadUrl("javascript: (function() {" + source + ";\nxGetter.fuck(JSON.stringify(sources));})()");
    }

    /**
     * The marker is ignored; any mode other than 24 becomes 23.
     */
    public VideoUrlHandler(DefaultConstructorMarker constructorMarker, int mode) {
        this(mode != 24 ? 23 : 24);
    }

    /**
     * These load callbacks do nothing.
     */
    @Override
    public void onLoadCleared() {
    }

    @Override
    public void onResourceReady(com.bumptech.glide.request.transition.Transition transition, Bitmap bitmap) {
    }

    @Override
    public void onLoadFailed() {
    }

    /**
     * The stream returned here is later released by close.
     */
    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Pool factory: each call makes a new empty ArrayList.
     */
    @Override
    public Object create() {
        return new ArrayList<>();
    }

    /**
     * Every input gets the same priority, 1.
     */
    @Override
    public int getPriority(Options encodeOptions) {
        return 1;
    }

    @Override
    public void removeListener(LifecycleListener lifecycleObserver) {
    }

    /**
     * Calls onStart immediately, so each listener acts as if the lifecycle had already started;
     * removeListener does nothing.
     */
    @Override
    public void addListener(LifecycleListener lifecycleObserver) {
        lifecycleObserver.onStart();
    }

    @Override
    public com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, Lifecycle lifecycleSource, RequestManagerTreeNode treeNode, Context context) {
        return new com.bumptech.glide.RequestManager(glide, lifecycleSource, treeNode, context);
    }

    // As a request-manager tree node this has no descendants.
    @Override
    public Set getDescendants() {
        return Collections.emptySet();
    }

    // Pooled lists are emptied before they are reused.
    @Override
    public void reset(Object list) {
        ((List) list).clear();
    }

    /**
     * Position is the page's offset from the centre in page widths. Translating by minus width
     * times position holds each page in place, so pages stack. Scale and visibility then show only
     * a page near the centre, shrinking it as it moves away. For example, 0.25 scales to 0.75 and
     * 0.6 hides the page.
     */
    @Override
    public void transformPage(View view, float position) {
        switch (this.mode) {
            case 28:
                view.setTranslationX((-view.getWidth()) * position);

                // Mode 28 uses a strict comparison, so at exactly 0.5 visibility and scale are
                // left unchanged; the default branch includes 0.5 as visible.
                if (Math.abs(position) < 0.5) {
                    view.setVisibility(View.VISIBLE);

                    view.setScaleX(1f - Math.abs(position));
                    view.setScaleY(1f - Math.abs(position));
                } else if (Math.abs(position) > 0.5) {
                    view.setVisibility(View.GONE);
                }

                // Pages more than one width away become transparent. Within range, mode 28 rotates
                // by (1 - |position|) * 360: clockwise on the left, counter-clockwise on the
                // right. For example, -0.25 gives 270 degrees, and the centred page gets a full
                // turn.
                if (position < -1)     //apply alpha animation
                    view.setAlpha(0);
                else if (position <= 0) {
                    view.setAlpha(1);
                    view.setRotation((1 - Math.abs(position)) * 360);

                } else if (position <= 1) {

                    view.setAlpha(1);
                    view.setRotation((1 - Math.abs(position)) * -360);


                } else
                    view.setAlpha(0);
                return;
            default:
                view.setTranslationX((-view.getWidth()) * position);

                if (Math.abs(position) <= 0.5) {
                    view.setVisibility(View.VISIBLE);

                    view.setScaleX(1f - Math.abs(position));
                    view.setScaleY(1f - Math.abs(position));
                } else if (Math.abs(position) > 0.5) {
                    view.setVisibility(View.GONE);
                }

                if (position < -1)     //apply alpha animation
                    view.setAlpha(0);
                else if (position <= 0) {
                    view.setAlpha(1);
                    // The default mode rotates by |position| * 360 instead, so the centred page
                    // sits at 0 degrees and position -0.25 gives 90.
                    view.setRotation((Math.abs(position)) * 360);

                } else if (position <= 1) {

                    view.setAlpha(1);
                    view.setRotation((Math.abs(position)) * -360);


                } else
                    view.setAlpha(0);
                return;
        }
    }
}
