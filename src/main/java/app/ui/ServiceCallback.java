/*
 * Custom Tabs connection that asks the browser to warm up once connected, swallowing any
 * RuntimeException from that call. It does nothing on disconnect.
 */
package app.ui;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class ServiceCallback extends CustomTabsServiceConnection {
    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        try {
            client.warmup(0L);
        } catch (RuntimeException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
