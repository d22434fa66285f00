package app.tasks;

import android.os.Handler;

import java.util.ArrayList;

import app.download2.LinkCollectorRunnable;
import kotlin.jvm.internal.Ref;

/**
 * The next scan of a story-viewer page in a hidden WebView, posted 2 s after the last one: it asks
 * the page for its links again (app/download2/LinkCollectorRunnable.java). Kind 2 scans the new
 * main screen's WebView (owner MainActivityNewUi), any other kind the paste-a-link page's
 * (owner DownloadMainFragment).
 */
public final class DelayedHtmlTask implements Runnable {
    // How long after the last scan the next one is posted (HtmlLinkCallback, LinkParseCallback)
    public static final int DEFAULT_DELAY = 2000;

    public final Object owner;
    public final Handler handler;
    public final ArrayList videoLinks;
    public final ArrayList photoLinks;
    public final Ref.BooleanRef downloadStarted;
    public final int kind;

    public DelayedHtmlTask(Object owner, Handler handler, ArrayList videoLinks, ArrayList photoLinks, Ref.BooleanRef downloadStarted, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.videoLinks = videoLinks;
        this.photoLinks = photoLinks;
        this.downloadStarted = downloadStarted;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new LinkCollectorRunnable(owner, videoLinks, photoLinks, downloadStarted, handler, kind == 2 ? 0 : 1).run();
    }
}
