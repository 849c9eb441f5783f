/*
 * Refreshes the locally stored job offers for every saved search profile and reports the result to
 * a Callbacks listener. updateAll starts an AsyncTask whose background step loops over the
 * profiles and picks one of three remote searches for each. It then replaces that profile's stored
 * new-offer records with the response. onPostExecute clears the posted notification and calls
 * onError or onSuccess on the main thread. The injected services are filled in the constructor,
 * and needUpdate checks the timestamp that a reported successful run writes to default shared
 * preferences against a 24-hour window.
 */
package de.selveria.azubiwelt.backend.service;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.BerufDetail;
import de.selveria.azubiwelt.backgroundservice.StellenNotificationManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class StellenUpdateFactory {

    /**
     * 24 hours in milliseconds is 86,400,000. This fits in int arithmetic before it is widened to
     * long.
     */
    private static final long UPDATE_TIME = 24*60*60*1000;
    private static final String PREF_LAST_UPDATED = "PREF_LAST_UPDATED";

    @Inject
    AusbildungsstellenService stellenService;

    @Inject
    BerufeService berufeService;

    @Inject
    CustomSuchprofilManager suchprofilManager;

    @Inject
    CustomNeueStelleManager neueStelleManager;

    @Inject
    CustomGelesenmarkiertManager gelesenmarkiertManager;

    private Context context;
    private Callbacks callbacks;

    public StellenUpdateFactory(Context context, Callbacks callbacks)
    {
        AzubiWeltApplication.getApplication().inject(this);
        this.context = context;
        this.callbacks = callbacks;
    }

    public void updateAll()
    {
        // Each call creates a new task instance, because an AsyncTask can execute only once.
        new StellenUpdateAsyncTask().execute();
    }


    public boolean needUpdate()
    {
        Date now = new Date();
        // A missing key defaults to 0, so before the first recorded run the difference is the
        // whole epoch time and the method returns true. For example, if the last update was at
        // 10:00, a check at 09:59 the next day gives 86,340,000 ms, which is not greater, so the
        // result is false.
        long lastUpdate = PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_LAST_UPDATED, 0);

        return ((now.getTime() - lastUpdate) > UPDATE_TIME);
    }


    private class StellenUpdateAsyncTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * Holds the error that ended the run. It is written in doInBackground and read in
         * onPostExecute, which AsyncTask runs after the background step.
         */
        private Throwable throwable;

        @Override
        protected Void doInBackground(Void... params)
        {
            // Read once per run; its negation is passed as the last argument to every offer
            // search.
            boolean aehnlicheBerufen = PreferenceManager.getDefaultSharedPreferences(AzubiWeltApplication.getApplication()).getBoolean("aehnliche_Berufen", false);

            // References of offers already marked as read; the same list is passed to saveStellen
            // for every profile.
            List<String> geleseneStellen = gelesenmarkiertManager.findAllReferences();

            List<Suchprofil> suchprofile = suchprofilManager.findAll();
            for(Suchprofil suchprofil : suchprofile)
            {
                // Profiles without a location id are skipped and are not treated as errors.
                if(suchprofil.getOrtId() == null)
                {
                    continue;
                }

                Response<List<Ausbildungsstelle>> response = null;
                try
                {
                    // Beruf id 0 and -1 select keyword searches. Any other value means a concrete
                    // Beruf whose Ausbildung id is needed.
                    if(suchprofil.getBerufId() == 0) // Wildcardsuche
                    {
                        response = stellenService.ausbildungsstellen( suchprofil.getStichwort() , suchprofil.getOrtId(), suchprofil.getUmkreis(), !aehnlicheBerufen).execute();
                    }
                    else if(suchprofil.getBerufId() == -1) // Arbeitgebersuche
                    {
                        response = stellenService.ausbildungsstellenAG( suchprofil.getStichwort() , suchprofil.getOrtId(), suchprofil.getUmkreis(), !aehnlicheBerufen).execute();
                    }
                    else
                    {
                        // The Ausbildung id is looked up once and persisted with update(), so
                        // later runs skip this call. For example, an id of null or 0 triggers the
                        // lookup, while 57 does not.
                        if(suchprofil.getAusbildungId() == null || suchprofil.getAusbildungId() <= 0)
                        {
                            Response<BerufDetail> berufResponse = berufeService.getBeruf(suchprofil.getBerufId()).execute();
                            if(berufResponse.isSuccessful())
                            {
                                suchprofil.setAusbildungId(berufResponse.body().getAusbildungId());
                                suchprofilManager.update(suchprofil);
                            }
                            else
                            {
                                // A failed lookup ends the whole loop, so later profiles are not
                                // refreshed in this run.
                                throwable = new ServiceException(berufResponse.code(), berufResponse.headers().get("X-Status-Reason"));
                                return null;
                            }
                        }

                        response = stellenService.ausbildungsstellen(suchprofil.getAusbildungId(), suchprofil.getOrtId(), suchprofil.getUmkreis(), !aehnlicheBerufen).execute();
                    }

                    if(response.isSuccessful())
                    {
                        // Deleting before saving replaces this profile's records, so offers no
                        // longer returned disappear. This runs only on success, so a failed
                        // response keeps the old data.
                        neueStelleManager.deleteAllBySuchprofildId(suchprofil.getId());
                        neueStelleManager.saveStellen(suchprofil.getId(),response.body(), geleseneStellen);
                    }
                    else
                    {
                        throwable = new ServiceException(response.code(), response.headers().get("X-Status-Reason"));
                        return null;
                    }
                }
                catch(Exception e)
                {
                    // Network or parsing exceptions are kept as the error and also end the loop.
                    throwable = e;
                    return null;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // Benachrichtigung freiräumen, wenn neue Stellen vorhanden sind, kommen welche nach
            StellenNotificationManager.clearNotification(AzubiWeltApplication.getApplication().getApplicationContext());

            // Without callbacks, neither outcome is reported and the timestamp is not written.
            if(callbacks != null)
            {
                if(throwable != null)
                {
                    callbacks.onError(throwable);
                }
                else
                {

                    // commit() writes synchronously, so needUpdate sees the new time at once. The
                    // time is stored only when no profile failed.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_LAST_UPDATED, new Date().getTime()).commit();
                    callbacks.onSuccess();
                }
            }
        }
    }

    public interface Callbacks
    {
        public void onSuccess();
        public void onError(Throwable throwable);
    }
}
