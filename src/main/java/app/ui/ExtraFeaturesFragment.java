/*
 * Builds the extra-features screen by inflating a layout and checking a fixed sequence of child
 * ids; the first id that is absent aborts with a NullPointerException naming it. When the fragment
 * is attached, it starts an interstitial load, hides one card and gives four views
 * FeatureClickListeners with action codes 0 to 3. It also replaces adState with the value stored
 * in InAppAdsPrefs. showAdmobAds, which the listeners call back into, shows an interstitial only
 * while adState equals "nnn", and "nnn" is also the default before onCreateView runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.ads2.AdManager;
import app.ads2.InAppAdsPrefs;
import app.download2.FullScreenAdCallback;

import com.superdownloadervideo.R;

/**
 * Hosts the "extra feature" cards (live wallpaper, insta followers,
 * earn-money, insta bulk). Clicks are handled by {@link FeatureClickListener};
 * some of them also show an interstitial via {@link #showAdmobAds()}.
 */
public class ExtraFeaturesFragment extends Fragment {

    // ── Vars ────────────────────────────────────────────────
    public String adState = "nnn";

    // ── Fragment methods ───────────────────────────────────

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_extra_features, container, false);

        // ── Views ───────────────────────────────────────────
        // Every required view is checked; the first missing one is reported.
        int missingId = R.id.bankcardId;
        // missingId is set to each id before that id is looked up, so when any lookup returns
        // null, control reaches the throw with missingId naming exactly that view. For example, if
        // btn_one is absent, the message names btn_one.
        if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bankcardId) != null) {
            missingId = R.id.btn_one;
            LinearLayout btnOne = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_one);
            if (btnOne != null) {
                missingId = R.id.card_extra;
                CardView cardExtra = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_extra);
                if (cardExtra != null) {
                    missingId = R.id.card_instafollowers;
                    // card_instafollowers, facebookprivate and ll are only checked for presence;
                    // their references are never kept or wired.
                    if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_instafollowers) != null) {
                        missingId = R.id.earnmoneycard;
                        LinearLayout earnMoneyCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.earnmoneycard);
                        if (earnMoneyCard != null) {
                            missingId = R.id.facebookprivate;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.facebookprivate) != null) {
                                missingId = R.id.instabulkcard;
                                LinearLayout instabulkCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.instabulkcard);
                                if (instabulkCard != null) {
                                    missingId = R.id.instafollowers;
                                    LinearLayout instaFollowers = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.instafollowers);
                                    if (instaFollowers != null) {
                                        missingId = R.id.ll;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll) != null) {
                                            // Assumes the layout root is a ScrollView; any other
                                            // root type throws ClassCastException here.
                                            ScrollView scrollView = (ScrollView) rootView;

                                            // ── Logic ───────────────────────────────────────────
                                            if (isAdded()) {
                                                AdManager.loadInterstitial(requireActivity());
                                                // Each code picks a branch in
                                                // FeatureClickListener.onClick; the 3 given to
                                                // instabulkCard falls through to that switch's
                                                // default branch.
                                                btnOne.setOnClickListener(new FeatureClickListener(this, 0));
                                                instaFollowers.setOnClickListener(new FeatureClickListener(this, 1));
                                                cardExtra.setVisibility(View.GONE);
                                                earnMoneyCard.setOnClickListener(new FeatureClickListener(this, 2));
                                                instabulkCard.setOnClickListener(new FeatureClickListener(this, 3));
                                                // Any stored value other than "nnn" turns
                                                // showAdmobAds into a no-op.
                                                adState = new InAppAdsPrefs(requireActivity()).getInAppAds();
                                            }
                                            return scrollView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ── Admob Ads ──────────────────────────────────────────

    public final void showAdmobAds() {
        // String equality, not identity: a stored "nnn" read from preferences still enables ads.
        if (adState.equals("nnn")) {
            AdManager.showInterstitial(
                    requireActivity(),
                    new FullScreenAdCallback(this, 1));
        }
    }
}
