/*
 * One class stands in for many small callbacks. Each shared instance is fixed to a kind from 1 to
 * 20, which selects a branch inside the switching methods. extract returns device and app facts as
 * strings, apply turns reports and metrics into bytes, and the task callbacks log or return fixed
 * results. The listener methods forward billing, reward and permission results to static handlers
 * on the activities and fragment. Methods without a switch behave the same for every kind, and any
 * kind a switch does not name falls to its default branch.
 */
package app.work;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Editable;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.Functions;

import util.AppLogger;
import app.ads2.AdManager;
import kotlin.collections.CollectionsKt;
import androidx.arch.core.util.Function;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

public final class SwitchFunction implements Function, LibraryVersionComponent.VersionExtractor, Transformer, Continuation, SuccessContinuation, OnCompleteListener, OnFailureListener, PurchasesResponseListener, OnUserEarnedRewardListener, ActivityResultCallback, Functions.FailableConsumer {
    /**
     * Twenty shared instances, one per kind from 1 to 20; kind 0 and any other value come only
     * from the public constructor.
     */
    public static final SwitchFunction FIRST = new SwitchFunction(1);
    public static final SwitchFunction SECOND = new SwitchFunction(2);
    public static final SwitchFunction THIRD = new SwitchFunction(3);
    public static final SwitchFunction FOURTH = new SwitchFunction(4);
    public static final SwitchFunction FIFTH = new SwitchFunction(5);
    public static final SwitchFunction SIXTH = new SwitchFunction(6);
    public static final SwitchFunction SEVENTH = new SwitchFunction(7);
    public static final SwitchFunction EIGHTH = new SwitchFunction(8);
    public static final SwitchFunction NINTH = new SwitchFunction(9);
    public static final SwitchFunction TENTH = new SwitchFunction(10);
    public static final SwitchFunction ELEVENTH = new SwitchFunction(11);
    public static final SwitchFunction TWELFTH = new SwitchFunction(12);
    public static final SwitchFunction THIRTEENTH = new SwitchFunction(13);
    public static final SwitchFunction FOURTEENTH = new SwitchFunction(14);
    public static final SwitchFunction FIFTEENTH = new SwitchFunction(15);
    public static final SwitchFunction SIXTEENTH = new SwitchFunction(16);
    public static final SwitchFunction SEVENTEENTH = new SwitchFunction(17);
    public static final SwitchFunction EIGHTEENTH = new SwitchFunction(18);
    public static final SwitchFunction NINETEENTH = new SwitchFunction(19);
    public static final SwitchFunction TWENTIETH = new SwitchFunction(20);

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 gives the target SDK as decimal text, or empty text when there is no ApplicationInfo.
     * Kind 3 defers to the registrar, kind 4 reports the device type, and any other kind reports
     * the installer package.
     */
    @Override
    public final String extract(Object obj) {
        switch (this.kind) {
            case 2:
                ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
                if (applicationInfo != null) {
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                return "";
            case 3:
                return FirebaseCommonRegistrar.getMinSdkVersion((Context) obj);
            case 4: {
                Context context = (Context) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                // Features are checked in order, so a device reporting both television and watch
                // gives tv. Embedded is only checked from API 26 (O) onward, and no match gives
                // empty text.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                } else if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            }
            default:
                Context context = (Context) obj;
                // A null installer name gives empty text; otherwise the name passes through
                // safeValue first.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
        }
    }

    /**
     * Kind 6 serialises a crash report to JSON and returns its UTF-8 bytes, and kind 8
     * protobuf-encodes a messaging event. Any other kind except 0 returns the PerfMetric's bytes,
     * so a different input type fails with ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = null;
        switch (this.kind) {
            case 0:
                // Kind 0: a null list returns null, and an empty list returns a new empty list
                // sized by collectionSizeOrDefault.
                Iterable iterable = (List) obj;
                if (iterable != null) {
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    if (iterator.hasNext()) {
                        AppLogger.checkCast(iterator.next());
                        throw null;
                    }
                }
                return arrayList;
            case 6:
                return DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
            case 8:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
                Objects.requireNonNull(messagingClientEventExtension);
                ProtobufEncoder protobufEncoder = ProtoEncoderDoNotUse.ENCODER;
                Objects.requireNonNull(protobufEncoder);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Encodes into an in-memory stream. An IOException is ignored, and whatever bytes
                // were written so far are returned.
                try {
                    protobufEncoder.encode(messagingClientEventExtension, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                return ((PerfMetric) obj).toByteArray();
        }
    }

    /**
     * Only a successful task logs the current interstitial id to standard error; an unsuccessful
     * task produces no output.
     */
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            ((Boolean) task.getResult()).booleanValue();
            System.err.println("failedloadidss done-----------4-4-3-242-- -----------------------------= "+ AdManager.interstitialId);
        }
    }

    /**
     * Logs the stack trace and the interstitial id; nothing is rethrown.
     */
    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
        System.err.println("failedloadidss falier = "+AdManager.interstitialId);
    }

    /**
     * Ignores the task and always returns 403, boxed as an Integer.
     */
    @Override
    public final Object then(Task task) {
        return 403;
    }

    /**
     * Kind 10 expects a ConfigContainer and every other kind a FetchResponse; the cast is the only
     * check. Both branches return an already completed task with a null result.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 10:
                ConfigContainer configContainer = (ConfigContainer) obj;
                return Tasks.forResult(null);
            default:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.forResult(null);
        }
    }
    /**
     * Kind 14 sends the billing result and purchases to MainActivity; every other kind sends them
     * to MainActivityNewUi.
     */
    public final void onQueryPurchasesResponse(BillingResult purchaseResult, List list) {
        switch (this.kind) {
            case 14:
                MainActivity.handlePurchases(purchaseResult, list);
                return;
            default:
                MainActivityNewUi.handlePurchases(purchaseResult, list);
                return;
        }
    }

    /**
     * Never returns normally: Functions.rethrow throws the given throwable, so callers receive it
     * from accept.
     */
    @Override
    public final void accept(Object throwable) {
        Functions.rethrow((Throwable) throwable);
    }

    /**
     * Every kind forwards the permission result map unchanged.
     */
    @Override
    public final void onActivityResult(Object obj) {
        MainActivityNewUi.onPermissionsResult((Map) obj);
    }

    /**
     * A null Editable counts as length 0.
     */
    public final int countLength(Editable editable) {
        return editable != null ? editable.length() : 0;
    }


    /**
     * Kinds 15 and 16 go to the two MainActivityNewUi handlers; any other kind goes to
     * DownloadMainFragment.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 15:
                MainActivityNewUi.onRewardEarned(rewardItem);
                return;
            case 16:
                MainActivityNewUi.onExtraRewardEarned(rewardItem);
                return;
            default:
                DownloadMainFragment.onRewardEarned(rewardItem);
                return;
        }
    }
}
