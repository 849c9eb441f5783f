/*
 * Runs the saved-places list end to end under Robolectric against the test backend. setUp fetches
 * three place details from the backend and saves them through the place manager. The one test then
 * opens the screen, switches to the places tab and drives it by taps, drags and a pull. Each step
 * is checked both on the screen and in the database, read back by stored position, so the steps
 * build on each other in order: open, status, sort, reorder, delete, refresh. The tall screen set
 * in the config keeps every row laid out as a RecyclerView child, which the title helper needs.
 */
package de.selveria.azubiwelt.ui.merkliste;

import static de.selveria.azubiwelt.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.util.AzubiWeltPreferences;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Merkliste screen over saved places, from the intent the Meine-AzubiWelt header sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MerklisteActivityTest {

    private AzubiWeltApplication app;
    /**
     * Writes straight to the same database the activity reads, so rows saved or changed here show
     * up on screen, and the screen's changes can be read back here.
     */
    private CustomMerklisteStelleManager stellen;

    @Before
    public void setUp() throws Exception {
        // The backend has to run before setUp fetches place details from it and before the
        // pull-to-refresh at the end of the test.
        TestBackend.start();
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        stellen = new CustomMerklisteStelleManager(new DatabaseManager(app));
        // saved the way the place detail saves them: the detail from the backend
        assertTrue(app.initRetrofitForBackgroundServices());
        // Saved in this order, so AW-0016 is the newest; the test's first order check relies on
        // that.
        for (String ref : new String[]{"AW-0009", "AW-0003", "AW-0016"}) {
            stellen.insertNewItem(app.getAzubiWeltModule().provideAusbildungsstellenService().ausbildungsstelle(ref).execute().body());
        }
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, which is why the class asks
     * for a tall screen; children without a title view are skipped.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /**
     * Reads the order from the database by stored position, not from the screen, so it shows what
     * a sort, a drag or a delete wrote back.
     */
    private List<String> savedRefsInOrder() {
        List<String> refs = new ArrayList<>();
        for (MerklisteStelle stelle : stellen.findAllOrderByPosition()) {
            refs.add(stelle.getReferenznummer());
        }
        return refs;
    }

    @Test
    public void savedPlacesOpenDeleteReorderSortStatusAndRefresh() throws Exception {
        MerklisteActivity activity = Robolectric.buildActivity(MerklisteActivity.class, MerklisteActivity.getIntent(app)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, tabs.getTabCount());
        // Tab 1 of the three is the saved places.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(3, list.getChildCount());
        // newest first
        assertEquals(List.of("AW-0016", "AW-0003", "AW-0009"), savedRefsInOrder());
        assertEquals(3, titles(list).size());
        // Row 0 is AW-0016, the newest, so its title is shown first.
        assertEquals("Ausbildung Metallbauer/in (m/w/d)", titles(list).get(0));

        // open a place
        list.getChildAt(1).findViewById(R.id.stelleView).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(StelleDetailActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 holds AW-0003, and the detail screen receives it as the reference-number extra.
        assertEquals("AW-0003", open.getStringExtra("EXTRA_REF_NR"));

        // application status: open the panel of the first row, "applied", "interviewed"
        list.getChildAt(0).findViewById(R.id.expandBewerbung).performClick();
        idle();
        // Only the interviewed box is tapped, yet the stored place is both applied and
        // interviewed, so marking an interview also marks the application.
        list.getChildAt(0).findViewById(R.id.vorstellung).performClick();
        MerklisteStelle metall = stellen.findBySelection("referenznummer= ?", new String[]{"AW-0016"}, null);
        assertTrue(metall.isBeworben() && metall.isVorgestellt());

        // sort by title through the dialog
        activity.findViewById(R.id.sort).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("STELLEN_SORTIEREN");
        RecyclerView criteria = dialog.getDialog().findViewById(R.id.sort_criteria_list);
        // Criterion row 1 is title order; its code goes to the preferences and the positions are
        // rewritten: Fachinformatiker, Maurer, Metallbauer gives AW-0009, AW-0003, AW-0016.
        criteria.getChildAt(1).performClick();
        idle();
        assertEquals(1, AzubiWeltPreferences.getMerkStelleSortTyp());
        assertEquals(List.of("AW-0009", "AW-0003", "AW-0016"), savedRefsInOrder());
        assertEquals("Ausbildung Fachinformatiker/in - Anwendungsentwicklung (m/w/d)", titles(list).get(0));

        // reorder: drag the first row by its handle below the second
        activity.findViewById(R.id.editBookmark).performClick();
        idle();
        // a tap on a row in edit mode opens nothing
        list.getChildAt(0).findViewById(R.id.stelleView).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        View handle = list.getChildAt(0).findViewById(R.id.imgOrder);
        // Moving the handle one and a half row heights down drops AW-0009 below AW-0003; a manual
        // move also sets the stored sort code back to 0, own order.
        Touch.drag(list, handle, 0, list.getChildAt(0).getHeight() * 3 / 2);
        assertEquals(List.of("AW-0003", "AW-0009", "AW-0016"), savedRefsInOrder());
        assertEquals(0, AzubiWeltPreferences.getMerkStelleSortTyp());

        // delete the (now) second row in edit mode
        list.getChildAt(1).findViewById(R.id.imgDelete).performClick();
        idle();
        assertEquals(List.of("AW-0003", "AW-0016"), savedRefsInOrder());
        assertEquals(2, titles(list).size());
        // Leaves edit mode again before the refresh.
        activity.findViewById(R.id.editBookmark).performClick();

        // pull to refresh brings the backend's data back over a stale row
        MerklisteStelle stale = stellen.findBySelection("referenznummer= ?", new String[]{"AW-0003"}, null);
        stale.setTitel("alt");
        stellen.updateStelle(stale);
        // The stale title was written only to the database, so a restored title proves the pull
        // fetched the place again.
        Touch.pullToRefresh(activity.findViewById(R.id.swipeRefreshLayout), list);
        // The refresh finishes later, so the test polls the database until the backend's title
        // replaces "alt", then checks that the list shows it too.
        TestBackend.until(() -> "Ausbildung Maurer/in (m/w/d)".equals(
                stellen.findBySelection("referenznummer= ?", new String[]{"AW-0003"}, null).getTitel()));
        assertEquals("Ausbildung Maurer/in (m/w/d)", titles(list).get(0));
    }
}
