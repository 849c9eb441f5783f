/*
 * Runs the periodic background offer search on API 21 and later through JobScheduler. The static
 * createTimer schedules this service as a periodic job, using the interval from preferences. Each
 * time the system starts the job, onStartJob schedules it again if nothing is pending. It then
 * prepares the application's Retrofit setup on a new thread and asks a lazily created
 * StellenNotificationService to search for new offers. timerCreated and cancelTimer inspect and
 * clear all jobs this application has pending.
 */
package de.selveria.azubiwelt.backgroundservice;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.preference.PreferenceManager;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;

import timber.log.Timber;

public class StellenNotificationJobService21 extends JobService {

    /**
     * Created on first use and kept for later jobs handled by this same service instance.
     */
    StellenNotificationService service = null;

    @Override
    public boolean onStopJob(JobParameters params)
    {
        // False asks the system not to reschedule a job that was stopped early.
        return false;
    }




    @Override
    public boolean onStartJob(final JobParameters params) {

        if(!timerCreated(this))
        {
            createTimer(this);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    AzubiWeltApplication app = (AzubiWeltApplication) getApplication();
                    // When this returns false, the search is skipped for this run and no error is
                    // logged.
                    if(app.initRetrofitForBackgroundServices())
                    {
                        if(service == null)
                        {
                            service = new StellenNotificationService(StellenNotificationJobService21.this);
                        }

                        service.sucheNeueAusbildungsstellen();
                    }

                } catch (Throwable e){
                    Timber.e(e, "Stellensuche für die Notifications fehlgeschlagen");

                } finally {
                    // Called in finally so the job is marked finished even after a failure; false
                    // means no retry with backoff.
                    jobFinished(params, false);
                }
            }
        }).start();

        // True signals that work continues on a background thread; the thread calls jobFinished
        // when it ends.
        return true;
    }

    public static void createTimer(Context context)
    {
        // The preference holds seconds as a string; a non-numeric value makes parseLong throw
        // NumberFormatException.
        long interval = Long.parseLong( PreferenceManager.getDefaultSharedPreferences(context).getString("pref_notification_haeufigkeit",context.getString(R.string.einstellungen_haeufigkeit_default)) );
        ComponentName serviceComponent = new ComponentName(context, StellenNotificationJobService21.class);

        // With the fixed job id 0, scheduling again replaces the pending job that has this id
        // instead of adding another one.
        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        // Converts seconds to milliseconds; for example, 3600 gives a period of 3,600,000 ms.
        builder.setPeriodic(interval *1000);


        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }

    public static boolean timerCreated(Context context)
    {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // True when the app has any pending job at all, not only job 0.
        return (jobScheduler.getAllPendingJobs().size() > 0) ;
    }

    public static void cancelTimer(Context context)
    {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Removes every job of this app, which leaves timerCreated returning false.
        jobScheduler.cancelAll();
    }
}
