package de.selveria.azubiwelt;

import static de.selveria.azubiwelt.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The usage counters that AzubiWeltApplication.onCreate keeps, which the rating prompt rests on. */
@RunWith(RobolectricTestRunner.class)
public class AzubiWeltApplicationTest {

    /**
     * One hour in milliseconds, for moving the stored use-day time back against the current clock.
     */
    private static final long HOUR = 3600_000L;

    @Test
    public void startsAndUseDaysAreCountedAndStartOverAfterAnUpdate() {
        // Robolectric has already run onCreate once for this application before the test body, so
        // every counter starts at one.
        AzubiWeltApplication app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        // the first start (this test's application)
        assertEquals(1, AzubiWeltApplication.getUsedTimes(app));
        assertEquals(1, AzubiWeltApplication.getUsedDayTimes(app));
        assertEquals("1.6.19", prefs().getString(AzubiWeltApplication.APP_USED_VERSION, null));

        // a start 23 h after the day was counted: one more use, the same use-day
        prefs().edit().putLong(AzubiWeltApplication.APP_USED_DAY_TIME, System.currentTimeMillis() - 23 * HOUR).commit();
        // onCreate is called again by hand as a further start. 23 h after the counted day adds a
        // use but no use-day.
        app.onCreate();
        assertEquals(2, AzubiWeltApplication.getUsedTimes(app));
        assertEquals(1, AzubiWeltApplication.getUsedDayTimes(app));
        // 25 h: a new use-day
        prefs().edit().putLong(AzubiWeltApplication.APP_USED_DAY_TIME, System.currentTimeMillis() - 25 * HOUR).commit();
        // 25 h back is past the day, so both the uses and the use-days go up.
        app.onCreate();
        assertEquals(3, AzubiWeltApplication.getUsedTimes(app));
        assertEquals(2, AzubiWeltApplication.getUsedDayTimes(app));

        // the first start of a new version: the counters start over and the search made is forgotten
        prefs().edit().putString(AzubiWeltApplication.APP_USED_VERSION, "0.9").putBoolean("SCHON_GESUCHT", true).commit();
        // A stored version other than the running one resets both counters and removes
        // SCHON_GESUCHT.
        app.onCreate();
        assertEquals(1, AzubiWeltApplication.getUsedTimes(app));
        assertEquals(1, AzubiWeltApplication.getUsedDayTimes(app));
        assertEquals("1.6.19", prefs().getString(AzubiWeltApplication.APP_USED_VERSION, null));
        // The default of true makes this pass only when the flag was removed or set to false.
        assertFalse(prefs().getBoolean("SCHON_GESUCHT", true));
    }
}
