package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.model.BerufDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The video check of the job detail: the berufetv link is moved to https and the video shows only
 * when a HEAD request there answers 200. The stand-in backend speaks plain http, so a small https
 * server of this test answers the check.
 */
@RunWith(RobolectricTestRunner.class)
public class BerufsDetailModelTest {

    private HttpsServer videos;
    private SSLSocketFactory previousFactory;

    @Before
    public void setUp() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        videos = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        videos.setHttpsConfigurator(new HttpsConfigurator(
                new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()));
        videos.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/video/7001.mp4") ? 200 : 404, -1);
            exchange.close();
        });
        videos.start();
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
    }

    @After
    public void tearDown() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        videos.stop(0);
    }

    private BerufsDetailModel modelWithVideo(String path) {
        Context context = RuntimeEnvironment.getApplication();
        BerufDetail detail = new Gson().fromJson("{\"taetigkeitId\":7001,\"bezeichnung\":\"Bauzeichner/in\",\"links\":[{\"rel\":\"berufetv\","
                + "\"href\":\"http://127.0.0.1:" + videos.getAddress().getPort() + path + "\"}]}", BerufDetail.class);
        BerufsDetailModel model = new BerufsDetailModel(context, detail.getBezeichnung());
        model.initBerufsDetail(context, detail);
        return model;
    }

    @Test
    public void videoShowsOnlyWhenItsHttpsAddressAnswers() {
        // the checks run one after the other, so when the second has shown its video the first is decided too
        BerufsDetailModel ohneVideo = modelWithVideo("/video/fehlt.mp4");
        BerufsDetailModel mitVideo = modelWithVideo("/video/7001.mp4");
        TestBackend.until(() -> mitVideo.getVideoVisible().get() == View.VISIBLE);
        assertEquals("https://127.0.0.1:" + videos.getAddress().getPort() + "/video/7001.mp4", mitVideo.getVideoUrl().get());
        assertEquals(View.GONE, ohneVideo.getVideoVisible().get());
    }
}
