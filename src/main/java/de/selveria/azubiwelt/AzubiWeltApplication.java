/*
 * Builds the Dagger object graph, exposes the single instance statically, and tracks usage
 * statistics in the default shared preferences each time the process starts. onCreate records the
 * start time and compares the running version name with the stored one. On a match it increments
 * the launch and day counters; on a mismatch it resets them. It then sets up notifications and the
 * security provider. The static helpers read and write the same preference keys, and
 * getUsedAppVersion and getInstalledTime seed their key on first read. Retrofit setup is delegated
 * to the module that getModules creates.
 */
package de.selveria.azubiwelt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import dagger.ObjectGraph;

import de.selveria.azubiwelt.backgroundservice.StellenNotificationManager;
import de.selveria.azubiwelt.backgroundservice.StellenNotificationService;
import de.selveria.azubiwelt.ui.maintenance.RemoteConfigUtils;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

public class AzubiWeltApplication extends MultiDexApplication {

    /**
     * Preference keys shared by onCreate and the static helpers. APP_USED_TIMES counts launches
     * since the last version change, APP_USED_DAY_TIMES counts days with use, and
     * APP_INSTALLED_TIME holds the start time of the current version.
     */
    public static final String APP_INSTALLED_TIME = "APP_INSTALLED_TIME";
    public static final String APP_USED_TIMES = "APP_USED_TIMES";
    public static final String APP_USED_DAY_TIMES = "APP_USED_DAY_TIMES";
    public static final String APP_USED_VERSION = "APP_USED_VERSION";
    public static final String APP_STARTED_TIME = "APP_STARTED_TIME";

    // Nutzungzeit des App Veranstaltungen
    public static final String APP_USED_DAY_TIME = "APP_USED_DAY_TIME";
    /**
     * Assigned as a side effect of getModules during onCreate, so it is null until onCreate has
     * run; initRetrofit, initRetrofitForBackgroundServices and getAzubiWeltModule all depend on
     * it.
     */
    private AzubiWeltModule azubiWeltModule;
    private ObjectGraph graph;

    /**
     * Assigned in onCreate, so getApplication returns null before that point.
     */
    private static AzubiWeltApplication application;

    public static AzubiWeltApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        // getModules also fills azubiWeltModule here, so the module exists before every later step
        // of this method.
        graph = ObjectGraph.create(getModules());
        super.onCreate();

        application = this;

        // Zugriff auf Firebase Remote Config initialisieren
        RemoteConfigUtils.initRemoteConfig();

        // Workaround für Google-Maps-Bug: beschädigte ZoomTables.data einmalig löschen
        handleGoogleMapBug();

        //Aktiviert die Preferences
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(AzubiWeltApplication.APP_STARTED_TIME, new Date().getTime()).apply();

        String versionname = getAppVersion(this);
        // On a fresh install getUsedAppVersion stores the current version and returns it, so the
        // equal-version branch below runs and the launch counter goes from 0 to 1.
        String lastusedversioname = getUsedAppVersion(this);
        int usedTimes = getUsedTimes(this);

        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(AzubiWeltApplication.APP_STARTED_TIME, new Date().getTime()).apply();

        // With the same version, e.g. 7 stored launches become 8 and the day counter may advance.
        // After an update, launches and days reset to 1, the new version is stored, the install
        // and day timestamps restart at now, and the SCHON_GESUCHT flag is set to false.
        if (versionname.equals(lastusedversioname)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(APP_USED_TIMES, usedTimes + 1).apply();
            AzubiWeltApplication.updateUsedDayTimes(this);
        } else {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(APP_USED_TIMES, 1).apply();

            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(APP_USED_DAY_TIMES, 1).apply();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(APP_USED_VERSION, versionname).apply();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(APP_INSTALLED_TIME, new Date().getTime()).apply();

            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(APP_USED_DAY_TIME, new Date().getTime()).apply();

            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("SCHON_GESUCHT", false).apply();

        }

        // Registrieren des Background-Dienstes für Notifications
        StellenNotificationManager.registerNotificationBackgroundService(this);
        StellenNotificationManager.clearNotification(this);

        // Erzeugen des Notification-Channels
        StellenNotificationService.createNotificationChannel(getApplicationContext());

        // ProviderInstaller updates the security provider through Google Play services; if Play
        // services are missing or need repair, the error is only logged and startup continues.
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException|GooglePlayServicesNotAvailableException e) {
            Timber.e(e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, so secondary dex files are loaded before
        // onCreate and any classes it touches.
        MultiDex.install(this);
    }

    /**
     * A list of modules to use for the application graph. Subclasses can override this method to
     * provide additional modules provided they call {@code super.getModules()}.
     */
    protected Object[] getModules() {
        // The assignment inside the array literal stores the module in the field as well as
        // passing it to ObjectGraph.create.
        return new Object[]{azubiWeltModule = new AzubiWeltModule(this)};
    }

    /**
     * Initialisieren von Retrofit
     */
    public boolean initRetrofit(final Activity activity) {
        return azubiWeltModule.initRetrofit(activity);
    }

    /**
     * Initialisieren von Retrofit für Background-Dienste
     */
    public boolean initRetrofitForBackgroundServices() {
        return azubiWeltModule.initRetrofit();
    }

    /** Injects {@code target} into the application graph. */
    public void inject(Object target) {

        graph.inject(target);
    }

    public AzubiWeltModule getAzubiWeltModule() {

        return azubiWeltModule;
    }


    public static String getAppVersion(final Context activity) {

        // "1.2" is returned only when the package lookup throws; otherwise the manifest's
        // versionName is returned.
        String version = "1.2";
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            return version;
        }

        return version;

    }

    public static String getAppname(final Context activity) {

        // Despite the variable name, this holds the package name; the literal is only the fallback
        // when the lookup throws.
        String version = "de.selveria.azubiwelt.AzubiWeltApplication";
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pInfo.packageName;
        } catch (Exception e) {
            return version;
        }

        return version;

    }


    public static int getUsedTimes(final Context activity) {

        // Returns 0 when no launch has been recorded yet.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt(AzubiWeltApplication.APP_USED_TIMES, 0);

    }

    public static int getUsedDayTimes(final Context activity) {

        return PreferenceManager.getDefaultSharedPreferences(activity).getInt(AzubiWeltApplication.APP_USED_DAY_TIMES, 0);

    }


    public static String getUsedAppVersion(final Context activity) {

        String versionname = AzubiWeltApplication.getAppVersion(activity);

        // The first call stores the current version with commit, so the write happens
        // synchronously before the value is returned.
        if (!PreferenceManager.getDefaultSharedPreferences(activity).contains(APP_USED_VERSION))
        {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(APP_USED_VERSION, versionname).commit();
            return versionname;
        }

        String versioname = PreferenceManager.getDefaultSharedPreferences(activity).getString(APP_USED_VERSION, versionname);
        return versioname;
    }

    public static long getInstalledTime(final Context activity) {

        // The current time doubles as the seed: if the key is missing, it is committed and
        // returned; otherwise the stored time is read and this value goes unused.
        long intalledtime = new Date().getTime();

        if (!PreferenceManager.getDefaultSharedPreferences(activity).contains(APP_INSTALLED_TIME))
        {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong(APP_INSTALLED_TIME, intalledtime).commit();
            return intalledtime;
        }

        long installtime = PreferenceManager.getDefaultSharedPreferences(activity).getLong(APP_INSTALLED_TIME, intalledtime);
        return installtime;
    }

    /**
     * Counts days of use as rolling 24-hour windows rather than calendar days. The counter
     * advances only when at least 24 hours have passed since the recorded day start, which then
     * moves to now.
     */
    public static void updateUsedDayTimes(final Context activity) {

        long nowtime = new Date().getTime();

        //Falls das App nie Veranstaltungen gestartet hat.
        if (!PreferenceManager.getDefaultSharedPreferences(activity).contains(APP_USED_DAY_TIME))
        {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong(APP_USED_DAY_TIME, nowtime).commit();
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(APP_USED_DAY_TIMES, 1).commit();
            return;
        }

        long usetime = PreferenceManager.getDefaultSharedPreferences(activity).getLong(APP_USED_DAY_TIME, nowtime);

        long todayuse = nowtime - usetime;

        // 1000 * 3600 * 24 = 86,400,000 ms, which fits in an int. Example: with a day start at
        // 10:00, a launch at 09:00 the next day is 23 h later and changes nothing, while a launch
        // at 10:30 is 24.5 h later and raises the count from 3 to 4.
        if (todayuse >= 1000 * 3600 * 24) // um 24 stunden
        {
            // The default of 1 matches the value written when the day timestamp was first seeded.
            int usetimes = PreferenceManager.getDefaultSharedPreferences(activity).getInt(APP_USED_DAY_TIMES, 1);

            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(APP_USED_DAY_TIMES, usetimes + 1).commit();
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong(APP_USED_DAY_TIME, nowtime).commit();
        }
    }

    public static long getAppOpenTime(final Context activity) {

        // Falls back to the current time if no start time has been stored yet.
        return PreferenceManager.getDefaultSharedPreferences(activity).getLong(APP_STARTED_TIME, new Date().getTime());
    }


    public static void setBottomMargin(View view, float bottomMarginDp) {
        // Throws ClassCastException unless the view's layout params are MarginLayoutParams. Only
        // the bottom margin changes, and it is rounded to the nearest integer, e.g. 7.5 becomes 8.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, Math.round(bottomMarginDp));
        // Setting the params again makes the view request a layout so the new margin takes effect.
        view.setLayoutParams(p);
    }

    /**
     * Workaround für einen Google-Maps-Bug: löscht einmalig die Datei ZoomTables.data
     * und merkt sich das in den SharedPreferences.
     */
    private void handleGoogleMapBug() {
        // A separate preference file holds only the marker; once "fixed" exists, the deletion
        // never runs again.
        SharedPreferences prefs = getSharedPreferences(
                "google_bug_154855417", Context.MODE_PRIVATE);
        if (!prefs.contains("fixed")) {
            try {
                File corruptedZoomTables = new File(getFilesDir(),
                        "ZoomTables.data");
                boolean success = corruptedZoomTables.delete();
                // The marker is written whether or not delete returned true, so a missing file
                // also counts as handled and is not retried.
                prefs.edit()
                        .putBoolean("fixed", true)
                        .apply();
                Timber.i("ZoomTables.data deleted " + success);
            } catch (Exception e) {
                // Only an exception skips the marker, so the deletion is attempted again on the
                // next start.
                Timber.e(e, "Fatal Error: Couldn't delete goole maps file ZoomTables.data ");
            }
        }
    }


}
