/*
 * Runs one short action on a target object, chosen by an integer task id. Each branch of run()
 * casts target to the type it expects and then works on that object or on static WebView fields.
 * The actions include menu rebuilding, edge auto-scroll, LiveData delivery, table invalidation
 * checks, clipboard-driven downloads, worker execution, billing timeouts, media view reloads and
 * WebView teardown. Ids 5 and 21 re-post this same instance, so one object repeats until its stop
 * condition holds, and id 18 loops until its thread is interrupted. readInvalidatedTableIds is a
 * helper that case 10 calls inside a write transaction.
 */
package androidx.activity;

import actionbar.ToolbarMenuHost;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.HoverListView;
import androidx.appcompat.widget.FloatingDownloadClickListener;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.PostingLiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerInternals;
import androidx.work.Worker;

import app.work.SwitchFunction;

import autoscroll.EdgeScroller;
import androidx.core.widget.ListViewCompat;
import autoscroll.ScrollAnimator;

import BillingManager.AppState;
import BillingManager.BillingConnection;
import BillingManager.BillingResults;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;

import billingtask.QueryTask;

import builders.IntSetBuilder;

import cache.ActiveResourceTracker;
import cache.ResourceReference;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.play_billing.zzu;
import com.smarteist.autoimageslider.SliderView;
import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import drawable.StateDrawable;

import empties.EmptyValues;

import extractor.WebPageExtractor;

import iteration.MapIterator;

import androidx.appcompat.view.menu.MenuBuilder;

import app.pager.PagerView;

import parser.HtmlParser;

import sqlite.SimpleQuery;
import sqlite.SqlStatement;
import sqlite.WritableDatabase;

import state.StateHolder;


import timeout.ExtractorTimeout;

import tracker.TableChangeTracker;
import tracker.TableObserverEntry;

import androidx.core.view.ViewCompat;

import worker.WorkerResult;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Runnable that performs one of several small tasks on its target, chosen by taskId.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). It is set once in the constructor, and nothing checks it
     * against the type of target.
     */
    public final int taskId;
    /**
     * Must be an instance of the type that the chosen branch casts to, or run() fails with
     * ClassCastException. Ids 20, 23 and 24 never read it.
     */
    public final Object target;

    /**
     * Collects the ids of tables flagged as invalidated and runs the cleanup statement when any were found.
     */
    public final Set readInvalidatedTableIds() {
        // The target must be a TableChangeTracker for both this helper and case 10.
        TableChangeTracker tracker = (TableChangeTracker) this.target;
        IntSetBuilder tableIds = new IntSetBuilder();
        // Only column 0 of each matching row is read and added to the builder, so the result holds
        // the distinct ids taken from that column.
        Cursor cursor = tracker.database.query(
                new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        // The cursor is closed on both paths. On failure closeFinally receives the thrown
        // exception so it is rethrown after closing; on success it is closed with a null cause
        // below.
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        Set set = tableIds.build();
        // An empty result returns at once without touching cleanupStatement. The statement only
        // runs when at least one invalidated row was read.
        if (!set.isEmpty()) {
            if (((TableChangeTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SqlStatement statement = ((TableChangeTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // Case 10 calls this inside a transaction, so the read and this update commit together
            // or roll back together.
            statement.executeUpdateDelete();
        }
        // The built set is returned even when empty. Case 10 treats an empty set as nothing to
        // notify.
        return set;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskId = this.taskId;
        switch (taskId) {
            // finishAfterTransition can throw once state has been saved. Only an
            // IllegalStateException with exactly that message is swallowed; any other message is
            // rethrown.
            case 0:
                try {
                    ((ComponentActivity) this.target).finishAfterTransition();
                    return;
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                }
            case 1:
                // Rebuilds the host's menu from scratch through its window callback.
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Menu menu = menuHost.getMenu();
                // For a menu that is not a MenuBuilder, dispatch pausing is skipped, but clearing
                // and repopulating still happen.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    // Item-change dispatch stays paused while the menu is cleared and refilled.
                    // The finally block restarts it even if a callback throws.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    Window.Callback callback = menuHost.windowCallback;
                    // onPreparePanel is only called when onCreatePanelMenu returned true. If
                    // either returns false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 2:
                ((StateDrawable) this.target).setActive(true);
                ((StateDrawable) this.target).invalidateSelf();
                return;
            case 3:
                // The pending hover runnable field is cleared before the drawable state is
                // refreshed.
                HoverListView widget = (HoverListView) this.target;
                widget.resolveHoverRunnable = null;
                widget.drawableStateChanged();
                return;
            case 4:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 5:
                // Drives one frame of edge auto-scroll. When animating is false, nothing happens
                // and the runnable is not re-posted, which ends the loop.
                EdgeScroller edgeScroller = (EdgeScroller) this.target;
                if (edgeScroller.animating) {
                    // A reset restarts the animator. Start and delta times become now, stopTime -1
                    // marks it as not stopping, and stopValue becomes 0.5.
                    if (edgeScroller.needsReset) {
                        edgeScroller.needsReset = false;
                        ScrollAnimator scrollAnimator = edgeScroller.scroller;
                        Objects.requireNonNull(scrollAnimator);
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.startTime = currentAnimationTimeMillis;
                        scrollAnimator.stopTime = -1L;
                        scrollAnimator.deltaTime = currentAnimationTimeMillis;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    ScrollAnimator animator = ((EdgeScroller) this.target).scroller;
                    // Finished once the ramp-down after the stop time has fully elapsed
                    boolean finished = animator.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration;
                    // Once the ramp-down has finished or shouldAnimate() is false, animating is
                    // cleared and no further frame is posted.
                    if (!finished && ((EdgeScroller) this.target).shouldAnimate()) {
                        EdgeScroller scroller = (EdgeScroller) this.target;
                        // Sends a single ACTION_CANCEL (action 3) event to the target view, then
                        // clears the flag, so this happens once per request.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scroller.targetView.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        // A deltaTime of 0 means the animator was never started, so the delta
                        // cannot be measured and an exception is thrown instead.
                        if (animator.deltaTime != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = animator.getValueAt(now);
                            long elapsed = now - animator.deltaTime;
                            animator.deltaTime = now;
                            // The factor 4v - 4v² peaks at 1 when v = 0.5. For example, v = 0.5
                            // and 16 ms elapsed give a step of 16, while v = 0.25 gives 0.75 × 16
                            // = 12. The step is multiplied by targetVelocityY and truncated to int
                            // pixels.
                            float step = elapsed * (((-4.0f) * value * value) + (4.0f * value));
                            ListViewCompat.scrollListBy(((EdgeScroller) this.target).listView, (int) (step * animator.targetVelocityY));
                            View view = ((EdgeScroller) this.target).targetView;
                            // Re-posting this same instance on the next animation frame repeats
                            // this case until one of the stop conditions above holds.
                            ViewCompat.postOnAnimation(view, this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    ((EdgeScroller) this.target).animating = false;
                    return;
                }
                return;
            case 6:
                ((StateHolder) this.target).setState(0);
                return;
            case 7:
                Object pending;
                // The pending value is read and replaced under the lock on dataLock. setValue is then
                // called outside the lock, so that call does not run while the lock is held.
                synchronized (((PostingLiveData) this.target).dataLock) {
                    // NOT_SET is stored back so a later post can tell that nothing is pending.
                    pending = ((PostingLiveData) this.target).pendingData;
                    ((PostingLiveData) this.target).pendingData = PostingLiveData.NOT_SET;
                }
                ((PostingLiveData) this.target).setValue(pending);
                return;
            case 8:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                // ON_STOP below needs pauseSent, which is set only here. A stop is therefore never
                // dispatched without this pause step having run, in this run or an earlier one.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    lifecycleOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP requires no started activities and a pause already sent. stopSent
                // records that it went out.
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    lifecycleOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 9:
            default:
                // Default branch for id 9 and for any id without its own case, including negative
                // ones. The context comes from the listener's service field.
                Context context = ((FloatingDownloadClickListener) this.target).service;
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                context.getContentResolver();
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Stays empty when the clipboard holds no primary clip.
                String clipText = "";
                if (primaryClip != null) {
                    // Turn the first clip item into text: its text, the content behind its URI, or its intent
                    CharSequence coerced = clipText;
                    // Only the first item of the clip is read; any further items are ignored.
                    ClipData.Item item = primaryClip.getItemAt(0);
                    item.getUri();
                    CharSequence itemText = item.getText();
                    if (itemText != null) {
                        coerced = itemText;
                    } else {
                        Uri uri = item.getUri();
                        if (uri != null) {
                            FileInputStream stream = null;
                            try {
                                stream = context.getContentResolver()
                                        .openTypedAssetFileDescriptor(uri, "text/*", null)
                                        .createInputStream();
                                Reader reader = new InputStreamReader(stream, "UTF-8");
                                StringBuilder builder = new StringBuilder(128);
                                // Reads 8192 chars at a time until read() returns 0 or -1. Each
                                // chunk is appended to a builder that starts at 128 chars.
                                char[] buffer = new char[8192];
                                int read;
                                while ((read = reader.read(buffer)) > 0) {
                                    builder.append(buffer, 0, read);
                                }
                                coerced = builder.toString();
                            } catch (FileNotFoundException e) {
                                // Not readable as text, so the URI itself is used
                                coerced = uri.toString();
                            } catch (IOException e) {
                                // Any other I/O error is logged, and the exception's text becomes
                                // the clip text.
                                Log.w("ClippedData", "Failure loading text", e);
                                coerced = e.toString();
                            } finally {
                                // The stream is closed whether or not reading failed. A failure to
                                // close is only logged.
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        Log.d("error", new StringBuilder("").append(e.getLocalizedMessage()).toString());
                                    }
                                }
                            }
                        } else {
                            Intent intent = item.getIntent();
                            if (intent != null) {
                                // Flag 1 is Intent.URI_INTENT_SCHEME, so the intent is written as
                                // an "intent:" URI string.
                                coerced = intent.toUri(1);
                            }
                        }
                    }
                    // An item with no text, URI or intent leaves the clip text empty.
                    clipText = coerced.toString();
                }
                MainActivity mainActivity = new MainActivity();
                Bundle bundle = new Bundle();
                bundle.putString("myinstaurl", clipText);
                DownloadMainFragment downloadMainFragment = new DownloadMainFragment();
                downloadMainFragment.setArguments(bundle);
                mainActivity.setmydata(clipText);
                // The download is started with the resolved clip text, and the toast shows that
                // same text. Both still happen when the text is empty.
                DownloadVideosMain.start(context, clipText);
                Toast.makeText(context.getApplicationContext(), "Starting Downlaod From Coppied text  " + clipText, Toast.LENGTH_LONG).show();
                return;
            case 10:
                // The read lock is taken before any check. The finally block releases it on every
                // path, including the early returns below.
                Lock lock = ((TableChangeTracker) this.target).database.readWriteLock.readLock();
                Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
                Set set = EmptyValues.emptySet;
                lock.lock();
                try {
                    // The compareAndSet lets only one run consume a pending refresh. If the
                    // tracker is not initialized or the flag is already false, the run returns
                    // without querying.
                    if (((TableChangeTracker) this.target).ensureInitialized() && ((TableChangeTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        // Inside an open transaction the run returns with nothing read, and the
                        // refresh flag it just cleared stays false.
                        if (!((TableChangeTracker) this.target).database.inTransaction()) {
                            WritableDatabase writableDatabase = ((TableChangeTracker) this.target).database.getOpenHelper().getWritableDatabase();
                            // setTransactionSuccessful is reached only after
                            // readInvalidatedTableIds returns. If that helper throws,
                            // endTransaction rolls back.
                            writableDatabase.beginTransaction();
                            try {
                                Set readInvalidatedTableIds = readInvalidatedTableIds();
                                writableDatabase.setTransactionSuccessful();
                                set = readInvalidatedTableIds;
                            } finally {
                                writableDatabase.endTransaction();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e3) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e3);
                    set = EmptyValues.emptySet;
                } catch (SQLiteException e4) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e4);
                    set = EmptyValues.emptySet;
                } finally {
                    lock.unlock();
                    Objects.requireNonNull((TableChangeTracker) this.target);
                }
                // Observers are notified after the read lock is released, while holding the
                // observerMap monitor. Each entry receives the same set of ids.
                if (!set.isEmpty()) {
                    TableChangeTracker changeTracker = (TableChangeTracker) this.target;
                    synchronized (changeTracker.observerMap) {
                        Iterator iterator = changeTracker.observerMap.iterator();
                        while (true) {
                            MapIterator entries = (MapIterator) iterator;
                            if (!entries.hasNext()) {
                                break;
                            }
                            ((TableObserverEntry) ((Map.Entry) entries.next()).getValue()).notifyTables(set);
                        }
                    }
                    return;
                }
                return;
            case 11:
                // Resets the pager to scroll state 0 before repopulating its pages.
                ViewPagerInternals.setScrollState((ViewPager) this.target, 0);
                ViewPagerInternals.populate((ViewPager) this.target);
                return;
            case 12:
                try {
                    // doWork runs on the current thread. Its result, or any Throwable it throws,
                    // completes mFuture, so the future is settled in both cases.
                    WorkerResult doWork = ((Worker) this.target).doWork();
                    ((Worker) this.target).mFuture.set(doWork);
                    return;
                } catch (Throwable th) {
                    ((Worker) this.target).mFuture.setException(th);
                    return;
                }
            case 13:
                QueryTask queryTask = (QueryTask) this.target;
                BillingResult resultInfo = BillingResults.TIMEOUT;
                // Only complete() is called on the task. The TIMEOUT result read just above is not
                // passed to it.
                queryTask.complete();
                return;
            // Reports a TIMEOUT billing result to the product-details listener.
            case 14:
                ((ProductDetailsResponseListener) this.target).onProductDetailsResponse(BillingResults.TIMEOUT, zzu.zzl());
                return;
            case 15:
                BillingConnection connection = (BillingConnection) this.target;
                // The connection state is reset to 0 and the service reference cleared before the
                // TIMEOUT result is delivered.
                connection.client.connectionState = 0;
                connection.client.service = null;
                connection.onResult(BillingResults.TIMEOUT);
                return;
            case 16:
                // The listener must also be a SwitchFunction. It receives TIMEOUT together with a
                // new empty purchase list.
                PurchasesResponseListener listener = (PurchasesResponseListener) this.target;
                BillingResult resultInfo2 = BillingResults.TIMEOUT;
                ((SwitchFunction) listener).onQueryPurchasesResponse(resultInfo2, new ArrayList());
                return;
            case 17:
                com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) this.target;
                // Registers the request manager with its lifecycle through the internals helper.
                com.bumptech.glide.RequestManagerInternals.addSelfToLifecycle(request);
                return;
            case 18:
                // Drains the reference queue of the resource tracker, handing each dequeued
                // reference to cleanupReference.
                ActiveResourceTracker resourceTracker = (ActiveResourceTracker) this.target;
                Objects.requireNonNull(resourceTracker);
                // remove() blocks until a reference is enqueued. An interrupt (the executor shutting
                // down) is re-asserted on the thread and ends the loop.
                while (true) {
                    try {
                        resourceTracker.cleanupReference((ResourceReference) resourceTracker.referenceQueue.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 19:
                ((MediaView) this.target).removeAllViews();
                ((MediaView) this.target).mAdComponentViewApi = null;
                // Views and the old component API are dropped before a new media view API is
                // created from the constructor params' context. The new API is attached and only
                // then initialized with the params and this view.
                MediaView mediaView = (MediaView) this.target;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                MediaView mediaView2 = (MediaView) this.target;
                mediaView2.attachAdComponentViewApi(mediaView2.mMediaViewApi);
                ((MediaView) this.target).mMediaViewApi.initialize(((MediaView) this.target).mConstructorParams, (MediaView) this.target);
                return;
            case 20:
                // Blanks the static main WebView if one is set, then clears the static field. A
                // null field is handled.
                WebView webView = HtmlParser.mainWebView;
                if (webView != null) {
                    webView.loadUrl("about:blank");
                }
                HtmlParser.setMainWebView(null);
                return;
            case 21:
                // Injects the page script and re-posts itself until the extractor has finished
                WebView webView2 = (WebView) ((WebPageExtractor) this.target).webView;
                // With no WebView, nothing is injected and nothing is re-posted, so the injection
                // loop stops.
                if (webView2 != null) {
                    StringBuilder script = new StringBuilder("javascript: (function() {");
                    WebPageExtractor extractor = (WebPageExtractor) this.target;
                    String str = null;
                    Objects.requireNonNull(extractor);
                    try {
                        // If the UTF-8 encoding is rejected, str stays null, and
                        // StringBuilder.append(null) inserts the text "null" into the script.
                        str = new String(Base64.decode("aWYgKHdpbmRvdy5sb2NhdGlvbi5ocmVmLmluZGV4T2YoJ2Vycm9yLmh0bWwnKSAhPT0gLTEpIHsKICAgIHhHZXR0ZXIuZXJyb3Iod2luZG93LmxvY2F0aW9uLmhyZWYpOwp9IGVsc2UgewogICAgc2Vjb25kcyA9IDA7CiAgICBkaXNwbGF5KCk7CgogICAgdmFyIHJlZ2V4ID0gL2hyZWY9JyguKiknL2dtLAogICAgICAgIHN0ciA9IGRvY3VtZW50LmJvZHkuaW5uZXJIVE1MLAogICAgICAgIG07CgogICAgaWYgKChtID0gcmVnZXguZXhlYyhzdHIpKSAhPT0gbnVsbCkgewogICAgICAgIGRsKG1bMV0pOwogICAgfQoKICAgIGZ1bmN0aW9uIGRsKHVybCkgewogICAgICAgIHZhciBhbmNob3IgPSBkb2N1bWVudC5jcmVhdGVFbGVtZW50KCdhJyk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnaHJlZicsIHVybCk7CiAgICAgICAgYW5jaG9yLnNldEF0dHJpYnV0ZSgnZG93bmxvYWQnLCBkb2N1bWVudC50aXRsZSk7CiAgICAgICAgYW5jaG9yLnN0eWxlLmRpc3BsYXkgPSAnbm9uZSc7CiAgICAgICAgZG9jdW1lbnQuYm9keS5hcHBlbmRDaGlsZChhbmNob3IpOwogICAgICAgIGFuY2hvci5jbGljaygpOwogICAgICAgIGRvY3VtZW50LmJvZHkucmVtb3ZlQ2hpbGQoYW5jaG9yKTsKICAgIH0KCn0=".getBytes("UTF-8"), 0));
                    } catch (UnsupportedEncodingException e5) {
                        e5.printStackTrace();
                    }
                    script.append(str);
                    script.append("})()");
                    // A "javascript:" URL runs the wrapped function in the page that is currently
                    // loaded.
                    webView2.loadUrl(script.toString());
                    WebPageExtractor extractor2 = (WebPageExtractor) this.target;
                    // The same script is re-injected every 100 ms until the extractor's finished
                    // flag is set, for example by case 22.
                    if (!extractor2.finished) {
                        ((Handler) extractor2.handler).postDelayed(this, 100L);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                // Timeout for an extractor. The page is blanked, the extractor is marked finished
                // so case 21 stops re-posting, and its WebView is cleared.
                WebView webView3 = (WebView) ((ExtractorTimeout) this.target).extractor.webView;
                if (webView3 != null) {
                    webView3.loadUrl("about:blank");
                }
                WebPageExtractor extractor3 = ((ExtractorTimeout) this.target).extractor;
                extractor3.finished = true;
                WebPageExtractor.setWebView(extractor3, null);
                return;
            case 23:
                // Same teardown as case 20, applied to the WebView held statically by AppState.
                WebView webView4 = AppState.webView;
                if (webView4 != null) {
                    webView4.loadUrl("about:blank");
                }
                AppState.setWebView(null);
                return;
            case 24:
                // Unlike cases 20 and 23, the background WebView is also destroyed after being
                // blanked.
                WebView webView5 = HtmlParser.backgroundWebView;
                if (webView5 != null) {
                    webView5.loadUrl("about:blank");
                    HtmlParser.backgroundWebView.destroy();
                }
                HtmlParser.setBackgroundWebView(null);
                return;
            // Same reset-then-populate sequence as case 11, applied to a PagerView.
            case 25:
                ((PagerView) this.target).setScrollState(0);
                ((PagerView) this.target).populate();
                return;
            case 26:
                // Reschedules the slider's own auto-scroll runnable.
                SliderView sliderView = (SliderView) this.target;
                // Removing pending callbacks first keeps at most one scheduled run of the slider.
                // Each call restarts the scrollTimeInMillis delay rather than adding another post.
                sliderView.handler.removeCallbacks(sliderView);
                sliderView.handler.postDelayed(sliderView, sliderView.scrollTimeInMillis);
                return;
        }
    }

    /**
     * Argument order is target first, then task id. Nothing checks that the two match.
     */
    public MultiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }
}
