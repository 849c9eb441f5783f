package de.selveria.azubiwelt.ui;

import android.app.Activity;
import android.os.Bundle;
import android.security.KeyChain;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.exception.AzubiWeltException;
import de.selveria.azubiwelt.network.SSLContextFactory;
import de.selveria.azubiwelt.util.AzubiWeltPreferences;

import timber.log.Timber;

/**
 * Lets the user pick the client certificate for the backend from the KeyChain, stores its alias
 * and builds Retrofit with it. Started by AzubiWeltModule.initRetrofit(Activity) for
 * RETROFIT_INIT_REQUEST_CODE; the result is RESULT_OK once Retrofit exists.
 */
public class InitZertifikatActivity extends Activity {

    /**
     * The KeyChain picker can fail, be cancelled, or return a certificate that cannot be used; in
     * each case the activity finishes with RESULT_CANCELED.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alias chosen last time is preselected.
        String lastAlias = AzubiWeltPreferences.getString(this, SSLContextFactory.PREF_CERTIFICATE_ALIAS);
        // Key types, issuers, host and port (-1) are left open, so every installed certificate is
        // offered. The callback gets null if the user cancels.
        KeyChain.choosePrivateKeyAlias(this, alias -> {
            // Called off the main thread, where the blocking KeyChain calls are allowed.
            int result = RESULT_CANCELED;
            if (alias != null) {
                try {
                    AzubiWeltApplication application = (AzubiWeltApplication) getApplication();
                    // The SSLContext is built before the alias is saved, so an alias that cannot
                    // be used is never stored for preselection.
                    application.getAzubiWeltModule().initRetrofitMitSSLContext(SSLContextFactory.erzeugeSSLContext(alias, application));
                    AzubiWeltPreferences.setString(this, SSLContextFactory.PREF_CERTIFICATE_ALIAS, alias);
                    result = RESULT_OK;
                } catch (AzubiWeltException e) {
                    Timber.e(e, "Zertifikat %s nicht nutzbar", alias);
                }
            }
            final int resultCode = result;
            // setResult and finish belong on the main thread.
            runOnUiThread(() -> {
                setResult(resultCode);
                finish();
            });
        }, null, null, null, -1, lastAlias);
    }
}
