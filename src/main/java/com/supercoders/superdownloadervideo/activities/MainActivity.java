package com.supercoders.superdownloadervideo.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.activities.newUi.SettingActivity;
import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdManager;
import app.callbacks.AdInitListener;
import app.callbacks.BottomBarSelectionListener;
import app.callbacks.DialogActionListener;
import app.callbacks.MainDialogClickListener;
import app.callbacks.MainMenuClickListener;
import app.callbacks.PurchaseCallback;
import app.callbacks.TabPagerAdapter;
import app.callbacks.ViewClickHandler;
import app.work.SwitchFunction;
import util.BucketSelector;
import viewbinding.MainActivityBinding;

/**
 * The main screen of the old UI: the banner slider, four pages picked with the bottom bar
 * (app/callbacks/TabPagerAdapter.java mode 0: the paste-a-link page with the Instagram stories, then
 * how-to pages for videos and photos, then the last saved video), the subscribe button and the
 * menu. Its menu, dialogs and buttons reach the static handlers below through
 * app/callbacks/MainMenuClickListener.java, MainDialogClickListener.java, DialogActionListener.java
 * and ViewClickHandler.java kind 4.
 */
public final class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    private static final int PERMISSION_REQUEST = 300;

    // A link handed over for download (the floating download button), taken by the paste-a-link page
    public static String mydata = "";

    public MainActivityBinding binding;
    public BillingClient billingClient;
    // The subscription plans the store offers
    public List<ProductDetails> subscribePackages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        AdManager.initialize(this);
        AdManager.setupSlider(this, binding.bannerContainer, 0);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 4, 0));
        binding.viewPager.addOnPageChangeListener(new BottomBarSelectionListener(this, 3));
        binding.bottomNavBar.setOnItemSelectedListener(position -> {
            binding.viewPager.setCurrentItem(position);
            return true;
        });
        binding.subscriptionFab.setOnClickListener(new ViewClickHandler(this, 4));
        MobileAds.initialize(this, new AdInitListener(this, 0));

        billingClient = BillingClient.newBuilder(this).setListener(MainActivity::handlePurchases).enablePendingPurchases().build();
        billingClient.startConnection(new PurchaseCallback(this, 1));

        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.POST_NOTIFICATIONS
                : Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : null;
        if (permission != null && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this).setTitle(R.string.permission_title).setMessage(R.string.permission_message)
                    .setPositiveButton(R.string.allow, new MainDialogClickListener(this, 4))
                    .setNegativeButton(R.string.deny, new MainDialogClickListener(this, 5))
                    .show();
        }
        // An update the store offers is announced (Play Core; without a store the check just fails)
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !isFinishing()) {
                new AlertDialog.Builder(this).setTitle(R.string.update_title).setMessage(R.string.update_message)
                        .setPositiveButton(R.string.update, new MainDialogClickListener(this, 6))
                        .setNegativeButton(R.string.later, null)
                        .show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the subscription screen: which subscriptions does the user hold now?
        if (billingClient.isReady()) {
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, SwitchFunction.FOURTEENTH);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.menu).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Dialog menu = new Dialog(this);
        menu.setContentView(R.layout.dialog_menu_newui);
        menu.findViewById(R.id.menu_premium).setVisibility(View.GONE);
        int[] entries = {R.id.menu_home, R.id.menu_gallery, R.id.menu_settings, R.id.menu_share, R.id.menu_rate,
                R.id.menu_privacy, R.id.menu_feedback, R.id.menu_howto, R.id.menu_close};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).setOnClickListener(new MainMenuClickListener(this, menu, i));
        }
        menu.show();
        return true;
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setTitle(R.string.exit_title).setMessage(R.string.exit_message)
                .setPositiveButton(R.string.yes, new MainDialogClickListener(this, 0))
                .setNegativeButton(R.string.no, new MainDialogClickListener(this, 1))
                .show();
    }

    /** Hands a link over for download: the paste-a-link page takes it when it opens. */
    public void setmydata(String link) {
        mydata = link;
    }

    /** Asks the store for the subscription plans; they are kept in subscribePackages. */
    public void loadAllSubscribePackage() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : getResources().getStringArray(R.array.subscription_ids)) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> subscribePackages = details);
    }

    /** Shows whether the user is subscribed: no subscribe button and no ads then. */
    public void showSubscriptionState() {
        binding.subscriptionFab.setVisibility(BucketSelector.hasPurchase ? View.GONE : View.VISIBLE);
        getSharedPreferences("whatsapp_pref", 0).edit().putString("inappads", BucketSelector.hasPurchase ? "yyy" : "nnn").apply();
    }

    /** The subscriptions the user holds (app/work/SwitchFunction.java kind 14, and purchases made here). */
    public static void handlePurchases(BillingResult result, List purchases) {
        BucketSelector.hasPurchase = purchases != null && !purchases.isEmpty();
    }

    /** The ads SDK is ready (app/callbacks/AdInitListener.java kind 0): the first interstitial loads. */
    public static void handleAdInitialization(MainActivity activity, InitializationStatus status) {
        AdManager.loadInterstitial(activity);
    }

    /** The subscribe button (app/callbacks/ViewClickHandler.java kind 4). */
    public static void handleClick(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }

    // ---- the menu dialog's entries (app/callbacks/MainMenuClickListener.java modes 0 to 8) ----

    /** Home: the paste-a-link page. */
    public static void onMenuHomeClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.binding.viewPager.setCurrentItem(0);
    }

    public static void onMenuGalleryClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, GalleryActivity.class));
    }

    public static void onMenuSettingsClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    /** Shares the app's store link. */
    public static void onMenuShareClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        MainActivityNewUi.shareApp(activity);
    }

    /** Rate us: asks first. */
    public static void onMenuRateClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        new AlertDialog.Builder(activity).setTitle(R.string.menu_rate).setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new MainDialogClickListener(activity, 2))
                .setNegativeButton(R.string.later, new MainDialogClickListener(activity, 3))
                .show();
    }

    public static void onMenuPrivacyClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    /** Feedback: an e-mail to the support address. */
    public static void onMenuFeedbackClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        MainActivityNewUi.mailFeedback(activity);
    }

    /** How to download: a notice, closed by app/callbacks/DialogActionListener.java ACTION_0. */
    public static void onMenuHowToClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        new AlertDialog.Builder(activity).setTitle(R.string.menu_howto).setMessage(R.string.howto_text)
                .setPositiveButton(R.string.ok, DialogActionListener.ACTION_0).show();
    }

    public static void onMenuCloseClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    // ---- alert dialog buttons (app/callbacks/MainDialogClickListener.java modes 0 to 6) ----

    /** Exit dialog, "Yes". */
    public static void onExitConfirmClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onExitCancelClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Rate dialog, "Rate now": the app's store page. */
    public static void onRateConfirmClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        openStorePage(activity);
    }

    public static void onRateCancelClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Permission dialog, "Allow": the system asks. */
    public static void onPermissionAllowClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.POST_NOTIFICATIONS : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        activity.requestPermissions(new String[]{permission}, PERMISSION_REQUEST);
    }

    /** Permission dialog, "Deny": downloads still run, without that permission. */
    public static void onPermissionDenyClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        BucketSelector.showToast(activity, activity.getString(R.string.permission_denied));
    }

    /** Update dialog, "Update": the app's store page. */
    public static void onUpdateConfirmClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        openStorePage(activity);
    }

    /** A notice's "OK" (app/callbacks/DialogActionListener.java ACTION_0). */
    public static void onNoticeDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void openStorePage(MainActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "no store app", e);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
