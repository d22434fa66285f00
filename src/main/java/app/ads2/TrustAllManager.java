/*
 * An X509TrustManager that rejects a null or empty chain or auth type, and otherwise hands each
 * client and server check to the platform's default X509 trust manager, which is looked up when
 * the instance is created. If that lookup finds nothing, every check throws CertificateException
 * instead of passing.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    // Certificates are checked against the platform's default trust store
    private final X509TrustManager platformTrustManager = findPlatformTrustManager();

    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store. The first X509
            // manager it offers is returned, and null is returned if none is X509 or a
            // GeneralSecurityException occurs.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    private X509TrustManager requirePlatformTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        return platformTrustManager;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Validation comes first, so malformed input is rejected with its own message before the
        // platform manager is consulted.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Missing certificate chain or auth type");
        }
        requirePlatformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Missing certificate chain or auth type");
        }
        requirePlatformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns a new empty array on each call, so no accepted issuers are reported.
        return new X509Certificate[0];
    }
}
