package app.download2;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import app.ads2.InstagramPrefsReader;
import util.BucketSelector;

/**
 * The next try at a post whose public reply was refused (MediaFetchThread mode 0, any status but 200): the public
 * reply again with the next user agent of BucketSelector.UserAgentsList; once all were refused (Instagram answers
 * so for a private post), the logged-in reply with the stored login, or without one the "URL is private, log in
 * to Instagram" dialog (DialogRunnable code 7).
 */
public final class RetryFetchThread extends Thread {
    public final String postUrl;
    public final int userAgentIndex;
    public final MainActivityNewUi activity;

    public RetryFetchThread(String postUrl, int userAgentIndex, MainActivityNewUi activity, int mode) {
        this.postUrl = postUrl;
        this.userAgentIndex = userAgentIndex;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (userAgentIndex + 1 < BucketSelector.UserAgentsList.length) {
            new MediaFetchThread(postUrl, "", userAgentIndex + 1, activity, MediaFetchThread.DEFAULT_MODE).start();
            return;
        }
        String cookie = new InstagramPrefsReader(activity).cookie();
        if (cookie.isEmpty()) {
            activity.runOnUiThread(new DialogRunnable(activity, 7));
        } else {
            activity.downloadInstagramImageOrVideodata(postUrl, cookie);
        }
    }
}
