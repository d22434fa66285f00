/*
 * Runs one of several background jobs chosen by an integer mode: a supplied Runnable at lowered
 * priority, a setup step that reports failure to a SplashScreen, or turning a VideoLink's URL into
 * a direct video URL and passing it to DownloadHelper. Each network mode builds its own
 * OkHttpClient with a persistent cookie jar and makes one blocking call through
 * FirebasePerfOkHttpClient. It parses the reply with org.json or Jsoup, then calls
 * DownloadVideosMain.hideProgress before starting a download or calling
 * DownloadVideosMain.showError. In modes 2 and up, any Exception ends in showError. The payload's
 * runtime type must match the mode, because modes from 1 up cast it.
 */
package app.downloader.fetch;

import util.AppLogger;

import android.os.Looper;

import okhttp3.Request;

import download.DownloadHelper;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.activities.SplashScreen;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.downloader.VideoLink;

import util.BucketSelector;

import org.jsoup.nodes.Document;

import org.jsoup.Jsoup;


import executor.BackgroundThreadFactory;

/**
 * Each instance is started once and does one job, so the per-thread setup inside run(), such as
 * Looper.prepare, happens once on a fresh thread.
 */
public final class SiteFetchThread extends Thread {
    // Selects which job run() performs
    public final int mode;
    /**
     * The payload type depends on mode: a BackgroundThreadFactory for mode 0 (stored but not read
     * in run), a SplashScreen for mode 1 (read only when setup fails), and a VideoLink for every
     * other mode (its url is the input).
     */
    public final Object payload;

    /**
     * Builds a thread with no Runnable target, so its work comes only from the switch in run() for
     * the given mode.
     */
    public SiteFetchThread(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Mode 0 constructor: the Runnable becomes the Thread target, and run() executes it after
     * lowering the priority.
     */
    public SiteFetchThread(BackgroundThreadFactory token, Runnable runnable) {
        super(runnable);
        this.mode = 0;
        this.payload = token;
    }

    @Override
    public final void run() {
        // Modes 2, 3, 4, 5 and default differ only in the endpoint, request body, headers and
        // which JSON field holds the video URL.
        switch (this.mode) {
            case 0: {
                // Android thread priorities run from -20 (highest) to 19. A value of 9 is below
                // the default 0 and just above the background level 10, so the Runnable yields to
                // foreground work.
                android.os.Process.setThreadPriority(9);
                // Runs the Runnable passed to the second constructor.
                super.run();
                return;
            }
            case 1: {
                try {
                    // Gives this thread a Looper without starting its loop, so code called from
                    // here can create Handlers on a non-main thread.
                    Looper.prepare();
                    // The result is stored in a static field, so later readers of
                    // BucketSelector.bucket see whatever this thread wrote.
                    BucketSelector.bucket = BucketSelector.select();
                    System.out.println("mysjdjhdjkh " + BucketSelector.bucket);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    // Only reached on failure. If the payload is not a SplashScreen, this cast
                    // throws ClassCastException outside the try, and the thread ends with that
                    // exception.
                    SplashScreen screen = (SplashScreen) this.payload;
                    screen.onSetupFailed();
                    return;
                }
            }
            case 2: {
                // With no Runnable target, Thread.run() returns at once, so the real work of this
                // mode starts in the try block.
                super.run();
                try {
                    Looper.prepare();
                    // Cookies set by the remote side are kept in SharedPreferences through
                    // DownloadVideosMain.context. Later threads reuse them, even though each
                    // thread builds a new client.
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // BODY level logs full request and response bodies, including the submitted
                    // video URL.
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cookieJar(cookieJar);
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // A 10 s connect and 10 s read limit means a slow server raises an exception
                    // here, which the catch turns into showError. Uploads get 30 s.
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient httpClient = new OkHttpClient(clientBuilder);

                    // Sends the link as a multipart form rather than JSON, because this endpoint
                    // takes form fields.
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    // The VideoLink's url goes in field q. A null url fails when the form part is
                    // added and lands in the catch.
                    formBuilder.addFormDataPart("q", ((VideoLink) this.payload).url);
                    formBuilder.addFormDataPart("vt", "home");
                    MultipartBody formBody = formBuilder.build();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://x2download.com/api/ajaxSearch/facebook");
                    requestBuilder.method("POST", formBody);
                    Request request = requestBuilder.build();
                    // Blocks until the response arrives, which is why this runs on its own thread
                    // instead of the main thread. A non-2xx status does not throw here; the body
                    // is still parsed below.
                    ResponseBody body = FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).body();

                    // A missing body throws NullPointerException into the catch, so showError runs
                    // instead of a download.
                    Objects.requireNonNull(body);
                    // Reads the whole body into memory and closes it. A reply that is not a JSON
                    // object makes the next line throw JSONException.
                    String responseBody = body.string();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Progress is hidden only after a successful parse. On the exception path only
                    // showError is called.
                    DownloadVideosMain.hideProgress();
                    // Prefers hd, and treats an empty string the same as a missing key. Example:
                    // links {"hd":"","sd":"u"} fails this test, passes the sd test below, and
                    // downloads u. If links itself is absent, getJSONObject throws and the catch
                    // shows the error.
                    if (jsonObject.getJSONObject("links").has("hd") && !jsonObject.getJSONObject("links").getString("hd").equals("")) {
                        String fileName = "Facebook_" + System.currentTimeMillis();
                        DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONObject("links").getString("hd"), fileName, ".mp4");
                    } else if (!jsonObject.getJSONObject("links").has("sd") || jsonObject.getJSONObject("links").getString("sd").equals("")) {
                        DownloadVideosMain.showError();
                    } else {
                        String fileName = "Facebook_" + System.currentTimeMillis();
                        DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONObject("links").getString("sd"), fileName, ".mp4");
                    }
                    return;
                } catch (Exception e) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e.getLocalizedMessage()).toString());
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            case 3: {
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cookieJar(cookieJar);
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient httpClient = new OkHttpClient(clientBuilder);
                    // JSONObject.quote escapes the URL into a valid JSON string, so a link with a
                    // quote, such as a"b, is sent as "a\"b" and does not break the body.
                    RequestBody requestBody = RequestBody.create(MediaType.Companion.parse("application/json"), "{\"url\":" + JSONObject.quote(((VideoLink) this.payload).url) + "}");
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://dowmate.com/api/allinone/");
                    requestBuilder.method("POST", requestBody);
                    requestBuilder.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.0.0 Safari/537.36");
                    Request request = requestBuilder.build();
                    // Same blocking call and error routing as mode 2. Only the body shape and the
                    // user-agent header differ.
                    ResponseBody body = FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).body();

                    Objects.requireNonNull(body);
                    String responseBody = body.string();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    DownloadVideosMain.hideProgress();
                    String fileName = "Facebook_" + System.currentTimeMillis();
                    // Expects {"data":{"url":...}}. A missing data object or url key throws
                    // JSONException and ends in showError.
                    DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONObject("data").getString("url"), fileName, ".mp4");
                    return;
                } catch (Exception e) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e.getLocalizedMessage()).toString());
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            case 4: {
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cookieJar(cookieJar);
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient httpClient = new OkHttpClient(clientBuilder);
                    // Same JSON body as mode 3, built with quote for escaping.
                    RequestBody requestBody = RequestBody.create(MediaType.Companion.parse("application/json"), "{\"url\":" + JSONObject.quote(((VideoLink) this.payload).url) + "}");
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://ssyoutube.com/api/convert");
                    requestBuilder.method("POST", requestBody);
                    // These headers give the request the origin, referer and AJAX markers of a
                    // browser page on the endpoint's own site.
                    requestBuilder.header("content-type", "application/json");
                    requestBuilder.header("origin", "https://ssyoutube.com");
                    requestBuilder.header("referer", "https://ssyoutube.com/en233/");
                    requestBuilder.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36");
                    requestBuilder.header("x-requested-with", "XMLHttpRequest");
                    Request request = requestBuilder.build();
                    ResponseBody body = FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).body();

                    Objects.requireNonNull(body);
                    String responseBody = body.string();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    DownloadVideosMain.hideProgress();
                    String fileName = "Facebook_" + System.currentTimeMillis();
                    // Takes the first entry of the url array. An empty array or a missing key
                    // throws JSONException, so showError runs and nothing is downloaded.
                    DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONArray("url").getJSONObject(0).getString("url"), fileName, ".mp4");
                    return;
                } catch (Exception e) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e.getLocalizedMessage()).toString());
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            case 5: {
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cookieJar(cookieJar);
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient httpClient = new OkHttpClient(clientBuilder);
                    Request.Builder requestBuilder = new Request.Builder();
                    // Unlike the other network modes, this one fetches the link itself with GET
                    // and reads the page HTML. A malformed URL makes the builder throw into the
                    // catch.
                    requestBuilder.url(((VideoLink) this.payload).url);
                    requestBuilder.method("GET", null);
                    Request request = requestBuilder.build();
                    ResponseBody body = FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).body();

                    Objects.requireNonNull(body);
                    String responseBody = body.string();
                    // Jsoup parses the HTML leniently, so bad markup still gives a Document, and
                    // the lookup below decides the outcome.
                    Document document = Jsoup.parse(responseBody);
                    DownloadVideosMain.hideProgress();
                    // Takes the first og:video meta tag. If none exists, first() returns null and
                    // attr throws NullPointerException, which the catch turns into showError. A
                    // tag without content gives an empty string.
                    String attr = document.select("meta[property=\"og:video\"]").first().attr("content");
                    // An empty content attribute starts no download and shows the error.
                    if (!attr.equals("")) {
                        String fileName = "Facebook_" + System.currentTimeMillis();
                        DownloadHelper.download(DownloadVideosMain.context, attr, fileName, ".mp4");
                        return;
                    }
                    DownloadVideosMain.showError();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            // Any mode number not matched above, including negatives, ends up here.
            default: {
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.cookieJar(cookieJar);
                    clientBuilder.addInterceptor(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.readTimeout(10L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    OkHttpClient httpClient = new OkHttpClient(clientBuilder);
                    // Same endpoint and body as mode 4, with a smaller header set and an explicit
                    // Content-Type header.
                    RequestBody requestBody = RequestBody.create(MediaType.Companion.parse("application/json"), "{\"url\":" + JSONObject.quote(((VideoLink) this.payload).url) + "}");
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://ssyoutube.com/api/convert");
                    requestBuilder.method("POST", requestBody);
                    requestBuilder.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36");
                    requestBuilder.header("x-requested-with", "XMLHttpRequest");
                    requestBuilder.header("Content-Type", "application/json");
                    Request request = requestBuilder.build();
                    ResponseBody body = FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).body();

                    Objects.requireNonNull(body);
                    String responseBody = body.string();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    DownloadVideosMain.hideProgress();
                    // The file name is a fixed prefix plus the current epoch milliseconds, for
                    // example Tiktok_12345. DownloadHelper is passed ".mp4" separately.
                    String fileName = "Tiktok_" + System.currentTimeMillis();
                    // Like mode 4, this reads the first element of the url array. Any missing
                    // piece throws and routes to showError.
                    DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONArray("url").getJSONObject(0).getString("url"), fileName, ".mp4");
                    return;
                } catch (Exception e) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e.getLocalizedMessage()).toString());
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
        }
    }
}
