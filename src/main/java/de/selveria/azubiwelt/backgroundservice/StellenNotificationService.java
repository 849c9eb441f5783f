/*
 * Turns a finished offer refresh into a user notification. The constructor injects the managers
 * and creates a StellenUpdateFactory with this object as its listener. sucheNeueAusbildungsstellen
 * starts the refresh. When the refresh succeeds, onSuccess counts the stored new offers and posts
 * a notification addressing the first saved profile by first name. createNotificationChannel
 * registers the channel that the builder names through CHANNEL_ID; on API 26 and later, posting
 * relies on that channel.
 */
package de.selveria.azubiwelt.backgroundservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.service.StellenUpdateFactory;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.List;

import javax.inject.Inject;

public class StellenNotificationService implements StellenUpdateFactory.Callbacks
{
    /**
     * Shared with StellenNotificationManager.clearNotification and also used as the PendingIntent
     * request code. Posting again under this id replaces the notification already shown.
     */
    public static final int NOTIFICATION_ID = 1;
    public static String CHANNEL_ID = "AZUBIWELT_NOTI_CHANNEL_NEUE_STELLEN";

    @Inject
    protected ProfilManager profilManager;

    @Inject
    CustomNeueStelleManager neueStelleManager;

    private final Context context;

    private StellenUpdateFactory stellenUpdateFactory;

    public StellenNotificationService( Context context)
    {
        AzubiWeltApplication.getApplication().inject(this);
        this.context = context;
        // Passing this as Callbacks routes the refresh outcome into onSuccess or onError below.
        this.stellenUpdateFactory = new StellenUpdateFactory(context, this);
    }

    public void sucheNeueAusbildungsstellen()
    {
        stellenUpdateFactory.updateAll();
    }


    @Override
    public void onSuccess()
    {
        // Counts the stored new offers across all profiles, which the refresh wrote just before
        // this callback.
        long neueStellenCount = neueStelleManager.findCount();

        if(neueStellenCount > 0)
        {
            // The refresh's onPostExecute already cleared the old notification, so a run with zero
            // offers leaves none shown.
            createNotification(neueStellenCount);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void createNotification(long stellenAnzahl)
    {
        Intent intent = MainActivity.getIntent(context, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 1 and replaces its extras
        // with those of this intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        List<Profil> liste = profilManager.findAll();
        String vorname = "";

        // With no saved profile the name stays empty, and the generic message is used.
        if(liste.size() > 0)
        {
            vorname = liste.get(0).getVorname();
        }

        String nachricht = "";
        if(vorname.equals(""))
        {
            nachricht = context.getString(R.string.push_message);
        }
        else
        {
            nachricht = context.getString(R.string.push_message_name, vorname);
        }
        
        
        // AutoCancel removes the notification when it is tapped, and BigTextStyle shows the whole
        // message when it is expanded.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.azubiwelt_notifcation)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(context.getString(R.string.push_title))
                        .setContentText(nachricht)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(nachricht));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    public static void createNotificationChannel(Context context)
    {
        // Channels exist only from API 26. Creating a channel with an existing id keeps that
        // channel and updates only its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.einstellungen_notifications_title);
            String description = context.getString(R.string.einstellungen_notifications_summary);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
