package com.bumptech.glide;

/**
 * Reaches the lifecycle that Glide's RequestManager keeps package-private, for its
 * add-self-to-lifecycle runnable (MultiTaskRunnable case 17).
 */
public final class RequestManagerInternals {
    private RequestManagerInternals() {
    }

    public static void addSelfToLifecycle(RequestManager requestManager) {
        requestManager.lifecycle.addListener(requestManager);
    }
}
