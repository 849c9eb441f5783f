/*
 * Adds OAuth client-credentials authorization to each request passing through an OkHttp chain. A
 * token is fetched lazily by a separate OkHttpClient, which posts the client id and secret from
 * string resources to a token URL. The token is kept in a field and reused until isExpired reports
 * true. A 401 reply triggers a fresh fetch, but the 401 response itself is still returned, so only
 * later requests carry the new token.
 */
package de.selveria.azubiwelt.network;

import android.app.Application;

import com.google.gson.Gson;

import de.selveria.azubiwelt.R;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class OAuthInterceptor implements Interceptor {
    public static final String HTTP_AUTHORIZATION_HEADER_KEY = "Authorization";

    public static final String HTTP_FORM_PARAMETER_GRANT_TYPE = "grant_type";

    public static final String HTTP_FORM_PARAMETER_VALUE_CLIENT_CREDENTIALS = "client_credentials";

    public static final String HTTP_FORM_PARAMETER_CLIENT_ID = "client_id";

    public static final String HTTP_FORM_PARAMETER_CLIENT_SECRET = "client_secret";

    private final OkHttpClient client;
    private final Application application;

    /**
     * The token is null until the first request. After that it is never null again, because
     * getNeuToken stores an empty OAuthToken on any failure.
     */
    private OAuthToken token = null;

    Gson gson = new Gson();

    public OAuthInterceptor(OkHttpClient okHttpClient, Application application) {
        this.client = okHttpClient;
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestWithAdditionalHeader = request.newBuilder();

        //add original headers and add new for OAuth
        requestWithAdditionalHeader.addHeader(HTTP_AUTHORIZATION_HEADER_KEY, getAuthorizationHeaderValue());
        // By this point the Authorization value has already been computed and token is set. This
        // header therefore carries the same access token without its type prefix.
        requestWithAdditionalHeader.addHeader("OAuthAccessToken", token == null ? "" : token.getAccess_token());

        //send request to server
        Response response = chain.proceed(requestWithAdditionalHeader.build());

        //check if and what response was sent
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The fetched token is not used to retry. The caller receives the 401, and the next
            // request uses the new token.
            getNeuToken();
        }

        return response;
    }

    /**
     * Suppose a fetch fails. The empty fallback token yields the value " " (empty type, a space,
     * empty token), and because its expires_in is 0 it is already expired, so the next request
     * tries to fetch again.
     */
    private String getAuthorizationHeaderValue() throws IOException {
        if (token == null || token.isExpired()) {
            getNeuToken();
        }

        return token.getToken_type() + " " + token.getAccess_token();
    }

    private void getNeuToken() {
        try {
            //get values from string resources
            String azubi_welt_fassade_oauth_client_id = application.getString(R.string.azubi_welt_fassade_oauth_client_id);
            String azubi_welt_fassade_oauth_client_secret = application.getString(R.string.azubi_welt_fassade_oauth_client_secret);
            String azubi_welt_fassade_oauth_url = application.getString(R.string.azubi_welt_fassade_oauth_url);

            FormBody formBody = new FormBody.Builder()
                    .add(HTTP_FORM_PARAMETER_GRANT_TYPE, HTTP_FORM_PARAMETER_VALUE_CLIENT_CREDENTIALS)
                    .add(HTTP_FORM_PARAMETER_CLIENT_ID, azubi_welt_fassade_oauth_client_id)
                    .add(HTTP_FORM_PARAMETER_CLIENT_SECRET, azubi_welt_fassade_oauth_client_secret)
                    .build();

            Request request = new Request.Builder()
                    .url(azubi_welt_fassade_oauth_url)
                    .post(formBody)
                    .build();

            // The client passed in must not contain this interceptor. Otherwise the token request
            // would re-enter intercept, find no token, and fetch again without end.
            Response response = this.client.newCall(request).execute();
            Timber.i("code: " + response.code() + ", body: " + response.body() + "\nHeaders: " + response.headers().toString());

            if (response.isSuccessful()) {
                // Gson uses the no-arg constructor, so timestamp keeps its initializer. Expiry is
                // therefore counted from the moment the response is parsed, minus 10 seconds, and
                // expires_in and the token strings come from the JSON field names.
                token = gson.fromJson(response.body().charStream(), OAuthToken.class);
                response.body().close();
            } else {
                // An empty token counts as expired at once, so the next request requests a token
                // again.
                token = new OAuthToken();
                Timber.i("Get token error: " + response.code() + response.message());
            }
        } catch (Exception e) {
            token = new OAuthToken();
            Timber.i("Get token exception: " + e.getMessage());
            Timber.d(e);
        }
    }
}
