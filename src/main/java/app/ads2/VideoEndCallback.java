/*
 * Video lifecycle callback whose onVideoEnd only calls the base implementation, so the end of a
 * video adds no behaviour.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override // com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
