/*
 * Builds the app's single Retrofit client on demand and hands out Dagger 1 bindings for the REST
 * service interfaces, the Application and its Context. The retrofit field is the shared state. An
 * initRetrofit variant must succeed before any service is requested, because every service
 * provider goes through getRetrofit(), which throws while the field is null. Boolean string
 * resources decide whether a client certificate is needed and whether OAuth is added. The base URL
 * resource chooses between a mock client and a backend client, which configureOkHttpClient
 * assembles with timeouts, optional caching and interceptors.
 */
package de.selveria.azubiwelt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.backend.service.FeedbackService;
import de.selveria.azubiwelt.backend.service.KontaktService;
import de.selveria.azubiwelt.backend.service.LocationService;
import de.selveria.azubiwelt.backend.service.OrteService;
import de.selveria.azubiwelt.backend.service.StellenUpdateFactory;
import de.selveria.azubiwelt.backgroundservice.StellenNotificationService;
import de.selveria.azubiwelt.exception.AzubiWeltException;
import de.selveria.azubiwelt.network.ConnectivityInterceptor;
import de.selveria.azubiwelt.network.GsonTypeAdapterFactory;
import de.selveria.azubiwelt.network.HttpClientMockInterceptor;
import de.selveria.azubiwelt.network.OAuthInterceptor;
import de.selveria.azubiwelt.network.RewriteCacheControlInterceptor;
import de.selveria.azubiwelt.network.SSLContextFactory;
import de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager;
import de.selveria.azubiwelt.ui.InitZertifikatActivity;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.MainTabFragment;
import de.selveria.azubiwelt.ui.azubiwelt.BewertungManager;
import de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment;
import de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel;
import de.selveria.azubiwelt.ui.einstellungen.EinstellungenFragment;
import de.selveria.azubiwelt.ui.einstellungen.FeedbackActivity;
import de.selveria.azubiwelt.ui.entdecken.EntdeckenEinstiegFragment;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufeSucheBottomSheetDialog;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.QueryBerufeAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.ArbeitgeberSearchAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.BerufSearchAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.FullTextSearchAsyncTask;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.KarteSucheActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.QueryOrteAsyncTask;
import de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity;
import de.selveria.azubiwelt.ui.lebenslauf.city.CitySelectionActivity;
import de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderActivity;
import de.selveria.azubiwelt.ui.letztensuchen.LetztenSuchenActivity;
import de.selveria.azubiwelt.ui.merkliste.MerklisteActivity;
import de.selveria.azubiwelt.ui.onboarding.OnboardingActivity;
import de.selveria.azubiwelt.util.AzubiWeltPreferences;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager;
import de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * The injects list names the classes whose fields this graph fills. It matches the INJECTS keys of
 * AzubiWeltModule$$ModuleAdapter entry for entry.
 */
@dagger.Module(
        injects = {
                SuchergebnisActivity.class,
                BerufsfelderEbene1Activity.class,
                BerufsfelderEbene2Activity.class,
                MeinProfilActivity.class,
                MeineAzubiWeltFragment.class,
                MainActivity.class,
                BerufeActivity.class,
                BerufsDetailActivity.class,
                MerklisteActivity.class,
                LocationFilterDialog.class,
                SuchprofilManager.class,
                StellenNotificationService.class,
                CustomGelesenmarkiertManager.class,
                EinstellungenFragment.class,
                CitySelectionActivity.class,
                CustomSuchprofilManager.class,
                FullTextSearchAsyncTask.class,
                BerufSearchAsyncTask.class,
                ArbeitgeberSearchAsyncTask.class,
                OnboardingActivity.class,
                MainTabFragment.class,
                StelleDetailActivity.class,
                CustomLetztSuchprofilManager.class,
                StellenUpdateFactory.class,
                EntdeckenEinstiegFragment.class,
                EmailSenderActivity.class,
                MeineAzubiWeltModel.class,
                FeedbackActivity.class,
                LetztenSuchenActivity.class,
                BewertungManager.class,
                CustomLetztBerufSucheManager.class,
                BerufeSucheBottomSheetDialog.class,
                KarteSucheActivity.class,
                QueryOrteAsyncTask.class,
                QueryBerufeAsyncTask.class,
                CustomMerklisteStelleManager.class
        }
)
public class AzubiWeltModule {

    // Base URLs starting with this text reach the real backend; both http: and https: match. Any
    // other value selects the mock client.
    private static final String HTTP_PREFIX = "http";
    private final Application application;
    // Request code passed to startActivityForResult when the certificate screen opens, so its
    // result can be told apart from other activity results.
    public static int RETROFIT_INIT_REQUEST_CODE = 42;
    // Null until initRetrofitMitSSLContext builds it. After that, this class never replaces it,
    // because every init path returns early when it is non-null.
    public Retrofit retrofit;

    public AzubiWeltModule(Application application) {
        this.application = application;
    }

    // Variant for screens. When a certificate is required, no client can be built yet, so it opens
    // InitZertifikatActivity and returns false with retrofit still null. Without that requirement,
    // it builds the client with no SSLContext and returns true.
    public boolean initRetrofit(Activity activity) {
        if (retrofit != null) {
            return true;
        }

        // Boolean.parseBoolean is true only for "true" in any letter case. Any other resource text
        // means no certificate is needed.
        if (Boolean.parseBoolean(application.getString(R.string.azubi_welt_fassade_zertifikat_notwendig))) {
            Timber.i("Starte InitZertifkatActivity");
            activity.startActivityForResult(new Intent(activity, InitZertifikatActivity.class),
                    RETROFIT_INIT_REQUEST_CODE);
            return false;
        } else {
            initRetrofitMitSSLContext(null);
        }
        return true;
    }

    // Variant without an Activity. Instead of opening a screen, it uses the certificate alias
    // stored in preferences. It returns false only when a certificate is required and no alias has
    // been saved yet.
    public boolean initRetrofit() {
        if (retrofit != null) {
            return true;
        }

        // zertifikat notwendig
        if (Boolean.parseBoolean(application.getString(R.string.azubi_welt_fassade_zertifikat_notwendig))) {
            String alias = AzubiWeltPreferences.getString(application, "CertificateAlias");

            // keine preference, also nutzer noch nicht auf der InitZertifikat acivity
            if (alias == null) {
                return false;
            } else {
                // The stored alias is turned into an SSLContext, whose socket factory the backend
                // client then uses.
                initRetrofitMitSSLContext(SSLContextFactory.erzeugeSSLContext(alias, application));
            }
        } else {
            initRetrofitMitSSLContext(null);
        }
        return true;
    }

    // Public so a caller can pass its own SSLContext; null keeps OkHttp's default socket factory.
    // A second call after success does nothing, even with a different context.
    public void initRetrofitMitSSLContext(SSLContext sslContext) {
        Timber.i("initRetrofitMitSSLContext");
        if (retrofit != null) {
            return;
        }

        final GsonBuilder builder = new GsonBuilder();
        // Date values in JSON go through this adapter instead of Gson's default date handling, for
        // both parsing and writing.
        builder.registerTypeAdapter(Date.class, GsonTypeAdapterFactory.getGsonDateTypeAdapter());
        final Gson gson = builder.create();

        final String baseUrl = application.getString(R.string.azubi_welt_fassade_base_url);
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson));

        if (!baseUrl.startsWith(HTTP_PREFIX)) {
            // Standard OkHttpClient wird genutzt fuer mocking
            final OkHttpClient.Builder builderHttpClient = new OkHttpClient.Builder();
            // In mock mode only this interceptor is added. No SSLContext, OAuth, logging, timeouts
            // or cache are configured, and the sslContext argument is ignored.
            builderHttpClient.addInterceptor(new HttpClientMockInterceptor(application));
            // Retrofit needs a valid base URL even here. localhost fills that slot, and the
            // resource value is not used for requests.
            retrofitBuilder.baseUrl("http://localhost");
            retrofitBuilder.client(builderHttpClient.build());
            retrofit = retrofitBuilder.build();
        } else {
            // Automatische Anbindung an das Backend
            retrofitBuilder.baseUrl(baseUrl);
            final OkHttpClient.Builder builderHttpClient = new OkHttpClient.Builder();
            // Added before configureOkHttpClient runs, so it is the first application interceptor
            // and sees each call before OAuth and logging.
            builderHttpClient.addInterceptor(new ConnectivityInterceptor(application.getBaseContext()));
            retrofitBuilder.client(configureOkHttpClient(builderHttpClient, sslContext));
            retrofit = retrofitBuilder.build();
        }
    }

    // Application interceptors end up in this order: connectivity, OAuth (when enabled), then
    // logging. The cache-control rewrite is registered as a network interceptor, so OkHttp runs it
    // only for requests that actually go to the server.
    private OkHttpClient configureOkHttpClient(OkHttpClient.Builder builderHttpClient, SSLContext sslContext) {

        // DEBUG REQUEST LOGGING
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies. The interceptor
        // is added after the OAuth one, so it runs after OAuth in the chain.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        if (sslContext != null) {
            builderHttpClient.sslSocketFactory(sslContext.getSocketFactory());
        }

        // AUTHENTIFIZIERUNG OAUTH
        if (Boolean.parseBoolean(application.getString(R.string.azubi_welt_fassade_oauth_notwendig))) {
            // A separate client is handed to OAuthInterceptor. It shares the SSL socket factory,
            // but none of the timeouts, cache or interceptors configured below, so it keeps OkHttp
            // defaults for those.
            final OkHttpClient.Builder retrofitHttpClient = new OkHttpClient.Builder();
            if (sslContext != null) {
                retrofitHttpClient.sslSocketFactory(sslContext.getSocketFactory());
            }

            // On API 22 and lower, both the backend client and the OAuth client get the extra
            // trust setup from SSLContextFactory. Newer versions skip it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SSLContextFactory.configHttpClientTrustBA(builderHttpClient, application);
                SSLContextFactory.configHttpClientTrustBA(retrofitHttpClient, application);
            }

            // interceptors() exposes the builder's mutable list, so this add works like
            // addInterceptor.
            builderHttpClient.interceptors().add(new OAuthInterceptor(retrofitHttpClient.build(), application));
        }

        builderHttpClient.addInterceptor(loggingInterceptor);

        // TIMEOUT
        builderHttpClient.connectTimeout(
                application.getResources().getInteger(R.integer.azubi_welt_fassade_connect_timeout_millis),
                TimeUnit.MILLISECONDS);
        // The write and read timeouts, like the connect timeout just above, are read from integer
        // resources as milliseconds. For example, 15000 means 15 seconds.
        builderHttpClient.writeTimeout(
                application.getResources().getInteger(R.integer.azubi_welt_fassade_write_timeout_millis),
                TimeUnit.MILLISECONDS);
        builderHttpClient.readTimeout(
                application.getResources().getInteger(R.integer.azubi_welt_fassade_read_timeout_millis),
                TimeUnit.MILLISECONDS);

        // MANIPULATION DER CACHE-CONTROLL Headern
        if (this.application.getResources().getBoolean(R.bool.azubi_welt_modify_cache_controll)) {
            // OkHttp skips network interceptors for responses served from the cache. The
            // interceptor receives the cache lifetime, in seconds, from resources.
            builderHttpClient.networkInterceptors().add(
                    new RewriteCacheControlInterceptor(
                            this.application.getResources()
                            .getInteger(R.integer.azubi_welt_cache_controll_cache_seconds)));
        }

        // CACHE
        if (this.application.getResources().getBoolean(R.bool.azubi_welt_http_cache_enabled)) {
            // Kept in an httpcache folder inside the app's cache directory, which the system may
            // clear when storage runs low.
            final File httpCacheDirectory = new File(this.application.getCacheDir(), "httpcache");
            // The size resource is in megabytes. For example, 10 becomes 10 * 1048576 = 10485760
            // bytes.
            builderHttpClient.cache(
                    new Cache(httpCacheDirectory,
                            this.application.getResources().getInteger(R.integer.azubi_welt_http_cache_size_mb)
                            * (1024 * 1024)));
        }
        return builderHttpClient.build();
    }

    // Single gate for all service providers. A missing initRetrofit call becomes an
    // AzubiWeltException at injection time rather than a NullPointerException later.
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            throw new AzubiWeltException("DependencyInjection Fehler: Retrofit wurde nicht initialisiert.");
        }
        return retrofit;
    }

    @Provides
    public AusbildungsstellenService provideAusbildungsstellenService() {
        // Retrofit.create builds a new proxy each time. Dagger calls this method for every
        // injection because the binding is not a singleton.
        return getRetrofit().create(AusbildungsstellenService.class);
    }

    @Provides
    public BerufeService provideBerufeService() {
        // Depends on Retrofit being initialised, like each provider below up to
        // provideLocationService.
        return getRetrofit().create(BerufeService.class);
    }

    @Provides
    public BerufsfelderService provideBerufsfelderService() {
        return getRetrofit().create(BerufsfelderService.class);
    }

    @Provides
    public OrteService provideOrteService() {
        return getRetrofit().create(OrteService.class);
    }

    @Provides
    public KontaktService provideKontaktService() {
        return getRetrofit().create(KontaktService.class);
    }

    @Provides
    public FeedbackService provideFeedbackService() {
        return getRetrofit().create(FeedbackService.class);
    }

    @Provides
    public LocationService provideLocationService() {
        return getRetrofit().create(LocationService.class);
    }

    @Provides
    public Context provideContext() {
        // Returns the application context rather than any Activity, so it stays valid for the
        // whole process.
        return application.getApplicationContext();
    }

    @Provides
    public Application provideApplication() {
        // The same Application instance given to the constructor, available even before Retrofit
        // exists.
        return application;
    }

}
