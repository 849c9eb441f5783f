/*
 * OkHttp interceptor that asks ConnectivityManager, through the stored Context, for the active
 * network on each interception. It throws an IOException subtype instead of proceeding, so the
 * call fails through OkHttp's normal error path and callers see it like any other I/O failure.
 */
package de.selveria.azubiwelt.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it is sent when the device has no network connection; ErrorRenderer
 * reports the NoConnectivityException as an internet error.
 */
public class ConnectivityInterceptor implements Interceptor {

    private final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; a network that is present but not
        // connected is treated the same way.
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    public static class NoConnectivityException extends IOException {
        public NoConnectivityException() {
            // Fixed German message; this is the text callers get from getMessage.
            super("Keine Netzwerkverbindung");
        }
    }
}
