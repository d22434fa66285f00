package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

/**
 * Stand-in for the private network-callback monitor of Glide's SingletonConnectivityReceiver
 * (API 24+): asks the supplier for the ConnectivityManager and tells the listener when the
 * default network comes or goes.
 */
public class NetworkCallbackMonitor {
    public final Object supplier;
    public final ConnectivityListener listener;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            listener.onConnectivityChanged(true);
        }

        @Override
        public void onLost(Network network) {
            listener.onConnectivityChanged(false);
        }
    };

    /** supplier is a support.Supplier of the ConnectivityManager (MediaHelper kind 5). */
    public NetworkCallbackMonitor(Object supplier, ConnectivityListener listener) {
        this.supplier = supplier;
        this.listener = listener;
    }

    public void register() {
        ((ConnectivityManager) ((support.Supplier) supplier).get()).registerDefaultNetworkCallback(callback);
    }
}
