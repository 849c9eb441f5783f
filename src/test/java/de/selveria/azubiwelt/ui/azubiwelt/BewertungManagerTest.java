/*
 * Tests when BewertungManager asks for a rating and how the two-step prompt moves on. Each test
 * sets the conditions in shared preferences through enoughUse and dayPassed. It then asks the
 * singleton to fill a fresh BewertungVModel and reads whether a question was set. The model's
 * click handlers move the prompt from the first question to the store or feedback question. The
 * status, ask count and ask time kept in preferences decide whether later checks ask again.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import static de.selveria.azubiwelt.Screens.database;
import static de.selveria.azubiwelt.Screens.nextStarted;
import static de.selveria.azubiwelt.Screens.open;
import static de.selveria.azubiwelt.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.einstellungen.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rating prompt on the main screen, and the rules of BewertungManager. */
@RunWith(RobolectricTestRunner.class)
public class BewertungManagerTest {

    /**
     * One hour in milliseconds; 25 × HOUR puts the last ask just past 24 hours.
     */
    private static final long HOUR = 3600_000L;
    /** The singleton re-checks once, 5 s after it is made; waited out once per sandbox so it cannot fall into a test. */
    private static boolean startupRecheckPassed;

    private AzubiWeltApplication app;
    private Activity activity;

    @Before
    public void setUp() throws InterruptedException {
        TestBackend.start();
        app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        // Sleeping 5.5 s outlasts the 5 s re-check, so it happens here and not while a test has
        // its preferences set.
        if (!startupRecheckPassed) {
            BewertungManager.getInstance();
            Thread.sleep(5500);
            startupRecheckPassed = true;
        }
        // one process is one application on a device; here the singleton outlives the test's application
        app.inject(BewertungManager.getInstance());
        // A plain activity is enough for checkBewertung in the model-level tests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** 5 uses on 3 days, a search made, the app open for 10 s. */
    private static void enoughUse() {
        // Each value meets its threshold: 5 uses, 3 days, and 10 s open against the 5 s needed.
        // commit writes at once, so the next check sees the values.
        prefs().edit().putInt(AzubiWeltApplication.APP_USED_TIMES, 5).putInt(AzubiWeltApplication.APP_USED_DAY_TIMES, 3)
                .putBoolean("SCHON_GESUCHT", true)
                .putLong(AzubiWeltApplication.APP_STARTED_TIME, System.currentTimeMillis() - 10_000).commit();
    }

    /** The last ask was 25 h ago. */
    private static void dayPassed() {
        // 25 hours back clears the 24 hour wait by one hour.
        prefs().edit().putLong("BEWERTUNG_GEFRAGT_TIME", System.currentTimeMillis() - 25 * HOUR).commit();
    }

    private BewertungVModel check() {
        // A fresh model for each check, so an empty question means this check did not ask.
        BewertungVModel prompt = new BewertungVModel();
        BewertungManager.getInstance().checkBewertung(activity, prompt);
        return prompt;
    }

    private static boolean asked(BewertungVModel prompt) {
        return !prompt.getFrage().get().isEmpty();
    }

    @Test
    public void mainScreenAsksByNameAndYesYesOpensTheStoreThenNeverAgain() throws InterruptedException {
        enoughUse();
        Profil anna = new Profil();
        anna.setVorname("Anna");
        // A saved profile with a first name puts that name into the first question.
        new ProfilManager(database()).save(anna);

        MainActivity main = open(MainActivity.getIntent(app, false));
        ViewGroup bar = main.findViewById(R.id.bewertung_anfragen);
        TestBackend.until(() -> bar.getVisibility() == View.VISIBLE);
        TextView question = (TextView) bar.getChildAt(0);
        ViewGroup buttons = (ViewGroup) bar.getChildAt(2);
        TextView ja = (TextView) buttons.getChildAt(0);
        assertEquals("Anna, gefällt dir die AzubiWelt?", question.getText().toString());
        assertEquals("Ja, klar!", ja.getText().toString());
        assertEquals("Nicht so", ((TextView) buttons.getChildAt(1)).getText().toString());
        // The third button is hidden on the first question and shown with the second.
        assertEquals(View.GONE, buttons.getChildAt(2).getVisibility());

        ja.performClick();
        // the user reads the next question (the prompt shows each question after 1 s)
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Möchtest du die App bewerten?", question.getText().toString());
        assertEquals(View.VISIBLE, buttons.getChildAt(2).getVisibility());
        // Yes to the rating question opens the store page and hides the bar.
        ja.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=de.selveria.azubiwelt"), store.getData());
        assertEquals(View.GONE, bar.getVisibility());

        dayPassed();
        MainActivity later = open(MainActivity.getIntent(app, false));
        ViewGroup laterBar = later.findViewById(R.id.bewertung_anfragen);
        shadowOf(Looper.getMainLooper()).idle();
        // A day later the question stays empty and the bar stays hidden, because the rating
        // already given ends the asking.
        assertEquals("", ((TextView) laterBar.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, laterBar.getVisibility());
    }

    @Test
    public void firstAskNeedsFiveUsesThreeUseDaysASearchAndFiveSecondsOpen() {
        enoughUse();
        prefs().edit().putInt(AzubiWeltApplication.APP_USED_TIMES, 4).commit();
        // Each of the four conditions is broken on its own, after enoughUse restores the others: 4
        // uses, 2 days, no search, 3 s open.
        assertFalse(asked(check()));
        enoughUse();
        prefs().edit().putInt(AzubiWeltApplication.APP_USED_DAY_TIMES, 2).commit();
        assertFalse(asked(check()));
        enoughUse();
        prefs().edit().putBoolean("SCHON_GESUCHT", false).commit();
        assertFalse(asked(check()));
        enoughUse();
        prefs().edit().putLong(AzubiWeltApplication.APP_STARTED_TIME, System.currentTimeMillis() - 3000).commit();
        assertFalse(asked(check()));

        // all four, and no profile: the question without a name
        enoughUse();
        // The first question leaves out the name when no profile is saved.
        assertEquals("Gefällt dir die AzubiWelt?", check().getFrage().get());
    }

    @Test
    public void ignoredPromptIsAskedAgainAtMostThreeTimes24HoursApart() {
        enoughUse();
        assertTrue(asked(check()));
        // A second check straight away asks nothing, because less than 24 h have passed since the
        // first ask.
        assertFalse(asked(check()));
        dayPassed();
        assertTrue(asked(check()));
        dayPassed();
        assertTrue(asked(check()));
        dayPassed();
        // After three asks the fourth check asks nothing, even though a day has passed.
        assertFalse(asked(check()));
    }

    @Test
    public void laterAsksAgainOnlyAfter24Hours() {
        enoughUse();
        BewertungVModel prompt = check();
        prompt.getJaClickHandler().onClick(null);
        prompt.getLaterClickHandler().onClick(null);
        // the next start of the app, the same day, then a while later
        prefs().edit().putLong(AzubiWeltApplication.APP_STARTED_TIME, System.currentTimeMillis()).commit();
        // The app was started just now here, and 10 s ago after enoughUse; both are the same day,
        // so no question is asked.
        assertFalse(asked(check()));
        enoughUse();
        assertFalse(asked(check()));
        dayPassed();
        prompt = check();
        // After the day has passed, the prompt resumes at the rating question, not at the first
        // one.
        assertEquals("Möchtest du die App bewerten?", prompt.getFrage().get());

        // the same for "Später" on the feedback question
        prefs().edit().remove("BEWERTUNG_STATUS").remove("BEWERTUNG_GEFRAGT_MAL").remove("BEWERTUNG_GEFRAGT_TIME").commit();
        // The keys removed above reset the status, count and time, so the next check starts again
        // from the first question.
        prompt = check();
        prompt.getNeinClickHandler().onClick(null);
        prompt.getLaterClickHandler().onClick(null);
        prefs().edit().putLong(AzubiWeltApplication.APP_STARTED_TIME, System.currentTimeMillis()).commit();
        assertFalse(asked(check()));
        enoughUse();
        dayPassed();
        // Später on the feedback question likewise resumes at the feedback question a day later.
        assertEquals("Möchtest du uns Feedback geben?", check().getFrage().get());
    }

    @Test
    public void feedbackOrStorePageOrNoEndsTheAsking() {
        // "Nicht so", then yes to feedback: the feedback screen
        enoughUse();
        BewertungVModel prompt = check();
        prompt.getNeinClickHandler().onClick(null);
        assertEquals("Möchtest du uns Feedback geben?", prompt.getFrage().get());
        prompt.getJaClickHandler().onClick(null);
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
        dayPassed();
        // Agreeing to give feedback ends the asking: a day later nothing is asked.
        assertFalse(asked(check()));

        // afresh: yes twice without a store app opens the store's web page
        prefs().edit().remove("BEWERTUNG_STATUS").remove("BEWERTUNG_GEFRAGT_MAL").remove("BEWERTUNG_GEFRAGT_TIME").commit();
        // With activity checking on, starting an intent that no activity resolves fails. So the
        // market intent cannot start, and the web page registered below is used instead.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=de.selveria.azubiwelt"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        prompt = check();
        prompt.getJaClickHandler().onClick(null);
        prompt.getJaClickHandler().onClick(null);
        // The started intent is the web page, not the market link.
        assertEquals(web.getData(), nextStarted().getData());
        dayPassed();
        assertFalse(asked(check()));

        // afresh: no and no
        prefs().edit().remove("BEWERTUNG_STATUS").remove("BEWERTUNG_GEFRAGT_MAL").remove("BEWERTUNG_GEFRAGT_TIME").commit();
        prompt = check();
        prompt.getNeinClickHandler().onClick(null);
        prompt.getNeinClickHandler().onClick(null);
        dayPassed();
        // Two refusals end the asking as well.
        assertFalse(asked(check()));
    }
}
