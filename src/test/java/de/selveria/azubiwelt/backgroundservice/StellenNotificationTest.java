/*
 * Runs the background check of saved searches end to end. Searches are saved in the app's
 * database, the job the application scheduled is run by hand, and its calls to the local backend
 * decide whether a notification appears. The tests then read that notification, follow its tap
 * into MainActivity and its badge, and check that the job is scheduled only for the settings that
 * allow it. The tests share the default preferences and the database file with the application
 * under test.
 */
package de.selveria.azubiwelt.backgroundservice;

import static de.selveria.azubiwelt.Screens.database;
import static de.selveria.azubiwelt.Screens.open;
import static de.selveria.azubiwelt.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The scheduled check of the saved searches and the notification of new places. */
@RunWith(RobolectricTestRunner.class)
public class StellenNotificationTest {

    private Application app;
    private NotificationManager notifications;
    private JobScheduler scheduler;
    private CustomSuchprofilManager searches;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The manager works on the same database file as the job, so the searches saved here are
        // the ones the check reads.
        searches = new CustomSuchprofilManager(database());
    }

    /**
     * Every search is for Berlin with place id 1001 and is stamped with the current time. Only the
     * term, the job id and the radius change from test to test.
     */
    private static Suchprofil search(String term, long berufId, int radius) {
        Suchprofil search = new Suchprofil();
        search.setStichwort(term);
        search.setBerufId(berufId);
        search.setOrt("Berlin");
        search.setOrtId(1001L);
        search.setUmkreis(radius);
        search.setDatum(System.currentTimeMillis());
        return search;
    }

    /** The scheduler runs the job the app scheduled. */
    private StellenNotificationJobService21 runScheduledJob() {
        // Job id 0 is the one the app schedules. The assertion fails here if a different service
        // is pending under that id.
        JobInfo job = scheduler.getPendingJob(0);
        assertEquals(StellenNotificationJobService21.class.getName(), job.getService().getClassName());
        // Robolectric builds the service, and onStartJob is called directly in place of the
        // scheduler starting it.
        StellenNotificationJobService21 service = Robolectric.setupService(StellenNotificationJobService21.class);
        service.onStartJob(null);
        return service;
    }

    @Test
    public void scheduledCheckNotifiesOfNewPlacesAndTheNotificationOpensTheMainScreen() {
        Profil anna = new Profil();
        anna.setVorname("Anna");
        new ProfilManager(database()).save(anna);
        // Together, the Informatik search with radius 1000 and the Maurer search with radius 50
        // give the badge count of seven checked below.
        searches.save(search("Informatik", 0, 1000));
        searches.save(search("Maurer", 0, 50));

        // scheduled by Application.onCreate: daily (the default), with any network
        JobInfo job = scheduler.getPendingJob(0);
        // These values come from Application.onCreate with no preference set, so a change to the
        // default frequency or to the network rule fails here.
        assertEquals(TimeUnit.DAYS.toMillis(1), job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        StellenNotificationJobService21 run = runScheduledJob();
        // Backend answers come back on the main looper, so until keeps idling it. The notification
        // can appear before the job reports that it finished, which is why there are two waits.
        TestBackend.until(() -> shadowOf(notifications).getNotification(StellenNotificationService.NOTIFICATION_ID) != null);
        // the run tells the scheduler when it is done
        TestBackend.until(() -> shadowOf(run).getIsJobFinished());
        Notification notification = shadowOf(notifications).getNotification(StellenNotificationService.NOTIFICATION_ID);
        // The notification must carry the app's channel id, which Android 8 and later need in
        // order to show it.
        assertEquals(StellenNotificationService.CHANNEL_ID, notification.getChannelId());
        assertEquals("Neue Ausbildungsstellen", shadowOf(notification).getContentTitle().toString());
        assertEquals("Anna, es gibt neue Ausbildungsstellen zu deinen gespeicherten Suchen.",
                shadowOf(notification).getContentText().toString());

        // a tap opens the main screen, whose badge counts the 6 + 1 new places
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // CLEAR_TOP with NEW_TASK lets a tap from outside any activity reuse an existing
        // MainActivity instead of stacking a new one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, tap.getFlags());
        MainActivity main = open(tap);
        // Idling lets MainActivity read the count of new places before the badge is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", ((TextView) main.findViewById(R.id.badge)).getText().toString());
    }

    @Test
    public void noNotificationWithoutNewPlacesOrWhenTheCheckFails() {
        // a search that finds nothing: the check succeeds, nothing to tell
        searches.save(search("Zahnarzt", 0, 50));
        runScheduledJob();
        // The test treats PREF_LAST_UPDATED appearing as the sign that a successful run has ended.
        TestBackend.until(() -> prefs().contains("PREF_LAST_UPDATED"));
        assertNull(shadowOf(notifications).getNotification(StellenNotificationService.NOTIFICATION_ID));

        // a search for a job the backend does not know: the check fails, though "Maurer" before it found a
        // place, and the last notification is taken back
        new StellenNotificationService(app).createNotification(3);
        searches.save(search("Maurer", 0, 50));
        // This search is saved after the Maurer one and makes the run fail, so the place Maurer
        // found is not announced.
        searches.save(search("", 99999, 50));
        runScheduledJob();
        TestBackend.until(() -> shadowOf(notifications).getNotification(StellenNotificationService.NOTIFICATION_ID) == null);
        // Two more seconds of idling show that the notification stays gone and is not posted again
        // later.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadowOf(notifications).getNotification(StellenNotificationService.NOTIFICATION_ID));
        // The database still counts the one place found before the failure, so the failure removes
        // the notification but not the stored place.
        assertEquals(1, new CustomNeueStelleManager(database()).findCount());
    }

    @Test
    public void checkIsScheduledOnlyWhenNotificationsAreOnAndNotNever() {
        // The schedule made at application start makes timerCreated true. The cancel below clears
        // it so that each register call can be checked on its own.
        assertTrue(StellenNotificationJobService21.timerCreated(app));
        StellenNotificationManager.cancelNotificationBackgroundService(app);
        prefs().edit().putBoolean("pref_notifications", false).commit();
        StellenNotificationManager.registerNotificationBackgroundService(app);
        assertNull(scheduler.getPendingJob(0));
        // A frequency of "-1" schedules nothing, even with notifications switched on.
        prefs().edit().putBoolean("pref_notifications", true).putString("pref_notification_haeufigkeit", "-1").commit();
        StellenNotificationManager.registerNotificationBackgroundService(app);
        assertNull(scheduler.getPendingJob(0));
        prefs().edit().putString("pref_notification_haeufigkeit", "43200").commit();
        StellenNotificationManager.registerNotificationBackgroundService(app);
        // The frequency preference is in seconds: "43200" becomes an interval of 43200 × 1000 =
        // 43,200,000 ms.
        assertEquals(43200_000L, scheduler.getPendingJob(0).getIntervalMillis());
    }
}
