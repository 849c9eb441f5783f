package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;

import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.model.BerufDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The video check of the job detail: the berufetv link is moved to https and the video shows only
 * when a HEAD request there answers 200, here from the stand-in's video server.
 */
@RunWith(RobolectricTestRunner.class)
public class BerufsDetailModelTest {

    /**
     * Host, port and path without a scheme, so the same text builds the http link given and the
     * https address expected.
     */
    private static final String VIDEOS = "127.0.0.1:" + TestBackend.VIDEO_PORT + "/video/";

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private BerufsDetailModel modelWithVideo(String file) {
        Context context = RuntimeEnvironment.getApplication();
        // Only the id, the title and a berufetv link are given.
        BerufDetail detail = new Gson().fromJson("{\"taetigkeitId\":7001,\"bezeichnung\":\"Bauzeichner/in\",\"links\":[{\"rel\":\"berufetv\","
                + "\"href\":\"http://" + VIDEOS + file + "\"}]}", BerufDetail.class);
        BerufsDetailModel model = new BerufsDetailModel(context, detail.getBezeichnung());
        model.initBerufsDetail(context, detail);
        return model;
    }

    @Test
    public void videoShowsOnlyWhenItsHttpsAddressAnswers() {
        // the checks run one after the other, so when the second has shown its video the first is decided too
        BerufsDetailModel ohneVideo = modelWithVideo("7002.mp4");
        BerufsDetailModel mitVideo = modelWithVideo("7001.mp4");
        TestBackend.until(() -> mitVideo.getVideoVisible().get() == View.VISIBLE);
        assertEquals("https://" + VIDEOS + "7001.mp4", mitVideo.getVideoUrl().get());
        // 7002.mp4 gets no 200 answer, so that video stays GONE.
        assertEquals(View.GONE, ohneVideo.getVideoVisible().get());
    }
}
