package app.ui;

import android.os.Handler;
import android.os.Message;

/**
 * A no-op Handler whose {@link #handleMessage} swallows every message.
 */
public final class IgnoringHandler extends Handler {
    /**
     * Messages are dropped. The inherited no-arg constructor needs a Looper on the creating
     * thread.
     */
    @Override public final void handleMessage(Message msg) { /* ignored */ }
}
