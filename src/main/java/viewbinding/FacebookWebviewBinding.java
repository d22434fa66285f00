/*
 * Binds the views of the activity_facebook_private_webview layout so callers reach them through
 * typed fields instead of repeated lookups. inflate builds the layout with no parent, looks up
 * each required child in a fixed order, and hands the results to the first constructor. The first
 * child that is missing stops the search with an exception that names it. A second constructor
 * fills the same fields from a different set of widget types. That is why several fields are
 * declared as View, ViewGroup or TextView instead of a concrete widget class.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.superdownloadervideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FacebookWebviewBinding {
    /**
     * Declared as ViewGroup so it can hold either the RelativeLayout from inflate or the
     * ScrollView from the second constructor.
     */
    public final ViewGroup rootLayout;
    public final LinearLayout btnBackBrowse;
    public final ImageView btnCloseBrowse;
    public final ImageView btnHomeBrowse;
    public final LinearLayout btnNextBrowse;
    /**
     * Declared as View because the first constructor stores an ImageView here and the second
     * stores a TextView. The same holds for btnLogoutFb.
     */
    public final View btnPasteUrl;
    public final View btnLogoutFb;
    /**
     * Holds a RelativeLayout when built by inflate and a CircleImageView when built by the second
     * constructor.
     */
    public final View llLinkWeb;
    public final TextView txtLinkWeb;
    public final TextView txtNumberClipboard;
    /**
     * Holds a plain View from inflate or a ProgressBar from the second constructor.
     */
    public final View viewStatusBar;
    /**
     * Holds a WebView from inflate or a RecyclerView from the second constructor, so callers must
     * check the runtime type before casting.
     */
    public final ViewGroup webView;

    /**
     * Used by inflate. Each argument goes to the field of the same name.
     */
    public FacebookWebviewBinding(RelativeLayout rootLayout, LinearLayout btnBackBrowse,
                                   ImageView btnCloseBrowse, ImageView btnHomeBrowse,
                                   LinearLayout btnNextBrowse, ImageView btnPasteUrl,
                                   ImageView btnLogoutFb, RelativeLayout llLinkWeb,
                                   TextView txtLinkWeb, TextView txtNumberClipboard,
                                   View viewStatusBar, WebView webView) {
        this.rootLayout = rootLayout;
        this.btnBackBrowse = btnBackBrowse;
        this.btnCloseBrowse = btnCloseBrowse;
        this.btnHomeBrowse = btnHomeBrowse;
        this.btnNextBrowse = btnNextBrowse;
        this.btnPasteUrl = btnPasteUrl;
        this.btnLogoutFb = btnLogoutFb;
        this.llLinkWeb = llLinkWeb;
        this.txtLinkWeb= txtLinkWeb;
        this.txtNumberClipboard = txtNumberClipboard;
        this.viewStatusBar = viewStatusBar;
        this.webView = webView;
    }

    public static FacebookWebviewBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the root comes back detached
        // and the caller must add it to a window or parent.
        View root = inflater.inflate(R.layout.activity_facebook_private_webview, null, false);
        // viewId is set before every lookup. When a lookup returns null, viewId still holds that
        // view's id for the exception message.
        int viewId = R.id.btnBackBrowse;
        // Each cast throws ClassCastException if the layout defines this id with another widget
        // type. A null result skips every deeper branch and falls through to the throw.
        LinearLayout btnBackBrowse = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnBackBrowse);
        if (btnBackBrowse != null) {
            viewId = R.id.btnCloseBrowse;
            ImageView btnCloseBrowse = (ImageView) ViewBindings.findChildViewById(root, R.id.btnCloseBrowse);
            if (btnCloseBrowse != null) {
                viewId = R.id.btnHomeBrowse;
                ImageView btnHomeBrowse = (ImageView) ViewBindings.findChildViewById(root, R.id.btnHomeBrowse);
                if (btnHomeBrowse != null) {
                    viewId = R.id.btnNextBrowse;
                    LinearLayout btnNextBrowse = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btnNextBrowse);
                    if (btnNextBrowse != null) {
                        viewId = R.id.btnPasteUrl;
                        ImageView btnPasteUrl = (ImageView) ViewBindings.findChildViewById(root, R.id.btnPasteUrl);
                        if (btnPasteUrl != null) {
                            viewId = R.id.btnlogoutfb;
                            ImageView btnLogoutFb = (ImageView) ViewBindings.findChildViewById(root, R.id.btnlogoutfb);
                            if (btnLogoutFb != null) {
                                viewId = R.id.llLinkWeb;
                                RelativeLayout llLinkWeb = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.llLinkWeb);
                                if (llLinkWeb != null) {
                                    // rlBottom is only checked for presence. It is not passed to
                                    // the constructor and is not kept.
                                    viewId = R.id.rlBottom;
                                    RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlBottom);
                                    if (rlBottom != null) {
                                        viewId = R.id.txtLinkWeb;
                                        TextView txtLinkWeb = (TextView) ViewBindings.findChildViewById(root, R.id.txtLinkWeb);
                                        if (txtLinkWeb != null) {
                                            viewId = R.id.txtNumberClipboard;
                                            TextView txtNumberClipboard = (TextView) ViewBindings.findChildViewById(root, R.id.txtNumberClipboard);
                                            if (txtNumberClipboard != null) {
                                                viewId = R.id.view_status_bar;
                                                View viewStatusBar = ViewBindings.findChildViewById(root, R.id.view_status_bar);
                                                if (viewStatusBar != null) {
                                                    viewId = R.id.webViewFacebook;
                                                    WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webViewFacebook);
                                                    if (webView != null) {
                                                        // Reached only when all twelve lookups succeed. root
                                                        // is cast to RelativeLayout, so the layout's top
                                                        // element must be one.
                                                        return new FacebookWebviewBinding((RelativeLayout) root, btnBackBrowse, btnCloseBrowse, btnHomeBrowse, btnNextBrowse, btnPasteUrl, btnLogoutFb, llLinkWeb, txtLinkWeb, txtNumberClipboard, viewStatusBar, webView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnHomeBrowse is absent, the first two lookups succeed and viewId ends as
        // R.id.btnHomeBrowse. The message then reads Missing required view with ID: followed by
        // that id's full resource name.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the same fields from a different widget set, and its parameter order differs from the
     * first constructor. Here llLinkWeb receives a CircleImageView, viewStatusBar a ProgressBar
     * and webView a RecyclerView.
     */
    public FacebookWebviewBinding(ScrollView rootLayout, TextView txtLinkWeb,
                                   TextView txtNumberClipboard, ImageView btnCloseBrowse,
                                   CircleImageView llLinkWeb, LinearLayout btnBackBrowse,
                                   LinearLayout btnNextBrowse, ProgressBar viewStatusBar,
                                   TextView btnPasteUrl, TextView btnLogoutFb,
                                   RecyclerView webView, ImageView btnHomeBrowse) {
        this.rootLayout = rootLayout;
        this.txtLinkWeb = txtLinkWeb;
        this.txtNumberClipboard = txtNumberClipboard;
        this.btnCloseBrowse = btnCloseBrowse;
        this.llLinkWeb = llLinkWeb;
        this.btnBackBrowse = btnBackBrowse;
        this.btnNextBrowse = btnNextBrowse;
        this.viewStatusBar = viewStatusBar;
        this.btnPasteUrl = btnPasteUrl;
        this.btnLogoutFb = btnLogoutFb;
        this.webView = webView;
        this.btnHomeBrowse = btnHomeBrowse;
    }
}
