/*
 * Runs the maintenance screen against a Remote Config that reads its server values from a
 * temporary JSON file named in a system property, so the test can change the server's answer
 * during the run. The screen must first show the remote headline and body. Once the file says
 * maintenance is over and enough time has passed, it must start MainActivity and finish, but not
 * while it is paused.
 */
package de.selveria.azubiwelt.ui.maintenance;

import static de.selveria.azubiwelt.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The maintenance screen with the remote texts, polling until maintenance ends. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // The system property is global to the JVM, so it is cleared after each test to keep later
        // tests from reading this file.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
    }

    @Test
    public void showsTheRemoteTextsAndReturnsToTheMainScreenWhenMaintenanceEnds() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // TemporaryFolder deletes the file when the test ends.
        File server = folder.newFile();
        Files.write(server.toPath(), ("{\"maintenance\": true, \"customMaintenanceHeadlineText\": \"Heute Wartung\","
                + " \"customMaintenanceBodyText\": \"Ab 14 Uhr geht es weiter.\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, server.getPath());

        // LandingActivity starts it with a plain intent
        ActivityController<MaintenanceActivity> controller = Robolectric.buildActivity(MaintenanceActivity.class,
                new Intent(app, MaintenanceActivity.class)).setup();
        MaintenanceActivity screen = controller.get();
        TextView headline = screen.findViewById(R.id.headlineTextView);
        // The texts arrive asynchronously, so the test waits for the headline before comparing.
        TestBackend.until(() -> headline.getText().length() > 0);
        assertEquals("Heute Wartung", headline.getText().toString());
        assertEquals("Ab 14 Uhr geht es weiter.", ((TextView) screen.findViewById(R.id.descriptionTextView)).getText().toString());

        // the server ends maintenance; the screen polls every 5 s, Remote Config fetches at most every 10 min
        Files.write(server.toPath(), "{\"maintenance\": false}".getBytes(StandardCharsets.UTF_8));
        // Five minutes is less than the fetch interval, so the screen still sees maintenance and
        // neither finishes nor starts anything.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        // while the screen is in the background it does not poll
        controller.pause();
        // The total of eleven minutes now exceeds the fetch interval, yet nothing starts because
        // the paused screen does not poll.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.MINUTES);
        assertNull(shadowOf(app).peekNextStartedActivity());
        // After resuming, the screen is expected to see maintenance false and start the main
        // screen.
        controller.resume();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The DELAY_DIALOG extra is set to true on the intent that starts the main screen.
        assertTrue(main.getBooleanExtra("DELAY_DIALOG", false));
        assertTrue(screen.isFinishing());
    }
}
