/*
 * Checks the parts of the app's network stack one at a time against the local backend. The token
 * test watches requests on the wire through a network interceptor added to a copy of the module's
 * client, then removes the network to see a call stop. The cache test compares a plain caching
 * client with one that uses the cache-control rewrite. The certificate test drives
 * InitZertifikatActivity through a KeyChain answer, and the mock test reads fixed answers through
 * HttpClientMockInterceptor.
 */
package de.selveria.azubiwelt.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.security.IKeyChainAliasCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.AzubiWeltModule;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.OrteService;
import de.selveria.azubiwelt.ui.InitZertifikatActivity;
import de.selveria.azubiwelt.util.AzubiWeltPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The network setup: OAuth token, connectivity check, cache, cache-control rewrite, client certificate, mock mode. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSetupTest {

    /**
     * Plain http on the same fixed port the backend listens on.
     */
    private static final String SERVER = "http://127.0.0.1:" + TestBackend.PORT + "/";

    private AzubiWeltApplication app;
    private AzubiWeltModule module;

    @Before
    public void setUp() {
        TestBackend.start();
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        module = app.getAzubiWeltModule();
    }

    @Test
    public void appClientReusesItsTokenAndStopsWithoutNetwork() throws Exception {
        assertTrue(app.initRetrofitForBackgroundServices());
        // The Retrofit call factory is the module's OkHttpClient, so the test sees the cache and
        // interceptors the module installed.
        OkHttpClient client = (OkHttpClient) module.retrofit.callFactory();
        assertEquals(new File(app.getCacheDir(), "httpcache"), client.cache().directory());
        // what the app sends, seen on the wire
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // newBuilder keeps the module's interceptors and cache, and the added network interceptor
        // records the headers as each request goes to the network.
        OkHttpClient watched = client.newBuilder().addNetworkInterceptor(chain -> {
            sent.add(chain.request().header("Authorization") + " | " + chain.request().header("OAuthAccessToken"));
            return chain.proceed(chain.request());
        }).build();
        OrteService orte = module.retrofit.newBuilder().client(watched).build().create(OrteService.class);
        // Two searches, one token: equal header pairs show that the token is fetched once and
        // reused, not fetched for each call.
        assertEquals(2, orte.sucheOrte("am Main").execute().body().size());
        assertEquals(1, orte.sucheOrte("Fürth").execute().body().size());
        assertEquals(2, sent.size());
        assertEquals(sent.get(0), sent.get(1));
        String token = sent.get(0).substring("Bearer ".length(), sent.get(0).indexOf(" | "));
        // Both headers carry the same token, with the Bearer prefix in Authorization and without
        // it in OAuthAccessToken.
        assertEquals("Bearer " + token + " | " + token, sent.get(0));

        // without a network the call stops before it is sent, and the screen's error says so
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ErrorModel error = new ErrorModel(app);
        // The callback passes the failure through RequestType.ORT_SUCHE, so the ErrorModel gets
        // the place-search internet text. onResponse throws, so any answer fails the test.
        module.provideOrteService().sucheOrte("Bonn").enqueue(new AbstractAzubiWeltCallback<List<Ort>>(RequestType.ORT_SUCHE, error) {
            @Override
            public void onResponse(List<Ort> response) {
                throw new AssertionError("answered offline");
            }
        });
        TestBackend.until(() -> error.getText().get() != null);
        assertEquals(app.getString(R.string.error_ortsuche_internet), error.getText().get());
        assertEquals(2, sent.size());
    }

    /**
     * The body is read in full before closing, because OkHttp completes a cache entry only once
     * the whole body has been consumed.
     */
    private static Response get(OkHttpClient client, String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            response.body().bytes();
            return response;
        }
    }

    @Test
    public void rewrittenCacheControlLetsTheCacheAnswer() throws Exception {
        String url = SERVER + "legal/datenschutz.pdf";
        // This client has no rewrite, so the second fetch of the same file still has a network
        // response.
        OkHttpClient plain = new OkHttpClient.Builder().cache(new Cache(new File(app.getCacheDir(), "plain"), 1 << 20)).build();
        get(plain, url);
        assertNotNull(get(plain, url).networkResponse());

        // as the app adds it: a network interceptor in front of the HTTP cache
        OkHttpClient rewriting = new OkHttpClient.Builder().cache(new Cache(new File(app.getCacheDir(), "rewritten"), 1 << 20))
                .addNetworkInterceptor(new RewriteCacheControlInterceptor(60)).build();
        Response first = get(rewriting, url);
        assertEquals("public, max-age=60", first.header("Cache-Control"));
        Response second = get(rewriting, url);
        // No network response plus a cache response means the second get never reached the
        // backend.
        assertNull(second.networkResponse());
        assertNotNull(second.cacheResponse());
    }

    @Test
    public void certificateChoiceGoesToTheKeyChainAndNoChoiceClosesWithoutRetrofit() throws Exception {
        // The saved alias is passed on to the chooser as the one to offer first.
        AzubiWeltPreferences.setString(app, SSLContextFactory.PREF_CERTIFICATE_ALIAS, "azubiwelt-client");
        InitZertifikatActivity activity = Robolectric.buildActivity(InitZertifikatActivity.class).setup().get();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.keychain.CHOOSER", chooser.getAction());
        // the alias chosen last time is offered first
        assertEquals("azubiwelt-client", chooser.getStringExtra("alias"));

        // the KeyChain answers that no certificate was chosen
        IKeyChainAliasCallback.Stub.asInterface(chooser.getExtras().getBinder("response")).alias(null);
        // Idling the main looper lets the activity handle the answer before its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Without a chosen certificate no Retrofit is built, so module.retrofit stays null.
        assertNull(module.retrofit);
    }

    @Test
    public void mockModeAnswersFromTheAssets() throws Exception {
        // the client the module builds when the base URL is no http address
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, GsonTypeAdapterFactory.getGsonDateTypeAdapter()).create();
        // The base URL only has to be valid for Retrofit, because the interceptor answers each
        // call from the assets.
        Retrofit mock = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson)).baseUrl("http://localhost")
                .client(new OkHttpClient.Builder().addInterceptor(new HttpClientMockInterceptor(app)).build()).build();

        List<Beruf> berufe = mock.create(BerufeService.class).sucheBerufe("egal").execute().body();
        assertEquals(3, berufe.size());
        assertEquals("Kaufmann/-frau im Einzelhandel", berufe.get(0).getBezeichnung());
        assertEquals("Fürth, Mittelfranken", mock.create(OrteService.class).sucheOrte("egal").execute().body().get(1).getNameLang());
        AusbildungsstellenService stellen = mock.create(AusbildungsstellenService.class);
        // The expected counts come from the asset files: three jobs, and five places for any place
        // search.
        assertEquals(5, stellen.ausbildungsstellen("egal", 9001, 25).execute().body().size());
        AusbildungsstelleDetail detail = stellen.ausbildungsstelle("101").execute().body();
        assertNotNull(detail.getTitel());
        // A non-null Eintrittstermin shows that the asset's date was read by the app's date
        // adapter, which turns empty or malformed dates into null.
        assertNotNull(detail.getEintrittstermin());
    }
}
