/*
 * Checks through the profile model that a contact request needs a fully filled profile. complete()
 * builds a valid baseline model, and validWith changes one value in a fresh copy and asks isValid,
 * so each assertion tests one missing or bad value and nothing else. A second test covers how
 * places are restored from the stored profile and written back to it. A third test calls the email
 * and phone format checks in Commons directly.
 */
package de.selveria.azubiwelt.ui.lebenslauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.util.Commons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** The rules the profile screen checks before a contact request: every field filled, email and phone well-formed. */
@RunWith(RobolectricTestRunner.class)
public class ProfilValidationTest {

    /**
     * Robolectric's application supplies the resources for the hint strings and is passed both to
     * the model constructor and to isValid.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every field has a real value, so the baseline is valid; the two place ids are nonzero, which
     * the second test shows a place needs in order to be restored.
     */
    private PersoenlicheDatenModel complete() {
        Profil profil = new Profil();
        profil.setVorname("Lena");
        profil.setNachname("Schmidt");
        profil.setEmail("lena@example.org");
        profil.setStrasse("Hauptstr. 1");
        profil.setOrtid(1001L);
        profil.setPlz("10115");
        profil.setOrt("Berlin");
        profil.setTelefon("030 1234567");
        profil.setGeburtsdatum(1_150_000_000_000L);
        profil.setBildung("Abitur");
        profil.setAbschlussjahr("2023");
        profil.setSchuleanschrift("Goethe-Schule");
        profil.setSchuleortid(1002L);
        profil.setSchuleplz("14467");
        profil.setSchuleort("Potsdam");
        return new PersoenlicheDatenModel(app, profil);
    }

    /**
     * Builds a new model on each call, so a change made by one lambda never carries over into the
     * next assertion.
     */
    private boolean validWith(Consumer<PersoenlicheDatenModel> change) {
        PersoenlicheDatenModel model = complete();
        change.accept(model);
        return model.isValid(app);
    }

    @Test
    public void everyFieldPlaceDateAndRealChoiceIsRequired() {
        // The empty change proves the baseline passes; without it, each assertFalse below could
        // pass for an unrelated reason.
        assertTrue(validWith(m -> { }));
        assertFalse(validWith(m -> m.getVorname().set("")));
        assertFalse(validWith(m -> m.getSchulanschrift().set("")));
        assertFalse(validWith(m -> m.setOrt(null)));
        assertFalse(validWith(m -> m.setSchulort(null)));
        assertFalse(validWith(m -> m.setGeburtsdatum(0L)));
        // the hint entries of the dropdowns are no choice
        assertFalse(validWith(m -> m.getBildung().set(app.getResources().getStringArray(R.array.school_certificates)[0])));
        assertFalse(validWith(m -> m.getAbschlussJahr().set(app.getString(R.string.persoenliche_daten_abschlussjahr))));
        // the year list offers the hint, then five years ahead down to 1960
        assertEquals(app.getString(R.string.persoenliche_daten_abschlussjahr), complete().getYearList().get(0));
        // Each call builds a new model, so the size and the last entry come from separate but
        // equal lists.
        assertEquals("1960", complete().getYearList().get(complete().getYearList().size() - 1));
    }

    @Test
    public void aPlaceIsRestoredOnlyWithNamePostcodeAndIdAndSavedOnlyWhenSet() {
        Profil ohneId = complete().getProfil();
        // An id of 0 drops the home place even though its postcode and name are still stored; the
        // school place keeps its id and is restored.
        ohneId.setOrtid(0L);
        PersoenlicheDatenModel model = new PersoenlicheDatenModel(app, ohneId);
        assertNull(model.getOrt());
        assertEquals("", model.getOrtLabel().get());
        assertEquals("14467 Potsdam", model.getSchulortLabel().get());
        assertFalse(model.isValid(app));

        // Setting a place writes its id, postcode and name back into the profile that getProfil
        // returns; clearing it leaves the id null, not 0.
        model.setOrt(new Ort(1005L, "50667", "Köln"));
        Profil saved = model.getProfil();
        assertEquals(Long.valueOf(1005), saved.getOrtid());
        assertEquals("50667 Köln", saved.getPlz() + " " + saved.getOrt());
        model.setOrt(null);
        assertNull(model.getProfil().getOrtid());
        // a birthday of 0 means none and shows nothing
        model.setGeburtsdatum(0L);
        assertEquals("", model.getGeburtsdatumLabel().get());
    }

    @Test
    public void emailAndPhoneMustBeWellFormed() {
        assertTrue(Commons.isEmailValid("lena@example.org"));
        assertFalse(Commons.isEmailValid("lena(at)example.org"));
        assertFalse(Commons.isEmailValid("lena@"));
        assertFalse(Commons.isEmailValid(null));
        assertTrue(Commons.isPhoneNumberValid("030 1234567"));
        // Spaces, a leading plus, parentheses and hyphens are accepted; letters are not.
        assertTrue(Commons.isPhoneNumberValid("+49 (30) 123-4567"));
        assertFalse(Commons.isPhoneNumberValid("null-acht-fuenfzehn"));
        assertFalse(Commons.isPhoneNumberValid(""));
        assertFalse(Commons.isPhoneNumberValid(null));
    }
}
