/*
 * Exports the saved places to PDF from the Merkliste and checks the file, its preview and sharing
 * it. setUp saves four places fetched from the test backend plus one that the backend does not
 * know. The test taps export, waits for the preview screen to be started, reads the PDF's text
 * with iText, then opens the preview and shares it. The share check resolves the shared content
 * URI back to the exported file.
 */
package de.selveria.azubiwelt.ui.merkliste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The saved places exported as PDF from the Merkliste, its preview and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class PdfExportTest {

    /**
     * Four places the backend knows; setUp fetches and saves them, and each must appear in the
     * PDF.
     */
    private static final String[] REFS = {"AW-0001", "AW-0003", "AW-0005", "AW-0016"};
    private AzubiWeltApplication app;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        Screens.freshFileProvider();
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        // The fetches below need the app's Retrofit-backed services set up.
        assertTrue(app.initRetrofitForBackgroundServices());
        CustomMerklisteStelleManager stellen = new CustomMerklisteStelleManager(new DatabaseManager(app));
        for (String ref : REFS) {
            stellen.insertNewItem(app.getAzubiWeltModule().provideAusbildungsstellenService().ausbildungsstelle(ref).execute().body());
        }
        // saved earlier, since taken off the job board: the backend no longer knows it
        MerklisteStelle weg = new MerklisteStelle();
        // Only the reference and the title are set on it.
        weg.setReferenznummer("AW-0999");
        weg.setTitel("Ausbildung Florist/in (m/w/d)");
        stellen.save(weg);
    }

    @Test
    public void exportShowsPreviewAndShares() throws Exception {
        MerklisteActivity merkliste = Robolectric.buildActivity(MerklisteActivity.class, MerklisteActivity.getIntent(app)).setup().get();
        ((TabLayout) merkliste.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Lets the tab switch settle before the export tap.
        shadowOf(Looper.getMainLooper()).idle();
        merkliste.findViewById(R.id.export).performClick();
        Intent[] preview = new Intent[1];
        // The export finishes later, so the test polls until the preview screen has been started;
        // the one-element array lets the lambda hand the intent out.
        TestBackend.until(() -> (preview[0] = shadowOf(merkliste).getNextStartedActivity()) != null);
        assertEquals(PdfPreviewActivity.class.getName(), preview[0].getComponent().getClassName());

        // five places on two pages, each with its title and the details loaded from the backend
        File pdf = new File(preview[0].getStringExtra(PdfPreviewActivity.TO_VIEW_PDF_FILE));
        PdfReader reader = new PdfReader(pdf.getPath());
        // Four fetched places plus the unknown one make five entries, spread over two pages.
        assertEquals(2, reader.getNumberOfPages());
        String text = PdfTextExtractor.getTextFromPage(reader, 1) + PdfTextExtractor.getTextFromPage(reader, 2);
        for (String ref : REFS) {
            assertTrue(ref, text.contains(ref));
        }
        // the one the backend no longer knows is listed with a note
        assertTrue(text.contains("AW-0999") && text.contains(app.getString(R.string.merklist_export_pdf_deleted_stelle)));
        // A contact name from the backend's detail data shows that details were loaded, and the
        // footer of the last page shows the page count.
        assertTrue(text.contains("Frau Lehmann") && text.contains("Seite 2 von 2"));
        reader.close();

        PdfPreviewActivity activity = Robolectric.buildActivity(PdfPreviewActivity.class, preview[0]).setup().get();
        // sharing waits until the file is open
        activity.findViewById(R.id.menu_share).performClick();
        // Right after creation the preview has not opened the file yet, so the share tap starts
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Two seconds of main-looper time let the preview open the PDF and build one pager page
        // per PDF page.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewPager pages = activity.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(pages.getChildCount() > 0);

        activity.findViewById(R.id.menu_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // the file provider hands out the exported file itself
        try (Cursor file = app.getContentResolver().query(shared, null, null, null, null)) {
            file.moveToFirst();
            assertEquals(pdf.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(pdf.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
