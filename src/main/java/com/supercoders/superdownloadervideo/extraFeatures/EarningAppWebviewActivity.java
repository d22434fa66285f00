package com.supercoders.superdownloadervideo.extraFeatures;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.TargetTaskRunnable;
import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import app.ui.AppWebViewClient;

/**
 * The earn-money page in a screen of the app (app/ui/AppWebViewClient.java mode 1 keeps its links here and shows the
 * loading bar). Back goes back in the page; at its first page, a second back within two seconds closes the screen
 * (androidx/activity/TargetTaskRunnable.java case 11 clears pending).
 */
public final class EarningAppWebviewActivity extends AppCompatActivity {
    public final String tag = "EarningAppWebview";
    public Binding binding;
    public boolean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_webview);
        binding = new Binding(getWindow().getDecorView());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new AppWebViewClient(this));
        binding.webView.loadUrl(getString(R.string.earn_money_url));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if (pending) {
            super.onBackPressed();
        } else {
            pending = true;
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new TargetTaskRunnable(this, 11), 2000);
        }
    }

    /** The views of activity_earning_webview.xml. */
    public static final class Binding {
        public final WebView webView;
        public final ProgressBar progressBar;

        Binding(View root) {
            webView = root.findViewById(R.id.webView);
            progressBar = root.findViewById(R.id.progressBar);
        }
    }
}
