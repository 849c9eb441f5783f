/*
 * Exercises SuchergebnisActivity end to end under Robolectric against TestBackend. Each test seeds
 * the stored place and the first-search flag through SucheTestSupport and opens the screen with
 * one of its intents. It then types, picks suggestions, switches tabs and works the sort sheet,
 * the save button and dialogs. Searches finish asynchronously, so the helpers take a rise in the
 * summed use counts of the search history as the sign that a search is done: open and search read
 * the sum before acting and wait for it to grow. Outcomes are read from tab titles, adapter rows,
 * the history, saved searches and preferences.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.app;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.dialog;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.idleFor;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.message;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.placeChosenBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.refs;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.searchedBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.BerufDetail;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/** The search results screen (keyword, job and employer search around a place). */
@RunWith(RobolectricTestRunner.class)
public class SuchergebnisActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Each finished search adds a use, whether it creates a history row or counts up an existing
     * one: after the first Fachinformatiker search the sum is 1, after the repeat 2, after
     * reopening from history 3.
     */
    private static long historyUses(SuchergebnisActivity activity) {
        long uses = 0;
        for (LetztSuchprofil profil : activity.letztSuchprofilManager.findAll()) {
            uses += profil.getUsedTimes();
        }
        return uses;
    }

    /**
     * A real baseline is a sum of use counts and at least zero, so -1 can't clash with one.
     */
    private static final long NO_SEARCH = -1;

    /** Opens the screen; unless NO_SEARCH, waits for the search it starts (history uses so far given). */
    private static SuchergebnisActivity open(Intent intent, long usesBefore) {
        // setup() creates, starts and resumes the screen; the wait then lasts until the history
        // holds more uses than the caller counted beforehand, 0 when nothing has run yet.
        SuchergebnisActivity activity = Robolectric.buildActivity(SuchergebnisActivity.class, intent).setup().get();
        if (usesBefore != NO_SEARCH) {
            TestBackend.until(() -> historyUses(activity) > usesBefore);
        }
        return activity;
    }

    /** Types the text and presses the search key of the keyboard; waits for the results. */
    private static void search(SuchergebnisActivity activity, String query) {
        // The baseline is read before typing, so a search that finishes at once still shows up as
        // a rise.
        long before = historyUses(activity);
        type(activity, query);
        TestBackend.until(() -> historyUses(activity) > before);
    }

    private static void type(SuchergebnisActivity activity, String query) {
        activity.binding.searchInput.setText(query);
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Used alone where no search should run, so there is no history rise to wait for; the
        // short idle lets the screen react to the key.
        idleFor(100);
    }

    /**
     * Titles carry counts once results are in, e.g. Alles (4) for 2 Berufe plus 2 Stellen; a tab
     * without results shows no count.
     */
    private static List<String> tabs(SuchergebnisActivity activity) {
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            tabs.add(activity.tabLayout.getTabAt(i).getText().toString());
        }
        return tabs;
    }

    /**
     * Every adapter row, info and error rows included, unlike getStellen().
     */
    private static List<ListItem> shown(SuchergebnisActivity activity) {
        List<ListItem> items = new ArrayList<>();
        for (int i = 0; i < activity.resultAdapter.getItemCount(); i++) {
            items.add(activity.resultAdapter.getItem(i));
        }
        return items;
    }

    private static List<Ausbildungsstelle> shownStellen(SuchergebnisActivity activity) {
        List<Ausbildungsstelle> stellen = new ArrayList<>();
        for (ListItem item : shown(activity)) {
            if (item instanceof Ausbildungsstelle) {
                stellen.add((Ausbildungsstelle) item);
            }
        }
        return stellen;
    }

    /**
     * Null means the key was never written; the tests use that to show a rejected query was not
     * stored as the last search.
     */
    private static String lastSearch() {
        return PreferenceManager.getDefaultSharedPreferences(app()).getString("PREF_LAST_SEARCH", null);
    }

    @Test
    public void keywordSearchAroundThePlaceFillsTheTabsAndTheHistory() {
        placeChosenBefore(1001, "10115", "Berlin", 50);
        searchedBefore();
        // With a stored place the screen opens with its label and the Berufe hint; without one it
        // shows the placeholder and the general hint.
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        assertEquals("10115 Berlin", activity.locationModel.getCityLabel().get());
        assertEquals(text(R.string.suchergebnis_init_info_berufe), activity.infoTextModel.getText().get());

        search(activity, "Fachinformatiker");
        // The Alles count is the sum of the other two, 4 = 2 + 2.
        assertEquals(Arrays.asList("Alles (4)", "Berufe (2)", "Stellen (2)"), tabs(activity));
        assertEquals(new HashSet<>(Arrays.asList("AW-0009", "AW-0013")), new HashSet<>(refs(activity.resultAdapter.getStellen())));
        assertEquals(View.VISIBLE, activity.binding.buttonKartesuche.getVisibility());

        // the Stellen tab shows the places only
        activity.tabLayout.getTabAt(2).select();
        // The wait on the size keeps the list from being read before the tab's rows are in: the
        // two stellen and one more row, none a Beruf.
        TestBackend.until(() -> shown(activity).size() == 3);
        for (ListItem item : shown(activity)) {
            assertFalse(item instanceof Beruf);
        }

        // the history holds the search once, with its place; the same search again counts twice
        LetztSuchprofil history = activity.letztSuchprofilManager.findAll().get(0);
        assertEquals("Fachinformatiker", history.getStichwort());
        assertEquals(Long.valueOf(1001), history.getOrtId());
        assertEquals(Integer.valueOf(50), history.getUmkreis());
        // Repeating the search adds no row; it raises the use count of the existing one to 2.
        search(activity, "Fachinformatiker");
        assertEquals(1, activity.letztSuchprofilManager.findAll().size());
        assertEquals(Integer.valueOf(2), activity.letztSuchprofilManager.findAll().get(0).getUsedTimes());

        // opened again from the recent searches list, it runs once more
        SuchergebnisActivity fromHistory = open(SuchergebnisActivity.getIntentLetztSuche(app(), history.getId()), historyUses(activity));
        assertEquals(Integer.valueOf(3), fromHistory.letztSuchprofilManager.findAll().get(0).getUsedTimes());
        assertEquals("Fachinformatiker", fromHistory.binding.searchInput.getText().toString());
        assertEquals(2, fromHistory.resultAdapter.getStellen().size());
    }

    @Test
    public void theFirstSearchWithPlacesOffersToSaveItWithItsPlaces() {
        // searchedBefore is not called here, so the first-search prompt is due.
        placeChosenBefore(1001, "10115", "Berlin", 50);
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        search(activity, "Fachinformatiker");

        Dialog prompt = dialog(activity, "SAVE_FIRST_SEARCH");
        assertNotNull(prompt);
        assertEquals(text(R.string.entdecken_suchergebnis_erste_suche_text), message(prompt));
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);

        // After confirming, the search is stored as a Suchprofil with the place name. Its current
        // stellen are stored as NeueStelle rows for that profile, and the save button then offers
        // deletion.
        List<Suchprofil> saved = activity.suchprofilManager.findAll();
        assertEquals(1, saved.size());
        assertEquals("Fachinformatiker", saved.get(0).getStichwort());
        assertEquals("Berlin", saved.get(0).getOrt());
        List<String> neue = new ArrayList<>();
        for (NeueStelle stelle : activity.neueStelleManager.findAllBySuchprofilId(saved.get(0).getId())) {
            neue.add(stelle.getReferenznummer());
        }
        assertEquals(new HashSet<>(Arrays.asList("AW-0009", "AW-0013")), new HashSet<>(neue));
        assertEquals(text(R.string.blue_button_search_delete), activity.blueButtonModel.getTitle().get());

        // asked once only
        search(activity, "Maurer");
        // The prompt does not come back for the second search, even though the first-search flag
        // was never set by the test.
        assertNull(dialog(activity, "SAVE_FIRST_SEARCH"));
    }

    @Test
    public void aJobSearchOpensOnThePlacesTabAndSimilarJobsWidenIt() {
        placeChosenBefore(1001, "10115", "Berlin", 50);
        searchedBefore();
        // the blue button of the job detail screen
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app(),
                "Fachinformatiker/in - Anwendungsentwicklung", 7005), 0);
        // A job search opens on the Stellen tab, index 2, with the Beruf icon; the 0 given to open
        // waits for its first search.
        assertEquals(2, activity.tabLayout.getSelectedTabPosition());
        assertEquals(R.drawable.icon_beruf, shadowOf(activity.binding.sucheTypeImageView.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("Alles (2)", "Berufe (1)", "Stellen (1)"), tabs(activity));
        // The wait for the stellen comes first; then no BerufDetail row may be shown on this tab.
        TestBackend.until(() -> shownStellen(activity).size() == 1);
        for (ListItem item : shown(activity)) {
            assertFalse(item instanceof BerufDetail);
        }
        assertEquals(Arrays.asList("AW-0009"), refs(activity.resultAdapter.getStellen()));
        // The history row keeps the job id, not only a keyword.
        assertEquals(Long.valueOf(7005), activity.letztSuchprofilManager.findAll().get(0).getBerufId());

        // "similar jobs" in the sort sheet searches again with the jobs of the same field
        activity.binding.menuSort.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.switch_aehnliche_suche).performClick();
        assertTrue(((Switch) sheet.findViewById(R.id.switch_aehnliche_suche)).isChecked());
        // The baseline is read before dismissing, because the widened search starts when the sheet
        // closes; it then also finds AW-0013.
        long before = historyUses(activity);
        sheet.dismiss();
        TestBackend.until(() -> historyUses(activity) > before);
        assertEquals(new HashSet<>(Arrays.asList("AW-0009", "AW-0013")), new HashSet<>(refs(activity.resultAdapter.getStellen())));
    }

    @Test
    public void shortQueriesTooManyWordsAndNoPlaceAreHandled() {
        // No place was stored in this test.
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        assertEquals(text(R.string.suche_city_placeholder), activity.locationModel.getCityLabel().get());
        assertEquals(text(R.string.suchergebnis_init_info), activity.infoTextModel.getText().get());

        // fewer than three letters: no search at all
        type(activity, " ab ");
        // The surrounding spaces don't count toward the three letters: nothing is listed and
        // PREF_LAST_SEARCH stays unwritten.
        assertEquals(0, activity.resultAdapter.getItemCount());
        assertNull(lastSearch());

        // more than three words: a hint instead of a search
        type(activity, "kfz mechatroniker in fuerth");
        // Four words open the hint under tag more_than_3_words and again store no last search.
        assertEquals(text(R.string.entdecken_suchergebnis_nomore3word), message(dialog(activity, "more_than_3_words")));
        assertNull(lastSearch());

        // without a place the jobs are found, the places tab asks for a place, nothing can be saved
        search(activity, "Maurer");
        // Without a place the Stellen tab shows no count; of the four rows, one is an info row
        // asking for a place.
        assertEquals(Arrays.asList("Alles (1)", "Berufe (1)", "Stellen"), tabs(activity));
        TestBackend.until(() -> shown(activity).size() == 4);
        boolean asksForPlace = false;
        for (ListItem item : shown(activity)) {
            asksForPlace |= item instanceof ListItemInfo
                    && text(R.string.suchergebnis_no_stellen_no_city).equals(((ListItemInfo) item).getText());
        }
        assertTrue(asksForPlace);
        // The save button stays inactive, and the first-search prompt stays away although this
        // test never called searchedBefore.
        assertFalse(activity.blueButtonModel.getActive().get());
        assertNull(dialog(activity, "SAVE_FIRST_SEARCH"));
    }

    @Test
    public void aPlaceTheBackendRefusesShowsItsReasonInThePlacesTab() {
        placeChosenBefore(9999, "99999", "Atlantis", 25);
        searchedBefore();
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        search(activity, "Maurer");
        TestBackend.until(() -> shown(activity).size() == 4);
        assertEquals(Arrays.asList("Alles (1)", "Berufe (1)", "Stellen"), tabs(activity));
        // The fourth row is the error: the backend message, a line break and the backend's reason
        // in parentheses.
        ListItemError error = (ListItemError) shown(activity).get(3);
        assertEquals(text(R.string.error_suchergebnis_stelle_backend) + "\n(Unbekannter Ort)", error.getText());
        assertTrue(activity.resultAdapter.getStellen().isEmpty());
    }

    @Test
    public void suggestionsStartAtTheThirdLetterAndAPickedOneSearchesThatJob() {
        placeChosenBefore(1010, "90402", "Nürnberg", 50);
        searchedBefore();
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        // the user taps into the input (the host keeps the focused view in its activity stand-in)
        assertTrue(activity.binding.searchInput.requestFocus());
        shadowOf(activity).setCurrentFocus(activity.binding.searchInput);

        activity.binding.searchInput.setText("Kf");
        idleFor(1000);
        // Two letters ask for nothing; after a second of real time the suggestion list is still
        // empty.
        assertEquals(0, activity.suggestAdapter.getCount());

        activity.binding.searchInput.setText("Kfz-Mech");
        TestBackend.until(() -> activity.suggestAdapter.getCount() > 0);
        assertEquals(1, activity.suggestAdapter.getCount());
        Beruf beruf = (Beruf) activity.suggestAdapter.getItem(0);
        assertEquals("Kfz-Mechatroniker/in", beruf.getBezeichnung());

        activity.binding.searchInput.setText("Xylophon");
        // An unknown word replaces the list with a single not-found info row.
        TestBackend.until(() -> activity.suggestAdapter.getItem(0) instanceof ListItemInfo);
        assertEquals(text(R.string.error_berufe_list_suche_notfound), ((ListItemInfo) activity.suggestAdapter.getItem(0)).getText());

        activity.binding.searchInput.setText("Kfz-Mech");
        // The type check tells the new answer apart from the info row still in the adapter; a
        // count check would not.
        TestBackend.until(() -> activity.suggestAdapter.getItem(0) instanceof Beruf);
        // The row is built by hand with the result list as its parent; its bindings only take
        // effect once executePendingBindings runs.
        View row = activity.suggestAdapter.getView(0, null, activity.binding.recyclerView);
        // the drop-down list binds the row as it shows it
        DataBindingUtil.getBinding(row).executePendingBindings();
        // Clicking the bound row picks the job: the input takes its name, the history stores Beruf
        // 7010 and the results show AW-0018.
        long before = historyUses(activity);
        row.performClick();
        TestBackend.until(() -> historyUses(activity) > before);
        assertEquals("Kfz-Mechatroniker/in", activity.binding.searchInput.getText().toString());
        assertEquals(Long.valueOf(7010), activity.letztSuchprofilManager.findAll().get(0).getBerufId());
        assertEquals(Arrays.asList("AW-0018"), refs(activity.resultAdapter.getStellen()));
    }

    @Test
    public void aSortChoiceOrdersThePlacesAndStaysForTheRestoredLastSearch() {
        placeChosenBefore(1007, "60311", "Frankfurt am Main", 200);
        searchedBefore();
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        search(activity, "Ausbildung");
        // A 200 km radius around Frankfurt am Main brings eight stellen. Before any choice they
        // come in ascending distance, with equal distances allowed.
        TestBackend.until(() -> shownStellen(activity).size() == 8);
        List<Ausbildungsstelle> stellen = shownStellen(activity);
        assertEquals(8, stellen.size());
        for (int i = 1; i < stellen.size(); i++) {
            assertTrue(stellen.get(i - 1).getEntfernungZumArbeitsort() <= stellen.get(i).getEntfernungZumArbeitsort());
        }

        activity.binding.menuSort.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.bottom_sheet_list);
        idleFor(100);
        // The sheet rows follow the order of Sort, so the row at Sort.DATE.ordinal() is the date
        // choice.
        list.findViewHolderForAdapterPosition(Sort.DATE.ordinal()).itemView.performClick();
        idleFor(100);
        assertNewestFirst(shownStellen(activity));

        // next visit: the last search comes back and keeps the chosen order
        SuchergebnisActivity again = open(SuchergebnisActivity.getIntent(app()), historyUses(activity));
        assertEquals("Ausbildung", again.binding.searchInput.getText().toString());
        TestBackend.until(() -> shownStellen(again).size() == 8);
        assertNewestFirst(shownStellen(again));
    }

    /**
     * Equal dates pass. Every publication date compared must be set, or before() throws, and the
     * message names the pair that is out of order.
     */
    private static void assertNewestFirst(List<Ausbildungsstelle> stellen) {
        for (int i = 1; i < stellen.size(); i++) {
            Date newer = stellen.get(i - 1).getVeroeffentlichung();
            Date older = stellen.get(i).getVeroeffentlichung();
            assertFalse(stellen.get(i - 1).getReferenznummer() + " before " + stellen.get(i).getReferenznummer(),
                    newer.before(older));
        }
    }

    @Test
    public void theLastSearchIsRestoredWithItsOwnPlace() {
        placeChosenBefore(1001, "10115", "Berlin", 50);
        searchedBefore();
        SuchergebnisActivity start = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        // A saved search for Hamburg is stored directly while Berlin stays the place chosen
        // before.
        Suchprofil hamburg = new Suchprofil();
        hamburg.setStichwort("Maurer");
        hamburg.setBerufId(0L);
        hamburg.setOrt("Hamburg");
        hamburg.setOrtId(1003L);
        hamburg.setOrtPLZ("20095");
        hamburg.setUmkreis(25);
        start.suchprofilManager.save(hamburg);

        // a saved search opened from Meine AzubiWelt runs around its own place
        SuchergebnisActivity saved = open(SuchergebnisActivity.getIntent(app(), hamburg.getId()), 0);
        // Opened by its id, the search runs around its own place, so only AW-0003 comes back.
        assertEquals(Arrays.asList("AW-0003"), refs(saved.resultAdapter.getStellen()));

        // the keyword search tile restores that last search, place included
        SuchergebnisActivity restored = open(SuchergebnisActivity.getIntent(app()), historyUses(saved));
        assertEquals("Maurer", restored.binding.searchInput.getText().toString());
        // The plain intent restores this last search with Hamburg rather than the Berlin stored
        // earlier, and keeps doing so on the next visit.
        assertEquals("20095 Hamburg", restored.locationModel.getCityLabel().get());
        assertEquals(Arrays.asList("AW-0003"), refs(restored.resultAdapter.getStellen()));
        // and so on the visit after
        SuchergebnisActivity next = open(SuchergebnisActivity.getIntent(app()), historyUses(restored));
        assertEquals("20095 Hamburg", next.locationModel.getCityLabel().get());
        assertEquals(Arrays.asList("AW-0003"), refs(next.resultAdapter.getStellen()));

        // an id that is no saved search leaves the screen empty
        SuchergebnisActivity unknown = open(SuchergebnisActivity.getIntent(app(), 999L), NO_SEARCH);
        // No search runs for an unknown id, so the test idles a fixed 300 ms and expects an empty
        // list.
        idleFor(300);
        assertEquals(0, unknown.resultAdapter.getItemCount());
    }

    @Test
    public void theSaveButtonSavesAndDeletesAndStopsAtFifteenSearches() {
        placeChosenBefore(1003, "20095", "Hamburg", 25);
        searchedBefore();
        SuchergebnisActivity activity = open(SuchergebnisActivity.getIntent(app()), NO_SEARCH);
        search(activity, "Lagerlogistik");
        View button = activity.findViewById(R.id.button_favourate);
        // With a stored place and a finished search, the save button is active and offers saving.
        assertTrue(activity.blueButtonModel.getActive().get());
        assertEquals(text(R.string.blue_button_search_save), activity.blueButtonModel.getTitle().get());

        button.performClick();
        // The wait is on the saved count; a short idle follows so the title can switch to delete.
        // One NeueStelle is stored with the search.
        TestBackend.until(() -> activity.suchprofilManager.findCount() == 1);
        idleFor(100);
        assertEquals(text(R.string.blue_button_search_delete), activity.blueButtonModel.getTitle().get());
        assertEquals(1, activity.neueStelleManager.findAll().size());

        button.performClick();
        // A second click deletes the search again, and the title goes back to save.
        TestBackend.until(() -> activity.suchprofilManager.findCount() == 0);
        idleFor(100);
        assertEquals(text(R.string.blue_button_search_save), activity.blueButtonModel.getTitle().get());

        // fifteen searches are saved already: the sixteenth is refused, on every try
        for (int i = 0; i < SucheBlueButtonModel.MAX_MEINE_SUCHEN; i++) {
            Suchprofil profil = new Suchprofil();
            profil.setStichwort("Suche " + i);
            profil.setBerufId(0L);
            profil.setUmkreis(25);
            activity.suchprofilManager.save(profil);
        }
        search(activity, "Lagerlogistik");
        // Two tries show that the refusal repeats: each click opens the max dialog, confirming it
        // changes nothing and the count stays at 15.
        for (int versuch = 0; versuch < 2; versuch++) {
            button.performClick();
            idleFor(300);
            Dialog max = dialog(activity, "TAG_MAX_SUCHEN");
            assertNotNull("try " + versuch, max);
            assertEquals(text(R.string.blue_button_search_max, 15), message(max));
            ((AlertDialog) max).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(100);
            assertEquals(15, activity.suchprofilManager.findCount());
            assertEquals(text(R.string.blue_button_search_save), activity.blueButtonModel.getTitle().get());
        }
    }
}
