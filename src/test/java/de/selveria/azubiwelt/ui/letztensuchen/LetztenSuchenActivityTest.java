/*
 * Fills the recent-search table with three searches through CustomLetztSuchprofilManager, then
 * opens the screen with its own getIntent. The test checks the list against the database while a
 * search is opened, one is swiped away and all are deleted. shown() reads the keyword of each row
 * the RecyclerView has laid out, shows() searches the whole view tree for a visible text, and
 * idle() runs pending work between steps. One test walks these steps in order, so each later check
 * depends on the state left by the earlier ones.
 */
package de.selveria.azubiwelt.ui.letztensuchen;

import static de.selveria.azubiwelt.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.merkliste.Touch;
import de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The recent searches, from the intent the search screen's history button sends. */
@RunWith(RobolectricTestRunner.class)
public class LetztenSuchenActivityTest {

    private AzubiWeltApplication app;
    /**
     * The screen's deletions are checked through this manager, directly in storage.
     */
    private CustomLetztSuchprofilManager letzte;

    @Before
    public void setUp() {
        TestBackend.start();
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        letzte = new CustomLetztSuchprofilManager(new DatabaseManager(app));
        // The datum values 3000, 2000 and 1000 make the expected order Informatik, Metallbau,
        // Maurer (newest first), whatever the order of insertion.
        save("Maurer", "Hamburg", 1003L, 1000);
        save("Informatik", "Berlin", 1001L, 3000);
        save("Metallbau", "Fürth", 1011L, 2000);
    }

    /** Stored the way the search screen stores a search it ran. */
    private void save(String stichwort, String ort, long ortId, long datum) {
        LetztSuchprofil suche = new LetztSuchprofil();
        suche.setStichwort(stichwort);
        suche.setBerufId(0L);
        suche.setOrt(ort);
        suche.setOrtId(ortId);
        suche.setUmkreis(25);
        suche.setDatum(datum);
        suche.setUsedTimes(1);
        letzte.save(suche);
    }

    /**
     * Reads only the rows the RecyclerView has attached as children; the assertions expect all
     * three entries among them.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.textStichwort)).getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first search; a TextView matches only if it is shown, which also requires its parents
     * to be visible, so hidden text does not match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listOpenDeleteOneAndAll() throws Exception {
        LetztenSuchenActivity activity = Robolectric.buildActivity(LetztenSuchenActivity.class, LetztenSuchenActivity.getIntent(app)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idle();
        assertEquals(List.of("Informatik", "Metallbau", "Maurer"), shown(list));

        // open a search
        list.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuchergebnisActivity.class.getName(), open.getComponent().getClassName());
        // The id is read from storage, so the extra can be compared without knowing which id was
        // generated.
        long metallbau = letzte.findBySelection("stichwort= ?", new String[]{"Metallbau"}, null).getId();
        assertEquals(metallbau, open.getLongExtra("ARG_LETZTSUCHPROFIL_ID", -1));

        // swipe one away to the left
        Touch.drag(list, list.getChildAt(1), -list.getWidth(), 0);
        idle();
        assertNull(letzte.findByRowId(metallbau));
        assertEquals(List.of("Informatik", "Maurer"), shown(list));

        // delete all, after the confirmation
        View deleteAll = activity.findViewById(R.id.menuDeleteAllSuchen);
        deleteAll.performClick();
        idle();
        // The confirmation is a DialogFragment found by its tag; its positive button performs the
        // delete.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delete_letze_suchen");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, letzte.findCount());
        assertEquals(0, list.getChildCount());
        // With the list empty, the info text for an empty list becomes visible.
        assertTrue(shows(activity.getWindow().getDecorView(), app.getString(R.string.letzte_suchen_leer_info)));

        // with nothing left no confirmation is asked
        deleteAll.performClick();
        idle();
        // With no stored searches, the delete-all action shows no confirmation fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("delete_letze_suchen"));
    }
}
