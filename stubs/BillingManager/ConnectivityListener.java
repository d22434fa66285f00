package BillingManager;

/** Glide's ConnectivityMonitor.ConnectivityListener as the R8 copy in MediaHelper names it. */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
