/*
 * Checks that each sort code from the Merkliste sort dialog rewrites the stored positions of saved
 * places and saved searches as its rule says. Helpers save places and searches straight to the
 * database, open the screen on a tab, and choose a code in the dialog after checking which code
 * the dialog marks as current. Each test picks codes one after another, so every call's marked
 * code is the one picked before it. Orders are read back from the stored positions, not from the
 * screen.
 */
package de.selveria.azubiwelt.ui.merkliste;

import static de.selveria.azubiwelt.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;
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

/**
 * The sort orders of the Merkliste, chosen in its sort dialog by their codes: places 0 own order,
 * 1 title, 2 place, 3 start, 4 application status; searches 0 own order, 1 keyword, 2 place, 3 date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MerklisteSortTest {

    /**
     * Start dates are only compared with each other: FEB is smaller than AUG, and AUG smaller than
     * SEP.
     */
    private static final long FEB = 1801180800000L;
    private static final long AUG = 1816992000000L;
    private static final long SEP = 1819670400000L;

    private AzubiWeltApplication app;
    private CustomMerklisteStelleManager stellen;
    private CustomSuchprofilManager suchen;

    @Before
    public void setUp() {
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        DatabaseManager db = new DatabaseManager(app);
        stellen = new CustomMerklisteStelleManager(db);
        suchen = new CustomSuchprofilManager(db);
    }

    /**
     * Saves a place straight to the database; a non-null date sets both the applied or interviewed
     * flag and its date, so null means not applied or not interviewed.
     */
    private void stelle(String ref, String titel, String adresse, Long beginn, Long beworben, Long vorgestellt) {
        MerklisteStelle stelle = new MerklisteStelle();
        stelle.setReferenznummer(ref);
        stelle.setTitel(titel);
        stelle.setAdresse(adresse);
        stelle.setEintrittstermin(beginn);
        stelle.setBeworben(beworben != null);
        stelle.setBeworbenDate(beworben);
        stelle.setVorgestellt(vorgestellt != null);
        stelle.setVorgestelltDate(vorgestellt);
        stelle.setHinzugefuegtDate(System.currentTimeMillis());
        stellen.save(stelle);
    }

    /**
     * Only keyword, place and date vary; job id and radius are fixed, since the search sort codes
     * cover only keyword, place and date.
     */
    private void suche(String stichwort, String ort, Long datum) {
        Suchprofil suche = new Suchprofil();
        suche.setStichwort(stichwort);
        suche.setOrt(ort);
        suche.setBerufId(0L);
        suche.setUmkreis(25);
        suche.setDatum(datum);
        suchen.save(suche);
    }

    /**
     * Order of the stored positions, so each check shows what a sort wrote to the database rather
     * than what the screen shows.
     */
    private List<String> stellenOrder() {
        List<String> refs = new ArrayList<>();
        for (MerklisteStelle stelle : stellen.findAllOrderByPosition()) {
            refs.add(stelle.getReferenznummer());
        }
        return refs;
    }

    private List<String> suchenOrder() {
        List<String> order = new ArrayList<>();
        for (Suchprofil suche : suchen.findAllOrderByPosition()) {
            order.add(suche.getStichwort() + " " + suche.getOrt());
        }
        return order;
    }

    /**
     * Tab 1 shows the places, tab 2 the searches.
     */
    private static MerklisteActivity open(int tab) {
        MerklisteActivity activity = Robolectric.buildActivity(MerklisteActivity.class,
                MerklisteActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(tab).select();
        idle();
        return activity;
    }

    /** Opens the sort dialog, checks which code it marks as chosen, and picks another. */
    private static void sortBy(MerklisteActivity activity, int marked, int code) {
        activity.findViewById(R.id.sort).performClick();
        idle();
        // The dialog is taken as the most recently added fragment, without relying on a tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(
                activity.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView criteria = dialog.getDialog().findViewById(R.id.sort_criteria_list);
        // Only the row whose index equals the marked code may show its check icon; row index and
        // sort code are the same number, so clicking child code picks that order.
        for (int i = 0; i < criteria.getChildCount(); i++) {
            assertEquals(i == marked, criteria.getChildAt(i).findViewById(R.id.icon).getVisibility() == View.VISIBLE);
        }
        criteria.getChildAt(code).performClick();
        idle();
    }

    @Test
    public void placesSortByTitlePlaceStartAndStatus() {
        stelle("A", "ausbildung Maurer", "20095 Hamburg", AUG, 2000L, null);
        stelle("B", "Ausbildung Maurer", "14467 Potsdam", null, null, null);
        stelle("C", "Ausbildung Elektroniker", "50667 Köln", FEB, 1000L, 1500L);
        stelle("D", "Ausbildung Zimmerer", "", FEB, 3000L, null);
        stelle("E", "Ausbildung Anlagenmechaniker", "10115 Berlin", SEP, null, null);
        MerklisteActivity activity = open(1);

        // title regardless of case, the same title by place
        sortBy(activity, 0, 1);
        // Case is ignored: Anlagenmechaniker E, Elektroniker C, Maurer A and B, Zimmerer D; A and
        // B tie on title, and Hamburg comes before Potsdam.
        assertEquals(List.of("E", "C", "A", "B", "D"), stellenOrder());
        // place after the postcode; no address first
        sortBy(activity, 1, 2);
        // D has an empty address and comes first, then Berlin, Hamburg, Köln, Potsdam, with the
        // postcodes skipped.
        assertEquals(List.of("D", "E", "A", "C", "B"), stellenOrder());
        // start, none first, the same start by title
        sortBy(activity, 2, 3);
        // B has no start; C and D share FEB and go Elektroniker before Zimmerer; then come A with
        // AUG and E with SEP.
        assertEquals(List.of("B", "C", "D", "A", "E"), stellenOrder());
        // interviewed, then applied (latest first), then the rest by title
        sortBy(activity, 3, 4);
        // C is the only one interviewed; D, applied at 3000, comes before A at 2000; E and B,
        // never applied, follow by title.
        assertEquals(List.of("C", "D", "A", "E", "B"), stellenOrder());
        // a place saved now takes its place in the chosen order
        stelle("F", "Ausbildung Kaufmann", "80331 München", SEP, null, null);
        // F is neither applied nor interviewed, so it slots into the title-sorted rest between
        // Anlagenmechaniker and Maurer without any new sort being chosen.
        assertEquals(List.of("C", "D", "A", "E", "F", "B"), stellenOrder());
        // own order keeps the list as it is
        sortBy(activity, 4, 0);
        // Switching to code 0 keeps the positions the last sort wrote.
        assertEquals(List.of("C", "D", "A", "E", "F", "B"), stellenOrder());
    }

    @Test
    public void applyingReSortsOnlyInStatusOrder() {
        stelle("A", "Ausbildung Maurer", "20095 Hamburg", AUG, 2000L, null);
        stelle("B", "Ausbildung Bauzeichner", "10115 Berlin", AUG, null, null);
        MerklisteActivity activity = open(1);
        sortBy(activity, 0, 4);
        // A is applied and B is not, so A leads.
        assertEquals(List.of("A", "B"), stellenOrder());

        // "applied" for B: the order follows once its panel closes
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.getChildAt(1).findViewById(R.id.expandBewerbung).performClick();
        idle();
        list.getChildAt(1).findViewById(R.id.beworben).performClick();
        // While B's panel is open, the stored order does not change yet.
        assertEquals(List.of("A", "B"), stellenOrder());
        list.getChildAt(1).findViewById(R.id.expandBewerbung).performClick();
        idle();
        // Closing the panel re-sorts, and B, newly applied, now leads A under the
        // latest-application-first rule.
        assertEquals(List.of("B", "A"), stellenOrder());

        // in title order a status change leaves the order alone
        sortBy(activity, 4, 1);
        // Bauzeichner comes before Maurer, so B stays first.
        assertEquals(List.of("B", "A"), stellenOrder());
        list.getChildAt(1).findViewById(R.id.expandBewerbung).performClick();
        idle();
        // Row 1 is now A; marking it interviewed would put it first in status order, but in title
        // order the positions stay.
        list.getChildAt(1).findViewById(R.id.vorstellung).performClick();
        list.getChildAt(1).findViewById(R.id.expandBewerbung).performClick();
        idle();
        assertEquals(List.of("B", "A"), stellenOrder());
    }

    @Test
    public void searchesSortByKeywordPlaceAndDate() {
        // The two Maurer searches differ only in case, and one search has no date.
        suche("Maurer", "Hamburg", 1000L);
        suche("maurer", "Berlin", 3000L);
        suche("Informatik", "Köln", 2000L);
        suche("Bäcker", "Bonn", null);
        MerklisteActivity activity = open(2);

        // the date is the order chosen until another is
        sortBy(activity, 3, 3);
        // The dialog marks code 3 before anything is chosen, so date is the searches' default;
        // latest first: 3000, 2000, 1000, then the search without a date.
        assertEquals(List.of("maurer Berlin", "Informatik Köln", "Maurer Hamburg", "Bäcker Bonn"), suchenOrder());
        sortBy(activity, 3, 1);
        // Keyword ignoring case: Bäcker, Informatik, then both Maurer searches.
        assertEquals(List.of("Bäcker Bonn", "Informatik Köln", "maurer Berlin", "Maurer Hamburg"), suchenOrder());
        sortBy(activity, 1, 2);
        // Place order: Berlin, Bonn, Hamburg, Köln.
        assertEquals(List.of("maurer Berlin", "Bäcker Bonn", "Maurer Hamburg", "Informatik Köln"), suchenOrder());
    }
}
