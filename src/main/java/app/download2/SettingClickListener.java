/*
 * Handles clicks on the settings screen, where mode picks the action. Mode 0 opens the developer's
 * store page, 1 opens the app's store listing, 2 shares a promotional message, 3 composes a
 * support e-mail, 4 opens AboutUsActivity, and any other value opens the privacy policy URL. Each
 * action starts an activity from the given SettingActivity. Modes 0, 3 and the default show an
 * error toast when no app can handle the intent.
 */
package app.download2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.supercoders.superdownloadervideo.activities.newUi.AboutUsActivity;
import com.supercoders.superdownloadervideo.activities.newUi.SettingActivity;
import com.superdownloadervideo.R;

final public class SettingClickListener
        implements View.OnClickListener {

    public final SettingActivity activity;
    public final int mode;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                try {
                    // The developer ID comes from a string resource and is appended to the store's
                    // web developer URL.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id="+ activity.getString(R.string.google_developer_id))));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(activity, activity.getString(R.string.error_occ),
                            Toast.LENGTH_SHORT).show();

                }
            }
            break;
            case 1: {
                final String appPackageName = activity.getPackageName();
                try {
                    // The market: scheme is tried first so that a store app opens the listing; if
                    // nothing handles it, the catch retries with the https listing, which a
                    // browser can open.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" +
                            ".com/store/apps/details?id="
                            + appPackageName)));
                }
            }
            break;
            case 2: {
                final String appPackageName = activity.getPackageName();
                try {
                    // The share intent carries plain text only, and the chooser lets the user pick
                    // the target app each time.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage= "Hi, Try This Amazing App\n" +
                            "\n" +
                            "                    Download Any Social Media Videos ,Short Videos Without Watermark Free & Unlimited Times! \uD83D\uDE0D\uD83C\uDFB6\n\n" +
                            "                    Tik Tok\n" +
                            "                    Likee\n" +
                            "                    Vigo Video\n" +
                            "                    Facebook\n" +
                            "                            Instagram\n" +
                            "                    IG Tv\n" +
                            "                    Pinterest\n" +
                            "                            Twitter\n" +
                            "                    Tik Tok Sound\n" +
                            "                    WhatsApp Status.. & Much More ❤\uD83E\uDD29\n\n"+
                            "App Link:  https://play.google.com/store/apps/details?id=com.superdownloadervideo\n\n";
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 3: {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the targets to apps that handle e-mail;
                // EXTRA_EMAIL takes a String array, so the support address goes into a one-element
                // array.
                sendIntent.setType("message/rfc822");
                sendIntent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{"" + activity.getString(R.string.supportemail)});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.suggs) + "");
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.entermesss));
                try {
                    activity.startActivity(Intent.createChooser(sendIntent, " "));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, activity.getString(R.string.error_occ),
                            Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 4: {
                Intent intent = new Intent(activity, AboutUsActivity.class);
                activity.startActivity(intent);

            }
            break;
            // Every mode above 4, not only 5, opens the privacy policy link from resources in a
            // viewer app.
            default: {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" +
                            activity.getString(R.string.privacy_policy_url))));
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(activity, activity.getString(R.string.error_occ),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
