package app.downloader.fetch;

import util.AppLogger;

import android.os.Looper;

import androidx.appcompat.widget.HttpRequest;

import download.DownloadHelper;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.activities.SplashScreen;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import http.HttpClient;
import http.HttpClient2;
import http.ContentType;
import http.FormRequestBody;
import http.HttpBody;
import http.HttpRequestBuilder;
import http.ResponseContent;
import http.FormBodyBuilder;

import call.HttpCall;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.downloader.VideoLink;

import config.BucketSelector;

import html.HtmlDocument;

import parser.HtmlParser;

import net.RequestInterceptor;

import executor.BackgroundThreadFactory;

/**
 * A one-shot worker thread. The mode picks the job run() performs and fixes what the payload must
 * be. Mode 0 runs the given Runnable. Mode 1 is setup for the splash screen. Modes 2 to 5, and any
 * other value, fetch a video URL and start a download. Each instance runs its job once.
 */
public final class SiteFetchThread extends Thread {
    // Selects which job run() performs
    public final int mode;
    /**
     * For mode 0 this holds the factory token and is never read. For mode 1 it must be a
     * SplashScreen, cast only on failure. For every other mode it must be a VideoLink; otherwise
     * the cast throws inside the try and the user sees showError().
     */
    public final Object payload;

    public SiteFetchThread(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Thread's own run() invokes this Runnable. Only this constructor sets one, so in the other
     * modes super.run() does nothing.
     */
    public SiteFetchThread(BackgroundThreadFactory token, Runnable runnable) {
        super(runnable);
        this.mode = 0;
        this.payload = token;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Positive values are lower priorities on Android, so this runnable yields to the
                // UI thread and other default-priority work at 0.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            }
            case 1: {
                try {
                    // Inside the try, so a failed prepare also ends in onSetupFailed() rather than
                    // an uncaught crash.
                    Looper.prepare();
                    BucketSelector.bucket = BucketSelector.select();
                    System.out.println("mysjdjhdjkh " + BucketSelector.bucket);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    SplashScreen screen = (SplashScreen) this.payload;
                    int status = SplashScreen.status;
                    // The SplashScreen cast happens only here, so a wrong payload type goes
                    // unnoticed when setup succeeds.
                    screen.onSetupFailed();
                    return;
                }
            }
            case 2: {
                // No Runnable is set for these modes, so this call has no effect. The job below is
                // the real work.
                super.run();
                try {
                    // Gives this fresh thread a Looper for Looper-bound work started from it. A
                    // second prepare on the same thread would throw.
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    RequestInterceptor interceptor = new RequestInterceptor();
                    interceptor.level = 4;
                    HttpClient client = new HttpClient();
                    client.cookieJar = cookieJar;
                    client.interceptors.add(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    client.connectTimeout(10L);
                    client.readTimeout(10L);
                    client.writeTimeout(30L);
                    HttpClient2 httpClient = new HttpClient2(client);

                    FormBodyBuilder formBuilder = new FormBodyBuilder();
                    formBuilder.setType(FormRequestBody.FORM);
                    // The form sends the page link as-is; the form builder is expected to encode
                    // it.
                    formBuilder.addPart("q", ((VideoLink) this.payload).url);
                    formBuilder.addPart("vt", "home");
                    FormRequestBody formBody = formBuilder.build();

                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    builder.url("https://x2download.com/api/ajaxSearch/facebook");
                    builder.method("POST", formBody);
                    HttpRequest request = builder.build();
                    ResponseContent body = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false)).body;

                    // A missing body becomes a NullPointerException here. The catch below turns it
                    // into showError().
                    Objects.requireNonNull(body);
                    String responseBody = body.asString();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Progress is hidden only after the reply parses as JSON. On a network or
                    // parse failure the catch shows the error instead.
                    DownloadVideosMain.hideProgress();
                    // HD is preferred; SD is the fallback. A key that is present but holds ""
                    // counts as absent. A missing "links" object throws and goes to the catch.
                    if (jsonObject.getJSONObject("links").has("hd") && !jsonObject.getJSONObject("links").getString("hd").equals("")) {
                        // Each file is named from the current epoch milliseconds, for example
                        // "Facebook_" followed by a 13-digit count. Two downloads in the same
                        // millisecond get the same name.
                        String str4 = "Facebook_" + System.currentTimeMillis();
                        DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONObject("links").getString("hd"), str4, ".mp4");
                    } else if (!jsonObject.getJSONObject("links").has("sd") || jsonObject.getJSONObject("links").getString("sd").equals("")) {
                        DownloadVideosMain.showError();
                    } else {
                        String str5 = "Facebook_" + System.currentTimeMillis();
                        DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONObject("links").getString("sd"), str5, ".mp4");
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
                    RequestInterceptor client = new RequestInterceptor();
                    client.level = 4;
                    HttpClient builder = new HttpClient();
                    builder.cookieJar = cookieJar;
                    builder.interceptors.add(client);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L);
                    builder.readTimeout(10L);
                    builder.writeTimeout(30L);
                    HttpClient2 httpClient = new HttpClient2(builder);
                    // JSONObject.quote escapes the link, so a link containing a quote or backslash
                    // still yields valid JSON. For a"b the body is {"url":"a\"b"}.
                    HttpBody requestBody = HttpBody.create(ContentType.Companion.parse("application/json"), "{\"url\":" + JSONObject.quote(((VideoLink) this.payload).url) + "}");
                    HttpRequestBuilder builder2 = new HttpRequestBuilder();
                    builder2.url("https://dowmate.com/api/allinone/");
                    builder2.method("POST", requestBody);
                    builder2.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.0.0 Safari/537.36");
                    HttpRequest request = builder2.build();
                    ResponseContent body = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false)).body;

                    Objects.requireNonNull(body);
                    String responseBody = body.asString();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    DownloadVideosMain.hideProgress();
                    String str6 = "Facebook_" + System.currentTimeMillis();
                    // This mode expects the download URL at data.url. If either key is missing, it
                    // throws into the catch.
                    DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONObject("data").getString("url"), str6, ".mp4");
                    return;
                } catch (Exception e2) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e2.getLocalizedMessage()).toString());
                    e2.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            case 4: {
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    RequestInterceptor okHttpThread = new RequestInterceptor();
                    okHttpThread.level = 4;
                    HttpClient builder = new HttpClient();
                    builder.cookieJar = cookieJar;
                    builder.interceptors.add(okHttpThread);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L);
                    builder.readTimeout(10L);
                    builder.writeTimeout(30L);
                    HttpClient2 httpClient = new HttpClient2(builder);
                    HttpBody requestBody = HttpBody.create(ContentType.Companion.parse("application/json"), "{\"url\":" + JSONObject.quote(((VideoLink) this.payload).url) + "}");
                    HttpRequestBuilder builder2 = new HttpRequestBuilder();
                    builder2.url("https://ssyoutube.com/api/convert");
                    builder2.method("POST", requestBody);
                    builder2.header("content-type", "application/json");
                    builder2.header("origin", "https://ssyoutube.com");
                    builder2.header("referer", "https://ssyoutube.com/en233/");
                    builder2.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36");
                    builder2.header("x-requested-with", "XMLHttpRequest");
                    HttpRequest request = builder2.build();
                    ResponseContent body = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false)).body;

                    Objects.requireNonNull(body);
                    String responseBody = body.asString();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    DownloadVideosMain.hideProgress();
                    String str7 = "Facebook_" + System.currentTimeMillis();
                    // Only the first entry of the "url" array is used. An empty array makes
                    // getJSONObject(0) throw, which ends in showError().
                    DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONArray("url").getJSONObject(0).getString("url"), str7, ".mp4");
                    return;
                } catch (Exception e4) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e4.getLocalizedMessage()).toString());
                    e4.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            case 5: {
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    RequestInterceptor secondaryHttpClient = new RequestInterceptor();
                    secondaryHttpClient.level = 4;
                    HttpClient builder = new HttpClient();
                    builder.cookieJar = cookieJar;
                    builder.interceptors.add(secondaryHttpClient);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L);
                    builder.readTimeout(10L);
                    builder.writeTimeout(30L);
                    HttpClient2 httpClient = new HttpClient2(builder);
                    HttpRequestBuilder okHttpThread = new HttpRequestBuilder();
                    // This mode fetches the video page itself rather than a conversion service,
                    // then reads its Open Graph video tag.
                    okHttpThread.url(((VideoLink) this.payload).url);
                    okHttpThread.method("GET", null);
                    HttpRequest request = okHttpThread.build();
                    ResponseContent body = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false)).body;

                    Objects.requireNonNull(body);
                    String responseBody = body.asString();
                    HtmlDocument document = HtmlParser.parse(responseBody);
                    DownloadVideosMain.hideProgress();
                    // If no og:video tag exists, first() yields null and attr() throws. That path
                    // reaches showError() through the catch.
                    String attr = document.select("meta[property=\"og:video\"]").first().attr("content");
                    // An empty content attribute ends the job quietly: no download starts and no
                    // error is shown.
                    if (!attr.equals("")) {
                        String str = "Facebook_" + System.currentTimeMillis();
                        DownloadHelper.download(DownloadVideosMain.context, attr, str, ".mp4");
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
            default: {
                // Every mode other than 0 to 5 lands here, and its files are named with the
                // "Tiktok_" prefix.
                super.run();
                try {
                    Looper.prepare();
                    PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(DownloadVideosMain.context));
                    RequestInterceptor client = new RequestInterceptor();
                    client.level = 4;
                    HttpClient builder = new HttpClient();
                    builder.cookieJar = cookieJar;
                    builder.interceptors.add(client);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.connectTimeout(10L);
                    builder.readTimeout(10L);
                    builder.writeTimeout(30L);
                    HttpClient2 httpClient = new HttpClient2(builder);
                    HttpBody requestBody = HttpBody.create(ContentType.Companion.parse("application/json"), "{\"url\":" + JSONObject.quote(((VideoLink) this.payload).url) + "}");
                    HttpRequestBuilder builder2 = new HttpRequestBuilder();
                    builder2.url("https://ssyoutube.com/api/convert");
                    builder2.method("POST", requestBody);
                    builder2.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36");
                    builder2.header("x-requested-with", "XMLHttpRequest");
                    builder2.header("Content-Type", "application/json");
                    HttpRequest request = builder2.build();
                    ResponseContent body = FirebasePerfOkHttpClient.execute(new HttpCall(httpClient, request, false)).body;

                    Objects.requireNonNull(body);
                    String responseBody = body.asString();
                    System.out.println("myurliss resss = " + responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    DownloadVideosMain.hideProgress();
                    String str2 = "Tiktok_" + System.currentTimeMillis();
                    DownloadHelper.download(DownloadVideosMain.context, jsonObject.getJSONArray("url").getJSONObject(0).getString("url"), str2, ".mp4");
                    return;
                } catch (Exception e5) {
                    System.out.println(AppLogger.newBuilder("myurliss err dialog = ").append(e5.getLocalizedMessage()).toString());
                    e5.printStackTrace();
                    DownloadVideosMain.showError();
                    return;
                }
            }
        }
    }
}
