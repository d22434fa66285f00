/*
 * Receives the result of a WebView script as a string and does one of two things, depending on
 * which constructor built it: it schedules a DelayedHtmlTask on the handler, or it parses a list
 * of links separated by "@_@". Parsed links are sorted into video and photo lists by substring
 * rules. The first time any link has been collected while the started flag is false, it cancels
 * the handler's pending work, dismisses the fragment's dialog and hands every collected link to
 * DownloadHelper. The shared BooleanRef and lists carry this state across repeated callbacks.
 */
package app.download.instagram;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import util.BucketSelector;
import kotlin.jvm.internal.Intrinsics;
import app.download2.LogValueCallback;
import kotlin.jvm.internal.Ref;
import app.tasks.DelayedHtmlTask;
import kotlin.text.StringsKt;
import org.apache.commons.lang3.StringEscapeUtils;
import viewbinding.SearchLayoutBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinkParseCallback implements ValueCallback {
      /**
       * Set by the constructor, not passed in: the handler-first constructor sets 0 and the
       * fragment-first one sets 1.
       */
      public final int step;

      public final Ref.BooleanRef isDownloadStarted;

      public final Handler handler;

      public final DownloadMainFragment fragment;

      /**
       * Caller-owned list that this callback appends to and never clears, so its entries build up
       * across callbacks.
       */
      public final ArrayList listVideos;

      /**
       * Caller-owned list handled the same way as the video list.
       */
      public final ArrayList listPhotos;

      public LinkParseCallback(Handler handler, DownloadMainFragment fragment, ArrayList htmlVideoLinks, ArrayList htmlPhotoLinks, Ref.BooleanRef isDownloadStartedFlag) {
            this.step = 0;
            this.handler = handler;
            this.fragment = fragment;
            this.listVideos = htmlVideoLinks;
            this.listPhotos = htmlPhotoLinks;
            this.isDownloadStarted = isDownloadStartedFlag;
      }

      public LinkParseCallback(DownloadMainFragment fragment, ArrayList htmlVideoLinks, ArrayList htmlPhotoLinks, Ref.BooleanRef isDownloadStartedFlag, Handler handler) {
            this.step = 1;
            this.fragment = fragment;
            this.listVideos = htmlVideoLinks;
            this.listPhotos = htmlPhotoLinks;
            this.isDownloadStarted = isDownloadStartedFlag;
            this.handler = handler;
      }

      // Step 0 schedules the next scan; otherwise the "@_@"-joined links are sorted into videos and photos and downloaded once.
      @Override
      public final void onReceiveValue(Object rawResult) {
            String result = (String) rawResult;
            if (this.step == 0) {
                  Handler handler = this.handler;
                  DownloadMainFragment fragment = this.fragment;
                  ArrayList htmlVideoLinks = this.listVideos;
                  ArrayList htmlPhotoLinks = this.listPhotos;
                  Ref.BooleanRef isDownloadStartedFlag = this.isDownloadStarted;
                  Intrinsics.checkNotNullParameter(handler, "$handler2");
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  Intrinsics.checkNotNullParameter(htmlVideoLinks, "$listoflink_videos");
                  Intrinsics.checkNotNullParameter(htmlPhotoLinks, "$listoflink_photos");
                  Intrinsics.checkNotNullParameter(isDownloadStartedFlag, "$isdownloadstarted");
                  Log.e("workkkk0", "binding!!.progressBar reciveing data " + result);
                  try {
                        // Step 0 only logs the result and schedules a DelayedHtmlTask with
                        // argument 3, 2 s later.
                        handler.postDelayed(new DelayedHtmlTask(fragment, handler, htmlVideoLinks, htmlPhotoLinks, isDownloadStartedFlag, 3), DelayedHtmlTask.DEFAULT_DELAY);
                  } catch (Exception ex) {
                        ex.printStackTrace();
                        // If posting throws, the stack trace is printed and the fragment's
                        // dismissMyDialogErrorToastFrag is called instead.
                        fragment.dismissMyDialogErrorToastFrag();
                  }
            } else {
                  DownloadMainFragment fragment = this.fragment;
                  ArrayList htmlVideoLinks = this.listVideos;
                  ArrayList htmlPhotoLinks = this.listPhotos;
                  Ref.BooleanRef isDownloadStartedFlag = this.isDownloadStarted;
                  Handler handler = this.handler;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  Intrinsics.checkNotNullParameter(htmlVideoLinks, "$listoflink_videos");
                  Intrinsics.checkNotNullParameter(htmlPhotoLinks, "$listoflink_photos");
                  Intrinsics.checkNotNullParameter(isDownloadStartedFlag, "$isdownloadstarted");
                  Intrinsics.checkNotNullParameter(handler, "$handler2");
                  Log.e("workkkk0", "binding!!.progressBar reciveing data " + result);
                  SearchLayoutBinding binding = fragment.binding;
                  Intrinsics.checkNotNull(binding);
                  // Clicks the element with id closeModalBtn. If no such element exists, the
                  // script fails inside the page, but the parsing below still runs, because
                  // evaluateJavascript does not wait for the script.
                  binding.webView.evaluateJavascript("javascript:(function() { var bbb = document.getElementById('closeModalBtn');bbb.click();})();", LogValueCallback.LOG_BINDING_NOT_NULL);
                  // Throws if the script returned null.
                  Intrinsics.checkNotNullExpressionValue(result, "html");
                  // The raw value is a JSON string literal. removeSurrounding strips the outer
                  // quotes only when both are present, unescapeJson turns sequences such as \/ and
                  // \" back into plain characters, and the text is then split on "@_@" with no
                  // limit. For "a@_@b" in quotes this gives [a, b]. An empty result gives one
                  // empty string, which neither rule below accepts.
                  for (String link : (List<String>) StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(result, "\"")), new String[]{"@_@"}, false, 0)) {
                        // Video rule: the link contains "/?token=" and none of the four excluded
                        // path fragments. Matching is case-sensitive, because ignoreCase is false.
                        if (StringsKt.contains(link, "/?token=", false) && !StringsKt.contains(link, "/instagram-story-download", false) && !StringsKt.contains(link, "/instagram-reels-video-download", false) && !StringsKt.contains(link, "/instagram-photo-download", false) && !StringsKt.contains(link, "/instagram-story-viewer", false)) {
                              Log.d("HTML vid", "" + link);
                              htmlVideoLinks.add(link);
                        }
                        // Photo rule: the link contains "instagram" but neither "/?token=" nor any
                        // of the four excluded fragments, so no link can enter both lists. A link
                        // that matches neither rule is dropped.
                        if (StringsKt.contains(link, "instagram", false) && !StringsKt.contains(link, "/?token=", false) && !StringsKt.contains(link, "/instagram-story-download", false) && !StringsKt.contains(link, "/instagram-reels-video-download", false) && !StringsKt.contains(link, "/instagram-photo-download", false) && !StringsKt.contains(link, "/instagram-story-viewer", false)) {
                              Log.d("HTMLimg", "" + link);
                              htmlPhotoLinks.add(link);
                        }
                  }
                  // Downloads start only once per flag. Setting element to true here makes later
                  // callbacks skip this block, although they still append to the lists.
                  if (!isDownloadStartedFlag.element && (htmlVideoLinks.size() > 0 || htmlPhotoLinks.size() > 0)) {
                        fragment.dismissMyDialogFrag();
                        // Passing null removes every pending callback and message on this handler,
                        // which stops the rescans posted on it before the downloads begin.
                        handler.removeCallbacksAndMessages(null);
                        isDownloadStartedFlag.element = true;
                        Iterator videoIterator = htmlVideoLinks.iterator();
                        while (videoIterator.hasNext()) {
                              String videoLink = (String) videoIterator.next();
                              FragmentActivity activity = fragment.myselectedActivity;
                              Intrinsics.checkNotNull(activity);
                              // Each file name joins the fragment's username, "_instagram_", the
                              // current time in milliseconds and a name taken from the link;
                              // videos get ".mp4". The time is read for each link, so names within
                              // one batch can share the same millisecond.
                              download.DownloadHelper.download(activity, videoLink, fragment.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(videoLink), ".mp4");
                        }
                        Iterator photoIterator = htmlPhotoLinks.iterator();
                        while (photoIterator.hasNext()) {
                              String photoLink = (String) photoIterator.next();
                              FragmentActivity activity = fragment.myselectedActivity;
                              Intrinsics.checkNotNull(activity);
                              // Photos use the same name pattern with ".png", whatever the source
                              // format is.
                              download.DownloadHelper.download(activity, photoLink, fragment.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(photoLink), ".png");
                        }
                  }
            }
      }

}
