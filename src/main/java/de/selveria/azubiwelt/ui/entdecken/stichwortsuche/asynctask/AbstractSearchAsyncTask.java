/*
 * A base class for background searches. Its services are injected in the constructor. It shows a
 * progress dialog before the work and passes the result list to SuchergebnisActivity afterwards.
 * Subclasses implement doInBackground. onPostExecute dismisses the dialog and, when throwable is
 * set, replaces the result with an empty list and shows a message rendered by errorRenderer.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask;

import android.os.AsyncTask;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

abstract class AbstractSearchAsyncTask<T> extends AsyncTask<T, Void, List<ListItem>> {

    /**
     * Response header whose value subclasses append to backend error messages.
     */
    protected static final String HEADER_STATUS_REASON = "X-Status-Reason";

    @Inject
    AusbildungsstellenService ausbildungsstellenService;
    @Inject
    BerufeService berufeService;
    @Inject
    ErrorRenderer errorRenderer;

    protected SuchergebnisActivity activity;
    protected LocationModel locationModel;
    private ProgressDialogFragment progress;
    /**
     * When this is non-null at post-execute time, the computed result is dropped and an error
     * message is shown.
     */
    protected Throwable throwable;

    public AbstractSearchAsyncTask(SuchergebnisActivity activity, LocationModel locationModel) {
        // Injection comes first so the service fields are filled before any use.
        AzubiWeltApplication.getApplication().inject(this);
        this.activity = activity;
        this.locationModel = locationModel;
        progress = ProgressDialogFragment.newInstance(activity.getString(R.string.search_progress));
    }

    @Override
    protected void onPreExecute() {
        progress.show(activity);
    }

    @Override
    protected void onPostExecute(List<ListItem> result) {
        // The state-loss variant avoids an exception if the activity has already saved its state.
        progress.dismissAllowingStateLoss();
        if (throwable != null) {
            result = new ArrayList<ListItem>();
            String message = errorRenderer.render(throwable, null);
            activity.showErrorMessage(message);
        }
        activity.showSearchResult(result);
    }

}
