/*
 * Packs a deferred action into a Runnable: the constructor stores a kind code with two untyped
 * objects, and run() switches on the kind, casts target and payload to the types that branch
 * expects and acts on them. The branches cover font delivery, table-change notification of
 * observers, future cancellation and chaining, constraint listener updates, job completion, lazy
 * preference loading, image display, WebView script injection and error dialogs. A kind with no
 * case of its own falls to the last branch. A target or payload of the wrong type makes the cast
 * throw ClassCastException. The helper jsStringLiteral quotes URLs before they are placed into
 * injected JavaScript.
 */
package app.core;

import util.AppLogger;

import futures.CancelMarker;
import futures.SettableFuture;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import kotlin.jvm.internal.Intrinsics;

import database.InvalidationCallback;
import database.ObserverEntry;
import database.TableObserver;
import database.TableObserverRegistry;

import iteration.MapIterator;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.supercoders.superdownloadervideo.activities.GetTiktokLinkThroughWebview;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.extraFeatures.TikTokWebview;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import app.callbacks.DialogActionListener;
import app.callbacks.ImageLoadListener;
import app.callbacks.WebPageClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import constraints.StateListener;

import app.download2.ActivityDialogClickListener;

import foreground.ForegroundInfoTask;

import util.BucketSelector;

import listeners.FragmentDialogClickListener;

import tasks.CancellableTask;

import trackers.StateTracker;

import app.ui.AppWebViewClient;

import workers.WorkerLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

// Deferred callback; kind selects which of the bundled actions run() performs.
public final class DispatchTask implements Runnable {
  /**
   * Selects the branch in run(); values 0 to 12 have their own case and any other value runs the
   * default branch.
   */
  public final int kind;
  /**
   * Object acted on; its expected type depends on kind, for example a JobService for kind 7 or the
   * fragment for the default branch.
   */
  public final Object target;
  /**
   * Argument for the action, cast per kind; for kind 1 it is the array of changed table names, for
   * kind 11 the exception to report.
   */
  public final Object payload;

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
        return;
      case 1:
        {
          InvalidationCallback callback = (InvalidationCallback) target;
          String[] tables = (String[]) payload;
          Intrinsics.checkNotNullParameter(callback, "this$0");
          Intrinsics.checkNotNullParameter(tables, "$tables");
          TableObserverRegistry registry = callback.registry;
          // A copy of the names is passed to the wrappers so later writes to the caller's array do
          // not reach them.
          String[] tablesCopy = Arrays.copyOf(tables, tables.length);
          Objects.requireNonNull(registry);
          Intrinsics.checkNotNullParameter(tablesCopy, "tables");
          // Iteration holds the observer map's monitor so entries are not added or removed by
          // other synchronized code mid-walk; the loop ends only by returning once the iterator is
          // exhausted.
          synchronized (registry.observers) {
            Iterator iterator = registry.observers.iterator();
            while (true) {
              MapIterator entries = (MapIterator) iterator;
              if (!entries.hasNext()) {
                return;
              }
              Map.Entry entry = (Map.Entry) entries.next();
              Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
              TableObserver observer = (TableObserver) entry.getKey();
              ObserverEntry wrapper = (ObserverEntry) entry.getValue();
              Objects.requireNonNull(observer);
              // Observers whose isRemote() is true are skipped; only the others get the table
              // names.
              if (!observer.isRemote()) {
                wrapper.notifyByTableNames(tablesCopy);
              }
            }
          }
        }
      case 2:
        {
          Runnable command = (Runnable) target;
          AppLogger.log(payload);
          Intrinsics.checkNotNullParameter(command, "$command");
          Intrinsics.checkNotNullParameter(null, "this$0");
          throw null;
        }
      case 3:
        {
          CancellableTask task = (CancellableTask) target;
          Future listenableFuture = (ListenableFuture) payload;
          // A CancelMarker in the task's own future means it was cancelled, so the cancellation is
          // passed on to the given future with interruption allowed; otherwise nothing happens.
          if (task.future.value instanceof CancelMarker) {
            listenableFuture.cancel(true);
          }
          return;
        }
      case 4:
        {
          Iterable listenersList = (List) target;
          StateTracker tracker = (StateTracker) payload;
          Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
          Intrinsics.checkNotNullParameter(tracker, "this$0");
          // Each listener first records the tracker's current state and is then called with its
          // callback and that state, so all listeners see the same value.
          for (StateListener listener : (Iterable<StateListener>) listenersList) {
            Object state = listener.currentValue = tracker.currentState;
            listener.updateCallback(listener.callback, state);
          }
          return;
        }
      case 5:
        {
          ForegroundInfoTask task = (ForegroundInfoTask) target;
          SettableFuture settableFuture = (SettableFuture) payload;
          // If the task's future is not cancelled, the result future is tied to the worker's
          // foreground info future; otherwise the result is cancelled as well.
          if (!(task.future.value instanceof CancelMarker)) {
            settableFuture.setFuture(task.worker.getForegroundInfoAsync());
          } else {
            settableFuture.cancel(true);
          }
          return;
        }
      case 6:
        {
          ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
          ListenableFuture innerFuture = (ListenableFuture) payload;
          Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
          Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
          // The flag check and the future update happen under the worker's lock, so the pair is
          // not interleaved with other code holding the same lock. If constraints are unmet, the
          // future is completed through WorkerLog and innerFuture is ignored.
          synchronized (constraintTrackingWorker.lock) {
            if (constraintTrackingWorker.areConstraintsUnmet) {
              SettableFuture future = constraintTrackingWorker.future;
              Intrinsics.checkNotNullExpressionValue(future, "future");
              WorkerLog.retry(future);
            } else {
              constraintTrackingWorker.future.setFuture(innerFuture);
            }
          }
          return;
        }
      case 7:
        {
          JobService jobService = (JobInfoSchedulerService) target;
          JobParameters jobParameters = (JobParameters) payload;
          // Passing false tells the job scheduler the job is done and should not be rescheduled.
          jobService.jobFinished(jobParameters, false);
          return;
        }
      case 8:
        {
          DeviceCacheManager deviceCacheManager = (DeviceCacheManager) target;
          Context context = (Context) payload;
          // Preferences are loaded lazily: only the first call with a non-null context sets
          // sharedPref, mode 0 is the private mode, and later calls leave it unchanged.
          if (deviceCacheManager.sharedPref == null && context != null) {
            deviceCacheManager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
          }
          return;
        }
      case 9:
        {
          ImageLoadListener listener = (ImageLoadListener) target;
          Bitmap bitmap = (Bitmap) payload;
          ((PhotoView) listener.activity.views.mainView).setImageBitmap(bitmap);
          return;
        }
      case 10:
        {
          WebPageClient client = (WebPageClient) target;
          String url = (String) payload;
          Objects.requireNonNull(client);
          // A URL containing the tested substring makes the page hand its HTML text back through
          // the HTMLOUT bridge, with the quoted URL as first argument; any other URL closes the
          // screen with result code 2.
          if (url.contains("tiktok")) {
            ((WebView) ((GetTiktokLinkThroughWebview) client.owner).binding.mainView)
                .loadUrl("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(url)
                    + ",'<html>'+document.getElementsByTagName('html')[0].textContent+'</html>');");
          } else {
            ((GetTiktokLinkThroughWebview) client.owner).progressDialog.dismiss();
            // When the shared completion flag is not set, the shared progress dialog is also
            // closed and a generic error toast is shown before the screen finishes.
            if (!DownloadVideosMain.completed) {
              DownloadVideosMain.progressDialog.dismiss();
              AppCompatActivity activityContext = (GetTiktokLinkThroughWebview) client.owner;
              BucketSelector.showToast(activityContext,
                  activityContext.getResources().getString(R.string.somthing));
            }
            Intent intent = new Intent();
            ((GetTiktokLinkThroughWebview) client.owner).setResult(2, intent);
            ((GetTiktokLinkThroughWebview) client.owner).finish();
          }
          return;
        }
      case 11:
        {
          MainActivityNewUi mainActivityNewUi = (MainActivityNewUi) target;
          Throwable exc = (Exception) payload;
          Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
          Intrinsics.checkNotNullParameter(exc, "$e");
          // The progress dialog is dismissed before the finishing check, so it closes even when
          // nothing else is shown.
          mainActivityNewUi.dismissMyDialog();
          // Nothing is shown on an activity that is already finishing. Buttons -1 and -2 are the
          // positive and negative buttons.
          if (!mainActivityNewUi.isFinishing()) {
            exc.printStackTrace();
            Toast.makeText(mainActivityNewUi, mainActivityNewUi.getResources().getString(R.string.somthing), Toast.LENGTH_SHORT)
                .show();
            // The exception's localized message is written to standard output after the toast.
            String message = AppLogger.format("response1122334455 exe 1:   ", exc.getLocalizedMessage());
            System.out.println(message);
            mainActivityNewUi.dismissMyDialog();
            AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi).create();
            dialog.setTitle(mainActivityNewUi.getString(R.string.logininsta));
            dialog.setMessage(mainActivityNewUi.getString(R.string.urlisprivate));
            dialog.setButton(-1, mainActivityNewUi.getString(R.string.logininsta),
                new ActivityDialogClickListener(mainActivityNewUi, 10));
            dialog.setButton(-2, mainActivityNewUi.getString(R.string.cancel), DialogActionListener.CANCEL);
            dialog.show();
          }
          return;
        }
      case 12:
        {
          AppWebViewClient webViewClient = (AppWebViewClient) target;
          // The URL is quoted by jsStringLiteral, and the page returns the src attribute of its
          // first video element through the HTMLOUT bridge.
          String url = (String) payload;
          ((WebView) ((TikTokWebview) webViewClient.host).binding.webView)
              .loadUrl("javascript:window.HTMLOUT.showHTML(" + jsStringLiteral(url)
                  + ",''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
          return;
        }
      default:
        {
          DownloadMainFragment downloadMainFragment = (DownloadMainFragment) target;
          Throwable exc2 = (Exception) payload;
          Intrinsics.checkNotNullParameter(downloadMainFragment, "this$0");
          Intrinsics.checkNotNullParameter(exc2, "$e");
          // Same error flow as kind 11, but from a fragment: its host activity must be non-null
          // and serves as the context for the toast and the dialog.
          downloadMainFragment.dismissMyDialogFrag();
          Activity activity = downloadMainFragment.myselectedActivity;
          Intrinsics.checkNotNull(activity);
          if (!activity.isFinishing()) {
            exc2.printStackTrace();
            FragmentActivity hostActivity = downloadMainFragment.myselectedActivity;
            Intrinsics.checkNotNull(hostActivity);
            Toast.makeText(hostActivity, downloadMainFragment.getResources().getString(R.string.somthing), Toast.LENGTH_SHORT)
                .show();
            String message = AppLogger.format("response1122334455 exe 1:   ", exc2.getLocalizedMessage());
            System.out.println(message);
            // The second dismissal is wrapped so that a failure is only printed and the dialog
            // below is still shown.
            try {
              downloadMainFragment.dismissMyDialogFrag();
            } catch (Exception e) {
              e.printStackTrace();
            }
            FragmentActivity dialogContext = downloadMainFragment.myselectedActivity;
            Intrinsics.checkNotNull(dialogContext);
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(dialogContext).create();
            dialog.setTitle(downloadMainFragment.getString(R.string.logininsta));
            dialog.setMessage(downloadMainFragment.getString(R.string.urlisprivate));
            dialog.setButton(-1, downloadMainFragment.getString(R.string.logininsta),
                new FragmentDialogClickListener(downloadMainFragment, 5));
            dialog.setButton(-2, downloadMainFragment.getString(R.string.cancel),
                DialogActionListener.CANCEL_COMPAT);
            dialog.show();
          }
          return;
        }
    }
  }

  /**
   * Builds a single-quoted JavaScript string literal: ASCII letters and digits pass through and
   * every other UTF-16 unit becomes a backslash-u escape with four hex digits, so no character of
   * value can close the literal or end the script. Example: for a'b the apostrophe becomes the
   * escape for hex 0027 between a and b, all inside single quotes.
   */
  private static String jsStringLiteral(String value) {
    // Capacity is only the minimum output size; each escaped character adds six characters, so the
    // builder grows as needed.
    StringBuilder sb = new StringBuilder(value.length() + 2);
    sb.append('\'');
    for (int i = 0; i < value.length(); i++) {
      char ch = value.charAt(i);
      if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')) {
        sb.append(ch);
      } else {
        sb.append(String.format("\\u%04x", (int) ch));
      }
    }
    sb.append('\'');
    return sb.toString();
  }

  /**
   * Fields are set once here and read only by run().
   */
  public DispatchTask(Object target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }
}
