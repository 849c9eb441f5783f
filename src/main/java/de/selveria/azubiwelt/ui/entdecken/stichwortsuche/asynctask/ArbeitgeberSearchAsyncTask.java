/*
 * Searches training offers by employer name. doInBackground builds a sectioned list: a Berufe
 * header with a fixed no-professions info, then a Stellen header. The Stellen section holds the
 * offers from ausbildungsstellenAG, an error row, or an info row. The request needs a city with an
 * id; without one, only a no-city info follows the Stellen header. Any exception replaces the
 * whole list with a single error tagged ALLES. The base class shows the result on the UI thread.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ArbeitgeberSearchAsyncTask extends AbstractSearchAsyncTask<String> {


    public ArbeitgeberSearchAsyncTask(SuchergebnisActivity activity, LocationModel locationModel) {
        super(activity, locationModel);
    }

    @Override
    protected List<ListItem> doInBackground(String... params) {
        List<ListItem> result = new ArrayList<ListItem>();
        // With null or no parameters, no request is made and an empty list is returned.
        if (params != null && params.length > 0){
            try {
                //noinspection ConstantConditions
                result.add(new ListItemDelimiter(activity.getString(R.string.list_delimiter_berufe), TabFilter.BERUFE));
                // The Berufe section always reports no results. Its text matches
                // suchergebnis_no_berufe, so getBerufCount yields 0.
                result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_berufe), TabFilter.BERUFE));
                //noinspection ConstantConditions
                result.add(new ListItemDelimiter(activity.getString(R.string.list_delimiter_stellen), TabFilter.STELLEN));
                if (locationModel.getCity() != null && locationModel.getCity().getId() != null) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AzubiWeltApplication.getApplication());
                    // An unset "aehnliche_Berufen" preference reads as false, so strict search is
                    // the default. Enabling the preference turns strict search off.
                    boolean strictSearch = !preferences.getBoolean("aehnliche_Berufen", false);

                    // The employer name is trimmed. The blocking execute runs on the background
                    // thread.
                    Call<List<Ausbildungsstelle>> arbeitgeberAusbildungsstellenCall = ausbildungsstellenService.ausbildungsstellenAG(params[0].trim(), locationModel.getCity().getId(), locationModel.getPerimeter(), strictSearch);
                    Response<List<Ausbildungsstelle>> arbeitgeberResponse = arbeitgeberAusbildungsstellenCall.execute();
                    if (!arbeitgeberResponse.isSuccessful()) {
                        String statusReason = arbeitgeberResponse.headers().get(HEADER_STATUS_REASON);
                        // Example: a header value "Timeout" appends a new line and "(Timeout)". A
                        // missing or empty header appends nothing.
                        String detailMessage = TextUtils.isEmpty(statusReason) ? "" : "\n(" + statusReason + ")";
                        //noinspection ConstantConditions
                        result.add(new ListItemError(activity.getString(R.string.error_suchergebnis_stelle_backend) + detailMessage, TabFilter.STELLEN));
                    } else {
                        List<Ausbildungsstelle> stellen = arbeitgeberResponse.body();
                        // A null body and an empty list both produce the no-offers info, which
                        // getStellenCount counts as 0.
                        if (stellen != null && stellen.size() > 0) {
                            result.addAll(stellen);
                        } else {
                            result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_stellen), TabFilter.STELLEN));
                        }
                    }
                }else{
                    if (locationModel.getCity() == null || locationModel.getCity().getId() == null) {
                        // No request is sent. This info differs from no_stellen, so
                        // getStellenCount reports -1.
                        result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_stellen_no_city), TabFilter.STELLEN));
                    }
                }
            } catch (Exception t) {
                // Partial sections are dropped so a single ALLES error remains, which both count
                // methods turn into -1.
                result.clear();
                //noinspection ConstantConditions
                result.add(new ListItemError(errorRenderer.render(t, null), TabFilter.ALLES));
                Timber.i(t.toString());
            }
        }
        return result;
    }
}
