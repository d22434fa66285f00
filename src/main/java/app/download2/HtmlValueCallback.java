package app.download2;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import download.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.apache.commons.lang3.StringEscapeUtils;
import util.BucketSelector;

/**
 * Splits the text handed to this ValueCallback into media links and starts the downloads once.
 */
public final class HtmlValueCallback implements ValueCallback {
    public final int action;
    public final Handler handler;
    /**
     * A shared one-element flag. Once it is true, callbacks holding the same array start no
     * further downloads.
     */
    public final boolean[] isdownloadstarted;
    public final Ref.ObjectRef listoflink_photos;
    public final Ref.ObjectRef listoflink_videos;
    public final MainActivityNewUi activity;

    public HtmlValueCallback(Ref.ObjectRef linkHolder, Ref.ObjectRef linkHolder2, boolean[] zArr, MainActivityNewUi mainActivityNewUi, Handler handler, int i) {
        this.action = i;
        this.listoflink_photos = linkHolder;
        this.listoflink_videos = linkHolder2;
        this.isdownloadstarted = zArr;
        this.activity = mainActivityNewUi;
        this.handler = handler;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Code 0 and every other code run the same steps.
        switch (this.action) {
            case 0: {
                Ref.ObjectRef linkHolder = this.listoflink_photos;
                Ref.ObjectRef linkHolder2 = this.listoflink_videos;
                boolean[] zArr = this.isdownloadstarted;
                MainActivityNewUi mainActivityNewUi = this.activity;
                Handler handler = this.handler;
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(linkHolder, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(linkHolder2, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(zArr, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler2");
                Log.e("workkkk0", "binding.progressBar reciveing data2 " + s);
                Intrinsics.checkNotNullExpressionValue(s, "html");
                // The input is split on "@_@". Only pieces containing "scontent" or "cdninstagram"
                // are kept.
                for (String str : (List<String>) StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(s, "\"")), new String[]{"@_@"}, false, 0)) {
                    if (StringsKt.contains(str, "scontent", false) || StringsKt.contains(str, "cdninstagram", false)) {
                        // ".jpg" is tested first, so a link containing both ".jpg" and ".mp4" is
                        // filed as a photo. Links containing neither are dropped.
                        if (StringsKt.contains(str, ".jpg", false)) {
                            Log.d("HTMLimg", "" + str);
                            ((ArrayList) linkHolder.element).add(str);
                        } else if (StringsKt.contains(str, ".mp4", false)) {
                            Log.d("HTML vid", "" + str);
                            ((ArrayList) linkHolder2.element).add(str);
                        }
                    }
                }
                // Downloads start only on the first call that finds at least one link. Links found
                // by later calls are still appended but are never downloaded here.
                if (true ^ zArr[0] && (((ArrayList) linkHolder2.element).size() > 0 || ((ArrayList) linkHolder.element).size() > 0)) {
                    mainActivityNewUi.dismissMyDialog();
                    // Clears everything queued on this handler, so no pending post runs once
                    // downloads begin.
                    handler.removeCallbacksAndMessages(null);
                    zArr[0] = true;
                    if (linkHolder2.element != null || linkHolder.element != null || ((ArrayList) linkHolder2.element).size() > 0 || ((ArrayList) linkHolder.element).size() > 0) {
                        // Duplicates are removed, and each holder now points at the new list.
                        linkHolder2.element = BucketSelector.removeDuplicates((ArrayList) linkHolder2.element);
                        linkHolder.element = BucketSelector.removeDuplicates((ArrayList) linkHolder.element);
                        Iterator it = ((ArrayList) linkHolder2.element).iterator();
                        while (it.hasNext()) {
                            String str2 = (String) it.next();
                            // The name is username + "_instagram_" + current millis + "_" +
                            // suffix, saved as ".mp4". Millis is read once per link, so two links
                            // in the same millisecond differ only by suffix.
                            DownloadHelper.download(mainActivityNewUi, str2, mainActivityNewUi.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(str2), ".mp4");
                        }
                        // Videos are queued before photos.
                        Iterator it2 = ((ArrayList) linkHolder.element).iterator();
                        while (it2.hasNext()) {
                            String str3 = (String) it2.next();
                            // Only links containing ".jpg" reach this list, so photos are saved
                            // as ".jpg".
                            DownloadHelper.download(mainActivityNewUi, str3, mainActivityNewUi.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(str3), ".jpg");
                        }
                    }
                }
                return;
            }
            // Identical to code 0.
            default: {
                Ref.ObjectRef linkHolder = this.listoflink_photos;
                Ref.ObjectRef linkHolder2 = this.listoflink_videos;
                boolean[] zArr = this.isdownloadstarted;
                MainActivityNewUi mainActivityNewUi = this.activity;
                Handler handler = this.handler;
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(linkHolder, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(linkHolder2, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(zArr, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler2");
                Log.e("workkkk0", "binding.progressBar reciveing data2 " + s);
                Intrinsics.checkNotNullExpressionValue(s, "html");
                for (String str : (List<String>) StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(s, "\"")), new String[]{"@_@"}, false, 0)) {
                    if (StringsKt.contains(str, "scontent", false) || StringsKt.contains(str, "cdninstagram", false)) {
                        if (StringsKt.contains(str, ".jpg", false)) {
                            Log.d("HTMLimg", "" + str);
                            ((ArrayList) linkHolder.element).add(str);
                        } else if (StringsKt.contains(str, ".mp4", false)) {
                            Log.d("HTML vid", "" + str);
                            ((ArrayList) linkHolder2.element).add(str);
                        }
                    }
                }
                if (true ^ zArr[0] && (((ArrayList) linkHolder2.element).size() > 0 || ((ArrayList) linkHolder.element).size() > 0)) {
                    mainActivityNewUi.dismissMyDialog();
                    handler.removeCallbacksAndMessages(null);
                    zArr[0] = true;
                    if (linkHolder2.element != null || linkHolder.element != null || ((ArrayList) linkHolder2.element).size() > 0 || ((ArrayList) linkHolder.element).size() > 0) {
                        linkHolder2.element = BucketSelector.removeDuplicates((ArrayList) linkHolder2.element);
                        linkHolder.element = BucketSelector.removeDuplicates((ArrayList) linkHolder.element);
                        Iterator it = ((ArrayList) linkHolder2.element).iterator();
                        while (it.hasNext()) {
                            String str2 = (String) it.next();
                            DownloadHelper.download(mainActivityNewUi, str2, mainActivityNewUi.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(str2), ".mp4");
                        }
                        Iterator it2 = ((ArrayList) linkHolder.element).iterator();
                        while (it2.hasNext()) {
                            String str3 = (String) it2.next();
                            DownloadHelper.download(mainActivityNewUi, str3, mainActivityNewUi.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(str3), ".jpg");
                        }
                    }
                }
                return;
            }
        }
    }
}
