/*
 * Turns the JSON replies and errors of asynchronous network requests into direct media URLs and
 * passes them to DownloadHelper.download. The mode integer picks how a reply is parsed and what
 * target must be cast to: MainActivityNewUi for 0, DownloadTarget for 2, a wrapping
 * VideoResponseHandler for 1, VideoHolder for 3, and TabListener for any value other than 0 to 4.
 * Progress and failure are reported through static members of DownloadVideosMain, such as
 * progressDialog, cancelled, hideLoader and showError. A failed mode 2 request starts a new mode 1
 * request. A mode 1 reply that cannot be parsed falls back to a blocking form POST whose HTML is
 * scraped for links.
 */
package app.download2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.facebook.ads.internal.dynamicloading.DownloadTarget;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.gms.measurement.internal.ToastHelper;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.models.instawithlogin.CarouselMedia;
import com.supercoders.superdownloadervideo.models.instawithlogin.Item;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstaWithLogin;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import androidx.appcompat.app.AppCompatActivity;
import util.BucketSelector;
import download.DownloadHelper;
import app.downloader.VideoHolder;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import kotlin.jvm.internal.Intrinsics;
import util.AppLogger;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import org.jsoup.Jsoup;
import app.work.TabListener;
import org.jsoup.nodes.Element;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class VideoResponseHandler implements JSONObjectRequestListener {

    /**
     * Every branch casts this without a type check, so a target of the wrong type for the mode
     * throws ClassCastException. Mode 4 never reads it.
     */
    public final Object target;
    /**
     * Values 0 to 4 have their own branches. Every other value takes the TabListener path:
     * extractVideoUrl on success, and dialog dismissal plus a toast on error.
     */
    public final int mode;

    public VideoResponseHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Each mode logs or reports the failure and returns. Only mode 2 sends another request.
     */
    @Override
    public final void onError(ANError error) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    PrintStream out = System.out;
                    StringBuilder message = AppLogger.startBuilder("youtube4kdownloader wojfdjhfdjhtik yyyy ");
                    message.append(error.getMessage());
                    out.println(message.toString());
                    // The request URL is built from the DownloadTarget link, so mode 2 requires
                    // target to be a DownloadTarget.
                    String url = AppLogger.buildUrl(new StringBuilder().append("https://youtube4kdownloader.com/ajax/getLinks.php?video="), ((DownloadTarget) target).link, "&rand=MgaaVWZh79c0d3M");
                    // The GET carries a desktop browser User-Agent and an explicit Host header,
                    // with medium priority.
                    ANRequest.GetRequestBuilder urlRequest = new ANRequest.GetRequestBuilder(url);
                    urlRequest.setPriority(Priority.MEDIUM);
                    urlRequest.addHeaders("Connection", "keep-alive");
                    urlRequest.addHeaders("Content-type", "application/x-www-form-urlencoded");
                    urlRequest.addHeaders("Host", "youtube4kdownloader.com");
                    urlRequest.addHeaders("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
                    // The new handler gets this handler as its target in mode 1. Its onResponse
                    // therefore reaches the DownloadTarget through target.target, so this failure
                    // leads to a second endpoint for the same link.
                    new ANRequest(urlRequest).getAsJSONObject(new VideoResponseHandler(this, 1));
                    return;
                } else if (i != 3) {
                    if (i != 4) {
                        // The dismissal and toast happen only while the shared dialog is showing,
                        // the user has not cancelled and the activity is not finishing. Otherwise
                        // the error is dropped without any message.
                        Dialog dialog = DownloadVideosMain.progressDialog;
                        if (dialog != null && dialog.isShowing() && !DownloadVideosMain.cancelled) {
                            Context context = (Context) ((TabListener) target).context;
                            if (!((Activity) context).isFinishing()) {
                                DownloadVideosMain.progressDialog.dismiss();
                                Context toastContext = (Context) ((TabListener) target).context;
                                // Shown from the main thread, so this worker thread ends here.
                                BucketSelector.showToast(toastContext, toastContext.getString(R.string.somthing));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Mode 4 errors are handled exactly like mode 3 errors: a stack trace, then
                    // showError.
                    error.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                } else {
                    error.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            } else {
                // A failure of the chained request goes straight to showError. Unlike an
                // unparsable mode 1 reply in onResponse, it does not try the form POST.
                PrintStream out = System.out;
                StringBuilder message = AppLogger.startBuilder("myresponseis111 exp2 ");
                message.append(error.getMessage());
                out.println(message.toString());
                DownloadVideosMain.showError();
                return;
            }
        } else {
            // Throws NullPointerException on a null error before any logging or dialog dismissal
            // happens.
            Intrinsics.checkNotNullParameter(error, "error");
            PrintStream out = System.out;
            StringBuilder message = AppLogger.startBuilder("myresponseis111 exp ");
            message.append(error.getMessage());
            out.println(message.toString());
            ((MainActivityNewUi) target).dismissMyDialog();
            AppCompatActivity activityContext = (MainActivityNewUi) target;
            BucketSelector.showToast(activityContext, activityContext.getResources().getString(R.string.somthing));
        }
    }

    /**
     * Parses the reply according to mode and starts a download. Parse failures inside each branch
     * are caught and reported as an error message or through showError.
     */
    @Override
    public final void onResponse(JSONObject response) {
        int i = this.mode;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(response, "response");
            String responseText = response.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "response.toString()");
            System.out.println((Object) AppLogger.concat("myresponseis111 eeee ", responseText));
            try {
                // The TypeToken subclass keeps the generic type at runtime, so Gson can map the
                // text onto ModelInstaWithLogin.
                Type type = new ModelTypeToken().type;
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ModelInstaWithLogin?>() {}.type");
                Object fromJson = new Gson().fromJson(responseText, type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       …                        )");
                ModelInstaWithLogin modelInstaWithLogin = (ModelInstaWithLogin) fromJson;
                // Only the first item is used. An empty items list makes get(0) throw, and the
                // catch below turns that into dialog dismissal and a toast.
                String username = modelInstaWithLogin.getItems().get(0).getUser().getUsername();
                int index = 0;
                // Type 8 takes the carousel path and downloads every entry. Entries of type 2 use
                // the first video version and are saved as .mp4. Any other type uses the first
                // image candidate and is saved as .png.
                if (modelInstaWithLogin.getItems().get(0).getMediaType() == 8) {
                    List<CarouselMedia> carouselMedia = modelInstaWithLogin.getItems().get(0).getCarouselMedia();
                    Intrinsics.checkNotNullExpressionValue(carouselMedia, "modelGetEdgetoNode.carouselMedia");
                    int size = carouselMedia.size();
                    while (index < size) {
                        if (carouselMedia.get(index).getMediaType() == 2) {
                            ((MainActivityNewUi) target).setMyVideoUrlIs(carouselMedia.get(index).getVideoVersions().get(0).geturl());
                            // The URL is stored on the activity, read back for both the download
                            // and the file name, and then reset to an empty string. The name is
                            // username plus the name taken from the URL, so user "ann" and a URL
                            // name "x" give "annx".
                            DownloadHelper.download((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyVideoUrlIs(), username + BucketSelector.fileNameFromUrl(((MainActivityNewUi) target).getMyVideoUrlIs()), ".mp4");
                            ((MainActivityNewUi) target).setMyVideoUrlIs("");
                        } else {
                            ((MainActivityNewUi) target).setMyPhotoUrlIs(carouselMedia.get(index).getImageVersions2().getCandidates().get(0).geturl());
                            // dismissMyDialog runs after each image but not after videos. The call
                            // after the branches dismisses the dialog on every path that
                            // completes.
                            DownloadHelper.download((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyPhotoUrlIs(), username + BucketSelector.fileNameFromUrl(((MainActivityNewUi) target).getMyPhotoUrlIs()), ".png");
                            ((MainActivityNewUi) target).setMyPhotoUrlIs("");
                            ((MainActivityNewUi) target).dismissMyDialog();
                        }
                        index++;
                    }
                } else {
                    // Without a carousel, the single first item follows the same rule: type 2
                    // gives .mp4, anything else gives .png.
                    Item item = modelInstaWithLogin.getItems().get(0);
                    if (item.getMediaType() == 2) {
                        ((MainActivityNewUi) target).setMyVideoUrlIs(item.getVideoVersions().get(0).geturl());
                        DownloadHelper.download((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyVideoUrlIs(), username + BucketSelector.fileNameFromUrl(((MainActivityNewUi) target).getMyVideoUrlIs()), ".mp4");
                        ((MainActivityNewUi) target).setMyVideoUrlIs("");
                    } else {
                        ((MainActivityNewUi) target).setMyPhotoUrlIs(item.getImageVersions2().getCandidates().get(0).geturl());
                        DownloadHelper.download((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyPhotoUrlIs(), username + BucketSelector.fileNameFromUrl(((MainActivityNewUi) target).getMyPhotoUrlIs()), ".png");
                        ((MainActivityNewUi) target).dismissMyDialog();
                        ((MainActivityNewUi) target).setMyPhotoUrlIs("");
                    }
                }
                ((MainActivityNewUi) target).dismissMyDialog();
                return;
            } catch (Exception e) {
                // Any exception in the block lands here, including missing fields that make a
                // getter return null and the next call throw.
                e.printStackTrace();
                System.out.println((Object) AppLogger.concat("myresponseis111 try exp ", e.getMessage()));
                ((MainActivityNewUi) target).dismissMyDialog();
                AppCompatActivity activityContext = (MainActivityNewUi) target;
                BucketSelector.showToast(activityContext, activityContext.getResources().getString(R.string.somthing));
                return;
            }
        } else if (i == 1) {
            // In this mode target is the mode 2 handler that chained this request, so
            // target.target is the DownloadTarget that holds the link and the context.
            PrintStream out = System.out;
            StringBuilder message = AppLogger.startBuilder("youtube4kdownloader wojfdjhfdjhtik yyyy ");
            message.append(response);
            out.println(message.toString());
            try {
                DownloadVideosMain.hideLoader();
                // hideLoader runs before parsing. The URL is the first entry of data.av, and the
                // name is "Tiktok_" followed by the current milliseconds. Any missing key throws
                // JSONException, which leads to the form POST below.
                DownloadHelper.download(((DownloadTarget) ((VideoResponseHandler) target).target).context, new JSONObject(response.toString()).getJSONObject("data").getJSONArray("av").getJSONObject(0).getString("url"), "Tiktok_" + System.currentTimeMillis(), ".mp4");
            } catch (Exception unused) {
                try {
                    // The second attempt builds a fresh OkHttp client. It keeps cookies in shared
                    // preferences through appContext, logs full bodies, and uses 10 s connect and
                    // read timeouts and a 30 s write timeout.
                    PersistentCookieJar persistentCookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.appContext));
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    httpClientBuilder.cookieJar(persistentCookieJar);
                    httpClientBuilder.addInterceptor(loggingInterceptor);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    httpClientBuilder.connectTimeout(10L, timeUnit);
                    httpClientBuilder.readTimeout(10L, timeUnit);
                    httpClientBuilder.writeTimeout(30L, timeUnit);
                    OkHttpClient httpClient = new OkHttpClient(httpClientBuilder);
                    MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder();
                    formBodyBuilder.setType(MultipartBody.FORM);
                    // The link is sent as form field "id" by string concatenation.
                    formBodyBuilder.addFormDataPart("id", "" + ((DownloadTarget) ((VideoResponseHandler) target).target).link);
                    formBodyBuilder.addFormDataPart("locale", "en");
                    formBodyBuilder.addFormDataPart("gc", "0");
                    formBodyBuilder.addFormDataPart("tt", "0");
                    formBodyBuilder.addFormDataPart("ts", "0");
                    MultipartBody formBody = formBodyBuilder.build();
                    Request.Builder httpRequestBuilder = new Request.Builder();
                    httpRequestBuilder.url("https://tiktokdownload.online/abc?url=dl");
                    httpRequestBuilder.method("POST", formBody);
                    httpRequestBuilder.addHeader("content-type", "application/x-www-form-urlencoded; charset=UTF-8");
                    httpRequestBuilder.addHeader("hx-current-url", "https://tiktokdownload.online/");
                    httpRequestBuilder.addHeader("hx-request", "true");
                    httpRequestBuilder.addHeader("hx-target", "target");
                    httpRequestBuilder.addHeader("hx-trigger", "_gcaptcha_pt");
                    httpRequestBuilder.addHeader("origin", "https://tiktokdownload.online");
                    httpRequestBuilder.addHeader("referer", "https://tiktokdownload.online/");
                    httpRequestBuilder.addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/105.0.0.0 Safari/537.36");
                    Request request = httpRequestBuilder.build();
                    // execute is synchronous, so this callback blocks until the POST returns or
                    // times out. FirebasePerfOkHttpClient wraps the call for performance tracing.
                    ResponseBody responseBody = FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).body();
                    // A reply without a body throws here, and the catch reports it through
                    // showError.
                    Objects.requireNonNull(responseBody);
                    String html = responseBody.string();
                    System.out.println("myresponseis111 temp res: " + html);
                    Element document = Jsoup.parse(html);
                    ArrayList links = new ArrayList();
                    // An href is kept only if it contains "tiktokcdn", is longer than 150
                    // characters, and contains neither excluded prefix. A 120-character CDN link
                    // is skipped.
                    for (Element element : document.select("a")) {
                        if (!element.attr("href").contains("https://play.google.com") && !element.attr("href").contains("https://ssscdn.io/tiktokdownload/a/") && element.attr("href").contains("tiktokcdn") && element.attr("href").length() > 150) {
                            links.add(element.attr("href"));
                            System.out.println("myresponseis111 testing tiktok: " + element.attr("href"));
                        }
                    }
                    // The loader is hidden and the code waits half a second before starting the
                    // download.
                    DownloadVideosMain.hideLoader();
                    Thread.sleep(500L);
                    // Only the first matching link is downloaded. If none matched, get(0) throws
                    // IndexOutOfBoundsException and showError runs.
                    DownloadHelper.download(((DownloadTarget) ((VideoResponseHandler) target).target).context, (String) links.get(0), "Tiktok_" + System.currentTimeMillis(), ".mp4");
                } catch (Exception e2) {
                    PrintStream errorOut = System.out;
                    StringBuilder errorMessage = AppLogger.startBuilder("myresponseis111 exp2 ");
                    errorMessage.append(e2.getMessage());
                    errorOut.println(errorMessage.toString());
                    DownloadVideosMain.showError();
                }
            }
        } else if (i == 3) {
            System.out.println("wojfdjhfdjh " + response);
            try {
                DownloadVideosMain.hideLoader();
                ((VideoHolder) target).videoUrl = response.getJSONObject("data").getString("mp4_url");
                String videoUrl = ((VideoHolder) target).videoUrl.replace("_r4_wmj_480.mp4", ".mp4");
                String fileName = "joshvideo_" + System.currentTimeMillis();
                // The download uses the static appContext, not a context from the holder. The
                // holder's URL is cleared only when this call returns normally.
                DownloadHelper.download(DownloadVideosMain.appContext, videoUrl, fileName, ".mp4");
                ((VideoHolder) target).videoUrl = "";
            } catch (Exception e) {
                PrintStream out = System.out;
                StringBuilder message = AppLogger.startBuilder("myresponseis111 exp1 ");
                message.append(e.getMessage());
                out.println(message.toString());
                // The loader is hidden on failure too, followed by a short toast with the generic
                // error string.
                DownloadVideosMain.hideLoader();
                e.printStackTrace();
                Context appContext = DownloadVideosMain.appContext;
                ToastHelper.showToast(appContext, R.string.somthing, appContext, Toast.LENGTH_SHORT);
            }
        } else if (i == 4) {
            System.out.println("wojfdjhfdjh " + response);
            try {
                // The static pendingUrl is cleared only after a successful save. On failure it
                // keeps the last value and the loader stays until showError.
                DownloadVideosMain.downloadUrl = response.getJSONArray("datas").getJSONObject(0).getString("mp4Url");
                System.out.println("myresponseis111 list_of_qualities" + DownloadVideosMain.downloadUrl);
                String fileName = "snackvideo_" + System.currentTimeMillis();
                // The URL is the mp4Url of the first entry in datas, and the name is "snackvideo_"
                // followed by the current milliseconds.
                DownloadHelper.download(DownloadVideosMain.appContext, DownloadVideosMain.downloadUrl, fileName, ".mp4");
                DownloadVideosMain.downloadUrl = "";
                // Here hideLoader comes after the download call. Modes 1 and 3 hide the loader
                // before it.
                DownloadVideosMain.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
                DownloadVideosMain.showError();
            }
        } else if (i != 2) {
            // Any mode other than 0 to 4 parses the serialized text itself through
            // extractVideoUrl.
            extractVideoUrl(response);
        } else {
            PrintStream out = System.out;
            StringBuilder message = AppLogger.startBuilder("wojfdjhfdjh ");
            message.append(response);
            out.println(message.toString());
            try {
                JSONObject json = new JSONObject(response.toString());
                // Only the first aweme_list entry is read. getString(2) takes the third url_list
                // entry, so a list with fewer than three entries throws and showError runs.
                String videoUrl = json.getJSONArray("aweme_list").getJSONObject(0).getJSONObject("video").getJSONObject("play_addr").getJSONArray("url_list").getString(2);
                String uniqueId = json.getJSONArray("aweme_list").getJSONObject(0).getJSONObject("author").getString("unique_id");
                // A value without "http" is treated as no video and reported through showError
                // without an exception.
                if (videoUrl.contains("http")) {
                    PrintStream urlOut = System.out;
                    StringBuilder urlMessage = AppLogger.startBuilder("wojfdjhfdjh ");
                    urlMessage.append(videoUrl);
                    urlOut.println(urlMessage.toString());
                    // The name joins the author's unique_id and the current milliseconds. For
                    // example, id "ann" gives "Tiktok_ann_" followed by the milliseconds.
                    DownloadHelper.download(((DownloadTarget) target).context, videoUrl, "Tiktok_" + uniqueId + "_" + System.currentTimeMillis(), ".mp4");
                    DownloadVideosMain.hideLoader();
                    return;
                }
                DownloadVideosMain.showError();
            } catch (Exception unused) {
                DownloadVideosMain.showError();
            }
        }
    }

    /**
     * Pulls out the value after the first occurrence of the letters "url" in the serialized JSON
     * by counting quotes, not by key lookup. That occurrence may sit inside a longer key or a
     * value. The URL is then downloaded with the TabListener's context and file name.
     */
    private final void extractVideoUrl(JSONObject response) {
        try {
            String responseText = response.toString();
            if (responseText.contains("url")) {
                // For {"url":"https:\/\/a.b\/v.mp4"}, fromUrl starts at url. Its quotes sit at
                // index 3, at 5 and at the end of the value, so start is 6.
                String fromUrl = responseText.substring(responseText.indexOf("url"));
                // The value lies between the second and the third quote after "url"
                int quoteIndex = -1;
                int remaining = 1;
                while (true) {
                    quoteIndex = fromUrl.indexOf("\"", quoteIndex + 1);
                    if (remaining <= 0 || quoteIndex == -1) {
                        break;
                    }
                    remaining--;
                }
                // With fewer than two quotes after "url", quoteIndex ends at -1 and start becomes
                // 0. With fewer than three, end stays -1 and substring throws into the catch.
                int start = quoteIndex + 1;
                int end = -1;
                remaining = 2;
                while (true) {
                    end = fromUrl.indexOf("\"", end + 1);
                    if (remaining <= 0 || end == -1) {
                        break;
                    }
                    remaining--;
                }
                String url = fromUrl.substring(start, end);
                if (url.contains("\\")) {
                    url = url.replace("\\", "");
                }
                if (URLUtil.isValidUrl(url)) {
                    // On a valid URL the dialog is dismissed under the usual conditions, with no
                    // toast.
                    Dialog dialog = DownloadVideosMain.progressDialog;
                    if (dialog != null && dialog.isShowing() && !DownloadVideosMain.cancelled) {
                        Context context = (Context) ((TabListener) this.target).context;
                        if (!((Activity) context).isFinishing()) {
                            DownloadVideosMain.progressDialog.dismiss();
                        }
                    }
                    // The name is stored back on the target without its extension, which the
                    // download adds. An empty or null name is replaced by a prefix plus the Date
                    // text; a preset name stays.
                    if (((TabListener) this.target).fileName == null || ((TabListener) this.target).fileName.equals("")) {
                        // Whether ".mp4" appears anywhere in the URL chooses both this name prefix
                        // and the extension below: .mp4 if it does, .jpg otherwise.
                        if (url.contains(".mp4")) {
                            ((TabListener) this.target).fileName = "TwitterVideo" + new Date();
                        } else {
                            ((TabListener) this.target).fileName = "TwitterImage" + new Date();
                        }
                    }
                    // Prepares a Looper only when the current thread has none, so the download
                    // call runs on a thread with a Looper. On the main thread one already exists
                    // and nothing is prepared.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    if (url.contains(".mp4")) {
                        DownloadHelper.download((Context) ((TabListener) this.target).context, url, (String) ((TabListener) this.target).fileName, ".mp4");
                    } else {
                        DownloadHelper.download((Context) ((TabListener) this.target).context, url, (String) ((TabListener) this.target).fileName, ".jpg");
                    }
                } else {
                    // The generic toast appears only under the dialog conditions. "No Video Found"
                    // is shown in every case, so both toasts can appear.
                    Dialog dialog = DownloadVideosMain.progressDialog;
                    if (dialog != null && dialog.isShowing() && !DownloadVideosMain.cancelled) {
                        Context context = (Context) ((TabListener) this.target).context;
                        if (!((Activity) context).isFinishing()) {
                            DownloadVideosMain.progressDialog.dismiss();
                            BucketSelector.showToast((Context) ((TabListener) this.target).context, ((Context) ((TabListener) this.target).context).getResources().getString(R.string.somthing));
                        }
                    }
                    // The toasts are shown from the main thread, so this worker thread ends here.
                    BucketSelector.showToast((Context) ((TabListener) this.target).context, "No Video Found");
                    return;
                }
            } else {
                // A reply with no "url" at all is handled like an invalid URL.
                Dialog dialog = DownloadVideosMain.progressDialog;
                if (dialog != null && dialog.isShowing() && !DownloadVideosMain.cancelled) {
                    Context context = (Context) ((TabListener) this.target).context;
                    if (!((Activity) context).isFinishing()) {
                        DownloadVideosMain.progressDialog.dismiss();
                        BucketSelector.showToast((Context) ((TabListener) this.target).context, ((Context) ((TabListener) this.target).context).getResources().getString(R.string.somthing));
                    }
                }
                BucketSelector.showToast((Context) ((TabListener) this.target).context, "No Video Found");
                return;
            }
        } catch (Exception e) {
            // After an exception the toast appears only under the dialog conditions. Otherwise the
            // failure goes no further than the stack trace.
            e.printStackTrace();
            Dialog dialog = DownloadVideosMain.progressDialog;
            if (dialog != null && dialog.isShowing() && !DownloadVideosMain.cancelled) {
                Context context = (Context) ((TabListener) this.target).context;
                if (!((Activity) context).isFinishing()) {
                    DownloadVideosMain.progressDialog.dismiss();
                    Context toastContext = (Context) ((TabListener) this.target).context;
                    ToastHelper.showToast(toastContext, R.string.somthing, toastContext, Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
