/*
 * Searches by profession id. It fetches the BerufDetail for params[0], then, when a city with an
 * id is set, the training offers for that detail's Ausbildung id. The list holds a Berufe header,
 * the detail or a no-professions info, and a Stellen header. After the header come the offers, an
 * error or an info row. A failed profession request returns at once with a single ALLES error. A
 * missing or non-positive Ausbildung id turns the offer search into a STELLEN error. Any exception
 * replaces the list with one ALLES error.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.BerufDetail;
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

public class BerufSearchAsyncTask extends AbstractSearchAsyncTask<Long> {


    public BerufSearchAsyncTask(SuchergebnisActivity activity, LocationModel locationModel) {
        super(activity, locationModel);
    }

    @Override
    protected List<ListItem> doInBackground(Long... params) {
        List<ListItem> result = new ArrayList<ListItem>();
        // With null or no parameters, nothing is requested and an empty list is returned.
        if (params != null && params.length > 0) {
            try {
                //noinspection ConstantConditions
                result.add(new ListItemDelimiter(activity.getString(R.string.list_delimiter_berufe), TabFilter.BERUFE));
                // The blocking execute runs on the background thread.
                Call<BerufDetail> berufCall = berufeService.getBeruf(params[0]);
                Response<BerufDetail> berufResponse = berufCall.execute();
                // Stays -1 when the body is null, which later routes to the STELLEN error without
                // an offer request.
                long ausbildungID = -1;
                if (!berufResponse.isSuccessful()) {
                    String detailMessage = "";
                    String statusReason = berufResponse.headers().get(HEADER_STATUS_REASON);
                    if(!TextUtils.isEmpty(statusReason)) detailMessage += "\n(" + statusReason + ")";
                    // The header is removed so the list holds only the error. The ALLES tag lets
                    // both tabs and count methods see it.
                    result.clear();
                    //noinspection ConstantConditions
                    result.add(new ListItemError(activity.getString(R.string.error_suchergebnis_berufe_backend) + detailMessage, TabFilter.ALLES));
                    // Returning early skips the offer request, which needs the Ausbildung id from
                    // this response.
                    return result;
                } else {
                    BerufDetail berufDetail = berufResponse.body();
                    if (berufDetail != null) {
                        result.add(berufDetail);
                        // The detail is part of the list, so SearchResultsAdapter.getAusbildungsID
                        // can later read this same id.
                        ausbildungID = berufDetail.getAusbildungId();
                    } else {
                        result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_berufe), TabFilter.BERUFE));
                    }
                }
                //noinspection ConstantConditions
                result.add(new ListItemDelimiter(activity.getString(R.string.list_delimiter_stellen), TabFilter.STELLEN));
                if (locationModel.getCity() != null && locationModel.getCity().getId() != null) {
                    // A non-positive id, such as -1 from a missing body, adds a STELLEN backend
                    // error without sending a request.
                    if (ausbildungID > 0) {
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AzubiWeltApplication.getApplication());
                        // An unset "aehnliche_Berufen" preference gives strict search. Enabling it
                        // turns strict search off.
                        boolean strictSearch = !preferences.getBoolean("aehnliche_Berufen", false);

                        Call<List<Ausbildungsstelle>> ausbildungsstellenCall = ausbildungsstellenService.ausbildungsstellen(ausbildungID, locationModel.getCity().getId(), locationModel.getPerimeter(), strictSearch);
                        Response<List<Ausbildungsstelle>> ausbildungsstellenResponse = ausbildungsstellenCall.execute();
                        if (!ausbildungsstellenResponse.isSuccessful()) {
                            String detailMessage = "";
                            String statusReason = ausbildungsstellenResponse.headers().get(HEADER_STATUS_REASON);
                            // Example: a header value "Timeout" appends a new line and
                            // "(Timeout)". An empty header leaves the message bare.
                            if(!TextUtils.isEmpty(statusReason)) detailMessage += "\n(" + statusReason + ")";
                            //noinspection ConstantConditions
                            result.add(new ListItemError(activity.getString(R.string.error_suchergebnis_stelle_backend) + detailMessage, TabFilter.STELLEN));
                        } else {
                            List<Ausbildungsstelle> stellen = ausbildungsstellenResponse.body();
                            // A null or empty body produces the no-offers info, which
                            // getStellenCount counts as 0.
                            if (stellen != null && stellen.size() > 0) {
                                result.addAll(stellen);
                            } else {
                                result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_stellen), TabFilter.STELLEN));
                            }
                        }
                    }else{
                        //noinspection ConstantConditions
                        result.add(new ListItemError(activity.getString(R.string.error_suchergebnis_stelle_backend), TabFilter.STELLEN));
                    }
                }else{
                    if (locationModel.getCity() == null || locationModel.getCity().getId() == null) {
                        // No city id means no request. This info differs from no_stellen, so
                        // getStellenCount returns -1.
                        result.add(new ListItemInfo(activity.getString(R.string.suchergebnis_no_stellen_no_city), TabFilter.STELLEN));
                    }
                }
            } catch (Exception t) {
                // Any partial sections are discarded so the single ALLES error is the whole
                // result.
                result.clear();
                //noinspection ConstantConditions
                result.add(new ListItemError(errorRenderer.render(t, null), TabFilter.ALLES));
                // Only the exception's toString is logged, at info level, without a stack trace.
                Timber.i(t.toString());
            }
        }
        return result;
    }

}
