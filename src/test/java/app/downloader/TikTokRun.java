package app.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The TikTok tests: a link pasted, a method of its method dialog chosen, the screen that opens, its page's answers. */
public final class TikTokRun {
    public final SiteRun run = new SiteRun();

    public TikTokRun(String link) {
        DownloadVideosMain.start(run.screen, link);
    }

    /** Chooses "Method n" of the method dialog. */
    public TikTokRun method(int n) {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tiktokMethods)).getChildAt(n).performClick();
        idle(0);
        return this;
    }

    /** The screen the app started, started as Android would. */
    public <T extends Activity> T opened(Class<T> type) {
        Intent next = shadowOf(run.screen).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The page in the WebView finished loading url, and ms went by. */
    public static void pageLoaded(WebView web, String url, long ms) {
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle(ms);
    }

    /** The page answers the last script run in it with json. */
    public static void answer(WebView web, String json) {
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(json);
        idle(0);
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
