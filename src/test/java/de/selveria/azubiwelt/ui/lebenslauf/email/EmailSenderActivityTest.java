/*
 * Drives the contact form end to end. send() opens the activity, types a message, confirms the
 * privacy dialog and answers the reply-by-email question; each test then waits for the dialog that
 * follows. Dialogs are found by their title in the list of shown dialogs, and settle() lets posted
 * main-thread work run between steps. The profile is stored in the database beforehand, and the
 * stub backend records accepted requests as strings for the success test to inspect.
 */
package de.selveria.azubiwelt.ui.lebenslauf.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The contact request: message, privacy dialog, reply-by-email question, POST to the backend. */
@RunWith(RobolectricTestRunner.class)
public class EmailSenderActivityTest {

    /**
     * Each recorded request is expected to start with this path, followed by a space and the JSON
     * body.
     */
    private static final String KONTAKT = "mobileapps/azubiwelt-beratung/pc/v3/kontaktanfragen";

    private Application app;
    /**
     * May be null; the success test then skips the request checks and verifies only the dialogs.
     */
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static void settle() {
        // Advances the paused main looper by 200 ms, so posted UI work, such as enabling the send
        // button after a text change, has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
    }

    /** The showing alert dialog with this title, once it is there. */
    private static AlertDialog dialog(String title) {
        // A one-element array, because the lambda cannot assign a local variable; it stays null
        // unless a matching dialog was seen.
        AlertDialog[] found = new AlertDialog[1];
        TestBackend.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // String.valueOf turns a missing title into the text null instead of throwing, so
                // dialogs without a title are skipped.
                if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                    found[0] = (AlertDialog) d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private void storeProfil(String email) {
        Profil profil = new Profil();
        profil.setVorname("Lena");
        profil.setNachname("Schmidt");
        profil.setEmail(email);
        profil.setStrasse("Hauptstr. 1");
        profil.setPlz("10115");
        profil.setOrt("Berlin");
        profil.setOrtid(1001L);
        profil.setTelefon("030 1234567");
        profil.setGeburtsdatum(1_150_000_000_000L);
        profil.setBildung("Abitur");
        profil.setAbschlussjahr("2023");
        // The email passed in decides between the success path and the refusal path.
        new ProfilManager(new DatabaseManager(app)).save(profil);
    }

    /** Opens the form as the profile screen does, writes the message and goes through both dialogs. */
    private EmailSenderActivity send(String message, boolean replyByEmail) {
        EmailSenderActivity activity = Robolectric.buildActivity(EmailSenderActivity.class,
                new Intent(app, EmailSenderActivity.class).putExtra("email", "lena@example.org")).setup().get();
        settle();
        Button send = activity.findViewById(R.id.btn_send);
        // The send button starts disabled and is enabled after text is typed.
        assertFalse(send.isEnabled());
        ((EditText) activity.findViewById(R.id.message)).setText(message);
        settle();
        assertTrue(send.isEnabled());
        send.performClick();
        AlertDialog privacy = dialog(app.getString(R.string.persoenliche_daten_send_email_title));
        assertEquals(app.getString(R.string.persoenliche_daten_email_privacy_statement), shadowOf(privacy).getMessage().toString());
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        dialog(app.getString(R.string.persoenliche_daten_accept_response_with_email_title))
                .getButton(replyByEmail ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        return activity;
    }

    @Test
    public void sendsTheMessageWithTheProfileAndTheReplyChoice() {
        storeProfil("lena@example.org");
        EmailSenderActivity activity = send("Ich suche eine Ausbildung als Mechatronikerin.", false);
        AlertDialog success = dialog(app.getString(R.string.persoenliche_daten_email_sent_success_title));
        if (backend != null) {
            String request = backend.accepted().get(backend.accepted().size() - 1);
            assertTrue(request, request.startsWith(KONTAKT + " "));
            assertTrue(request, request.contains("\"mitteilungstext\":\"Ich suche eine Ausbildung als Mechatronikerin.\""));
            // The stored profile sets no salutation, and the request carries Unbekannt.
            assertTrue(request, request.contains("\"vorname\":\"Lena\"") && request.contains("\"anrede\":\"Unbekannt\""));
            assertTrue(request, request.contains("\"emailEinwilligung\":false"));
        }
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aProfileWithoutEmailIsRefusedAndTheFormStays() {
        storeProfil(null);
        EmailSenderActivity activity = send("Bitte ruft mich an.", true);
        AlertDialog failed = dialog(app.getString(R.string.hint));
        // The intent carries an email, yet a stored profile without one is refused with this
        // message.
        assertEquals(app.getString(R.string.persoenliche_daten_email_sent_failed_message), shadowOf(failed).getMessage().toString());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // After a refusal the form stays open with the message kept, so the user can send again.
        assertFalse(activity.isFinishing());
        assertEquals("Bitte ruft mich an.", ((EditText) activity.findViewById(R.id.message)).getText().toString());
    }
}
