/*
 * Static entry points that start, stop and clear the new-offer notifications. They use
 * JobScheduler on API 21 and later and an AlarmManager receiver below that. Both scheduling paths
 * read the same preferences. Registration checks timerCreated before creating a schedule, so
 * calling it repeatedly leaves an existing schedule untouched.
 */
package de.selveria.azubiwelt.backgroundservice;

import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import de.selveria.azubiwelt.R;

public class StellenNotificationManager {

    public static void registerNotificationBackgroundService(Context context)
    {
        boolean isNotificationActive = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_notifications", true);
        long interval = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_notification_haeufigkeit",context.getString(R.string.einstellungen_haeufigkeit_default)) );

        // A disabled switch or an interval of -1 both mean no schedule. In that case this returns
        // without cancelling a schedule that already exists.
        if(!isNotificationActive || interval == -1)
        {
            return;
        }

        if(android.os.Build.VERSION.SDK_INT>=21) {

            if(!StellenNotificationJobService21.timerCreated(context)) {
                StellenNotificationJobService21.createTimer(context);
            }
        }
        else
        {
            if(!StellenNotificationReciver.timerCreated(context)) {
                StellenNotificationReciver.createTimer(context);
            }
        }
    }

    public static void cancelNotificationBackgroundService(Context context)
    {
        if(android.os.Build.VERSION.SDK_INT>=21) {

            StellenNotificationJobService21.cancelTimer(context);

        }
        else
        {
                StellenNotificationReciver.cancelTimer(context);

        }
    }

    /**
     * Cancels the id under which StellenNotificationService posts, so only that notification is
     * removed.
     */
    public static void clearNotification(Context context)
    {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(StellenNotificationService.NOTIFICATION_ID);
    }
}
