/*
 * Checks the feedback screen against a stub backend under Robolectric. dialog polls until an
 * AlertDialog with the given title is showing, because answers from the backend arrive later. One
 * test sends an empty message, which is refused, and then a written one, checking the request the
 * backend recorded; the other checks that leaving with a written message asks first and that only
 * the confirming button discards it.
 */
package de.selveria.azubiwelt.ui.einstellungen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.stub.backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** Feedback: message, PUT to the backend, the question before discarding a written message. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private Application app;
    private StubBackend backend;

    @Before
    public void setUp() {
        // start returns the stub backend, which keeps the requests it accepted; the request checks
        // below run only when it is not null.
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
    }

    private static AlertDialog dialog(String title) {
        AlertDialog[] found = new AlertDialog[1];
        TestBackend.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // isShowing skips dialogs already dismissed but still in the shown list;
                // String.valueOf turns a missing title into "null" instead of throwing.
                if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                    found[0] = (AlertDialog) d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private FeedbackActivity open() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, FeedbackActivity.getIntent(app)).setup().get();
        settle();
        return activity;
    }

    @Test
    public void sendsTheMessageByPutAfterAnEmptyOneWasRefused() {
        FeedbackActivity activity = open();
        // nothing written: the backend refuses it and the form stays
        activity.findViewById(R.id.send).performClick();
        // The refusal arrives as a hint dialog; confirming it closes the dialog but leaves the
        // form open.
        AlertDialog failed = dialog(app.getString(R.string.hint));
        assertEquals(app.getString(R.string.feedback_failed_message), shadowOf(failed).getMessage().toString());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.message)).setText("Die Kartensuche hilft mir sehr.");
        activity.findViewById(R.id.send).performClick();
        AlertDialog success = dialog(app.getString(R.string.feedback_success_title));
        if (backend != null) {
            // The last accepted request: path, a space, then the rest of the request, with the
            // message as a JSON field and the app version as a header.
            String request = backend.accepted().get(backend.accepted().size() - 1);
            assertTrue(request, request.startsWith("portal/feedback-service/pc/v1/kontakt/jobsuche-feedback "));
            assertTrue(request, request.contains("\"message\":\"Die Kartensuche hilft mir sehr.\""));
            assertTrue(request, request.contains("App-Version: " + AzubiWeltApplication.getAppVersion(app)));
        }
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Only confirming the success dialog ends the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksBeforeDiscardingAWrittenMessage() {
        // empty: back leaves at once
        FeedbackActivity empty = open();
        // With nothing written, back finishes at once without a question.
        empty.onBackPressed();
        assertTrue(empty.isFinishing());

        FeedbackActivity activity = open();
        ((EditText) activity.findViewById(R.id.message)).setText("Entwurf");
        // the toolbar arrow asks; cancel keeps the text
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child; every ImageButton child gets clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        // The negative button keeps the draft and the screen.
        dialog(app.getString(R.string.cancel_feedback)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(activity.isFinishing());
        assertEquals("Entwurf", ((EditText) activity.findViewById(R.id.message)).getText().toString());
        // back asks again; delete discards
        activity.onBackPressed();
        settle();
        // The positive button discards the draft and ends the screen.
        dialog(app.getString(R.string.cancel_feedback)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
