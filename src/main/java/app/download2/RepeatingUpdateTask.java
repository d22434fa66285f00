package app.download2;

import android.os.Handler;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Ref;

final public class RepeatingUpdateTask implements Runnable {
    public final int mode;
    public final Handler handler;
    public final MainActivityNewUi activity;
    public final Ref.ObjectRef firstLink, secondLink;
    public final boolean[] flags;

    public RepeatingUpdateTask(MainActivityNewUi activity, Handler handler,
                               Ref.ObjectRef firstLink, Ref.ObjectRef secondLink, boolean[] flags, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.handler = handler;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.flags = flags;
    }

    @Override
    public void run() {
        // Mode 0 is passed on as 0, and every other mode becomes 1.
        switch (mode) {
            case 0:
                activity.runOnUiThread(new LinkCollectorTask(activity, firstLink, secondLink, flags, handler, 0));
                break;
            default:
                activity.runOnUiThread(new LinkCollectorTask(activity, firstLink, secondLink, flags, handler, 1));
        }

        // Reposts itself every 3500 ms. Nothing here stops the loop, so it runs until this
        // runnable is removed from the handler.
        handler.postDelayed(this, 3500);
    }


}
