/*
 * Checks the forced-update screen's text and the three outcomes of its store button. The one test
 * changes what Robolectric's package manager can resolve from step to step: first the market link
 * is started, then only a browser handles the web link, then nothing does, and an error dialog
 * shows while the screen stays open.
 */
package de.selveria.azubiwelt.ui.update;

import static de.selveria.azubiwelt.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.selveria.azubiwelt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The forced update screen, its description and its store button. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateActivityTest {

    @Test
    public void storeButtonOpensTheStoreAppElseTheStorePageElseAnError() {
        Application app = RuntimeEnvironment.getApplication();
        // LandingActivity starts it with a plain intent
        ForcedUpdateActivity screen = Robolectric.buildActivity(ForcedUpdateActivity.class,
                new Intent(app, ForcedUpdateActivity.class)).setup().get();
        TextView description = screen.findViewById(R.id.descriptionTextView);
        assertEquals("Es gibt eine neue Version der AzubiWelt.\nBitte aktualisiere die App, um sie weiter zu nutzen.",
                description.getText().toString());

        // a store app takes the market link
        screen.findViewById(R.id.toPlayStoreButton).performClick();
        // Robolectric does not yet check whether an activity resolves, so the market intent counts
        // as started.
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=de.selveria.azubiwelt"), market.getData());

        // no store app, but a browser: the store's web page
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=de.selveria.azubiwelt"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // Registers a browser for the exact web intent the screen falls back to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        screen.findViewById(R.id.toPlayStoreButton).performClick();
        assertEquals(web.getData(), nextStarted().getData());
        // The fallback shows no error dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // neither: an error dialog, and the screen stays
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(web, "org.browser");
        screen.findViewById(R.id.toPlayStoreButton).performClick();
        // With neither link resolving, an alert titled with the default error string appears.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.error_default),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The screen stays open after the error.
        assertTrue(!screen.isFinishing());
    }
}
