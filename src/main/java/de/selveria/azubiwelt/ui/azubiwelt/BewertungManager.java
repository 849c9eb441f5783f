/*
 * Decides when to show an in-app rating prompt and drives its three-step dialog, keeping progress
 * in default SharedPreferences so it survives restarts. checkBewertung reads the stored status and
 * the app version that status belongs to, and reconciles them when the version changes. It then
 * installs the Ja, Nein and Später handlers on the view model and picks a dialog from the status
 * plus usage, timing and ask-count checks. Each show*Dialog fills the view model, records the
 * current step in the in-memory bewertungStep and stores an "ignored" status at once; a click
 * handler later overwrites that status with the user's answer. The handlers read bewertungStep at
 * click time, so they act on whichever dialog was shown last.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.einstellungen.FeedbackActivity;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class BewertungManager {

    /**
     * Milliseconds: 5000 ms is 5 s. It serves both as the constructor's timer delay and as the
     * minimum time since app open checked by appOpenedLongEnough.
     */
    private final static int MIN_OPENED_SECONDS = 5000;

    /**
     * Minimum total uses, as returned by AzubiWeltApplication.getUsedTimes, before the first
     * question may appear.
     */
    private final static int MIN_USED_TIMES = 5;

    /**
     * Minimum value of AzubiWeltApplication.getUsedDayTimes that checkUsedDayTimes requires.
     */
    private final static int MIN_USED_DAY_TIMES = 3;

    /**
     * Milliseconds in three days: 1000*60*60*24*3 = 259,200,000, which still fits in an int.
     */
    private final static int MIN_INSTALLED_DAYS = 1000*60*60*24*3;

    /**
     * Preference key for the persisted status code; a missing key reads as
     * BEWERTUNG_STATUS_TO_CHECK.
     */
    private static final String BEWERTUNG_STATUS = "BEWERTUNG_STATUS";
    private static final int BEWERTUNG_STATUS_TO_CHECK = 0;
    /**
     * Codes group by step: 1 is the unanswered first question, 21 to 24 are outcomes of the rating
     * dialog, 31 to 34 outcomes of the feedback dialog. The *_IGNORIERT values are written when a
     * dialog is shown and remain if the user never presses a button.
     */
    private static final int BEWERTUNG_STATUS_GEFALLEN_IGNORIERT = 1;
    private static final int BEWERTUNG_STATUS_FEEDBACK_IGNORIERT = 31;
    private static final int BEWERTUNG_STATUS_BEWERTUNG_IGNORIERT = 22;
    private static final int BEWERTUNG_STATUS_BEWERTUNG_SPAETER = 21;
    private static final int BEWERTUNG_STATUS_BEWERTUNG_JA = 23;
    private static final int BEWERTUNG_STATUS_BEWERTUNG_NEIN = 24;
    private static final int BEWERTUNG_STATUS_FEEDBACK_SPAETER = 32;
    private static final int BEWERTUNG_STATUS_FEEDBACK_JA = 33;
    private static final int BEWERTUNG_STATUS_FEEDBACK_NEIN = 34;

    /**
     * Values for bewertungStep, naming which dialog is on screen. They are separate from the
     * status codes even where the numbers coincide, such as 22.
     */
    private static final int BEWERTUNG_STEP_GEFALLEN = 1;
    private static final int BEWERTUNG_STEP_FEEDBACK = 21;
    private static final int BEWERTUNG_STEP_BEWERTEN = 22;

    /**
     * Key for the app version the stored status belongs to; checkBewertung compares it with the
     * current version to detect an update.
     */
    private static final String BEWERTET_VERSION = "BEWERTET_VERSION";
    /**
     * Key for how many prompts have been shown; compared against MAX_FRAGEN_MAL and reset to 0 on
     * a major new version.
     */
    private static final String BEWERTUNG_GEFRAGT_MAL = "BEWERTUNG_GEFRAGT_MAL";
    /**
     * Key for the epoch-millisecond time of the last prompt; 0 when never asked.
     */
    private static final String BEWERTUNG_GEFRAGT_TIME = "BEWERTUNG_GEFRAGT_TIME";
    /**
     * Repeat prompts for the three ignored states stop once the ask count reaches 3.
     */
    private static final int MAX_FRAGEN_MAL = 3;
    // alle 24h
    private static final int REVIEW_FRAGEN_INTERVAL = 1000 * 60 * 60 * 24;

    /**
     * Which dialog is on screen: set by the show*Dialog methods and read by the click handlers. It
     * is not persisted, so it is 0 after a restart until a dialog is shown again, and with 0 every
     * button does nothing.
     */
    private int bewertungStep = 0;
    /**
     * This and bewertungVModel hold the last arguments given to checkBewertung, so the
     * constructor's delayed timer can rerun the check; both stay null until checkBewertung
     * receives non-null arguments.
     */
    private Context context;

    private BewertungVModel bewertungVModel;

    /**
     * Eager singleton: building it when the class first loads also starts the constructor's timer
     * and runs member injection.
     */
    private static final BewertungManager ourInstance = new BewertungManager();

    /**
     * Filled by the Dagger adapter during the inject call in the constructor; read only by
     * showGefallenDialog.
     */
    @Inject
    protected ProfilManager profilManager;

    public static BewertungManager getInstance() {
        return ourInstance;
    }

    private BewertungManager() {
        // One-shot rerun of checkBewertung 5 s after construction, using whatever context and view
        // model are stored by then. If none are stored yet, the call returns at its null check.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkBewertung(context,bewertungVModel);
            }
        }, MIN_OPENED_SECONDS);


        // Needs AzubiWeltApplication.getApplication() to be available when the singleton is first
        // created, otherwise profilManager cannot be set.
        AzubiWeltApplication.getApplication().inject(this);
    }

    /**
     * Entry point. It reconciles the stored status with the current version, wires the buttons and
     * shows at most one dialog. Null arguments return at once and leave the stored fields
     * unchanged.
     */
    public void checkBewertung(Context context, BewertungVModel bewertungVModel) {
        if (context == null || bewertungVModel == null) {
            return;
        }
        this.context = context;
        this.bewertungVModel = bewertungVModel;

        int bewertungStatus = getBewertungStatus(context);
        String appVersion = AzubiWeltApplication.getAppVersion(context);
        // With no stored version the current one is the default, so a fresh install counts as no
        // version change.
        String bewertetVersion = getBewertetVersion(context,appVersion);

        Timber.i("Bwt begin, BwtStatus: "+bewertungStatus+", appVersion: "+appVersion+", btwVersion: "+bewertetVersion);

        // A major release restarts the flow by setting the status back to TO_CHECK and the ask
        // count to 0, while the last ask time is kept. A minor release only records the new
        // version and keeps the old status.
        if (!appVersion.equals(bewertetVersion)) {
            if (context.getResources().getBoolean(R.bool.is_a_major_new_version)) {
                bewertungStatus = BEWERTUNG_STATUS_TO_CHECK;
                updateBewertungStatus(context, bewertungStatus);
                updateBewertetVersion(context, appVersion);
                resetFragtMal(context);
                bewertetVersion = appVersion;
            } else {
                updateBewertetVersion(context, appVersion);
                bewertetVersion = appVersion;
            }
        }

        // Handlers are replaced on every check and capture this context and version; their effect
        // depends on bewertungStep when the button is pressed.
        bewertungVModel.setJaClickHandler(getJaHandler(bewertungVModel,context,appVersion));
        bewertungVModel.setNeinClickHandler(getNeinHandler(bewertungVModel,context,appVersion));
        bewertungVModel.setLaterClickHandler(getLaterHandler(bewertungVModel,context,appVersion));

        // Final answers hide the prompt; an unknown stored code matches no case and changes
        // nothing.
        switch (bewertungStatus) {
            case BEWERTUNG_STATUS_BEWERTUNG_NEIN:
            case BEWERTUNG_STATUS_BEWERTUNG_JA:
                bewertungVModel.setVisible(View.GONE);
                break;
            case BEWERTUNG_STATUS_FEEDBACK_NEIN:
            case BEWERTUNG_STATUS_FEEDBACK_JA:
                bewertungVModel.setVisible(View.GONE);
                break;
            // The first question needs all four checks to pass. Example: 5 uses, 3 day uses,
            // SCHON_GESUCHT true and the app opened 6 s ago show it. No interval or ask-count
            // limit applies here.
            case BEWERTUNG_STATUS_TO_CHECK:
                Timber.i("VersionUsedTimes: "+AzubiWeltApplication.getUsedTimes(context));
                if (AzubiWeltApplication.getUsedTimes(context) >= MIN_USED_TIMES &&
                        checkUsedDayTimes(context) &&
                        schonGesucht(context) &&
                        appOpenedLongEnough(context)
                        ) {

                    // Counts this prompt and stamps its time before showing it, so later repeats
                    // measure their 24 h from now.
                    updateFragtMalTime(context);

                    showGefallenDialog(bewertungVModel, context, appVersion);
                }
                break;
            // The rating question went unanswered, so it is asked again only when three things
            // hold: fewer than 3 prompts so far, more than 24 h since the last one, and more than
            // 5 s since the app opened. Example: count 2 with the last prompt 25 h ago asks again;
            // count 3 does not ask until a major version resets it.
            case BEWERTUNG_STATUS_BEWERTUNG_IGNORIERT:
                if (getFragtMal(context) < MAX_FRAGEN_MAL && fragenIntervalLongEnough(context) && appOpenedLongEnough(context)) {
                    updateFragtMalTime(context);

                    showBewertungDialog(bewertungVModel, context, appVersion);
                }
                break;
            case BEWERTUNG_STATUS_BEWERTUNG_SPAETER:
                // It does not check MAX_FRAGEN_MAL. Mended: it read "interval || !opened", which
                // asked again at every app start right after "Später", whatever the 24 h interval.
                if (fragenIntervalLongEnough(context) && appOpenedLongEnough(context)) {
                    updateFragtMalTime(context);

                    showBewertungDialog(bewertungVModel, context, appVersion);
                } else {
                    bewertungVModel.setVisible(View.GONE);
                }
                break;

            // The first question went unanswered. The status is set to TO_CHECK before repeating,
            // and showGefallenDialog then stores GEFALLEN_IGNORIERT again right away.
            case BEWERTUNG_STATUS_GEFALLEN_IGNORIERT:
                if (getFragtMal(context) < MAX_FRAGEN_MAL && fragenIntervalLongEnough(context) && appOpenedLongEnough(context)) {
                    updateBewertungStatus(context, BEWERTUNG_STATUS_TO_CHECK);
                    updateFragtMalTime(context);

                    showGefallenDialog(bewertungVModel, context, appVersion);
                }
                break;

            // Same repeat rule as the ignored rating question, applied to the feedback question.
            case BEWERTUNG_STATUS_FEEDBACK_IGNORIERT:
                if (getFragtMal(context) < MAX_FRAGEN_MAL && fragenIntervalLongEnough(context) && appOpenedLongEnough(context)) {
                    updateFragtMalTime(context);

                    showFeedbackDialog(bewertungVModel, context, appVersion);
                }
                break;

            case BEWERTUNG_STATUS_FEEDBACK_SPAETER:
                // Mended as for BEWERTUNG_SPAETER (it read "interval || !opened").
                if (fragenIntervalLongEnough(context) && appOpenedLongEnough(context)) {
                    updateFragtMalTime(context);

                    showFeedbackDialog(bewertungVModel, context, appVersion);
                } else {
                    bewertungVModel.setVisible(View.GONE);
                }
                break;
        }

        Timber.i("BWT end, BwtStatus: "+bewertungStatus+", appVersion: "+appVersion+", btwVersion: "+bewertetVersion);
        Timber.i(bewertungVModel.toString());
    }

    /**
     * Ja on the first question moves on to the rating dialog. Ja on the feedback question opens
     * FeedbackActivity, and Ja on the rating dialog opens the app's store listing. The last two
     * store BEWERTUNG_STATUS_BEWERTUNG_JA, so either one ends the flow until a major version
     * resets it.
     */
    private ClickHandler getJaHandler(final BewertungVModel bewertungVModel, final Context context, final String appVersion) {
        return new ClickHandler() {
            @Override
            public void onClick(View view) {
                switch (bewertungStep) {

                    case BEWERTUNG_STEP_GEFALLEN:
                        showBewertungDialog(bewertungVModel, context, appVersion);
                        break;
                    case BEWERTUNG_STEP_FEEDBACK:
                        bewertungVModel.hide();
                        updateBewertungStatus(context,BEWERTUNG_STATUS_BEWERTUNG_JA);
                        updateBewertetVersion(context,appVersion);

                        // Status and version are committed before the activity starts, so the
                        // prompt counts as answered even if starting the activity throws.
                        context.startActivity(FeedbackActivity.getIntent(context));

                        break;
                    case BEWERTUNG_STEP_BEWERTEN:
                        bewertungVModel.hide();
                        updateBewertungStatus(context,BEWERTUNG_STATUS_BEWERTUNG_JA);
                        updateBewertetVersion(context,appVersion);

                        // Tries the store app's market URI first; if no activity handles it, falls
                        // back to the web listing for the same package name from getAppname.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id=" + AzubiWeltApplication.getAppname(context))));
                        } catch (ActivityNotFoundException ignore) {
                            context.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + AzubiWeltApplication.getAppname(context))));
                        }
                        break;
                }
            }
        };
    }

    /**
     * Nein on the first question switches to the feedback question instead of ending the flow.
     * Nein on the feedback or rating dialog stores the matching NEIN status, which checkBewertung
     * then hides on every later check until a major version resets it.
     */
    private ClickHandler getNeinHandler(final BewertungVModel bewertungVModel, final Context context, final String appVersion) {
        return new ClickHandler() {
            @Override
            public void onClick(View view) {
                switch (bewertungStep) {
                    case BEWERTUNG_STEP_GEFALLEN:
                        showFeedbackDialog(bewertungVModel, context, appVersion);
                        break;
                    case BEWERTUNG_STEP_FEEDBACK:
                        bewertungVModel.hide();
                        updateBewertungStatus(context, BEWERTUNG_STATUS_FEEDBACK_NEIN);
                        updateBewertetVersion(context,appVersion);

                        break;
                    case BEWERTUNG_STEP_BEWERTEN:
                        bewertungVModel.hide();
                        updateBewertungStatus(context, BEWERTUNG_STATUS_BEWERTUNG_NEIN);
                        updateBewertetVersion(context,appVersion);

                        break;
                }
            }
        };
    }

    /**
     * Only the feedback and rating steps have a case, because showGefallenDialog hides the Später
     * button. The stored SPAETER status is re-asked once 24 h have passed.
     */
    private ClickHandler getLaterHandler(final BewertungVModel bewertungVModel, final Context context, final String appVersion) {
        return new ClickHandler() {
            @Override
            public void onClick(View view) {
                switch (bewertungStep) {
                    case BEWERTUNG_STEP_FEEDBACK:
                        bewertungVModel.hide();
                        updateBewertungStatus(context, BEWERTUNG_STATUS_FEEDBACK_SPAETER);
                        updateBewertetVersion(context,appVersion);

                        break;
                    case BEWERTUNG_STEP_BEWERTEN:
                        bewertungVModel.hide();
                        updateBewertungStatus(context, BEWERTUNG_STATUS_BEWERTUNG_SPAETER);
                        updateBewertetVersion(context,appVersion);

                        break;
                }
            }
        };
    }

    /**
     * Fills the first question, personalised with the first stored profile's first name when that
     * name is not empty. GEFALLEN_IGNORIERT is written at once so an unanswered prompt can be
     * repeated later.
     */
    private void showGefallenDialog(BewertungVModel bewertungVModel, Context context, String appVersion) {
        String suchendenName = "";
        List<Profil> profils = profilManager.findAll();
        if (profils.size() > 0) {
            Profil profil = profils.get(0);
            suchendenName = profil.getVorname();
        }
        String frage = suchendenName.equals("") ? context.getString(R.string.bewertung_anfrage_erste_frage)
                : context.getString(R.string.bewertung_anfrage_erste_frage_name, suchendenName);

        bewertungVModel.setFrage(frage);
        bewertungVModel.setJa(context.getString(R.string.bewertung_anfrage_ja_klar));
        bewertungVModel.setNein(context.getString(R.string.bewertung_anfrage_nicht_so));
        bewertungVModel.setFrageText(context.getString(R.string.bewertung_anfrage_first_text));
        // show() makes the prompt visible after 1 s and hides it after 15 s; hideLaterButton
        // removes Später because this step offers only Ja and Nein.
        bewertungVModel.show();
        bewertungVModel.hideLaterButton();

        this.bewertungStep = BEWERTUNG_STEP_GEFALLEN;
        updateBewertungStatus(context, BEWERTUNG_STATUS_GEFALLEN_IGNORIERT);
        updateBewertetVersion(context,appVersion);
    }

    /**
     * Reached by Nein on the first question or by a stored FEEDBACK status. showLaterButton makes
     * the prompt visible at once and replaces the 15 s dismiss timer started by show().
     */
    private void showFeedbackDialog(BewertungVModel bewertungVModel, Context context, String appVersion) {
        bewertungVModel.setFrage(context.getString(R.string.bewertung_anfrage_feedback_frage));
        bewertungVModel.setFrageText(context.getString(R.string.bewertung_anfrage_feedback_text));
        bewertungVModel.setJa(context.getString(R.string.yes));
        bewertungVModel.setNein(context.getString(R.string.no));
        bewertungVModel.show();
        bewertungVModel.showLaterButton();

        this.bewertungStep = BEWERTUNG_STEP_FEEDBACK;
        updateBewertungStatus(context, BEWERTUNG_STATUS_FEEDBACK_IGNORIERT);
        updateBewertetVersion(context,appVersion);
    }

    /**
     * Reached by Ja on the first question or by a stored BEWERTUNG status; it uses the same
     * display sequence as showFeedbackDialog.
     */
    private void showBewertungDialog(BewertungVModel bewertungVModel, Context context, String appVersion) {
        bewertungVModel.setFrage(context.getString(R.string.bewertung_anfrage_bewerten_frage));
        bewertungVModel.setFrageText(context.getString(R.string.bewertung_anfrage_bewertung_text));
        bewertungVModel.setJa(context.getString(R.string.yes));
        bewertungVModel.setNein(context.getString(R.string.no));
        bewertungVModel.show();
        bewertungVModel.showLaterButton();

        this.bewertungStep = BEWERTUNG_STEP_BEWERTEN;
        updateBewertungStatus(context, BEWERTUNG_STATUS_BEWERTUNG_IGNORIERT);
        updateBewertetVersion(context,appVersion);
    }

    /**
     * A missing key yields TO_CHECK, so a fresh install starts at the first question.
     */
    private int getBewertungStatus(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPrefs.getInt(BEWERTUNG_STATUS, BEWERTUNG_STATUS_TO_CHECK);
    }

    private String getBewertetVersion(Context context, String appVersion) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPrefs.getString(BEWERTET_VERSION, appVersion);
    }

    /**
     * True once more than three days have passed since the install time that AzubiWeltApplication
     * reports; the long difference is compared with the int constant.
     */
    private boolean installedLongEnough(Context context) {
        long timePassed = new Date().getTime() - AzubiWeltApplication.getInstalledTime(context);

        Timber.i("installed time: " + timePassed+", min installed time: "+MIN_INSTALLED_DAYS);

        return timePassed > MIN_INSTALLED_DAYS;
    }

    private boolean checkUsedDayTimes(Context context) {

        int usedDayTime = AzubiWeltApplication.getUsedDayTimes(context);

        Timber.i("Used day time: " + usedDayTime+", min installed time: "+MIN_USED_DAY_TIMES);

        return usedDayTime >= MIN_USED_DAY_TIMES;
    }

    /**
     * False when the key is absent, which blocks the first question.
     */
    private boolean schonGesucht(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getBoolean("SCHON_GESUCHT", false);
    }

    /**
     * The comparison is strict, so exactly 5000 ms since open is not enough.
     */
    private boolean appOpenedLongEnough(Context context) {
        long timePassed = new Date().getTime() - AzubiWeltApplication.getAppOpenTime(context);

        Timber.i("opened time: " + timePassed+", min opened time: "+MIN_OPENED_SECONDS);

        return timePassed > MIN_OPENED_SECONDS;
    }

    /**
     * commit() writes synchronously, so the value is stored before any dialog or activity that
     * follows.
     */
    private void updateBewertungStatus(Context context, int bewertungStatus) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BEWERTUNG_STATUS, bewertungStatus).commit();
        Timber.i("BEWERTUNG_STATUS updated to:" + bewertungStatus);
    }

    private void updateBewertetVersion(Context context, String appVersion) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(BEWERTET_VERSION, appVersion).commit();
        Timber.i("BEWERTET_VERSION updated to: " + appVersion);
    }

    /**
     * Returns 0 when the count was never stored or after resetFragtMal.
     */
    private int getFragtMal(Context context) {
        int gefragtMalAnkommentar = PreferenceManager.getDefaultSharedPreferences(context).getInt(BEWERTUNG_GEFRAGT_MAL, 0);
        Timber.i("BEWERTUNG_GEFRAGT_MAL: " + gefragtMalAnkommentar);

        return gefragtMalAnkommentar;
    }

    /**
     * Read, increment, write: a stored 2 becomes 3 and reaches MAX_FRAGEN_MAL.
     */
    private void updateFragtMal(Context context) {
        int gefragtMalAnkommentar = getFragtMal(context)+1;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BEWERTUNG_GEFRAGT_MAL, gefragtMalAnkommentar).commit();
        Timber.i("BEWERTUNG_GEFRAGT_MAL updated to: " + gefragtMalAnkommentar);
    }

    private void resetFragtMal(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(BEWERTUNG_GEFRAGT_MAL, 0).commit();
        Timber.i("BEWERTUNG_GEFRAGT_MAL reset to 0");
    }

    /**
     * Returns 0 when never asked, which makes the first fragenIntervalLongEnough check true.
     */
    private long getFragtTime(Context context) {
        long fragtTime = PreferenceManager.getDefaultSharedPreferences(context).getLong(BEWERTUNG_GEFRAGT_TIME, 0);
        Timber.i("BEWERTUNG_GEFRAGT_TIME: " + fragtTime);

        return fragtTime;
    }

    private void updateFragtTime(Context context) {
        long fragtTime = new Date().getTime();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(BEWERTUNG_GEFRAGT_TIME, fragtTime).commit();

        Timber.i("BEWERTUNG_GEFRAGT_TIME updated to: " + fragtTime);
    }

    /**
     * Called just before each prompt is shown, so the count and the interval both include it.
     */
    private void updateFragtMalTime(Context context) {
        updateFragtMal(context);
        updateFragtTime(context);
    }

    /**
     * Example with the last prompt at time T: at T+23 h the difference is 82,800,000 ms, below
     * 86,400,000, so it returns false; at T+25 h it returns true.
     */
    private boolean fragenIntervalLongEnough(Context context) {
        long timePassed = new Date().getTime() - getFragtTime(context);

        Timber.i("fragen interval: " + timePassed+" min fragen interval: "+REVIEW_FRAGEN_INTERVAL);

        return timePassed > REVIEW_FRAGEN_INTERVAL;
    }
}
