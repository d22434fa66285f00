/*
 * Fetches a post's JSON with OkHttp on its own thread, traced through Firebase Performance, and
 * sends the given cookie and a user agent chosen by index. It then saves each photo or video
 * listed in the reply through DownloadHelper. Mode 0 parses the shortcode_media layout; any other
 * mode parses the items layout. Media URLs and the owner's name with a trailing underscore are set
 * on the activity, read back for each download call, and then reset to empty. Non-200 replies go
 * to RetryFetchThread or InstagramDownloadThread. Parse failures fall back to the activity's
 * downloadInstagramImageOrVideodata; in the second mode that retry uses a stored session cookie.
 */
package app.download2;

import android.os.Looper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.models.instawithlogin.CarouselMedia;
import com.supercoders.superdownloadervideo.models.instawithlogin.Item;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstaWithLogin;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;
import com.supercoders.superdownloadervideo.models.storymodels.ModelEdNode;
import com.supercoders.superdownloadervideo.models.storymodels.ModelGetEdgetoNode;
import com.supercoders.superdownloadervideo.models.storymodels.ModelInstagramResponse;
import com.superdownloadervideo.R;

import app.ads2.InstagramPrefsReader;
import util.BucketSelector;
import okhttp3.ResponseBody;

import java.util.List;

/**
 * One instance makes one fetch: start() runs run() once on a new thread, and every result, error
 * toast and dialog change goes through the activity passed in.
 */
public final class MediaFetchThread extends Thread {
    /**
     * This is the only mode value with its own case; any other int, such as 1 or -1, takes the
     * items-layout branch.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Its setters, getters, dialog and string resources are called from this background thread,
     * not the UI thread.
     */
    public final MainActivityNewUi activity;
    /**
     * Sent as the Cookie header exactly as given in both modes; the RetryFetchThread started on a
     * non-200 reply gets no cookie.
     */
    public final String cookie;
    public final int mode;
    /**
     * Requested unchanged, and passed unchanged to the retry threads and to the activity fallback.
     */
    public final String postUrl;
    /**
     * Index into BucketSelector.UserAgentsList; with a five-entry list, only 0 to 4 are valid.
     */
    public final int userAgentIndex;

    /**
     * Only stores the arguments; no request is made until start() runs run().
     */
    public MediaFetchThread(String postUrl, String cookie, int userAgentIndex, MainActivityNewUi activity, int mode) {
        super();
        this.mode = mode;
        this.postUrl = postUrl;
        this.cookie = cookie;
        this.userAgentIndex = userAgentIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Public post data without login
            case DEFAULT_MODE: {
                // Gives this worker thread a Looper so that Android code which needs one, such as
                // creating a Toast, can run on it.
                Looper.prepare();
                // Each run builds its own client from a fresh default client, so connection pools
                // are not shared across fetches.
                okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder();
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(clientBuilder);
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(postUrl);
                // GET must have a null body; OkHttp's Request.Builder rejects a body for GET.
                requestBuilder.method("GET", null);
                // header() replaces any earlier value, so one Cookie header is sent; like the user
                // agent line, it sits outside the try, so an exception here also ends the thread
                // uncaught.
                requestBuilder.header("Cookie", cookie);
                // The index must lie within BucketSelector.UserAgentsList; this line is outside the try,
                // so a bad index ends the thread with an uncaught exception.
                requestBuilder.header("User-Agent", BucketSelector.UserAgentsList[userAgentIndex]);
                okhttp3.Request request = requestBuilder.build();
                try {
                    // Blocks this thread until the reply headers arrive. A network failure throws
                    // and is handled by the outer catch with a toast.
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    System.err.println(new StringBuilder().append("workkkkkkkkk 6 ").append(response.code()).toString());
                    // Only status 200 is parsed; any other final code, such as 404 or 429, starts
                    // a RetryFetchThread instead.
                    if (response.code() == 200) {
                        try {
                            ResponseBody body = response.body();
                            // body.string() reads the whole reply into memory and closes it. Gson
                            // maps the text using the Type held by ModelInstagramResponseToken. A
                            // null at any level of the getter chains below throws
                            // NullPointerException into the fallback catch.
                            ModelInstagramResponse instagramResponse = (ModelInstagramResponse)
                                    new Gson().fromJson(body.string(), new ModelInstagramResponseToken().type);
                            // A non-null sidecar node marks a post with several children; a
                            // single-item post has none and takes the else branch.
                            if (instagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {
                                // Post with several media items
                                ModelGetEdgetoNode modelGetEdgetoNode = instagramResponse.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                                // The owner name plus '_' prefixes every saved file name; owner
                                // abc gives the prefix abc_.
                                activity.setMyInstaUsername(instagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + '_');
                                List<ModelEdNode> edNodes = modelGetEdgetoNode.getModelEdNodes();
                                int count = edNodes.size();
                                // Children are saved in list order. An empty list saves nothing
                                // and never calls dismissMyDialog.
                                for (int index = 0; index < count; ++index) {
                                    if (edNodes.get(index).getModelNode().isIs_video()) {
                                        activity.setMyVideoUrlIs(edNodes.get(index).getModelNode().getVideo_url());
                                        // The setter must run first, because the download call
                                        // reads the URL back from the activity; the reset
                                        // afterwards keeps the next child from seeing a stale URL.
                                        download.DownloadHelper.download(activity, activity.getMyVideoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyVideoUrlIs())), ".mp4");
                                        // Called once per child, so a post with three children
                                        // dismisses three times.
                                        activity.dismissMyDialog();
                                        activity.setMyVideoUrlIs("");
                                        continue;
                                    }
                                    // The last display resource is the largest image
                                    activity.setMyPhotoUrlIs(edNodes.get(index).getModelNode().getDisplay_resources().get(edNodes.get(index).getModelNode().getDisplay_resources().size() - 1).getSrc());
                                    // ".png" is passed for every photo, whatever format its URL
                                    // serves.
                                    download.DownloadHelper.download(activity, activity.getMyPhotoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyPhotoUrlIs())), ".png");
                                    activity.setMyPhotoUrlIs("");
                                    activity.dismissMyDialog();
                                }
                            } else {
                                // Single-item post: the owner prefix is set the same way, then one
                                // file is saved according to is_video.
                                boolean isVideo = instagramResponse.getModelGraphshortcode().getShortcode_media().isIs_video();
                                activity.setMyInstaUsername(instagramResponse.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + '_');
                                if (isVideo) {
                                    activity.setMyVideoUrlIs(instagramResponse.getModelGraphshortcode().getShortcode_media().getVideo_url());
                                    download.DownloadHelper.download(activity, activity.getMyVideoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyVideoUrlIs())), ".mp4");
                                    activity.dismissMyDialog();
                                    activity.setMyVideoUrlIs("");
                                } else {
                                    // Takes the last display resource, as for children. An empty
                                    // list makes size() - 1 equal -1, and get throws into the
                                    // fallback catch.
                                    activity.setMyPhotoUrlIs(instagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(instagramResponse.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                                    download.DownloadHelper.download(activity, activity.getMyPhotoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyPhotoUrlIs())), ".png");
                                    activity.dismissMyDialog();
                                    activity.setMyPhotoUrlIs("");
                                }
                            }
                        } catch (Exception e3) {
                            // Any parse or download error lands here, and the activity is asked to
                            // fetch the same URL with an empty cookie.
                            System.err.println(new StringBuilder().append("workkkkkkkkk 5nn errrr ").append(e3.getMessage()).toString());
                            try {
                                System.err.println("workkkkkkkkk 4");
                                // If the activity's own fetch path throws, the dialog is closed
                                // and the error toast is shown.
                                activity.downloadInstagramImageOrVideodata(postUrl, "");
                            } catch (Exception e) {
                                try {
                                    activity.dismissMyDialog();
                                    System.err.println("workkkkkkkkk 5.1");
                                    e.printStackTrace();
                                    BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    // If even dismissing or toasting fails, a DialogRunnable with
                                    // code 6 is queued on the UI thread, since this is a worker
                                    // thread.
                                    activity.runOnUiThread(new DialogRunnable(activity, 6));
                                }
                            }
                        }
                    } else {
                        // Starts a RetryFetchThread with the same URL and user agent index in mode
                        // 0 and no cookie; it runs alongside the rest of this method.
                        new RetryFetchThread(postUrl, userAgentIndex, activity, 0).start();
                        // A 200 reply's body was read above; only this one is still to read.
                        ResponseBody body = response.body();
                        // The error body is read only for logging, and string() consumes it. If
                        // that read fails, the outer catch still shows the error toast although
                        // the retry thread is already running.
                        String message = new StringBuilder("working errpr \t Value: ").append(body.string()).toString();
                        System.out.println(message);
                    }
                } catch (Exception e4) {
                    // A failure of the request itself closes the dialog and says so.
                    activity.dismissMyDialog();
                    // getString is called on this worker thread; BucketSelector.showToast receives
                    // the resolved text.
                    BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
                }
                break;
            }
            // Post data with the login cookie
            default: {
                // Request setup matches mode 0, including the user agent lookup and header calls
                // outside the try.
                Looper.prepare();
                okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder();
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(clientBuilder);
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(postUrl);
                requestBuilder.method("GET", null);
                requestBuilder.header("Cookie", cookie);
                requestBuilder.header("User-Agent", BucketSelector.UserAgentsList[userAgentIndex]);
                okhttp3.Request request = requestBuilder.build();
                try {
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    if (response.code() != 200) {
                        // Any non-200 reply goes to InstagramDownloadThread together with the
                        // unread Response itself; this thread never reads or closes that body.
                        new InstagramDownloadThread(postUrl, response, activity).start();
                    } else {
                        ResponseBody body = response.body();
                        // The body is read once into myResponse, then logged and parsed from that
                        // string, because string() can be called only once.
                        String myResponse = body.string();
                        String message = new StringBuilder("working errpr \t Value: ").append(myResponse).toString();
                        System.out.println(message);
                        try {
                            ModelInstaWithLogin modelInstaWithLogin = (ModelInstaWithLogin) new Gson().fromJson(myResponse, new ModelTypeToken().type);
                            // get(0) needs at least one item; an empty list throws
                            // IndexOutOfBoundsException into the session-cookie fallback. Only the
                            // first item is ever used.
                            message = new StringBuilder().append("workkkkk777 ").append(modelInstaWithLogin.getItems().get(0).getCode()).toString();
                            System.out.println(message);
                            // Media type 8 is a carousel, 2 is a video
                            if (modelInstaWithLogin.getItems().get(0).getMediaType() == 8) {
                                // Carousel: the owner prefix is set once, then each child is saved
                                // in order.
                                activity.setMyInstaUsername(new StringBuilder().append(modelInstaWithLogin.getItems().get(0).getUser().getUsername()).append('_').toString());
                                List<CarouselMedia> carouselMedia = modelInstaWithLogin.getItems().get(0).getCarouselMedia();
                                int count = carouselMedia.size();
                                for (int index = 0; index < count; ++index) {
                                    if (carouselMedia.get(index).getMediaType() == 2) {
                                        // The first video version is used for each child.
                                        activity.setMyVideoUrlIs(carouselMedia.get(index).getVideoVersions().get(0).geturl());
                                        download.DownloadHelper.download(activity, activity.getMyVideoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyVideoUrlIs())), ".mp4");
                                        activity.dismissMyDialog();
                                        activity.setMyVideoUrlIs("");
                                        continue;
                                    }
                                    // Takes candidate 0, whereas mode 0 takes the last display
                                    // resource.
                                    activity.setMyPhotoUrlIs(carouselMedia.get(index).getImageVersions2().getCandidates().get(0).geturl());
                                    download.DownloadHelper.download(activity, activity.getMyPhotoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyPhotoUrlIs())), ".png");
                                    activity.setMyPhotoUrlIs("");
                                    activity.dismissMyDialog();
                                }
                            } else {
                                Item item = modelInstaWithLogin.getItems().get(0);
                                activity.setMyInstaUsername(new StringBuilder().append(modelInstaWithLogin.getItems().get(0).getUser().getUsername()).append('_').toString());
                                // Every media type other than 2 is saved as a photo here; for
                                // example, type 1 saves candidate 0 as .png.
                                if (item.getMediaType() == 2) {
                                    activity.setMyVideoUrlIs(item.getVideoVersions().get(0).geturl());
                                    download.DownloadHelper.download(activity, activity.getMyVideoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyVideoUrlIs())), ".mp4");
                                    activity.dismissMyDialog();
                                    activity.setMyVideoUrlIs("");
                                } else {
                                    activity.setMyPhotoUrlIs(item.getImageVersions2().getCandidates().get(0).geturl());
                                    download.DownloadHelper.download(activity, activity.getMyPhotoUrlIs(), (activity.getMyInstaUsername() + BucketSelector.fileNameFromUrl(activity.getMyPhotoUrlIs())), ".png");
                                    activity.dismissMyDialog();
                                    activity.setMyPhotoUrlIs("");
                                }
                            }
                        } catch (Exception e5) {
                            // Parse and download errors in this mode go to the stored-session
                            // retry, not the plain activity retry of mode 0.
                            System.err.println(new StringBuilder().append("workkkkkkkkk 5nn errrr ").append(e5.getMessage()).toString());
                            try {
                                System.err.println("workkkkkkkkk 4");
                                // Retry with the stored login session, if there is one
                                ModelInstagramPref instagramPref = new InstagramPrefsReader(activity).read();
                                // The stored user id is used only when it is non-null, non-empty
                                // and not the sentinel value compared below.
                                if (instagramPref != null
                                        && instagramPref.getPREFERENCE_USERID() != null
                                        && !instagramPref.getPREFERENCE_USERID().equals("oopsDintWork")
                                        && !instagramPref.getPREFERENCE_USERID().equals("")) {
                                    System.err.println("workkkkkkkkk 5.2");
                                    // Builds a cookie of the form ds_user_id=ID;
                                    // sessionid=SESSION; for example, id 123 and session abc give
                                    // ds_user_id=123; sessionid=abc.
                                    StringBuilder sessionCookie = new StringBuilder();
                                    sessionCookie.append("ds_user_id=");
                                    sessionCookie.append(instagramPref.getPREFERENCE_USERID());
                                    sessionCookie.append("; sessionid=");
                                    sessionCookie.append(instagramPref.getPREFERENCE_SESSIONID());
                                    activity.downloadInstagramImageOrVideodata(postUrl, sessionCookie.toString());
                                    // return skips the dismissal and the toast below, so the
                                    // outcome is left to the activity's fetch.
                                    return;
                                }
                                // With no usable stored session, the dialog is closed, the stack
                                // trace is printed and the error toast is shown.
                                activity.dismissMyDialog();
                                System.err.println("workkkkkkkkk 5.1");
                                e5.printStackTrace();
                                BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
                            } catch (Exception e6) {
                                try {
                                    // Reached when the stored-session read or the activity fetch
                                    // throws; the same close-and-toast steps are tried again.
                                    activity.dismissMyDialog();
                                    System.err.println("workkkkkkkkk 5.1");
                                    e6.printStackTrace();
                                    BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
                                } catch (Exception e7) {
                                    e7.printStackTrace();
                                    try {
                                        // Last resort: a DialogRunnable with code 8 is queued on
                                        // the UI thread, and a failure even there is swallowed so
                                        // the thread ends quietly.
                                        activity.runOnUiThread(new DialogRunnable(activity, 8));
                                    } catch (Exception e8) {
                                        // Ignored
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A request failure, or a failed body read on a 200 reply, ends here; unlike
                    // the non-200 path, no retry thread is started.
                    activity.dismissMyDialog();
                    BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
                }
            }
        }
    }
}
