/*
 * Checks the OAuth token's expiry margin and how the interceptor chain recovers from a 401. The
 * first test builds tokens from server-style JSON. The second puts the app's OAuthInterceptor in
 * front of a recording interceptor that refuses the first call, then checks what the second call
 * carries. The test backend is started before each test, and the interceptor gets Robolectric's
 * application.
 */
package de.selveria.azubiwelt.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import de.selveria.azubiwelt.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The OAuth rules: a token counts as expired ten seconds early, and a 401 gets the next request a new token. */
@RunWith(RobolectricTestRunner.class)
public class OAuthTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static OAuthToken token(long expiresIn) {
        // Gson fills the token the way a server response would; only expires_in changes between
        // calls.
        return new Gson().fromJson("{\"access_token\":\"abc\",\"token_type\":\"Bearer\",\"expires_in\":" + expiresIn + "}", OAuthToken.class);
    }

    @Test
    public void tokenExpiresTenSecondsBeforeTheServerSays() {
        assertFalse(token(3600).isExpired());
        // 12 s leaves 2 s after the 10 s margin, so the token is still valid; 8 s is already 2 s
        // past it.
        assertFalse(token(12).isExpired());
        assertTrue(token(8).isExpired());
        // the empty token of a failed fetch is expired at once
        assertTrue(new OAuthToken().isExpired());
    }

    @Test
    public void after401TheNextRequestCarriesANewToken() throws Exception {
        // Records the Authorization header of each request that reaches the second interceptor;
        // requests made by the separate client given to OAuthInterceptor never pass here.
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // A one-element array, because the lambda can only capture an effectively final variable
        // but must still flip the flag.
        boolean[] refused = {false};
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new OAuthInterceptor(new OkHttpClient(), app))
                .addInterceptor(chain -> {
                    sent.add(chain.request().header("Authorization"));
                    if (!refused[0]) {
                        // the server no longer knows the token
                        refused[0] = true;
                        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                    }
                    return chain.proceed(chain.request());
                }).build();
        Request orte = new Request.Builder()
                .url("http://127.0.0.1:" + TestBackend.PORT + "/mobileapps/azubiwelt-lokationen/pc/v3/orte?suchbegriff=Bonn").build();
        try (Response first = client.newCall(orte).execute()) {
            assertEquals(401, first.code());
        }
        try (Response second = client.newCall(orte).execute()) {
            assertEquals(200, second.code());
            assertTrue(second.body().string().contains("Bonn"));
        }
        // Exactly two entries show the 401 was handed back to the caller, not retried inside the
        // chain; the differing headers show the second call got a new token.
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).startsWith("Bearer "));
        assertNotEquals(sent.get(0), sent.get(1));
    }
}
