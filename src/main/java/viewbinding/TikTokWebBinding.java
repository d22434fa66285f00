package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.superdownloadervideo.R;

/**
 * Binding for the TikTok download screens that show a site's page (activity_tiktok_web.xml): the loading bar, the
 * screen's button and the page.
 */
public final class TikTokWebBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final Button webButton;
    public final WebView webView;

    private TikTokWebBinding(View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webButton = root.findViewById(R.id.webButton);
        this.webView = root.findViewById(R.id.webView);
    }

    public static TikTokWebBinding inflate(LayoutInflater inflater) {
        return new TikTokWebBinding(inflater.inflate(R.layout.activity_tiktok_web, null, false));
    }
}
