/*
 * Drives the job detail screen under Robolectric and checks what it shows and where its buttons
 * lead. Every test opens the screen through open, which builds the activity from the same intent
 * factory the job lists use and then polls until the asynchronous load has finished. Each button's
 * result is read back with getNextStartedActivity, which takes intents off the shadow activity's
 * queue one at a time, so each click is followed by exactly one read. setUp must run before open,
 * because the screen's data, its pictures and the PDF's content URI all depend on what it
 * prepares.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.PicassoProvider;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The job detail screen with its data, images, video, links, favourite, share, profile PDF and place search. */
@RunWith(RobolectricTestRunner.class)
public class BerufsDetailActivityTest {

    @Before
    public void setUp() {
        // Runs before any screen is built, since open waits on data that only arrives from the
        // backend.
        TestBackend.start();
        // The PDF step expects a content URI from the file provider, so the provider is prepared
        // before the screen can ask for one.
        Screens.freshFileProvider();
        // Robolectric does not install the manifest's content providers itself, and Picasso needs
        // its provider to be set up before the screen loads its pictures.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opened as the job lists open it, then waiting for the backend's answer. */
    private static BerufsDetailActivity open(int id, String bezeichnung) {
        // setup() takes the activity through create, start and resume, so the request for the job
        // has already gone out when the wait below begins.
        BerufsDetailActivity activity = Robolectric.buildActivity(BerufsDetailActivity.class,
                BerufsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), id, null, bezeichnung)).setup().get();
        // Either outcome ends the wait: a visible share button for a job that was found, or the
        // not-found text for an unknown id such as 4711; with only the first condition, the
        // unknown-job case would never satisfy it.
        TestBackend.until(() -> activity.findViewById(R.id.btn_share).getVisibility() == View.VISIBLE
                || Screens.texts(activity.getWindow().getDecorView()).contains("nicht gefunden"));
        return activity;
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, visiting
     * children in index order; it returns null when no view matches.
     */
    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsAJobWithImagesAndKeepsSharesDownloadsAndSearchesIt() throws Exception {
        BerufsDetailActivity activity = open(7001, "Bauzeichner/in");
        String screen = Screens.texts(activity.findViewById(R.id.scrollView));
        // The screen's texts come back joined by "|" in screen order, so this checks the labels
        // and their values as adjacent pairs.
        assertTrue(screen, screen.contains("Ausbildungsart|Duale Ausbildung|Ausbildungsdauer|3 Jahre|"));
        assertTrue(screen, screen.contains("Bauzeichner/innen erstellen nach Vorgaben von Architekten"));
        assertTrue(screen, screen.contains("Mengen und Massen berechnen"));
        assertTrue(screen, screen.contains("Büroarbeit am Computer\nGelegentlich auf Baustellen"));
        assertEquals("Bauzeichner/in", ((CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar)).getTitle().toString());

        // the first picture on top, the others in the pager
        TestBackend.until(() -> ((ImageView) activity.findViewById(R.id.kopfBild)).getDrawable() != null);
        // The pager container becomes visible once the pictures are loaded, and the single page
        // shows that the pager does not repeat the picture already shown on top.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pager_container).getVisibility());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());

        // favourite: kept in the Merkliste of jobs, and given up again
        activity.findViewById(R.id.include_favourite_button).performClick();
        // The stored entry is read through merklisteManager, so the check covers what was saved
        // and not only the icon.
        MerklisteBeruf gemerkt = activity.merklisteManager.findByDkzid(7001);
        assertEquals("Bauzeichner/in", gemerkt.getName());
        activity.findViewById(R.id.include_favourite_button).performClick();
        // The second click removes the entry, so the lookup by the same id returns null.
        assertNull(activity.merklisteManager.findByDkzid(7001));

        // the video box shows once the video's https address answers; a tap plays it
        View video = (View) activity.findViewById(R.id.ic_video).getParent();
        // The video box only appears after an asynchronous check of the address, so the test waits
        // for it instead of asserting at once.
        TestBackend.until(() -> video.getVisibility() == View.VISIBLE);
        video.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The played address uses https on the backend's VIDEO_PORT, which is the address the
        // check found reachable.
        assertEquals("https://127.0.0.1:" + TestBackend.VIDEO_PORT + "/video/7001.mp4", play.getDataString());

        // share: the title and the berufenet link
        activity.findViewById(R.id.btn_share).performClick();
        // The share click starts a chooser, and the ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the title, a newline, then the job's link.
        assertEquals("Bauzeichner/in\nhttps://berufenet.example/beruf/7001", share.getStringExtra(Intent.EXTRA_TEXT));

        // the profile PDF is downloaded to the cache and offered to a PDF viewer
        ((View) viewWithText(activity.getWindow().getDecorView(), "Berufssteckbrief als PDF").getParent()).performClick();
        // A one-element array lets the lambda keep the intent it took off the queue, since
        // getNextStartedActivity consumes each intent and the download finishes asynchronously.
        Intent[] chooser = new Intent[1];
        TestBackend.until(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent pdf = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdf.getType());
        // The file is always written under the fixed name steckbrief.pdf in the external cache and
        // is shared through the file provider's external_cache path.
        assertEquals("content://de.selveria.azubiwelt.fileprovider/external_cache/steckbrief.pdf", pdf.getDataString());
        // A byte-for-byte comparison with the test resource proves the downloaded file reached the
        // cache unchanged.
        try (InputStream original = getClass().getResourceAsStream("/backend/steckbrief/7001.pdf")) {
            assertArrayEquals(original.readAllBytes(),
                    Files.readAllBytes(new File(activity.getExternalCacheDir(), "steckbrief.pdf").toPath()));
        }

        // the blue button searches places for this job
        activity.findViewById(R.id.floating_button).performClick();
        Intent suche = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuchergebnisActivity.class.getName(), suche.getComponent().getClassName());
        assertEquals("Bauzeichner/in", suche.getStringExtra("ARG_QUERY"));
        // The job id is passed as a long extra; the default of 0 would show up if the extra were
        // missing.
        assertEquals(7001L, suche.getLongExtra("ARG_BERUF_ID", 0));
    }

    @Test
    public void aSchoolTrainingLeadsToKursnetAndAnUnknownJobShowsAnError() {
        // For this school-based training the video box stays GONE, and the floating button opens a
        // dialog instead of starting the place search.
        BerufsDetailActivity schulisch = open(7007, "Technische/r Assistent/in für Informatik");
        assertEquals(View.GONE, ((View) schulisch.findViewById(R.id.ic_video).getParent()).getVisibility());
        schulisch.findViewById(R.id.floating_button).performClick();
        // Idling the main looper lets the fragment transaction commit, so the dialog can be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) schulisch.getSupportFragmentManager().findFragmentByTag("TAG_KURSNET_DIALOG");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the positive button's work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent kursnet = shadowOf(schulisch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, kursnet.getAction());
        assertEquals("https://kursnet.example/suche?beruf=7007", kursnet.getDataString());

        // For id 4711 open still returns, through the not-found branch of its wait.
        BerufsDetailActivity unbekannt = open(4711, "Unbekannt");
        assertTrue(Screens.texts(unbekannt.getWindow().getDecorView()).contains("Der Beruf wurde nicht gefunden."));
        // The share button stays INVISIBLE, not GONE, when the job is unknown.
        assertEquals(View.INVISIBLE, unbekannt.findViewById(R.id.btn_share).getVisibility());
    }
}
