/*
 * Inflates activity_main_newdesign and checks that fourteen child views exist, yet keeps only four
 * references: the root, a WorkSpecHolder built from the ltool toolbar, the extended floating
 * button and the webView_insta WebView. The lookups run in a fixed order, and each one records its
 * id first so the first missing view is named in the thrown exception. The remaining lookups serve
 * only as presence and type checks. Removing any of those views from the layout therefore makes
 * inflate fail, even though nothing reads them afterwards.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.work.WorkSpecHolder;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.superdownloadervideo.R;

public final class MainNewDesignBinding {
    public final RelativeLayout rootLayout;

    /**
     * Wraps the toolbar found under ltool. inflate passes that same toolbar as both of the
     * holder's first two arguments.
     */
    public final WorkSpecHolder toolbarPair;
    public final ExtendedFloatingActionButton subscriptionFab;
    public final WebView webViewInsta;

    /**
     * Values are stored by position: root, toolbar pair,
     * floating button, WebView.
     */
    public MainNewDesignBinding(RelativeLayout rootLayout, WorkSpecHolder toolbarPair,
                                 ExtendedFloatingActionButton subscriptionFab,
                                 WebView webViewInsta) {
        this.rootLayout = rootLayout;
        this.toolbarPair = toolbarPair;
        this.subscriptionFab = subscriptionFab;
        this.webViewInsta = webViewInsta;
    }

    public static MainNewDesignBinding inflate(LayoutInflater inflater) {
        // Inflated detached with a null parent, so adding rootLayout to the screen is left to the
        // caller.
        View root = inflater.inflate(R.layout.activity_main_newdesign, null, false);
        // Starts a chain of nested lookups. Each step sets viewId, fetches and casts the view, and
        // descends only when the result is non-null.
        int viewId = R.id.card1;
        CardView cardView1 = (CardView) ViewBindings.findChildViewById(root, R.id.card1);
        if (cardView1 != null) {
            viewId = R.id.copylinkanddownloadcard;
            CardView copylinkanddownloadcard = (CardView) ViewBindings.findChildViewById(root, R.id.copylinkanddownloadcard);
            if (copylinkanddownloadcard != null) {
                viewId = R.id.fl_adplaceholder;
                FrameLayout fl_adplaceholder = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_adplaceholder);
                if (fl_adplaceholder != null) {
                    viewId = R.id.fly;
                    LinearLayout fly = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fly);
                    if (fly != null) {
                        viewId = R.id.img;
                        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img);
                        if (img != null) {
                            viewId = R.id.instaprivatefbprivate;
                            TextView instaprivatefbprivate = (TextView) ViewBindings.findChildViewById(root, R.id.instaprivatefbprivate);
                            if (instaprivatefbprivate != null) {
                                // This cast throws ClassCastException if the layout's top element
                                // is not a RelativeLayout, before any of the remaining lookups
                                // run.
                                RelativeLayout rootview = (RelativeLayout) root;
                                viewId = R.id.ltool;
                                View ltool = ViewBindings.findChildViewById(root, R.id.ltool);
                                // ltool must be a MaterialToolbar. The cast on the next line
                                // throws otherwise.
                                if (ltool != null) {
                                    MaterialToolbar toolbar = (MaterialToolbar) ltool;
                                    WorkSpecHolder toolbarPair = new WorkSpecHolder(toolbar, toolbar, 15);
                                    viewId = R.id.settingpage;
                                    LinearLayout settingpage = (LinearLayout) ViewBindings.findChildViewById(root, R.id.settingpage);
                                    if (settingpage != null) {
                                        viewId = R.id.subscription_fab;
                                        ExtendedFloatingActionButton subscriptionFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.subscription_fab);
                                        if (subscriptionFab != null) {
                                            viewId = R.id.supportedapps;
                                            LinearLayout supportedapps = (LinearLayout) ViewBindings.findChildViewById(root, R.id.supportedapps);
                                            if (supportedapps != null) {
                                                viewId = R.id.switchddService;
                                                AppCompatCheckBox switchddService = (AppCompatCheckBox) ViewBindings.findChildViewById(root, R.id.switchddService);
                                                if (switchddService != null) {
                                                    viewId = R.id.videwGllery;
                                                    LinearLayout videwGllery = (LinearLayout) ViewBindings.findChildViewById(root, R.id.videwGllery);
                                                    if (videwGllery != null) {
                                                        viewId = R.id.webView_insta;
                                                        WebView webViewInsta = (WebView) ViewBindings.findChildViewById(root, R.id.webView_insta);
                                                        if (webViewInsta != null) {
                                                            viewId = R.id.whatsappcard;
                                                            CardView whatsappcard = (CardView) ViewBindings.findChildViewById(root, R.id.whatsappcard);
                                                            if (whatsappcard != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The cards, frame, image, text view, layouts and
                                                                // check box found above are dropped at this point.
                                                                return new MainNewDesignBinding(rootview, toolbarPair, subscriptionFab, webViewInsta);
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
            }
        }
        // viewId holds the id of the lookup that returned null. For example, it is
        // R.id.whatsappcard when only that card is absent.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
