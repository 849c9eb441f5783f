package de.selveria.azubiwelt.ui.entdecken.berufsfelder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Job fields level 1 and 2, the jobs of a field with their images, a field as favourite. */
@RunWith(RobolectricTestRunner.class)
public class BerufsfelderTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // the host installs the content providers of the manifest; Robolectric leaves that to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The spinner over a job's picture, shown until the picture's address has come. */
    private static View progress(View berufRow) {
        // The spinner is the third child of the picture's parent, so a change in the row layout's
        // child order breaks this.
        return ((ViewGroup) berufRow.findViewById(R.id.imageView).getParent()).getChildAt(2);
    }

    /** The star at the end of a level-2 row. */
    private static ImageView star(View feldRow) {
        // The star is the second child of the row.
        return (ImageView) ((ViewGroup) feldRow).getChildAt(1);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void fieldsLeadToJobsWithImagesAndAFieldIsKeptAsFavourite() {
        // level 1: the header and the five fields in a grid
        Activity ebene1 = open(BerufsfelderEbene1Activity.class,
                BerufsfelderEbene1Activity.getIntent(RuntimeEnvironment.getApplication())).get();
        RecyclerView grid = ebene1.findViewById(R.id.berufsfelder_ebene1_list);
        // Six items: the header and the five fields.
        TestBackend.until(() -> grid.getAdapter().getItemCount() == 6);
        List<String> felder = Screens.rowTexts(grid);
        assertEquals("Wähle ein Berufsfeld|", felder.get(0));
        // Index 3 is the third field, counted after the header.
        assertEquals("IT, Computer|", felder.get(3));

        // level 2: the sub fields of "IT, Computer" under its picture
        Intent toEbene2 = Screens.clickRow(ebene1, grid, "IT, Computer");
        ActivityController<BerufsfelderEbene2Activity> ebene2Controller = open(BerufsfelderEbene2Activity.class, toEbene2);
        Activity ebene2 = ebene2Controller.get();
        // The code TB 16 of "IT, Computer" picks the picture tb_16.
        assertEquals(R.drawable.tb_16, shadowOf(((ImageView) ebene2.findViewById(R.id.berufsfeld_icon)).getDrawable()).getCreatedFromResId());
        RecyclerView unterfelder = ebene2.findViewById(R.id.berufsfelder_list);
        TestBackend.until(() -> unterfelder.getAdapter().getItemCount() == 2);
        assertEquals("[Informatik, Softwareentwicklung|, IT-Kaufleute|]", Screens.rowTexts(unterfelder).toString());

        // the jobs of "Informatik, Softwareentwicklung", each row loading its picture as it comes near
        Intent toBerufe = Screens.clickRow(ebene2, unterfelder, "Informatik, Softwareentwicklung");
        Activity berufe = open(BerufeActivity.class, toBerufe).get();
        RecyclerView liste = berufe.findViewById(R.id.berufe_list);
        TestBackend.until(() -> liste.getAdapter().getItemCount() == 3);
        assertTrue(Screens.texts(berufe.findViewById(R.id.toolbar)).startsWith("Informatik, Softwareentwicklung|"));
        assertEquals("[Fachinformatiker/in - Anwendungsentwicklung|, Fachinformatiker/in - Systemintegration|, "
                + "Technische/r Assistent/in für Informatik|]", Screens.rowTexts(liste).toString());
        // Once every spinner is gone the picture addresses have arrived, so the intent below
        // carries ARG_BERUF_IMAGE.
        TestBackend.until(() -> Screens.rows(liste).stream().allMatch(row -> progress(row).getVisibility() == View.GONE));
        Intent toDetail = Screens.clickRow(berufe, liste, "Systemintegration");
        assertEquals(BerufsDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // 7006 is the id of Systemintegration.
        assertEquals(7006, toDetail.getIntExtra("ARG_BERUF_ID", 0));
        assertTrue(toDetail.getParcelableExtra("ARG_BERUF_IMAGE").toString().endsWith("/bilder/7006_1.png"));

        // keep the field: the star in the toolbar, then the level-2 list marks it on return
        berufe.findViewById(R.id.btn_favorite).performClick();
        // The level-2 list reads its stars again only when it comes back, so a pause and resume
        // play the return to it.
        ebene2Controller.pause().resume();
        // Row 0 is "Informatik, Softwareentwicklung", the field kept from the jobs screen.
        assertNotNull(star(Screens.rows(unterfelder).get(0)).getDrawable());
        assertNull(star(Screens.rows(unterfelder).get(1)).getDrawable());
        // and a second tap on the star gives it up again
        berufe.findViewById(R.id.btn_favorite).performClick();
        ebene2Controller.pause().resume();
        assertNull(star(Screens.rows(unterfelder).get(0)).getDrawable());
    }

    @Test
    public void aFieldWithoutJobsAndAnUnknownCodeShowTheirMessage() {
        // Field 52, with code TB 24, has no jobs.
        Activity leer = open(BerufeActivity.class,
                BerufeActivity.getIntent(RuntimeEnvironment.getApplication(), 52, "Luftverkehr", "TB 24")).get();
        TestBackend.until(() -> Screens.texts(leer.getWindow().getDecorView()).contains("In diesem Berufsfeld gibt es keine Berufe."));

        Activity unbekannt = open(BerufsfelderEbene2Activity.class,
                BerufsfelderEbene2Activity.getIntent(RuntimeEnvironment.getApplication(), "TB 99", "Unbekannt")).get();
        // The unknown code shows the logo at once, before the backend has answered.
        assertEquals(R.mipmap.ba_logo, shadowOf(((ImageView) unbekannt.findViewById(R.id.berufsfeld_icon)).getDrawable()).getCreatedFromResId());
        TestBackend.until(() -> Screens.texts(unbekannt.getWindow().getDecorView()).contains("Das Berufsfeld wurde nicht gefunden."));
    }
}
