/*
 * Exercises the job search bottom sheet on the level-1 job fields screen. The sheet opens on a
 * simulated tap on the search field, and openSheet stores the sheet, its input and its list in
 * fields that type, typeAndWait and search then use, so openSheet must run first. Input under
 * three letters is answered without the backend (a hint or recent terms); longer input is answered
 * by backend suggestions that are awaited. A search from the keyboard starts the jobs screen and
 * counts the term in the recent-term history.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The job search sheet of the job fields screen: recent terms, suggestions, search, history. */
@RunWith(RobolectricTestRunner.class)
public class BerufeSucheBottomSheetDialogTest {

    /**
     * The host screen, and also the activity whose started intents are read, since the sheet
     * starts its screens from it.
     */
    private Activity ebene1;
    /**
     * These three fields are set by openSheet and are only valid after it has run.
     */
    private BerufeSucheBottomSheetDialog sheet;
    private EditText input;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestBackend.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Built fresh before each test, so the sheet and its views belong to this instance.
        ebene1 = Robolectric.buildActivity(BerufsfelderEbene1Activity.class,
                BerufsfelderEbene1Activity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** The user taps the search field of the job fields screen. */
    private void openSheet() {
        View field = ebene1.findViewById(R.id.beruf_search_input);
        // Both events share the same down time and the up event follows 50 ms later, which makes a
        // tap inside the field's bounds.
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Idling lets the sheet show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        sheet = (BerufeSucheBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        input = sheet.findViewById(R.id.beruf_search_input);
        list = sheet.findViewById(R.id.beruf_suche_suggetion_list);
    }

    private List<String> type(String text) {
        // Does not wait for the backend, so it is only used for input that sends no request.
        input.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.rowTexts(list);
    }

    /** Typing three letters or more: the suggestions come after a short pause, from the backend. */
    private List<String> typeAndWait(String text) {
        input.setText(text);
        // The progress bar returning to GONE marks that the suggestions have arrived.
        TestBackend.until(() -> sheet.findViewById(R.id.suchen_progressBar).getVisibility() == View.GONE);
        return Screens.rowTexts(list);
    }

    private Intent search(String text) {
        input.setText(text);
        // Triggers the keyboard's search action directly on the input.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Returns null when nothing was started, as for the two-letter search.
        return shadowOf(ebene1).getNextStartedActivity();
    }

    @Test
    public void suggestsFromTheBackendSearchesAndKeepsAndDeletesRecentTerms() {
        openSheet();
        // Before any input the list only holds the minimum-length hint.
        assertEquals("[Bitte gib mindestens 3 Zeichen ein.|]", Screens.rowTexts(list).toString());

        // fewer than three letters: no suggestions, and a search does not start
        assertEquals("[Bitte gib mindestens 3 Zeichen ein.|]", type("El").toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.suchen_progressBar).getVisibility());
        assertNull(search("El"));

        // job fields of both levels and jobs, each leading to its screen
        assertEquals("[Elektro|, Elektroinstallation|, Elektrotechnik, Anlagen|, "
                        + "Elektroniker/in - Energie- und Gebäudetechnik|, Elektroniker/in für Betriebstechnik|]",
                typeAndWait("Elektro").toString());
        // A level-1 field opens level 2 with its code passed as PARAMETER_BERUFSFELD_CODE.
        Intent ebene2 = Screens.clickRow(ebene1, list, "Elektro|");
        assertEquals(BerufsfelderEbene2Activity.class.getName(), ebene2.getComponent().getClassName());
        assertEquals("TB 06", ebene2.getStringExtra("PARAMETER_BERUFSFELD_CODE"));
        assertEquals(BerufeActivity.class.getName(),
                Screens.clickRow(ebene1, list, "Elektroinstallation").getComponent().getClassName());
        Intent detail = Screens.clickRow(ebene1, list, "Betriebstechnik");
        assertEquals(BerufsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7004, detail.getIntExtra("ARG_BERUF_ID", 0));

        // the search key opens the jobs for the term, which is kept as a recent term
        Intent berufe = search("Elektro");
        assertEquals(BerufeActivity.class.getName(), berufe.getComponent().getClassName());
        assertEquals("Elektro", berufe.getStringExtra("ARG_BERUF_SUCHEN_TEXT"));
        // The second search of the same term raises its usedTimes to 2 instead of adding a
        // duplicate entry.
        search("Elektro");
        LetztBerufSuche kept = sheet.letztBerufSucheManager.findByStichword("Elektro");
        assertEquals(2, (int) kept.getUsedTimes());

        // recent terms for short input, a tap completes the input, and the history can be deleted
        assertEquals("[Elektro|, Verlauf löschen|]", type("el").toString());
        Screens.clickRow(ebene1, list, "Elektro");
        // Tapping the kept term fills the input with the lower-cased form "elektro".
        assertEquals("elektro", input.getText().toString());
        // Empty input shows the recent terms again, so the delete row can be tapped.
        type("");
        Screens.clickRow(ebene1, list, "Verlauf löschen");
        assertEquals("[Bitte gib mindestens 3 Zeichen ein.|]", Screens.rowTexts(list).toString());
        // After deleting, the list shows only the hint and the stored history is empty.
        assertTrue(sheet.letztBerufSucheManager.findAll().isEmpty());
    }
}
