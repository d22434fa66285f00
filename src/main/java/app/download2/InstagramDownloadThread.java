/*
 * Downloads the media behind a post link on a background thread, taking one of four paths chosen
 * by the mode field when run() starts. Mode 0 posts the link to a third-party form endpoint and
 * downloads each .mp4 or .jpg link found in the HTML it returns. Mode 2 asks another service for
 * the post by its code, and if that reply can't be parsed it retries through the fragment's
 * logged-in download when a stored session exists. Mode 1 and every other mode first GET the url
 * with the shared cookies only to check for status 200, then parse a Response supplied by the
 * caller into ModelInstaWithLogin and download a carousel one element at a time, or a single video
 * or photo. What host and target hold changes with the mode, so each caller must pass the types
 * that path casts them to. Results reach the UI through DownloadHelper, dialog dismissal, toasts,
 * and DialogRunnable or FragmentActionTask codes posted to the UI thread.
 */
package app.download2;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads2.InstagramPrefsReader;
import app.download.instagram.FragmentActionTask;
import util.BucketSelector;

import download.DownloadHelper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.supercoders.superdownloadervideo.models.instawithlogin.CarouselMedia;
import com.supercoders.superdownloadervideo.models.instawithlogin.Item;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstaWithLogin;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;
import com.superdownloadervideo.R;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;


import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InstagramDownloadThread extends Thread {

    /**
     * Typed as Object so one class serves several callers. In modes 0 and 1 it is cast to
     * MainActivityNewUi, in mode 2 to DownloadMainFragment, and in the default mode to the
     * Response whose body is parsed.
     */
    public final Object host;
    /**
     * The post link. Mode 0 sends it as a form field, mode 2 cuts the post code out of it, and
     * mode 1 and the default mode GET it directly.
     */
    public final String url;

    /**
     * Cast to Context for the failure toasts in modes 0 and 2, to the Response to parse in mode 1,
     * and to DownloadMainFragment in the default mode.
     */
    public final Object target;

    /**
     * Read once in run() to pick the path. A value other than 0, 1 or 2 falls through to
     * fetchMediaWithCookies.
     */
    public final int mode;

    /**
     * Mode 0 posts the link as a multipart form and scans the returned HTML for media links.
     */
    public static final int MODE_WEB_API = 0;
    // The lookup by post code (mode 2)
    public static final int MODE_WEB_AJAX = 2;

    /**
     * Stores the arguments unchecked. A host or target of the wrong type only shows up when run()
     * casts it, usually as a ClassCastException caught by that path's error handling.
     */
    public InstagramDownloadThread(String url, Object host, Object target, int mode) {
        this.mode = mode;
        this.host = host;
        this.url = url;
        this.target = target;
    }

    // Mode 1: the given response is parsed and the activity receives the media.
    public InstagramDownloadThread(String url, Response response, MainActivityNewUi ui) {
        // The response goes into target and the activity into host, which is exactly where the
        // mode 1 branch of run() casts them.
        this.mode = 1;
        this.url = url;
        this.target = response;
        this.host = ui;
    }


    /**
     * Every request here is synchronous and blocks the calling thread, so the object must be
     * started with start() rather than run(). Calling run() directly would do the network work on
     * the caller's thread, which Android rejects on the main thread.
     */
    @Override
    public final void run() {
        if(mode == MODE_WEB_API){
            try {

                // Toast.makeText on a non-UI thread needs a Looper on that thread. Without this
                // call the failure toasts in this branch would throw instead of showing.
                Looper.prepare();

                OkHttpClient.Builder clientBuilder;
                clientBuilder = new OkHttpClient().newBuilder();

                TimeUnit unit = TimeUnit.SECONDS;
                // Allows 10 s to connect and to send, and 30 s to read the reply. A slower service
                // raises an exception that ends in the outer catch with the "Login and try again"
                // toast.
                clientBuilder.connectTimeout(10L, unit);
                clientBuilder.writeTimeout(10L, unit);
                clientBuilder.readTimeout(30L, unit);

                OkHttpClient client = new OkHttpClient(clientBuilder);

                // The endpoint gets the post link in the "link" field and the fixed value "video"
                // in "downloader". String.valueOf sends the text "null" if url is null instead of
                // failing here.
                MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                formBuilder.setType(MultipartBody.FORM);
                formBuilder.addFormDataPart("link", String.valueOf(url));
                formBuilder.addFormDataPart("downloader", "video");
                MultipartBody formBody = formBuilder.build();


                // Sends browser-like User-Agent and X-Requested-With headers, so the call looks
                // like the endpoint's own page script.
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://igdownloader.com/ajax");
                requestBuilder.method("POST", formBody);
                requestBuilder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
                requestBuilder.header("X-Requested-With", "XMLHttpRequest");
                Request request = requestBuilder.build();
                // Runs the call synchronously while recording it for Firebase performance
                // monitoring. A network failure throws and is handled by the outer catch.
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                String logPrefix = "workkkkkkkkk 4 ";
                System.err.println(logPrefix + response.code());
                int i = response.code();
                // Any status other than 200 shows a short toast on target, and nothing is
                // downloaded.
                if (i != 200) {
                    Toast.makeText((Context) target, "Failed try again ", Toast.LENGTH_SHORT).show();
                } else {

                    try {

                        ResponseBody body = response.body();
                        // string() reads the whole body and can only be consumed once. A reply
                        // that isn't a JSON object, or that lacks "html", throws into the inner
                        // catch, which closes the dialog.
                        String responseBodyString = body.string();
                        JSONObject json = new JSONObject(responseBodyString);
                        System.err.println(logPrefix + json.getString("html"));


                        // The list is used as a raw ArrayList, so each element is cast to String
                        // where it is used.
                        ArrayList mediaLinks = (ArrayList) BucketSelector.extractMediaLinks(json.getString("html"));


                        // An empty list downloads nothing, but the dialog is still dismissed after
                        // the if.
                        if (mediaLinks.size() > 0) {
                            int count = mediaLinks.size();
                            for (int j = 0; j < count; j++) {
                                // The check is case-sensitive, so ".MP4" doesn't match. The .mp4
                                // test runs first, so a link containing both ".mp4" and ".jpg" is
                                // saved as video. Links with neither are skipped.
                                if (StringsKt.contains((CharSequence) mediaLinks.get(j), ".mp4", false)) {
                                    // The file name is "Instagram_" followed by whatever
                                    // BucketSelector.fileNameFromUrl returns for the link, with
                                    // the extension passed separately.
                                    DownloadHelper.download((MainActivityNewUi) this.host, (String) mediaLinks.get(j), "Instagram_" + BucketSelector.fileNameFromUrl((String) mediaLinks.get(j)), ".mp4");
                                } else {
                                    if (StringsKt.contains((CharSequence) mediaLinks.get(j), ".jpg", false)) {
                                        DownloadHelper.download((MainActivityNewUi) this.host, (String) mediaLinks.get(j), "Instagram_" + BucketSelector.fileNameFromUrl((String) mediaLinks.get(j)), ".jpg");
                                    }
                                }

                            }
                        }
                        ((MainActivityNewUi) this.host).dismissMyDialog();
                    } catch (Exception e22) {
                        // Parse or download failures close the dialog and show the generic error
                        // string from the activity's resources.
                        e22.printStackTrace();
                        System.out.println("myresponseis111 try exp " + e22.getMessage());
                        ((MainActivityNewUi) this.host).dismissMyDialog();
                        BucketSelector.showToast((MainActivityNewUi)host,((MainActivityNewUi)this.host).getResources().getString(R.string.somthing));
                    }

                }
            } catch (Exception e4) {
                // Catches network errors, timeouts and failed casts of host from this branch. The
                // toast appends the exception message to the text.
                e4.printStackTrace();
                Toast.makeText((Context) target, "Failed , Login and try again " + e4.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }else if(mode == 1){
            final ModelInstaWithLogin modelInstaWithLogin;

            // The HTTP request here only decides between the parse path and the DialogRunnable 10
            // path. Its own body is never read.
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            // The client uses OkHttp's default timeouts, unlike modes 0 and 2.
            OkHttpClient client = new OkHttpClient(clientBuilder);

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("GET", null);

            // BucketSelector.cookies is a shared static string, so this check sees whatever
            // session was stored there last.
            requestBuilder.header("Cookie", BucketSelector.cookies);
            requestBuilder.header("User-Agent","Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");

            Request request = requestBuilder.build();


            try {
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                // Only the status is read, so the reply is closed at once.
                response.close();
                // Only status 200 leads to parsing. Any other status posts DialogRunnable 10 to
                // the UI thread.
                if (response.code() == 200) {
                    try {


                        // The response passed to the constructor is parsed; the request above only checks the status.
                        ResponseBody body = ((Response) target).body();
                        // Parses the body of the response given to the constructor as
                        // ModelInstaWithLogin. Malformed JSON throws into the catch that posts
                        // DialogRunnable 9.
                        Type type = new ModelTypeToken().type;
                        Object fromJson = new Gson().fromJson(body.string(), type);
                        modelInstaWithLogin = (ModelInstaWithLogin) fromJson;

                        // Media type 8 takes the carousel list. Any other type is handled as a
                        // single item, where type 2 means video versions and anything else means
                        // image candidates. An empty items list throws here and ends in the
                        // DialogRunnable 9 catch.
                        if (modelInstaWithLogin.getItems().get(0).getMediaType() == 8) {

                            ((MainActivityNewUi) this.host).setMyInstaUsername(modelInstaWithLogin.getItems().get(0).getUser().getUsername() + "_");
                            // The username prefix is stored on the activity first, because each
                            // download below builds its name from getMyInstaUsername(). For a user
                            // "ann" each file name starts with "ann_".
                            List<CarouselMedia> carouselMedia = modelInstaWithLogin.getItems().get(0).getCarouselMedia();

                            int count = carouselMedia.size();
                            // Each element is downloaded on its own. dismissMyDialog is called
                            // after every element, so the dialog closes as soon as the first
                            // download has been handed off.
                            for (int index = 0; index < count; index++) {

                                // Within a carousel, type 2 takes the first video version and any
                                // other type takes the first image candidate.
                                if (carouselMedia.get(index).getMediaType() != 2) {

                                    ((MainActivityNewUi) this.host).setMyPhotoUrlIs(carouselMedia.get(index).getImageVersions2().getCandidates().get(0).geturl());
                                    // The URL goes through the activity's photo field and is read
                                    // back for the download. The field is then cleared, so it
                                    // holds a URL only during this step. Images are saved with the
                                    // ".png" extension.
                                    DownloadHelper.download((MainActivityNewUi) this.host, ((MainActivityNewUi) this.host).getMyPhotoUrlIs(), ((MainActivityNewUi) this.host).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((MainActivityNewUi) this.host).getMyPhotoUrlIs()), ".png");
                                    ((MainActivityNewUi) this.host).setMyPhotoUrlIs("");
                                    ((MainActivityNewUi) this.host).dismissMyDialog();
                                } else {
                                    ((MainActivityNewUi) this.host).setMyVideoUrlIs(carouselMedia.get(index).getVideoVersions().get(0).geturl());
                                    // Same pattern for video: the first video version's URL is
                                    // stored, downloaded as ".mp4", and the field is cleared after
                                    // the dialog is dismissed.
                                    DownloadHelper.download((MainActivityNewUi) this.host, ((MainActivityNewUi) this.host).getMyVideoUrlIs(), ((MainActivityNewUi) this.host).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((MainActivityNewUi) this.host).getMyVideoUrlIs()), ".mp4");
                                    ((MainActivityNewUi) this.host).dismissMyDialog();
                                    ((MainActivityNewUi) this.host).setMyVideoUrlIs("");
                                }

                            }

                        } else {

                            ((MainActivityNewUi) this.host).setMyInstaUsername(modelInstaWithLogin.getItems().get(0).getUser().getUsername() + "_");
                            // A single post uses the same rules as a carousel element: type 2
                            // downloads the first video version, and anything else downloads the
                            // first image candidate as ".png".
                            Item item = modelInstaWithLogin.getItems().get(0);
                            if (item.getMediaType() == 2) {
                                ((MainActivityNewUi) this.host).setMyVideoUrlIs(item.getVideoVersions().get(0).geturl());
                                DownloadHelper.download((MainActivityNewUi) this.host, ((MainActivityNewUi) this.host).getMyVideoUrlIs(), ((MainActivityNewUi) this.host).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((MainActivityNewUi) this.host).getMyVideoUrlIs()), ".mp4");
                                ((MainActivityNewUi) this.host).dismissMyDialog();
                                ((MainActivityNewUi) this.host).setMyVideoUrlIs("");
                            } else {
                                ((MainActivityNewUi) this.host).setMyPhotoUrlIs(item.getImageVersions2().getCandidates().get(0).geturl());
                                DownloadHelper.download((MainActivityNewUi) this.host, ((MainActivityNewUi) this.host).getMyPhotoUrlIs(), ((MainActivityNewUi) this.host).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((MainActivityNewUi) this.host).getMyPhotoUrlIs()), ".png");
                                ((MainActivityNewUi) this.host).dismissMyDialog();
                                ((MainActivityNewUi) this.host).setMyPhotoUrlIs("");
                            }

                        }

                    } catch (Exception parsedException2) {
                        // Covers malformed JSON, empty lists and missing nested objects. Each of
                        // these posts DialogRunnable 9 through runOnUiThread, because this code
                        // runs off the UI thread.
                        System.err.println("workkkkkkkkk 5nn errrr " + parsedException2.getMessage());
                        parsedException2.printStackTrace();

                        try {
                            ((MainActivityNewUi) this.host).runOnUiThread(new DialogRunnable((MainActivityNewUi) this.host, 9));
                        } catch (Exception parsedException) {
                            parsedException.printStackTrace();
                        }
                    }

                } else {
                    try {
                        // Reached for any non-200 status. The post itself is wrapped in try so a
                        // failing host cast is only logged.
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        ((MainActivityNewUi) this.host).runOnUiThread(new DialogRunnable((MainActivityNewUi) this.host, 10));
                    } catch (Exception parsedException2) {
                        parsedException2.printStackTrace();
                    }
                }
            } catch (Exception parsedException11) {
                // A network failure closes the dialog and says so.
                parsedException11.printStackTrace();
                ((MainActivityNewUi) this.host).dismissMyDialog();
                // Uses the activity's resources for the generic error text. Unlike mode 0, no
                // Looper is prepared here, so this toast goes through BucketSelector.
                BucketSelector.showToast((MainActivityNewUi) host, ((MainActivityNewUi) this.host).getResources().getString(R.string.somthing));
            }


        }else if(mode == MODE_WEB_AJAX){
            fetchFromInstabigNet();
        }else{
            fetchMediaWithCookies();
        }

    }

    /**
     * Mirrors the mode 1 flow, but reports to a DownloadMainFragment. Downloads use the fragment's
     * myselectedActivity as the context, and each dismissMyDialogFrag call is wrapped in its own
     * try, so a failed dismissal is logged without stopping the remaining carousel elements.
     */
    private void fetchMediaWithCookies() {
        final ModelInstaWithLogin modelInstaWithLogin;

        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        OkHttpClient client = new OkHttpClient(clientBuilder);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);

        // Sends the same shared cookie string and Linux desktop User-Agent as mode 1.
        requestBuilder.header("Cookie", BucketSelector.cookies);
        requestBuilder.header("User-Agent","Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/92.0.4515.107 Safari/537.36");

        Request request = requestBuilder.build();


        try {
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // Only the status is read, so the reply is closed at once.
            response.close();
            // The status of this fresh GET only decides the path. The media itself comes from the
            // Response held in host.
            if (response.code() == 200) {
                try {


                    // Here host holds the response to parse and target the fragment.
                    ResponseBody body = ((Response) this.host).body();
                    Type type = new ModelTypeToken().type;
                    Object fromJson = new Gson().fromJson(body.string(), type);
                    modelInstaWithLogin = (ModelInstaWithLogin) fromJson;

                    if (modelInstaWithLogin.getItems().get(0).getMediaType() == 8) {

                        ((DownloadMainFragment) this.target).setMyInstaUsername(modelInstaWithLogin.getItems().get(0).getUser().getUsername() + "_");
                        List<CarouselMedia> carouselMedia = modelInstaWithLogin.getItems().get(0).getCarouselMedia();

                        int count = carouselMedia.size();
                        for (int index = 0; index < count; index++) {

                            if (carouselMedia.get(index).getMediaType() != 2) {

                                ((DownloadMainFragment) this.target).setMyPhotoUrlIs(carouselMedia.get(index).getImageVersions2().getCandidates().get(0).geturl());
                                // myselectedActivity is the activity the fragment keeps.
                                // DownloadHelper takes it as the context for the download.
                                FragmentActivity hostActivity = ((DownloadMainFragment) this.target).myselectedActivity;
                                DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.target).getMyPhotoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.target).getMyPhotoUrlIs()), ".png");
                                ((DownloadMainFragment) this.target).setMyPhotoUrlIs("");
                                // A failed dismissal is only printed, so the photo field has
                                // already been cleared and the loop goes on.
                                try {
                                    ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            } else {
                                ((DownloadMainFragment) this.target).setMyVideoUrlIs(carouselMedia.get(index).getVideoVersions().get(0).geturl());
                                FragmentActivity hostActivity = ((DownloadMainFragment) this.target).myselectedActivity;
                                DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.target).getMyVideoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.target).getMyVideoUrlIs()), ".mp4");
                                try {
                                    ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                                } catch (Exception e22) {
                                    e22.printStackTrace();
                                }
                                ((DownloadMainFragment) this.target).setMyVideoUrlIs("");
                            }

                        }

                    } else {

                        ((DownloadMainFragment) this.target).setMyInstaUsername(modelInstaWithLogin.getItems().get(0).getUser().getUsername() + "_");
                        Item item = modelInstaWithLogin.getItems().get(0);
                        if (item.getMediaType() == 2) {
                            ((DownloadMainFragment) this.target).setMyVideoUrlIs(item.getVideoVersions().get(0).geturl());
                            FragmentActivity hostActivity = ((DownloadMainFragment) this.target).myselectedActivity;
                            DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.target).getMyVideoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.target).getMyVideoUrlIs()), ".mp4");
                            try {
                                ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                            } catch (Exception e222) {
                                e222.printStackTrace();
                            }
                            ((DownloadMainFragment) this.target).setMyVideoUrlIs("");
                        } else {
                            ((DownloadMainFragment) this.target).setMyPhotoUrlIs(item.getImageVersions2().getCandidates().get(0).geturl());
                            FragmentActivity hostActivity = ((DownloadMainFragment) this.target).myselectedActivity;
                            DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.target).getMyPhotoUrlIs(), ((DownloadMainFragment) this.target).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.target).getMyPhotoUrlIs()), ".png");
                            try {
                                ((DownloadMainFragment) this.target).dismissMyDialogFrag();
                            } catch (Exception e2222) {
                                e2222.printStackTrace();
                            }
                            ((DownloadMainFragment) this.target).setMyPhotoUrlIs("");
                        }

                    }

                } catch (Exception parsedException2) {
                    System.err.println("workkkkkkkkk 5nn errrr " + parsedException2.getMessage());
                    parsedException2.printStackTrace();

                    try {
                        FragmentActivity selectedActivity = ((DownloadMainFragment) this.target).myselectedActivity;
                        // Parse failures post FragmentActionTask code 12 on the fragment's
                        // activity. If that post fails too, the exception is only printed.
                        selectedActivity.runOnUiThread(new FragmentActionTask((DownloadMainFragment) this.target, 12));
                    } catch (Exception parsedException) {
                        parsedException.printStackTrace();
                    }
                }

            } else {
                try {
                    System.err.println("workkkkkkkkk 6bbb errrr ");
                    FragmentActivity hostActivity = ((DownloadMainFragment) this.target).myselectedActivity;
                    // Non-200 replies post FragmentActionTask code 13 instead.
                    hostActivity.runOnUiThread(new FragmentActionTask((DownloadMainFragment) this.target, 13));
                } catch (Exception parsedException2) {
                    parsedException2.printStackTrace();
                }
            }
        } catch (Exception parsedException11) {
            parsedException11.printStackTrace();
            // A network failure closes the dialog and says so.
            ((DownloadMainFragment) this.target).dismissMyDialogFrag();
            // Network failures use the fragment's error_occ string, not the activity string used
            // in mode 1.
            BucketSelector.showToast(((DownloadMainFragment) this.target).myselectedActivity, ((DownloadMainFragment) this.target).getString(R.string.error_occ));
        }

    }

    /**
     * Mode 2 flow: takes the post code from url, asks a third-party service for that post as a
     * JSON array, and parses the first entry as ModelInstaWithLogin. If the reply can't be used,
     * it falls back to the fragment's cookie-based download when a stored session exists, and
     * otherwise shows an error. host is the fragment and target the Context for toasts.
     */
    private void fetchFromInstabigNet() {

        try {

            // Needed for the Toast.makeText calls on target in this method, which run on this
            // background thread.
            Looper.prepare();

            OkHttpClient.Builder clientBuilder;
            clientBuilder = new OkHttpClient().newBuilder();

            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(10L, unit);
            clientBuilder.writeTimeout(10L, unit);
            clientBuilder.readTimeout(30L, unit);

            OkHttpClient client = new OkHttpClient(clientBuilder);

            // Takes the fifth piece of url split on "/", the post code. If url has fewer pieces, get(4) throws
            // and the outer catch shows the failure toast.
            List urlParts = StringsKt.split(url, new String[]{"/"}, false, 0);
            String postCode = (String)urlParts.get(4);


            Request.Builder requestBuilder = new Request.Builder();
            // The code is appended to the query string without encoding.
            requestBuilder.url("https://instabig.net/s/post_id?u="+postCode);
            requestBuilder.method("GET", null);
            // Sends dnt, a referer page on the same service and a desktop User-Agent, matching a
            // browser request from that page.
            requestBuilder.header("dnt", "1");
            requestBuilder.header("referer", "https://instabig.net/download-instagram-photo");
            requestBuilder.header("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36");
            Request request = requestBuilder.build();
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            String logPrefix = "workkkkkkkkk 4 ";
            System.err.println(logPrefix + response.code());
            // Any status other than 200 gives a short toast on target. There is no fallback and no
            // dialog dismissal on this path.
            if (response.code() != 200) {
                Toast.makeText((Context) target, "Failed try again ", Toast.LENGTH_SHORT).show();
            } else {

                ResponseBody body = response.body();
                // The body is read before the inner try, so a reply that won't parse is still
                // logged in full on the next line.
                String responseBodyString = body.string();
                System.err.println("workkkkkkkkk 4b " + responseBodyString);

                try {

                    // A reply that is a JSON object rather than an array, or an empty array,
                    // throws here or at getJSONObject(0) and goes to the stored-login fallback.
                    JSONArray replyArray = new JSONArray(responseBodyString);
                    Type type = new ModelTypeToken().type;
                    Gson gson = new Gson();
                    JSONObject firstEntry = replyArray.getJSONObject(0);
                    // The first entry is turned back into text so Gson can bind it to the model
                    // type that ModelTypeToken supplies.
                    Object fromJson = gson.fromJson(firstEntry.toString(), type);

                    ModelInstaWithLogin modelInstaWithLogin = (ModelInstaWithLogin) fromJson;
                    System.out.println("workkkk777 "+modelInstaWithLogin.getItems().get(0).getCode());
                    // An empty items list throws at get(0) and also goes to the fallback.
                    if (modelInstaWithLogin.getItems().get(0).getMediaType() == 8) {
                        List<CarouselMedia> carouselMedia = modelInstaWithLogin.getItems().get(0).getCarouselMedia();
                        int count = carouselMedia.size();
                        for (int index = 0; index < count; index++) {
                            System.err.println("workkkkkkkkk login issue "+carouselMedia.get(index).getMediaType());
                            // Here the test is reversed compared with the other paths, but the
                            // split is the same: type 2 downloads the first video version, and any
                            // other type downloads the first image candidate.
                            if (carouselMedia.get(index).getMediaType() == 2) {
                                System.err.println("workkkkkkkkklogin issue vid " + carouselMedia.get(index).getVideoVersions().get(0).geturl());
                                ((DownloadMainFragment) this.host).setMyVideoUrlIs(carouselMedia.get(index).getVideoVersions().get(0).geturl());
                                FragmentActivity hostActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                                // Carousel files in this path are named only by fileNameFromUrl,
                                // with no username prefix, because the username isn't set before
                                // the loop.
                                DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.host).getMyVideoUrlIs(), BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.host).getMyVideoUrlIs()), ".mp4");
                                try {
                                    ((DownloadMainFragment) this.host).dismissMyDialogFrag();
                                } catch (Exception e2222) {
                                    e2222.printStackTrace();
                                }
                                ((DownloadMainFragment) this.host).setMyVideoUrlIs("");
                            } else {
                                System.err.println("workkkkkkkkk login issue img " + carouselMedia.get(index).getImageVersions2().getCandidates().get(0).geturl());
                                ((DownloadMainFragment) this.host).setMyPhotoUrlIs(carouselMedia.get(index).getImageVersions2().getCandidates().get(0).geturl());
                                FragmentActivity hostActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                                // Images are saved with ".png". The photo field is cleared before
                                // the dismissal attempt.
                                DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.host).getMyPhotoUrlIs(), BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.host).getMyPhotoUrlIs()), ".png");
                                ((DownloadMainFragment) this.host).setMyPhotoUrlIs("");
                                try {
                                    ((DownloadMainFragment) this.host).dismissMyDialogFrag();
                                } catch (Exception e2222) {
                                    e2222.printStackTrace();
                                }

                            }
                        }

                    } else {

                        ((DownloadMainFragment) this.host).setMyInstaUsername(modelInstaWithLogin.getItems().get(0).getUser().getUsername() + "_");
                        Item item = modelInstaWithLogin.getItems().get(0);
                        // For a single post the username is set first. The video name carries that
                        // "name_" prefix.
                        if (item.getMediaType() == 2) {
                            ((DownloadMainFragment) this.host).setMyVideoUrlIs(item.getVideoVersions().get(0).geturl());
                            FragmentActivity hostActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                            DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.host).getMyVideoUrlIs(), ((DownloadMainFragment) this.host).getMyInstaUsername() + BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.host).getMyVideoUrlIs()), ".mp4");
                            try {
                                ((DownloadMainFragment) this.host).dismissMyDialogFrag();
                            } catch (Exception e22) {
                                e22.printStackTrace();
                            }
                            ((DownloadMainFragment) this.host).setMyVideoUrlIs("");
                        } else {
                            ((DownloadMainFragment) this.host).setMyPhotoUrlIs(item.getImageVersions2().getCandidates().get(0).geturl());
                            FragmentActivity hostActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                            // The single-photo name is taken from fileNameFromUrl alone, with no
                            // username prefix.
                            DownloadHelper.download(hostActivity, ((DownloadMainFragment) this.host).getMyPhotoUrlIs(), BucketSelector.fileNameFromUrl(((DownloadMainFragment) this.host).getMyPhotoUrlIs()), ".png");
                            try {
                                ((DownloadMainFragment) this.host).dismissMyDialogFrag();
                            } catch (Exception e222) {
                                e222.printStackTrace();
                            }
                            ((DownloadMainFragment) this.host).setMyPhotoUrlIs("");
                        }

                    }

                } catch (Exception parsedException2) {
                    // Any parse or download failure above lands here. The fallback decides between
                    // a logged-in retry and an error.
                    System.err.println("workkkkkkkkk 5nn errrr " + parsedException2.getMessage());
                    try {
                        System.err.println("workkkkkkkkk 4");
                        FragmentActivity hostActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                        // The stored login is read from preferences through the fragment's
                        // activity. A failure in reading it goes to the nested catch below.
                        InstagramPrefsReader instaPref = new InstagramPrefsReader(hostActivity);
                        ModelInstagramPref storedLogin = instaPref.read();
                        // Falls back to the logged-in download when a stored session exists.
                        if (storedLogin != null && storedLogin.getPREFERENCE_USERID() != null && !"oopsDintWork".equals(storedLogin.getPREFERENCE_USERID()) && !"".equals(storedLogin.getPREFERENCE_USERID())) {
                            // The retry runs only if the stored user id is not null, not
                            // "oopsDintWork" and not empty. With user id U and session S, the
                            // cookie string sent is "ds_user_id=U; sessionid=S".
                            System.err.println("workkkkkkkkk 5.2");
                            ((DownloadMainFragment) this.host).downloadInstagramImageOrVideodata_old(url, "ds_user_id=" + storedLogin.getPREFERENCE_USERID() + "; sessionid=" + storedLogin.getPREFERENCE_SESSIONID());
                        } else {
                            ((DownloadMainFragment) this.host).dismissMyDialogFrag();
                            // With no usable stored session, the dialog is closed and the
                            // fragment's error_occ text is shown.
                            System.err.println("workkkkkkkkk 5.1");
                            parsedException2.printStackTrace();
                            BucketSelector.showToast(hostActivity, ((DownloadMainFragment) this.host).getString(R.string.error_occ));
                        }


                    } catch (Exception parsedException) {
                        // Runs if reading the preferences or starting the retry threw. It tries
                        // the same close-and-toast step directly.
                        try {
                            ((DownloadMainFragment) this.host).dismissMyDialogFrag();
                            System.err.println("workkkkkkkkk 5.1");
                            parsedException.printStackTrace();
                            FragmentActivity hostActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                            BucketSelector.showToast(hostActivity, ((DownloadMainFragment) this.host).getString(R.string.error_occ));
                        } catch (Exception e4) {
                            // If even that fails, FragmentActionTask code 8 is posted to the UI
                            // thread as the last fallback.
                            e4.printStackTrace();
                            FragmentActivity selectedActivity = ((DownloadMainFragment) this.host).myselectedActivity;
                            selectedActivity.runOnUiThread(new FragmentActionTask((DownloadMainFragment) this.host, 8));
                        }
                    }

                }
            }
        } catch (Exception error) {

            error.printStackTrace();
            // Reached for a url with too few pieces, network failures, timeouts, or a host that
            // isn't a DownloadMainFragment. The toast shows the exception message on target.
            Toast.makeText((Context) target, "Failed , Login and try again " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }
}
