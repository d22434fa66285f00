package app.ads2;

import static org.junit.Assert.assertThrows;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrustAllManagerTest {
    @Test
    public void rejectsMissingChainsInsteadOfTrustingAll() {
        TrustAllManager manager = new TrustAllManager();
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(new X509Certificate[0], "RSA"));
        assertThrows(CertificateException.class, () -> manager.checkClientTrusted(null, "RSA"));
    }
}
