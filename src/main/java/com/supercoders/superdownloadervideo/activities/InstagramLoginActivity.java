/*
 * Sends the typed username and password to Instagram's web login on a background thread, reads the
 * user id from the JSON reply and the sessionid from its cookies, and stores both through
 * InstagramPrefsReader. On success it answers RESULT_OK and closes; any failure only shows a
 * toast.
 */
package com.supercoders.superdownloadervideo.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;
import com.superdownloadervideo.R;

import org.json.JSONObject;

import app.ads2.InstagramPrefsReader;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.BucketSelector;

/**
 * The Instagram login: the username and password go to Instagram's web login; the session it gives (the user id
 * and the sessionid cookie) is stored (app.ads2.InstagramPrefsReader) for the logged-in paths, and the screen
 * answers RESULT_OK to the screen that opened it (request code 200).
 */
public final class InstagramLoginActivity extends AppCompatActivity {
    static final String LOGIN_URL = "https://www.instagram.com/accounts/login/ajax/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_login);
        findViewById(R.id.loginButton).setOnClickListener(v -> {
            String username = ((EditText) findViewById(R.id.loginUsername)).getText().toString().trim();
            String password = ((EditText) findViewById(R.id.loginPassword)).getText().toString();
            // The fields are read on the UI thread at the click; the request then runs on a new
            // thread because Android rejects network calls on the main thread.
            new Thread(() -> logIn(username, password)).start();
        });
    }

    private void logIn(String username, String password) {
        try {
            // enc_password is the prefix, the time in whole seconds, then the plain password:
            // currentTimeMillis 5000 gives "#PWD_INSTAGRAM_BROWSER:0:5:secret".
            Request request = new Request.Builder().url(LOGIN_URL)
                    .header("User-Agent", BucketSelector.UserAgentsList[0])
                    .header("X-Requested-With", "XMLHttpRequest")
                    .post(new FormBody.Builder().add("username", username)
                            .add("enc_password", "#PWD_INSTAGRAM_BROWSER:0:" + System.currentTimeMillis() / 1000 + ":" + password)
                            .build())
                    .build();
            String sessionId = null;
            JSONObject reply;
            try (Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request))) {
                reply = new JSONObject(response.body().string());
                for (String cookie : response.headers("Set-Cookie")) {
                    if (cookie.startsWith("sessionid=")) {
                        // "sessionid=abc; Path=/" yields "abc"; if several sessionid cookies
                        // arrive, the last one wins.
                        sessionId = cookie.substring("sessionid=".length()).split(";")[0];
                    }
                }
            }
            // Both the authenticated flag and the cookie are required; this throw, or getString on
            // a missing userId, ends in the catch below.
            if (!reply.optBoolean("authenticated") || sessionId == null) {
                throw new IllegalStateException("not authenticated: " + reply);
            }
            ModelInstagramPref login = new ModelInstagramPref(reply.getString("userId"), sessionId);
            new InstagramPrefsReader(this).write(login);
            // Posted to the main thread, so the opener's onActivityResult with code 200 then loads
            // the stories.
            runOnUiThread(() -> {
                setResult(RESULT_OK);
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> BucketSelector.showToast(this, getString(R.string.insta_login_failed)));
        }
    }
}
