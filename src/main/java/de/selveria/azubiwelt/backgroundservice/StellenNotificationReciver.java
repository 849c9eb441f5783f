/*
 * Runs the background offer search below API 21 through a repeating AlarmManager broadcast to this
 * receiver. createTimer registers the alarm with a PendingIntent for this class and request code
 * 0. timerCreated and cancelTimer rebuild the same PendingIntent to find or remove it. onReceive
 * holds a partial wake lock while it makes sure the alarm exists and starts the search through
 * StellenNotificationService.
 */
package de.selveria.azubiwelt.backgroundservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;

import timber.log.Timber;

public class StellenNotificationReciver extends BroadcastReceiver {

    StellenNotificationService service = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        try{

            PowerManager pm = (PowerManager) context.getSystemService(context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the search starts after an
            // RTC_WAKEUP alarm, even with the screen off.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"");
            wl.acquire();

            // Schedules the alarm again if it is missing, so the broadcast repeats even when no
            // alarm is registered.
            if(!timerCreated(context))
            {
                createTimer(context);
            }

            AzubiWeltApplication app = (AzubiWeltApplication) context.getApplicationContext();
            if(app.initRetrofitForBackgroundServices())
            {
                if(service == null)
                {
                    service = new StellenNotificationService(context);
                }

                service.sucheNeueAusbildungsstellen();
            }

            wl.release();
        } catch (Throwable e){
            // Any throwable is logged and swallowed, so a failed search does not propagate out of
            // onReceive.
            Timber.e(e, "Stellensuche für die Notifications fehlgeschlagen");

        }
    }

    public static void createTimer(Context context)
    {
        long interval = Long.parseLong( PreferenceManager.getDefaultSharedPreferences(context).getString("pref_notification_haeufigkeit",context.getString(R.string.einstellungen_haeufigkeit_default)) );

        AlarmManager alarmManager =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent before this one is created.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0, new Intent(context, StellenNotificationReciver.class), PendingIntent.FLAG_CANCEL_CURRENT);

        // The first trigger is the current time, so the search runs right after scheduling. After
        // that it repeats every interval seconds times 1000 ms.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), interval*1000, pendingIntent);
    }

    public static boolean timerCreated(Context context)
    {
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent when no matching one
        // exists.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0, new Intent(context, StellenNotificationReciver.class), PendingIntent.FLAG_NO_CREATE);
        return (pendingIntent != null);
    }

    public static void cancelTimer(Context context)
    {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, StellenNotificationReciver.class), 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent itself, not just the alarm, makes timerCreated return false
        // afterwards.
        pendingIntent.cancel();
    }
}
