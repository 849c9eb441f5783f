/*
 * Builds TLS configuration in two ways. erzeugeSSLContext makes an SSLContext that presents a
 * client certificate from KeyChain and trusts only the certificate in the cert.pem asset.
 * configHttpClientTrustBA gives an OkHttp builder a socket factory that trusts the certRoot.pem
 * asset plus the platform's trusted roots. The first method wraps any failure in
 * AzubiWeltException, while the second only logs it.
 */
package de.selveria.azubiwelt.network;

import android.app.Application;
import android.content.Context;

import de.selveria.azubiwelt.exception.AzubiWeltException;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;

import timber.log.Timber;

public class SSLContextFactory {

    public static final String PREF_CERTIFICATE_ALIAS = "CertificateAlias";

    /**
     * The alias must name a KeyChain entry the app is allowed to read. Otherwise fromAlias throws,
     * and the error is rethrown as AzubiWeltException.
     */
    public static SSLContext erzeugeSSLContext(final String alias, final Application application) {
        try {
            KeyChainKeyManager keyChainKeyManager = KeyChainKeyManager.fromAlias(application, alias);

            SSLContext sslContext = SSLContext.getInstance("TLS");

            final InputStream in = application.getAssets().open("cert.pem");

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Only the first certificate in cert.pem is read.
            final X509Certificate certificate = (X509Certificate)cf.generateCertificate(in);
            // The subject name serves only as the key store entry name.
            final String alias2 = certificate.getSubjectX500Principal().getName();
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty key store, which must happen before any entry can be
            // set.
            trustStore.load(null);
            trustStore.setCertificateEntry(alias2, certificate);

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance("X509");
            // The trust store holds only cert.pem, so platform roots are not trusted by this
            // context.
            trustManagerFactory.init(trustStore);

            // A null SecureRandom makes the context use its default source of randomness.
            sslContext.init(new KeyManager[] { keyChainKeyManager },
                    trustManagerFactory.getTrustManagers(), null);

            return sslContext;
        } catch (Exception e) {
            throw new AzubiWeltException(e.getMessage(), e);
        }
    }

    /**
     * Zertifikate als Asset in den HTTP Client laden.
     *
     * @param builder
     *          OkHttp3 Client Builder
     * @param context
     *          Application context
     */
    public static void configHttpClientTrustBA(OkHttpClient.Builder builder, Context context) {

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream cert_root = context.getAssets().open("certRoot.pem");
            X509Certificate certRoot = (X509Certificate)cf.generateCertificate(cert_root);

            // Unlike erzeugeSSLContext, this also adds the platform roots, so both public servers
            // and servers signed by certRoot pass verification.
            HandshakeCertificates hsc = new HandshakeCertificates.Builder()
                    .addTrustedCertificate(certRoot)
                    .addPlatformTrustedCertificates()
                    .build();
            builder.sslSocketFactory(hsc.sslSocketFactory(), hsc.trustManager());
            cert_root.close();
        } catch (Exception e) {
            // Errors are only logged, and the builder keeps whatever TLS settings it had.
            Timber.e(e,"Config HTTP Client with BA Certificates.");
        }
    }

}
