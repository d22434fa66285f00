package util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

/**
 * The app's static helpers: ad bucket choice, toasts, file names from media links, the shared
 * Instagram cookie and the purchase flag.
 */
public final class BucketSelector {
    // The bucket chosen at start-up by the splash screen's setup thread
    public static int bucket;
    // Set by the subscription check of the main screen
    public static boolean hasPurchase;
    // The Instagram session cookie the fetch threads send
    public static String cookies = "";
    // Browser user agents the Instagram fetch tries one after another
    public static final String[] UserAgentsList = {
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36",
            "Mozilla/5.0 (Linux; Android 12; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.1 Safari/605.1.15"
    };

    private static final Random random = new Random();

    private BucketSelector() {
    }

    /** A bucket in 0..n-1, picked at random, so that ad units share the traffic. */
    public static int select(int n) {
        return random.nextInt(n);
    }

    /** The start-up bucket: one of two. */
    public static int select() {
        return select(2);
    }

    /** Shows a short toast on the main thread, from any thread. */
    public static void showToast(Context context, String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** The list without repeated entries, in first-seen order. */
    public static ArrayList removeDuplicates(ArrayList list) {
        return new ArrayList(new LinkedHashSet(list));
    }

    /** The last path segment of a media link, without query and extension: ".../v/abc_n.mp4?x=1" gives "abc_n". */
    public static String fileNameFromUrl(String url) {
        String name = Uri.parse(url.trim()).getLastPathSegment();
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Every link of the anchors in an HTML fragment, each once, in page order. */
    public static List extractMediaLinks(String html) {
        ArrayList links = new ArrayList();
        for (Element anchor : Jsoup.parse(html).select("a[href]")) {
            links.add(anchor.attr("href"));
        }
        return removeDuplicates(links);
    }
}
