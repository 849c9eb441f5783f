/*
 * Acts as a client-side X509KeyManager backed by one Android KeyChain entry. fromAlias loads the
 * certificate chain and private key for that alias once. The instance then returns those fixed
 * values whatever alias, key type or issuers the TLS handshake passes. The server-side and
 * alias-listing methods throw NotImplementedException, so the class serves only client
 * authentication.
 */
package de.selveria.azubiwelt.network;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainException;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

import org.apache.commons.lang.NotImplementedException;

public class KeyChainKeyManager implements X509KeyManager {
    /**
     * Both KeyChain errors and interruptions are wrapped in CertificateException, so callers
     * handle a single exception type.
     */
    public static KeyChainKeyManager fromAlias(final Context context, final String alias) throws CertificateException {
        X509Certificate[] certificateChain;
        try {
            certificateChain = KeyChain.getCertificateChain(context, alias);
        } catch(KeyChainException e) {
            throw new CertificateException(e);
        } catch(InterruptedException e) {
            throw new CertificateException(e);
        }

        PrivateKey privateKey;
        try {
            privateKey = KeyChain.getPrivateKey(context, alias);
        } catch (KeyChainException e) {
            throw new CertificateException(e);
        } catch (InterruptedException e) {
            throw new CertificateException(e);
        }

        // A null from either lookup becomes an exception, so every constructed instance holds a
        // non-null chain and key.
        if (certificateChain == null || privateKey == null) {
            throw new CertificateException("Can't access certificate from keystore");
        }

        return new KeyChainKeyManager(alias, certificateChain, privateKey);
    }

    private final X509Certificate[] mCertificateChain;

    private final PrivateKey mPrivateKey;

    private final String mClientAlias;

    private KeyChainKeyManager(final String clientAlias, final X509Certificate[] certificateChain, final PrivateKey privateKey) {
        mClientAlias = clientAlias;
        mCertificateChain = certificateChain;
        mPrivateKey = privateKey;
    }

    /**
     * The requested key types and accepted issuers are ignored. The stored alias is always
     * offered, so the server's list of acceptable CAs is not checked here.
     */
    @Override
    public String chooseClientAlias(final String[] keyTypes, final Principal[] issuers, final Socket socket) {
        return mClientAlias;
    }

    /**
     * The alias argument is ignored, and the stored array itself is returned.
     */
    @Override
    public X509Certificate[] getCertificateChain(final String alias) {
        return mCertificateChain;
    }

    @Override
    public PrivateKey getPrivateKey(final String alias) {
        return mPrivateKey;
    }

    @Override
    public String chooseServerAlias(final String keyType, final Principal[] issuers, final Socket socket) {
        throw new NotImplementedException();
    }

    @Override
    public String[] getClientAliases(final String keyType, final Principal[] issuers) {
        throw new NotImplementedException();
    }

    @Override
    public String[] getServerAliases(final String keyType, final Principal[] issuers) {
        throw new NotImplementedException();
    }
}
