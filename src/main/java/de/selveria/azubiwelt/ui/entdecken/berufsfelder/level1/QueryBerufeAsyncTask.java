/*
 * Runs a search for one input string off the main thread and gathers the results into one ListItem
 * list, in this order: matching recent searches from CustomLetztBerufSucheManager, matching
 * Berufsfelder, then matching Berufe from the two services. The result, or the failure, is kept in
 * fields and handed to taskResultHandler on the main thread, through onPostExecute or, after a
 * cancel, onCancelled.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.content.Context;
import android.os.AsyncTask;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class QueryBerufeAsyncTask extends AsyncTask<String, Void, Void> {
    /**
     * Exactly one of these three methods is called per run, and only if a handler is set.
     */
    public interface TaskResultHandler {
        public void onSuccess(List<ListItem> ret);

        public void onError(Throwable throwable);

        public void onCancelled();
    }

    @Inject
    BerufeService berufeService;
    @Inject
    BerufsfelderService berufsfelderService;
    @Inject
    CustomLetztBerufSucheManager letztBerufSucheManager;
    /**
     * Filled on the worker thread and read in onPostExecute. It may hold partial results when a
     * later step fails, but those are then not delivered.
     */
    List<ListItem> ret = new ArrayList<>();
    private Throwable throwable;
    final Context context;
    public TaskResultHandler taskResultHandler;

    public QueryBerufeAsyncTask(Context context) {
        // Injection happens in the constructor, so the services are set before execute can start
        // doInBackground.
        AzubiWeltApplication.getApplication().inject(this);
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... params) {
        try {
            // With no argument the task finishes with an empty list and no error, so the handler
            // gets onSuccess with nothing in it.
            if (params == null || params.length <= 0) {
                return null;
            }

            List<LetztBerufSuche> berufSuches = letztBerufSucheManager.findByInput(params[0]);
            ret.addAll(berufSuches);

            // Cancellation is checked between the three lookups, so a cancelled search skips the
            // remaining network calls.
            if (isCancelled()) {
                return null;
            }
            Response<List<Berufsfeld>> response = berufsfelderService.berufsfelderSuchen(params[0]).execute();
            if (!response.isSuccessful()) {
                // A non-successful response becomes a ServiceException carrying the HTTP status
                // and the X-Status-Reason header, and the Berufe search is skipped.
                this.throwable = new ServiceException(response.code(), response.headers().get("X-Status-Reason"));
                return null;
            }
            ret.addAll(response.body());

            // Counts only the two remote results, not local recent searches. For example 2 recent
            // searches, 0 fields and 0 jobs give resultSize 0, so the info row is appended after
            // the 2 recent entries.
            int resultSize = response.body().size();

            if (isCancelled()) {
                return null;
            }
            Response<List<Beruf>> berufeResponse = berufeService.sucheBerufe(params[0]).execute();
            if (!berufeResponse.isSuccessful()) {
                this.throwable = new ServiceException(berufeResponse.code(), berufeResponse.headers().get("X-Status-Reason"));
                return null;
            }
            ret.addAll(berufeResponse.body());

            resultSize += berufeResponse.body().size();

            if (resultSize == 0) {
                ret.add(new ListItemInfo(this.context.getString(R.string.beruf_suche_null_ret), null));
            }
        } catch (Exception exception) {
            // Any exception, including network failures thrown by execute, is stored and reported
            // through onError instead of escaping the worker thread.
            this.throwable = exception;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Without a handler the result is dropped, so the handler must be assigned before the task
        // completes.
        if (taskResultHandler != null) {
            if (throwable != null) {
                taskResultHandler.onError(throwable);
            } else {
                taskResultHandler.onSuccess(ret);
            }
        }
    }

    @Override
    protected void onCancelled() {
        if (taskResultHandler != null) {
            taskResultHandler.onCancelled();
        }
    }
}
