/*
 * Walks the four onboarding pages to the name field and checks what finishing them does. The main
 * screen is started, the typed name is stored split into first and last name in the one profile,
 * and later openings forward straight on until the settings entry shows the pages again. The
 * second test repeats the walk for several typed names, resetting the onboarding before each, and
 * checks that an unchanged prefilled name is not saved again. toLastPage does the walk and is
 * shared by both tests.
 */
package de.selveria.azubiwelt.ui.onboarding;

import static de.selveria.azubiwelt.Screens.clickPreference;
import static de.selveria.azubiwelt.Screens.database;
import static de.selveria.azubiwelt.Screens.nextStarted;
import static de.selveria.azubiwelt.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.einstellungen.EinstellungenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The onboarding pages, the name on the last page, skipped next time, reset from the settings. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens the onboarding as LandingActivity does and taps "Weiter" up to the last page; returns its name field. */
    private EditText toLastPage(OnboardingActivity screen, Set<String> titles) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        Button next = screen.findViewById(R.id.btn_next);
        // Three taps move from page 0 to page 3; before each tap the button reads Weiter.
        for (int page = 0; page < 3; page++) {
            assertEquals("Weiter", next.getText().toString());
            // Collects the titles of every page the pager has laid out, neighbours included, so
            // the set ends up holding all four titles.
            titles.addAll(pageTitles(pager));
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Los geht's", next.getText().toString());
        titles.addAll(pageTitles(pager));
        // The pager also holds the neighbouring page, so the name field is found as the one page
        // text that is an EditText.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View text = pager.getChildAt(i).findViewById(R.id.onboarding_page_text);
            if (text instanceof EditText) {
                return (EditText) text;
            }
        }
        throw new AssertionError("no name field on the last page");
    }

    private static Set<String> pageTitles(ViewGroup pager) {
        // An insertion-ordered set: a page laid out on several visits adds its title only once, in
        // the order it was first seen.
        Set<String> titles = new LinkedHashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            titles.add(((TextView) pager.getChildAt(i).findViewById(R.id.onboarding_page_title)).getText().toString());
        }
        return titles;
    }

    private OnboardingActivity openOnboarding() {
        // Each call builds a fresh activity over the same app and database, so saved state carries
        // over between calls.
        return open(new Intent(app, OnboardingActivity.class));
    }

    @Test
    public void pagesLeadToTheAppWithTheNameSavedThenSkippedUntilResetInTheSettings() {
        OnboardingActivity screen = openOnboarding();
        Set<String> titles = new LinkedHashSet<>();
        EditText name = toLastPage(screen, titles);
        // The four titles, in order of first appearance.
        assertEquals(new LinkedHashSet<>(Arrays.asList("Entdecken", "Benachrichtigungen", "Kontakt", "Meine AzubiWelt")), titles);
        assertEquals("Wie heißt du?", name.getHint().toString());
        assertEquals("", name.getText().toString());

        name.setText("Anna Maria von Berg");
        screen.findViewById(R.id.btn_next).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // DELAY_DIALOG is true when the onboarding itself was just finished.
        assertTrue(main.getBooleanExtra("DELAY_DIALOG", false));
        assertTrue(screen.isFinishing());
        // Exactly one profile is saved, holding the typed four-word name as two words of first
        // name and two of last name.
        List<Profil> profile = screen.profilManager.findAll();
        assertEquals(1, profile.size());
        assertEquals("Anna Maria", profile.get(0).getVorname());
        assertEquals("von Berg", profile.get(0).getNachname());

        // next time straight to the main screen
        OnboardingActivity skipped = openOnboarding();
        main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default here is true, so false means the extra was set to false on the forwarding
        // path.
        assertFalse(main.getBooleanExtra("DELAY_DIALOG", true));
        assertTrue(skipped.isFinishing());
        // No pager: the forwarding screen never built its pages.
        assertNull(skipped.findViewById(R.id.view_pager));

        // "Einstiegsbildschirm" in the settings shows it again, with the saved name
        EinstellungenActivity settings = open(EinstellungenActivity.getIntent(app));
        // Taps the preference titled with the settings_entry_screen string, which starts the
        // onboarding again.
        clickPreference((PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.einstellungen_fragment),
                app.getString(R.string.settings_entry_screen));
        Intent again = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), again.getComponent().getClassName());
        OnboardingActivity shown = open(again);
        // The last page is prefilled with first and last name joined by a space.
        assertEquals("Anna Maria von Berg", toLastPage(shown, new LinkedHashSet<>()).getText().toString());
    }

    @Test
    public void nameIsSplitIntoFirstAndLastNameAndSavedOnlyWhenChanged() {
        // Reads the same database the screens write to.
        ProfilManager profile = new ProfilManager(database());
        String[][] cases = {
                // typed name, Vorname, Nachname
                {"Kim", "Kim", ""},
                {"Jan Berg", "Jan", "Berg"},
                // only blanks: the name is emptied
                {"   ", "", ""},
        };
        for (String[] c : cases) {
            // Makes the onboarding show its pages again rather than forward to the main screen.
            OnboardingActivity.reset(app);
            OnboardingActivity screen = openOnboarding();
            toLastPage(screen, new LinkedHashSet<>()).setText(c[0]);
            screen.findViewById(R.id.btn_next).performClick();
            nextStarted();
            // Still one profile after each case: the typed name updates that profile instead of
            // adding one.
            assertEquals(1, profile.findAll().size());
            // The case's typed name is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], profile.findAll().get(0).getVorname());
            assertEquals(c[0], c[2], profile.findAll().get(0).getNachname());
        }

        // a prefilled name left as it is saves nothing (a new split would give "Anna" / "Maria")
        Profil anna = profile.findAll().get(0);
        // The last case left both parts empty; now the first name has two words and the last name
        // stays empty, which splitting the typed text again would not reproduce.
        anna.setVorname("Anna Maria");
        profile.save(anna);
        OnboardingActivity.reset(app);
        OnboardingActivity screen = openOnboarding();
        // The prefill joins the first name, a space and the empty last name, hence the trailing
        // space.
        assertEquals("Anna Maria ", toLastPage(screen, new LinkedHashSet<>()).getText().toString());
        screen.findViewById(R.id.btn_next).performClick();
        nextStarted();
        // Unchanged text is not split again, so the two-word first name survives.
        assertEquals("Anna Maria", profile.findAll().get(0).getVorname());
        assertEquals("", profile.findAll().get(0).getNachname());
    }
}
