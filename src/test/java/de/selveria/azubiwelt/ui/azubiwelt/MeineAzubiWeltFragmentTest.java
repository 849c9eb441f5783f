/*
 * Drives the Meine-AzubiWelt tab of the main screen under Robolectric against a test backend that
 * is started before each test. setUp stores a profile and three saved searches through the same
 * managers the test later queries, and sets the last-check preference to now so the tab opens with
 * no new places. The test reads the list as one text per row through rows and texts, finds row
 * views with first, and pulls to refresh so the backend reports new places. It then expands a
 * search, opens a place and the full result, and marks the search as seen, checking both the
 * screen and the stored counts after each step.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import static de.selveria.azubiwelt.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.merkliste.MerklisteActivity;
import de.selveria.azubiwelt.ui.merkliste.Touch;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Meine-AzubiWelt tab of the main screen over a profile and three saved searches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MeineAzubiWeltFragmentTest {

    /**
     * Kept so the test can compare what the screen shows with what the database holds.
     */
    private AzubiWeltApplication app;
    private CustomSuchprofilManager suchprofile;
    private CustomNeueStelleManager neueStellen;

    @Before
    public void setUp() {
        // Started before any screen is built, so the refresh later in the test has a backend to
        // answer it.
        TestBackend.start();
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        DatabaseManager db = new DatabaseManager(app);
        Profil profil = new Profil();
        profil.setVorname("Lena");
        profil.setNachname("Kraus");
        profil.setOrt("Köln");
        // These three profile fields show up as the first three words of the header row.
        new ProfilManager(db).save(profil);
        suchprofile = new CustomSuchprofilManager(db);
        neueStellen = new CustomNeueStelleManager(db);
        // Positions 0 to 2 give the searches a stored order; the rows asserted after the refresh
        // list Informatik before Maurer.
        save("Informatik", "München", 1009L, 1000, 0);
        save("Maurer", "Hamburg", 1003L, 50, 1);
        save("Bäcker", "Berlin", 1001L, 50, 2);
        // the last check of the saved searches was just now
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("PREF_LAST_UPDATED", System.currentTimeMillis()).commit();
    }

    /**
     * Builds one saved search with profession id 0 and the current time as its date, and stores
     * it.
     */
    private void save(String stichwort, String ort, long ortId, int umkreis, int position) {
        Suchprofil suche = new Suchprofil();
        suche.setStichwort(stichwort);
        suche.setBerufId(0L);
        suche.setOrt(ort);
        suche.setOrtId(ortId);
        suche.setUmkreis(umkreis);
        suche.setDatum(System.currentTimeMillis());
        suche.setPosition(position);
        suchprofile.save(suche);
    }

    /** The texts of the list's rows, one string per row. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read; rows it has not laid out
        // are absent from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            // trim drops the space that texts appends after the last text of the row.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    /**
     * Depth-first walk that appends each visible TextView's text and a space. Visibility is
     * checked only on TextViews, so the walk still enters a ViewGroup that is itself hidden.
     */
    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The view with this id in the first row that has one. */
    private static View first(RecyclerView list, int id) {
        // Rows are searched in child order, so the first match wins. The AssertionError names the
        // resource entry, which makes a missing view readable in the failure.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no row with " + list.getResources().getResourceEntryName(id));
    }

    @Test
    public void savedSearchesWithNewPlacesExpandOpenMarkSeenAndRefresh() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app, true)).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.inhalt);
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_container);
        // header from the profile; no new places yet
        assertEquals("Lena Kraus Köln Mein Profil Merkliste", rows(list).get(0));
        // Row 2 is where the saved-search rows begin; with no new places it holds the empty-state
        // text instead.
        assertEquals(app.getString(R.string.mein_azubi_welt_keine_neue_stellen), rows(list).get(2));
        ((View) first(list, R.id.icon_heart).getParent()).performClick();
        assertEquals(MerklisteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // pulling checks the saved searches at the backend: 6 places for "Informatik", 1 for "Maurer", none for "Bäcker"
        Touch.pullToRefresh(refresh, list);
        // Four children: the header, row 1 and one row each for the two searches with places; the
        // search with none gets no row.
        TestBackend.until(() -> list.getChildCount() == 4);
        assertEquals(List.of("Informatik Stichwortsuche München 6", "Maurer Stichwortsuche Hamburg 1"), rows(list).subList(2, 4));
        // 7 stored new places: 6 for the first search plus 1 for the second.
        assertEquals(7, neueStellen.findCount());

        // expand: the 5 newest places, "more" and "mark as seen"
        first(list, R.id.suchprofil_item).performClick();
        idle();
        // 11 = the 4 rows before + the 5 newest places + a "more" row + a "mark as seen" row.
        assertEquals(11, list.getChildCount());
        // Row 3 is the first place directly under the expanded search.
        assertTrue(rows(list).get(3).startsWith("Ausbildung Fachinformatiker/in - Systemintegration (m/w/d)"));

        first(list, R.id.stelle).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StelleDetailActivity.class.getName(), open.getComponent().getClassName());
        // The place is handed to the detail screen by its reference number.
        assertEquals("AW-0013", open.getStringExtra("EXTRA_REF_NR"));

        first(list, R.id.weitere_stellen).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(SuchergebnisActivity.class.getName(), more.getComponent().getClassName());
        // The search id is looked up by its keyword; the -1 default makes a missing extra fail the
        // comparison.
        long informatik = suchprofile.findBySelection("stichwort= ?", new String[]{"Informatik"}, null).getId();
        assertEquals(informatik, more.getLongExtra("ARG_SUCHPROFIL_ID", -1));

        // mark as seen: the search leaves the list, and its places stay away on the next check
        first(list, R.id.gesehen_markieren).performClick();
        idle();
        // With the first search gone, the second one moves up to row 2.
        assertEquals(List.of("Maurer Stichwortsuche Hamburg 1"), rows(list).subList(2, 3));
        // Marking as seen deletes the stored new places of that search.
        assertEquals(0, neueStellen.countStellen(informatik));
        Touch.pullToRefresh(refresh, list);
        // The wait is on the refresh ending, not on a row count, because the count should not
        // change.
        TestBackend.until(() -> !refresh.isRefreshing());
        // Still 3 children and a single stored place: the marked search gets no new places back.
        assertEquals(3, list.getChildCount());
        assertEquals(1, neueStellen.findCount());
    }
}
