/*
 * Runs the app's start sequence under Robolectric: first the side effects of Application.onCreate,
 * then LandingActivity choosing between forced update, maintenance, onboarding and the main
 * screen. The update check is steered through ShadowAppUpdateManagerFactory's static store, and
 * maintenance through a remote config file named by a system property. Both are static state, so
 * setUp and tearDown clear them around every test. startApp and check drive LandingActivity in two
 * ways: fully set up, so it starts the next screen and finishes, or only constructed, so the
 * update check can be called on its own.
 */
package de.selveria.azubiwelt.ui;

import static de.selveria.azubiwelt.Screens.nextStarted;
import static de.selveria.azubiwelt.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import de.selveria.app.common.AppUpdate;
import de.selveria.app.common.AppUpdateExtensionKt;
import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backgroundservice.StellenNotificationService;
import de.selveria.azubiwelt.ui.maintenance.MaintenanceActivity;
import de.selveria.azubiwelt.ui.onboarding.OnboardingActivity;
import de.selveria.azubiwelt.ui.update.ForcedUpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The start, from Application.onCreate through LandingActivity to the next screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppUpdateManagerFactory.class)
public class StartTest {

    /**
     * Gives each test fresh files for the remote config, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // A store left over from an earlier test would otherwise decide this test's update check.
        ShadowAppUpdateManagerFactory.store = null;
    }

    @After
    public void tearDown() {
        ShadowAppUpdateManagerFactory.store = null;
        // Clears the property so the next test sees no maintenance switch.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
    }

    private Intent startApp() {
        // setup() runs create, start and resume, which is where LandingActivity starts the next
        // screen; it must also finish itself.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Intent next = nextStarted();
        assertTrue(landing.isFinishing());
        return next;
    }

    private void remoteConfig(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The file sits in the temporary folder, so it is deleted after the test, and tearDown
        // clears the property that points at it.
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, file.getPath());
    }

    @Test
    public void firstStartShowsOnboardingAndTheNextStartGoesOnToTheMainScreen() {
        // Application.onCreate: this start is counted, the background check is scheduled, its channel made
        assertEquals(1, AzubiWeltApplication.getUsedTimes(app));
        assertEquals(1, AzubiWeltApplication.getUsedDayTimes(app));
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(0);
        // Job 0 repeats every 86400 × 1000 ms, which is one day.
        assertEquals(86400 * 1000L, job.getIntervalMillis());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(StellenNotificationService.CHANNEL_ID));

        // no store here (the update check fails and counts as none), no maintenance: the onboarding
        Intent next = startApp();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        OnboardingActivity onboarding = open(next);
        assertNotNull(onboarding.findViewById(R.id.view_pager));

        // the next start: the onboarding was seen, so it hands straight on to the main screen
        OnboardingActivity again = open(startApp());
        // The onboarding opened on this start starts the main screen itself and then finishes.
        Intent main = nextStarted();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        TabLayout tabs = open(main).findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    public void storeUpdateOfHighPriorityForcesTheUpdateAndMaintenanceComesNext() throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        // Version code 2 is offered with priority 4, above the threshold of 3, while maintenance
        // is also switched on. The forced update screen comes first, so the update check is
        // decided before maintenance.
        store.setUpdateAvailable(2);
        store.setUpdatePriority(4);
        ShadowAppUpdateManagerFactory.store = store;
        remoteConfig("{\"maintenance\": true}");
        assertEquals(ForcedUpdateActivity.class.getName(), startApp().getComponent().getClassName());

        // an optional update (priority below 3) lets the start go on, to the maintenance switched on remotely
        store.setUpdatePriority(2);
        assertEquals(MaintenanceActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void updateCheckIsForcedFromPriorityThreeOptionalBelowAndNoneWithoutUpdate() {
        FakeAppUpdateManager store = new FakeAppUpdateManager(app);
        ShadowAppUpdateManagerFactory.store = store;
        // Built but not set up, so onCreate never runs and only the update check below touches the
        // activity.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).get();

        store.setUpdateAvailable(2);
        store.setUpdatePriority(3);
        // Priority 3 is the lowest that forces an update; 2 makes it optional, and with no update
        // at all the result is None.
        assertSame(AppUpdate.Available.Forced.INSTANCE, check(activity));
        store.setUpdatePriority(2);
        assertSame(AppUpdate.Available.Optional.INSTANCE, check(activity));
        store.setUpdateNotAvailable();
        assertSame(AppUpdate.None.INSTANCE, check(activity));
        // Running the check alone does not finish the activity.
        assertFalse(activity.isFinishing());
    }

    private static AppUpdate check(LandingActivity activity) {
        try {
            // checkForcedUpdate is a suspend function; runBlocking supplies the continuation and
            // blocks this thread until it returns its AppUpdate.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> AppUpdateExtensionKt.checkForcedUpdate(activity, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, so it is rethrown as a failure of the
            // test.
            throw new AssertionError(e);
        }
    }
}
