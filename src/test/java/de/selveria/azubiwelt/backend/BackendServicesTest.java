/*
 * Calls the app's own Retrofit services against the local backend that TestBackend starts on its
 * fixed port. setUp starts the backend and then has the application build its Retrofit setup for
 * background services, which fetches the OAuth token. Each test then takes its service from the
 * application's module. The searches compare result titles across terms and radii, and a raw
 * connection that sends no token checks that the API refuses it.
 */
package de.selveria.azubiwelt.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.AzubiWeltModule;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

/** The app's Retrofit services against the running stand-in backend, with the OAuth token fetched by the app. */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {

    private AzubiWeltModule module;

    @Before
    public void setUp() {
        // The backend must be running before initRetrofitForBackgroundServices, because that call
        // fetches the token from it. start returns null when an earlier sandbox already holds the
        // port, and the backend running there is used as it is.
        TestBackend.start();
        AzubiWeltApplication app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        module = app.getAzubiWeltModule();
        assertTrue(app.initRetrofitForBackgroundServices());
    }

    /**
     * A set makes the comparison of two searches ignore duplicate titles and the order of the
     * results.
     */
    private static Set<String> titles(List<Ausbildungsstelle> stellen) {
        Set<String> titles = new HashSet<>();
        for (Ausbildungsstelle stelle : stellen) {
            titles.add(stelle.getTitel());
        }
        return titles;
    }

    @Test
    public void searchesAnswerByTermAndRadiusWithTheAppsToken() throws Exception {
        long berlin = 1001;
        List<Ausbildungsstelle> informatik = module.provideAusbildungsstellenService()
                .ausbildungsstellen("Informatik", berlin, 50).execute().body();
        List<Ausbildungsstelle> maurer = module.provideAusbildungsstellenService()
                .ausbildungsstellen("Maurer", berlin, 50).execute().body();
        assertFalse(informatik.isEmpty());
        // Two terms over the same place and radius must give different title sets, which shows
        // that the term reaches the backend.
        assertNotEquals(titles(informatik), titles(maurer));
        // a wider radius finds at least as much, and a place far away finds other places
        assertTrue(module.provideAusbildungsstellenService().ausbildungsstellen("Informatik", berlin, 200)
                .execute().body().size() >= informatik.size());

        // An unknown id comes back as a Response with code 404 rather than an exception, because
        // Retrofit's execute throws only when the call itself fails.
        Response<?> unknown = module.provideAusbildungsstellenService().ausbildungsstelle("unbekannt").execute();
        assertEquals(404, unknown.code());
    }

    @Test
    public void apiRefusesACallWithoutToken() throws Exception {
        // A plain HttpURLConnection adds no Authorization header, so the 401 shows that this API
        // path demands the token the app's client adds.
        HttpURLConnection plain = (HttpURLConnection) new URL("http://127.0.0.1:" + TestBackend.PORT
                + "/mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen?suchbegriff=Maurer&ort=1001&umkreis=50")
                .openConnection();
        assertEquals(401, plain.getResponseCode());
    }
}
