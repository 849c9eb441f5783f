/*
 * Checks the settings screen under Robolectric: job scheduling for notifications, dark mode, the
 * version row, the rows that start other screens, and the legal PDFs. setUp starts the test
 * backend, prepares the file provider and builds the screen. After each test, dark mode is reset
 * because the DrawableManager instance outlives a single test. tap finds a preference in the
 * settings ListView by key and clicks its row as the list would; next reads the intent the screen
 * started; jobs lists the jobs pending in the JobScheduler. openedDocument follows a tap through
 * the chooser to the PDF in the cache directory, and the test compares its bytes with a test
 * resource.
 */
package de.selveria.azubiwelt.ui.einstellungen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;


import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.impressum.ImpressumActivity;
import de.selveria.azubiwelt.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The settings screen: notifications and frequency, dark mode, version, links to the other screens, documents. */
@RunWith(RobolectricTestRunner.class)
public class EinstellungenActivityTest {

    private Application app;
    /**
     * The controller is kept so tests can pause and resume the screen and read the intents it
     * started.
     */
    private ActivityController<EinstellungenActivity> controller;

    @Before
    public void setUp() {
        TestBackend.start();
        Screens.freshFileProvider();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(EinstellungenActivity.class, EinstellungenActivity.getIntent(app)).setup();
        settle();
    }

    @After
    public void lightAgain() {
        // getInstance returns one shared DrawableManager, so a dark setting left behind would
        // carry into the next test.
        DrawableManager.getInstance().setDarkmode(false);
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
    }

    private EinstellungenFragment fragment() {
        // The fragment sits in the platform FragmentManager, not the support one, under its layout
        // id.
        return (EinstellungenFragment) controller.get().getFragmentManager().findFragmentById(R.id.einstellungen_fragment);
    }

    /** Taps the row of the preference with this key in the settings list. */
    private Preference tap(String key) {
        // Rows are matched by preference key, not by displayed text. The click goes through
        // performItemClick with a freshly built row view, as a tap on the list would, and settle
        // lets the work it posts run.
        ListView list = fragment().getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                settle();
                return (Preference) item;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private Intent next() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private List<JobInfo> jobs() {
        return ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    }

    @Test
    public void notificationsFrequencyAndDarkModeTakeEffect() {
        // At start there is exactly one job, with an interval of 86 400 000 ms, which is 24 hours.
        assertEquals(1, jobs().size());
        assertEquals(86400_000L, jobs().get(0).getIntervalMillis());

        // back on the screen after a while elsewhere, the choices still take effect
        controller.pause().resume();
        Preference haeufigkeit = tap("pref_notification_haeufigkeit");
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Picks item 2 of the choice dialog; its summary then reads weekly, and the interval
        // becomes 604 800 000 ms, 7 × 24 hours. The job count stays at 1, so the job is replaced
        // rather than added.
        choices.getListView().performItemClick(null, 2, 2);
        settle();
        assertEquals("Wöchentlich", haeufigkeit.getSummary().toString());
        assertEquals(1, jobs().size());
        assertEquals(604800_000L, jobs().get(0).getIntervalMillis());

        tap("pref_notifications");
        // The getBoolean default is true, so this passes only if false was actually stored; the
        // job is cancelled as well.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_notifications", true));
        assertTrue(jobs().isEmpty());
        // Switching notifications back on schedules the single job again.
        tap("pref_notifications");
        assertEquals(1, jobs().size());

        // dark mode rebuilds the screen in the dark theme, and back
        tap("dark_mode");
        assertTrue(DrawableManager.getInstance().isDarkmode());
        // The theme is checked right after the tap, before settling; the settle afterwards lets
        // the rebuilt screen finish before dark mode is switched off again.
        assertEquals(R.style.AppThemeDark, controller.get().getThemeResId());
        settle();
        tap("dark_mode");
        assertFalse(DrawableManager.getInstance().isDarkmode());
        assertFalse(R.style.AppThemeDark == controller.get().getThemeResId());
    }

    @Test
    public void rowsOpenStoreShareFeedbackOnboardingImprintAccessibilityAndLicences() {
        // The version row's summary is the description string filled with version name and version
        // code.
        assertEquals(app.getString(R.string.einstellungen_version_description, "1.6.19", 1053),
                fragment().findPreference(app.getString(R.string.einstellungen_version_key)).getSummary().toString());

        // The keys of these rows are themselves string resources.
        tap(app.getString(R.string.settings_rate_button));
        // Rating opens a market URI for the app's package.
        assertEquals("market://details?id=de.selveria.azubiwelt", next().getDataString());

        tap(app.getString(R.string.settings_share_app));
        // Sharing goes through a chooser that wraps a SEND intent with the store page link as
        // text.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=de.selveria.azubiwelt", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(app.getString(R.string.settings_feedback));
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());

        // The flag is set to true first so the assertion below proves the tap cleared it; the
        // default true would fail if it were removed instead.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PREFERENCE_ONBOARDING_SHOWN", true).commit();
        tap(app.getString(R.string.settings_entry_screen));
        assertEquals(OnboardingActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("PREFERENCE_ONBOARDING_SHOWN", true));

        tap(app.getString(R.string.settings_impressum));
        assertEquals(ImpressumActivity.class.getName(), next().getComponent().getClassName());

        tap(app.getString(R.string.settings_barrierefreiheit));
        Intent barrierefreiheit = next();
        assertEquals(Intent.ACTION_VIEW, barrierefreiheit.getAction());
        // The URL is passed as the failure message so a mismatch shows what was opened.
        assertTrue(barrierefreiheit.getDataString(), barrierefreiheit.getDataString().contains("erklaerung-barrierefreiheit"));
        tap(app.getString(R.string.settings_barrieren_melden));
        assertTrue(next().getDataString().contains("barrierefreiheit?scope=form"));

        tap(app.getString(R.string.settings_licenses));
        Intent licences = next();
        assertEquals(OssLicensesMenuActivity.class.getName(), licences.getComponent().getClassName());
        // The licence list gets the row's own label as its title extra.
        assertEquals(app.getString(R.string.settings_licenses), licences.getStringExtra("title"));
    }

    /** The PDF the settings hand to a viewer, read through the content URI they grant. */
    private byte[] openedDocument(String key) throws Exception {
        // The document is fetched from the backend before the viewer starts, so until polls for
        // the chooser. The one-element array lets the lambda hand back the intent it found. The
        // wrapped VIEW intent must carry the PDF type and a read grant.
        tap(key);
        Intent[] chooser = new Intent[1];
        TestBackend.until(() -> (chooser[0] = next()) != null);
        Intent view = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the provider's "cache" root is the app's cache directory
        assertEquals("de.selveria.azubiwelt.fileprovider", view.getData().getAuthority());
        assertEquals("cache", view.getData().getPathSegments().get(0));
        // The file is read straight from the cache directory under the URI's last path segment.
        return Files.readAllBytes(new File(app.getCacheDir(), view.getData().getLastPathSegment()).toPath());
    }

    private static byte[] resource(String name) throws Exception {
        // The name is an absolute classpath path; try-with-resources closes the stream after
        // reading.
        try (InputStream in = EinstellungenActivityTest.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void privacyAndTermsOpenTheDocumentsOfTheServerInAPdfViewer() throws Exception {
        // Byte for byte, each document must be the file the backend serves.
        assertArrayEquals(resource("/backend/legal/datenschutz.pdf"), openedDocument(app.getString(R.string.settings_datenschutz)));
        assertArrayEquals(resource("/backend/legal/nutzungsbedingungen.pdf"), openedDocument(app.getString(R.string.settings_nutzungsbedingungen)));
    }
}
