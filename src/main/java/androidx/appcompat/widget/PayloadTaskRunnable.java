package androidx.appcompat.widget;

import android.app.Application;

import android.webkit.WebView;

import com.supercoders.superdownloadervideo.activities.GetLinkThroughWebview;

import org.json.JSONObject;

import app.callbacks.WebPageClient;
import compat.RecreateCallbacks;

/**
 * R8-merged Runnable of the first-commit code: kind picks the owner. Kinds 3 and 4 are androidx.core's
 * ActivityRecreator steps posted by androidx.activity.TargetTaskRunnable case 3; kind 20 is the link task that
 * app.callbacks.WebPageClient posts for GetLinkThroughWebview.
 */
public final class PayloadTaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public PayloadTaskRunnable(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    public PayloadTaskRunnable(Object target, Object payload, int kind, Object unused) {
        this(target, payload, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The activity being relaunched is marked with its token.
                ((RecreateCallbacks) target).currentlyRecreatingToken = payload;
                return;
            case 4:
                ((Application) target).unregisterActivityLifecycleCallbacks((RecreateCallbacks) payload);
                return;
            case 20: {
                // GetLinkThroughWebview, 2 s after its page (payload) loaded: the page hands its video's address to
                // the screen's HTMLOUT bridge
                GetLinkThroughWebview screen = (GetLinkThroughWebview) ((WebPageClient) target).owner;
                ((WebView) screen.binding.second).loadUrl("javascript:window.HTMLOUT.showHTML(" + JSONObject.quote((String) payload)
                        + ",''+document.getElementsByTagName('video')[0].getAttribute('src'));");
                return;
            }
            default:
                return;
        }
    }
}
