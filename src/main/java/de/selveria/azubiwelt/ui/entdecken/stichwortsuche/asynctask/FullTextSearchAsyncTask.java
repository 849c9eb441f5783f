/*
 * Runs the keyword search off the main thread and turns it into one flat list for the result tabs.
 * Occupation hits come first, then training-position hits, and each section starts with a
 * delimiter item tagged with its tab. Each section ends with hits, an info item or an error item.
 * The activity, location model, services and error renderer used here are all inherited from the
 * base task. Any exception throws away the partial list and leaves a single error item for the
 * all-results tab.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class FullTextSearchAsyncTask extends AbstractSearchAsyncTask<String> {

    /**
     * Stichwortsuche Beruf und Stelle
     */
    public FullTextSearchAsyncTask(SuchergebnisActivity activity, LocationModel locationModel) {
        super(activity, locationModel);
    }

    @Override
    protected List<ListItem> doInBackground(String... params) {
        List<ListItem> result = new ArrayList<>();
        // With null or no parameters nothing is searched and an empty list is returned; only the
        // first parameter is used.
        if (params != null && params.length > 0) {
            try {
                // Stichwortsuche Beruf
                result.add(new ListItemDelimiter(activity.getString(R.string.list_delimiter_berufe), TabFilter.BERUFE));
                // execute() is a blocking Retrofit call, which is why it runs inside
                // doInBackground; the keyword is trimmed before sending.
                Response<List<Beruf>> response = berufeService.sucheBerufe(params[0].trim()).execute();
                if (!response.isSuccessful()) {
                    // A non-empty reason header is appended on a new line in parentheses, e.g.
                    // "Timeout" becomes "\n(Timeout)"; a missing or empty header adds nothing to
                    // the error text.
                    String reason = response.headers().get("X-Status-Reason");
                    if (TextUtils.isEmpty(reason)) {
                        reason = "";
                    } else {
                        reason = "\n(" + reason + ")";
                    }
                    result.add(new ListItemError(activity.getString(R.string.error_suchergebnis_berufe_backend) + reason, TabFilter.BERUFE));
                } else {
                    List<Beruf> list = response.body();
                    // A null or empty body still yields an info item, so the occupations tab shows
                    // a message instead of nothing.
                    if (list != null && list.size() > 0) {
                        result.addAll(list);
                    } else {
                        result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_berufe), TabFilter.BERUFE));
                    }
                }

                // Stichwortsuche Stellen (nur wenn Ort gewählt wurde)
                result.add(new ListItemDelimiter(activity.getString(R.string.list_delimiter_stellen), TabFilter.STELLEN));
                // Positions are only searched once a city with an id has been chosen; the search
                // uses the chosen perimeter around that city.
                if (locationModel.getCity() != null && locationModel.getCity().getId() != null) {
                    boolean aehnlicheBerufen = PreferenceManager.getDefaultSharedPreferences(AzubiWeltApplication.getApplication()).getBoolean("aehnliche_Berufen", false);
                    // The last argument is the negated preference: with "aehnliche_Berufen" unset
                    // or false, true is sent, and with it set to true, false is sent.
                    Response<List<Ausbildungsstelle>> response2 = ausbildungsstellenService.ausbildungsstellen(params[0].trim(), locationModel.getCity().getId(), locationModel.getPerimeter(), !aehnlicheBerufen).execute();
                    if (!response2.isSuccessful()) {
                        String reason2 = response2.headers().get("X-Status-Reason");
                        if (TextUtils.isEmpty(reason2)) {
                            reason2 = "";
                        } else {
                            reason2 = "\n(" + reason2 + ")";
                        }
                        result.add(new ListItemError(activity.getString(R.string.error_suchergebnis_stelle_backend) + reason2, TabFilter.STELLEN));
                    } else {
                        List<Ausbildungsstelle> list2 = response2.body();
                        if (list2 != null && list2.size() > 0) {
                            result.addAll(list2);
                        } else {
                            result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_stellen), TabFilter.STELLEN));
                        }
                    }
                } else if (locationModel.getCity() == null || locationModel.getCity().getId() == null) {
                    // Without a selected city no request is made and a hint item is shown in the
                    // positions tab instead.
                    result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_stellen_no_city), TabFilter.STELLEN));
                }
            } catch (Exception e) {
                // Clearing also drops a finished occupation section, so a failure in the positions
                // request replaces every earlier item too.
                result.clear();
                result.add(new ListItemError(errorRenderer.render(e, null), TabFilter.ALLES));
                Timber.i(e.toString());
            }
        }
        return result;
    }
}
