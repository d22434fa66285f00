/*
 * Runs one small deferred action per Runnable: the constructor fixes a target object and an
 * integer selector, and run() casts the target to the type that selector expects and acts on it
 * once. The actions include UI changes such as menu or toolbar invalidation, showing hint views,
 * clearing pending flags and stopping a refresh spinner. Others recreate an activity (reflectively
 * below API 28), reset invalidation-tracker state, cancel or delegate WorkManager workers, run a
 * blocking two-request download, and reflectively end a timed semaphore period. No state is shared
 * between cases beyond the target, every case returns on its own, and the download case does
 * network I/O inline, so it cannot run on the main thread under the platform's default strict
 * mode.
 */
package androidx.activity;

import androidx.work.impl.WorkManagerImpl;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PayloadTaskRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;
import com.supercoders.superdownloadervideo.extraFeatures.EarningAppWebviewActivity;
import com.supercoders.superdownloadervideo.services.MyFirebaseMessagingService;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import compat.RecreateCallbacks;
import compat.Reflection;
import compat.WorkInitTask;

import constraints.ConstraintChecker;

import coroutines.JobHelper;

import dialogs.DialogClickListener;

import download.DownloadHelper;

import okhttp3.Call;

import fragments.RefreshFragment;

import futures.CancelMarker;
import futures.SettableFuture;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import listeners.RateUsClickListener;

import logging.WorkLogger;

import app.download.instagram.DownloadFragment;
import app.download.instagram.PhotoFragment;
import media.ProgressUpdater;
import app.download.instagram.VideoFragment;

import model.Trackers;


import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.json.JSONObject;

import app.core.DispatchTask;



import tracking.ObservedTableTracker;
import tracking.InvalidationTrackerState;

import kotlin.collections.CollectionsKt;

import web.WebViewTask;

import workers.WorkerLog;

import app.work.WorkSpec;
import app.work.WorkSpecDao;

/**
 * Runnable that runs one of several small tasks on {@link #target}, chosen by {@link #kind}.
 */
public final class TargetTaskRunnable implements Runnable {
    /**
     * Selects the action in run(). Values 0 to 7 and 9 to 22 have their own case. Every other
     * value, 8 included, falls to the default branch, which expects a TimedSemaphore target.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch chosen by kind, because each case casts it unchecked
     * and a mismatched pair throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a target that does not match kind only fails
     * later, when run() casts it.
     */
    public TargetTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only case 3 reads this flag. It stays true unless the reflective relaunch completed, and
        // while it is true Activity.recreate() is still called at the end of that case.
        boolean recreate = true;
        switch (kind) {
            // Kind 0 asks the activity to rebuild its options menu.
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                PendingActionOwner.runPending((PendingActionOwner) this.target);
                return;
            case 2:
                ((Toolbar) this.target).invalidate();
                return;
            case 3:
                Activity activity = (Activity) this.target;

                // A finishing activity is left alone, so neither recreate() nor the reflective
                // relaunch is attempted on it.
                if (activity.isFinishing()) {
                    return;
                }
                // From API 28 the plain Activity.recreate() is used directly.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 the activity is relaunched through ActivityThread via reflection;
                // Activity.recreate() is the fallback whenever that is not possible.
                if (!(Reflection.needsRelaunchCall() && Reflection.relaunchMethod == null)
                        && (Reflection.stopMethod != null || Reflection.fallbackStopMethod != null)) {
                    try {
                        // The token and the activity thread are both read reflectively from the
                        // activity; if either is null, recreate stays true and the fallback
                        // recreate() below runs.
                        Object token = Reflection.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = Reflection.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                final RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                // The callbacks are registered before the relaunch so they are in
                                // place for the lifecycle events it causes; the first posted task
                                // runs later on the main handler with the token.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = Reflection.mainHandler;
                                handler.post(new PayloadTaskRunnable(callbacks, token, 3, null));
                                try {
                                    if (Reflection.needsRelaunchCall()) {
                                        // Besides the activity thread and the token, the nine
                                        // arguments are nulls, a zero and Boolean.FALSE values.
                                        Reflection.relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable th) {
                                    // On failure the same kind-4 task is still posted before
                                    // rethrowing; the outer catch then swallows the error, which
                                    // leaves recreate true so recreate() runs below.
                                    Reflection.mainHandler.post(new PayloadTaskRunnable(application, callbacks, 4, null));
                                    throw th;
                                }
                                handler.post(new PayloadTaskRunnable(application, callbacks, 4, null));
                                // Reached only when the relaunch or recreate() returned normally,
                                // so the activity is not recreated a second time.
                                recreate = false;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                if (!recreate) {
                    return;
                }
                activity.recreate();
                return;
            case 4:
                InvalidationTrackerState tracker = (InvalidationTrackerState) this.target;
                // The tracker lock is taken before the table tracker's monitor and both are held
                // together; code that nests them in the opposite order could deadlock against this
                // case.
                synchronized (tracker.lock) {
                    tracker.initialized = false;
                    ObservedTableTracker tableTracker = tracker.state;
                    synchronized (tableTracker) {
                        boolean[] flags = tableTracker.flags;
                        // Every flag is reset to false in place and needsSync is raised, together
                        // with initialized being cleared above, all while both locks are held.
                        Arrays.fill(flags, false);
                        tableTracker.needsSync = true;
                    }
                }
                return;
            case 5:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // The job is cancelled only when the future already holds a cancellation marker;
                // any other value, a result included, leaves the job alone.
                if (coroutineWorker.future.value instanceof CancelMarker) {
                    JobHelper.cancel(coroutineWorker.job, null, 1, null);
                }
                return;
            case 6:
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(trackingWorker, "this$0");
                // A future that is already cancelled ends the case before any delegate is created.
                if (trackingWorker.future.value instanceof CancelMarker) {
                    return;
                }
                // Each exit below completes the future once with fail or retry, or leaves it to
                // the listener added on the delegate's startWork future.
                String className = trackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                WorkLogger logger = WorkLogger.get();
                Intrinsics.checkNotNullExpressionValue(logger, "get()");
                // A missing or empty class name, for example an input value of "", fails the work
                // and is logged at error level.
                if (className == null || className.length() == 0) {
                    logger.error(WorkerLog.TAG, "No worker to delegate to.");
                    SettableFuture future = trackingWorker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    WorkerLog.fail(future);
                    return;
                }
                // The delegate receives the same workerParameters value this worker holds.
                trackingWorker.delegate = trackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(trackingWorker.getApplicationContext(), className, trackingWorker.workerParameters);
                // A factory that cannot build the named worker also fails the work, but this path
                // logs at debug level.
                if (trackingWorker.delegate == null) {
                    logger.debug(WorkerLog.TAG, "No worker to delegate to.");
                    SettableFuture future2 = trackingWorker.future;
                    Intrinsics.checkNotNullExpressionValue(future2, "future");
                    WorkerLog.fail(future2);
                    return;
                }
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(trackingWorker.getApplicationContext());
                WorkSpecDao workSpecDao = workManager.workDatabase.workSpecDao();
                String uuid = trackingWorker.getId().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                // The work spec is looked up by this worker's own id; if the database holds no row
                // for it, the work fails.
                WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                if (workSpec == null) {
                    SettableFuture future3 = trackingWorker.future;
                    Intrinsics.checkNotNullExpressionValue(future3, "future");
                    WorkerLog.fail(future3);
                    return;
                }
                Trackers trackers = workManager.trackers;
                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                final ConstraintChecker constraintChecker = new ConstraintChecker(trackers, trackingWorker);
                // The checker is given only this one spec, so the areAllConstraintsMet call below
                // concerns this worker's id alone.
                constraintChecker.replace(CollectionsKt.listOf(workSpec));
                String uuid2 = trackingWorker.getId().toString();
                Intrinsics.checkNotNullExpressionValue(uuid2, "id.toString()");
                if (constraintChecker.areAllConstraintsMet(uuid2)) {
                    logger.debug(WorkerLog.TAG, "Constraints met for delegate " + className);
                    try {
                        ListenableWorker delegate = trackingWorker.delegate;
                        Intrinsics.checkNotNull(delegate);
                        final ListenableFuture startWork = delegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        // The delegate's result is handled by a listener that runs on the
                        // background executor, so this path returns without completing the future
                        // itself.
                        startWork.addListener(new DispatchTask(trackingWorker, startWork, 6), trackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable th) {
                        String tag = WorkerLog.TAG;
                        logger.error(tag, "Delegated worker " + className + " threw exception in startWork.", th);
                        // areConstraintsUnmet is read under the worker lock. If it is set, a throwing delegate leads
                        // to a retry instead of a failure.
                        synchronized (trackingWorker.lock) {
                            if (trackingWorker.areConstraintsUnmet) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                SettableFuture future4 = trackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future4, "future");
                                WorkerLog.retry(future4);
                                return;
                            } else {
                                SettableFuture future5 = trackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future5, "future");
                                WorkerLog.fail(future5);
                                return;
                            }
                        }
                    }
                }
                // Reached only when the constraints were not met at check time; the work is then
                // retried rather than failed.
                logger.debug(WorkerLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                SettableFuture future6 = trackingWorker.future;
                Intrinsics.checkNotNullExpressionValue(future6, "future");
                WorkerLog.retry(future6);
                return;
            case 7:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // The initializer's work runs inside its guard's critical section, wrapped as task
                // kind 5.
                workInitializer.guard.runCriticalSection(new WorkInitTask(workInitializer, 5));
                return;
            case 9:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                firebaseInstallations.doRegistrationOrRefresh(false);
                return;
            case 10:
                ((TikTokDownloadWebview) this.target).pending = false;
                return;
            case 11:
                ((EarningAppWebviewActivity) this.target).pending = false;
                return;
            case 12:
                ((TextView) ((DownloadFragment) this.target).binding.hintText).setVisibility(0);
                return;
            case 13:
                ProgressUpdater progressUpdater = (ProgressUpdater) this.target;
                progressUpdater.getClass();
                // Any exception while reading the player position or setting the progress is
                // swallowed, so that update simply does nothing.
                try {
                    DownloadFragment downloadFragment = progressUpdater.fragment;
                    downloadFragment.binding.seekBar.setProgress(downloadFragment.player.getCurrentPosition());
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 14:
                ((TextView) ((PhotoFragment) this.target).binding.captionText).setVisibility(0);
                return;
            case 15:
                ((TextView) ((VideoFragment) this.target).binding.hintText).setVisibility(0);
                return;
            case 16:
                final Context serviceContext = (MyFirebaseMessagingService) this.target;
                serviceContext.getClass();
                // The toast is shown before the dialog is built, so it still appears when building
                // the dialog fails.
                Toast.makeText(serviceContext, "Rate Us", Toast.LENGTH_SHORT).show();
                try {
                    final Dialog dialog = new Dialog(serviceContext);
                    // -2 is WRAP_CONTENT. These sizes are kept if the display lookup throws, for
                    // example when the context cannot be cast to Activity.
                    int width = -2;
                    int height = -2;
                    try {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        ((Activity) serviceContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int heightPixels = displayMetrics.heightPixels;
                        int widthPixels = displayMetrics.widthPixels;
                        // Each side is half the screen: a 1080 by 2340 pixel display gives a 540
                        // by 1170 dialog.
                        height = heightPixels / 2;
                        width = widthPixels / 2;
                    } catch (Exception unused3) {
                    }
                    // From API 26 the overlay window type is used with the computed height. Older
                    // versions use the phone type and always wrap the height.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // -3 is PixelFormat.TRANSLUCENT. The flags keep the window from taking
                        // focus while still reporting touches outside it.
                        MyFirebaseMessagingService.layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, -3);
                        // 49 is Gravity.TOP | CENTER_HORIZONTAL, and y = 100 moves the dialog 100
                        // pixels down from the top.
                        MyFirebaseMessagingService.layoutParams.gravity = 49;
                        WindowManager.LayoutParams overlayParams = MyFirebaseMessagingService.layoutParams;
                        overlayParams.x = 0;
                        overlayParams.y = 100;
                    } else {
                        MyFirebaseMessagingService.layoutParams = new WindowManager.LayoutParams(width, -2, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, -3);
                        MyFirebaseMessagingService.layoutParams.gravity = 49;
                        WindowManager.LayoutParams phoneParams = MyFirebaseMessagingService.layoutParams;
                        phoneParams.x = 0;
                        phoneParams.y = 100;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                    } else {
                        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                    }
                    // The parameters live in a static field of the service class before being
                    // applied, so each dialog built here overwrites the previous ones.
                    dialog.getWindow().setAttributes(MyFirebaseMessagingService.layoutParams);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.custom_dialog_rateus);
                    View notNowButton = dialog.findViewById(R.id.notnow_dialog);
                    // Both buttons get listeners that hold the dialog, and the rate-us listener
                    // also receives the context.
                    notNowButton.setOnClickListener(new DialogClickListener(dialog, 2));
                    View rateUsButton = dialog.findViewById(R.id.rateus_dialog);
                    rateUsButton.setOnClickListener(new RateUsClickListener(serviceContext, dialog, 5));
                    dialog.show();
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            case 17:
                RefreshFragment refreshFragment = (RefreshFragment) this.target;
                // Stops the swipe spinner, then shows a toast; requireActivity() throws
                // IllegalStateException if the fragment is not attached.
                refreshFragment.swipeRefresh.setRefreshing(false);
                Toast.makeText(refreshFragment.requireActivity(), R.string.refre, Toast.LENGTH_SHORT).show();
                return;
            case 18:
                ((FacebookDownloadCloudBypassWebview_method_1) this.target).pending = false;
                return;
            case 19:
                ((FacebookDownloadCloudBypassWebview_method_2) this.target).pending = false;
                return;
            case 20:
                // The target is an array whose first element is the link, used as an in-out
                // parameter.
                String[] link = (String[]) this.target;
                // Looper.prepare() sits outside the try, so calling it on a thread that already
                // has a Looper throws straight to the caller.
                Looper.prepare();
                try {
                    // A short link is first resolved by fetching its page. The resolved address
                    // replaces link[0], so the caller's array sees it.
                    if (link[0].contains("likee.video/v/")) {
                        try {
                            OkHttpClient.Builder pageClientBuilder = new OkHttpClient().newBuilder();
                            final OkHttpClient pageClient = new OkHttpClient(pageClientBuilder);
                            Request.Builder pageRequestBuilder = new Request.Builder();
                            pageRequestBuilder.url(link[0]);
                            pageRequestBuilder.method("GET", null);
                            Request pageRequest = pageRequestBuilder.build();
                            final Call pageCall = pageClient.newCall(pageRequest);
                            final Response pageResponse = FirebasePerfOkHttpClient.execute(pageCall);
                            ResponseBody pageBody = pageResponse.body();
                            Objects.requireNonNull(pageBody);
                            final String page = pageBody.string();
                            System.out.println("mylikeeefjhjfhjsdfsdhf 2= " + page);
                            // Takes the text from the first "https" up to the first "';" in the
                            // page. If the fetch or parse fails, link[0] keeps the short link.
                            link[0] = page.substring(page.indexOf("https"), page.indexOf("';"));
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }
                    String postId;
                    // Long links carry the id after "/video/", which the +7 skips:
                    // .../@user/video/12345 gives 12345. Other links read it from the postId query
                    // parameter, which may be absent.
                    if (link[0].contains("likee.video/@")) {
                        postId = link[0].substring(link[0].indexOf("/video/") + 7);
                    } else {
                        postId = Uri.parse(link[0]).getQueryParameter("postId");
                    }
                    System.out.println("mylikeeefjhjfhjsdfsdhf 3= " + postId);
                    OkHttpClient.Builder infoClientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    infoClientBuilder.connectTimeout(10L, timeUnit);
                    infoClientBuilder.writeTimeout(10L, timeUnit);
                    // Connect and write time out after 10 seconds and reads after 30; a timeout
                    // throws and ends in showFailure below.
                    infoClientBuilder.readTimeout(30L, timeUnit);
                    OkHttpClient infoClient = new OkHttpClient(infoClientBuilder);
                    MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder();
                    formBodyBuilder.setType(MultipartBody.FORM);
                    // The id is sent as the postIds field of a multipart form, posted to the info
                    // endpoint with a desktop browser user agent.
                    formBodyBuilder.addFormDataPart("postIds", postId);
                    final MultipartBody form = formBodyBuilder.build();
                    Request.Builder infoRequestBuilder = new Request.Builder();
                    infoRequestBuilder.url("https://likee.video/official_website/VideoApi/getVideoInfo");
                    infoRequestBuilder.method("POST", form);
                    infoRequestBuilder.header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.71 Safari/537.36");
                    final Request infoRequest = infoRequestBuilder.build();
                    final Call infoCall = infoClient.newCall(infoRequest);
                    final Response infoResponse = FirebasePerfOkHttpClient.execute(infoCall);
                    // Only a 200 status hides the progress indicator; any other status closes the
                    // response and shows failure.
                    if (infoResponse.code() == 200) {
                        DownloadVideosMain.hideProgress();
                        final ResponseBody infoBody = infoResponse.body();
                        Objects.requireNonNull(infoBody);
                        final String info = infoBody.string();
                        // The first entry of data.videoList supplies the URL. A missing key or an
                        // empty list throws JSONException, which the outer catch turns into
                        // showFailure.
                        String videoUrl = new JSONObject(info).getJSONObject("data").getJSONArray("videoList").getJSONObject(0).getString("videoUrl");
                        if (videoUrl.contains("_4")) {
                            // replace removes every "_4", not just the first: a_4b_4.mp4 becomes
                            // ab.mp4.
                            videoUrl = videoUrl.replace("_4", "");
                        }
                        // An empty URL ends the case quietly, with no download and no failure
                        // message.
                        if (!videoUrl.equals("")) {
                            StringBuilder fileName = new StringBuilder("Likee_");
                            // The file name is the prefix plus the current time in milliseconds,
                            // and .mp4 is passed separately as the extension.
                            fileName.append(System.currentTimeMillis());
                            DownloadHelper.download(DownloadVideosMain.context, videoUrl, fileName.toString(), ".mp4");
                        }
                    } else {
                        infoResponse.close();
                        DownloadVideosMain.showFailure();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.showFailure();
                    return;
                }
            case 21:
                WebViewTask webViewTask = (WebViewTask) this.target;
                // Stops the host web view's loading and hides its loader.
                webViewTask.host.webView.stopLoading();
                webViewTask.host.loader.hide();
                return;
            case 22:
                // Runs the failable runnable through commons-lang3, which rethrows any checked
                // exception unchecked.
                Functions.run((Functions.FailableRunnable) this.target);
                return;
            default:
                // TimedSemaphore.startTimer's lambda calls endOfPeriod(), which the library keeps protected.
                try {
                    java.lang.reflect.Method endOfPeriod = TimedSemaphore.class.getDeclaredMethod("endOfPeriod");
                    endOfPeriod.setAccessible(true);
                    // An exception thrown inside endOfPeriod arrives as InvocationTargetException,
                    // which is a ReflectiveOperationException, so it is wrapped in
                    // IllegalStateException too. A target that is not a TimedSemaphore makes
                    // invoke throw IllegalArgumentException, which is not wrapped.
                    endOfPeriod.invoke(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
        }
    }
}
