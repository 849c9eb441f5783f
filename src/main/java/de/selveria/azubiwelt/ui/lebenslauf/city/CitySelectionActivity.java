/*
 * Lets the user pick a place by typing or by the current location. Typed text is debounced through
 * a Timer and then sent to OrteService, and the results fill a list whose tap returns that place.
 * The location button checks permission and the enabled providers, then takes the last known fix
 * or waits for one update. ParseLocationAsyncTask turns that fix into a place through the
 * Geocoder's postal code and a second OrteService lookup. Every successful path ends in
 * returnCity, while errors from either path show as a warning in messageModel.
 */
package de.selveria.azubiwelt.ui.lebenslauf.city;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.backend.service.OrteService;
import de.selveria.azubiwelt.databinding.CitySelectionActivityBinding;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.UIUtil;
import de.selveria.azubiwelt.ui.common.model.MessageModel;
import de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Ortsauswahl für das Profil: Suche nach Name oder PLZ, oder der Ort der aktuellen Position. Das
 * Ergebnis ist RESULT_OK mit dem Ort im Extra "city"; "Ort löschen" liefert RESULT_OK ohne Ort.
 * Ein optionales String-Extra "city" füllt das Suchfeld vor.
 */
public class CitySelectionActivity extends AbstractMeineAzubiweltActivity implements TextWatcher {

    private static final String EXTRA_CITY = "city";
    /**
     * Request code that onRequestPermissionsResult matches in order to resume locating after a
     * grant.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION = 9;
    /**
     * Debounce in milliseconds; each text change restarts the wait.
     */
    private static final long DELAY = 500;
    /**
     * Shorter queries clear the list instead of starting a search.
     */
    private static final int MIN_SEARCH_CHARS = 3;

    @Inject
    OrteService orteService;

    private CitySelectionActivityBinding binding;
    private HorizontalProgressBarModel progress;
    private MessageModel messageModel;
    private ArrayAdapter<Ort> adapter;
    /**
     * Replaced after each cancel, because a cancelled java.util.Timer cannot schedule tasks again.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreateInternal() {
        doInjections();
        binding = DataBindingUtil.setContentView(this, R.layout.city_selection_activity);
        setupToolbar();

        binding.setProgress(progress = new HorizontalProgressBarModel());
        messageModel = new MessageModel(this);
        messageModel.hide();
        binding.setMessageModel(messageModel);

        adapter = new ArrayAdapter<>(this, R.layout.listview_suggest_item);
        binding.listViewSearchResult.setAdapter(adapter);
        // A tap returns the Ort object from the list, not its displayed text.
        binding.listViewSearchResult.setOnItemClickListener((parent, view, position, id) -> returnCity(adapter.getItem(position)));

        binding.editTextSearch.addTextChangedListener(this);
        // Clearing the text goes through afterTextChanged, which empties the list and hides the
        // message.
        binding.buttonCancelSearch.setOnClickListener(v -> binding.editTextSearch.setText(""));
        binding.deleteCity.setOnClickListener(v -> returnCity(null));
        binding.btnGps.setOnClickListener(v -> startGpsLocating());
        binding.progressLoc.setVisibility(View.GONE);

        // The prefill also passes through the TextWatcher, so a prefilled name of 3 or more
        // characters starts a search after the delay.
        if (getIntent().hasExtra(EXTRA_CITY)) {
            binding.editTextSearch.setText(getIntent().getStringExtra(EXTRA_CITY));
        }
    }

    /**
     * With a null city the extra is left out, so the caller gets RESULT_OK without a place.
     */
    private void returnCity(Ort city) {
        Intent data = new Intent();
        if (city != null) {
            data.putExtra(EXTRA_CITY, city);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Searches 500 ms after the last change, once at least 3 characters are typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling first drops any pending search for older text; for example, typing a, b and c
        // within 500 ms leads to one search for abc.
        timer.cancel();
        // The query is trimmed, so " ab " counts as 2 characters and does not start a search.
        final String query = s.toString().trim();
        if (query.length() < MIN_SEARCH_CHARS) {
            adapter.clear();
            messageModel.hide();
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the search and its UI updates
                // are moved to the main thread.
                runOnUiThread(() -> search(query));
            }
        }, DELAY);
    }

    private void search(String query) {
        progress.show();
        // Progress is hidden on both outcomes; on error the list is emptied and the rendered error
        // is shown as a warning.
        orteService.sucheOrte(query).enqueue(new AbstractAzubiWeltCallback<List<Ort>>(RequestType.ORT_SUCHE, null) {
            @Override
            public void onResponse(List<Ort> orte) {
                progress.hide();
                showOrte(orte);
            }

            @Override
            public void onError(Throwable error) {
                progress.hide();
                adapter.clear();
                messageModel.warning(errorRenderer.render(error, RequestType.ORT_SUCHE));
            }
        });
    }

    private void showOrte(List<Ort> orte) {
        adapter.clear();
        // A null or empty list shows the no-place-found hint instead of an empty list.
        if (orte != null && orte.size() > 0) {
            adapter.addAll(orte);
            messageModel.hide();
        } else {
            messageModel.info(getString(R.string.persoenliche_daten_search_no_location_found));
        }
    }

    /**
     * Order: permission, then provider on/off, then last known fix, else one live update.
     */
    private void startGpsLocating() {
        // Either fine or coarse permission is enough; both are requested only when neither is
        // held, and a grant re-enters this method.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSIONS_REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // The network provider is preferred and GPS is used only when it is off; with both off, a
        // warning shows and no locating starts.
        String provider = LocationManager.NETWORK_PROVIDER;
        if (!locationManager.isProviderEnabled(provider)) {
            provider = LocationManager.GPS_PROVIDER;
            if (!locationManager.isProviderEnabled(provider)) {
                messageModel.warning(getString(R.string.error_gps_off));
                return;
            }
        }
        // The button stays hidden and the spinner visible until onPostExecute restores them.
        binding.btnGps.setVisibility(View.INVISIBLE);
        binding.progressLoc.setVisibility(View.VISIBLE);
        Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
        if (lastKnownLocation != null) {
            new ParseLocationAsyncTask().execute(lastKnownLocation);
        } else {
            // With no cached fix, one update is requested; the null looper means the calling
            // thread's looper, which here is the main thread.
            locationManager.requestSingleUpdate(provider, location -> new ParseLocationAsyncTask().execute(location), null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either grant index counts, in line with the fine-or-coarse check; for example, fine
        // denied and coarse granted restarts locating.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION && grantResults.length > 0
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
            startGpsLocating();
        }
    }

    /**
     * Turns a fix into an Ort: reverse geocode to a postal code, then take the first place found
     * for that code.
     */
    private class ParseLocationAsyncTask extends AsyncTask<Location, Void, Ort> {
        private Throwable throwable;

        @Override
        protected Ort doInBackground(Location... params) {
            Geocoder geocoder = new Geocoder(CitySelectionActivity.this, UIUtil.getDefaultLocale());
            try {
                // Only one address is requested, and its postal code becomes the query for the
                // place search.
                List<Address> addresses = geocoder.getFromLocation(params[0].getLatitude(), params[0].getLongitude(), 1);
                if (addresses != null && addresses.size() > 0 && !TextUtils.isEmpty(addresses.get(0).getPostalCode())) {
                    // A synchronous call, allowed here because doInBackground runs off the main
                    // thread; the first place returned is used.
                    List<Ort> result = orteService.sucheOrte(addresses.get(0).getPostalCode()).execute().body();
                    if (result != null && result.size() > 0) {
                        return result.get(0);
                    }
                }
            } catch (IOException e) {
                // Kept for onPostExecute, which then shows the error instead of the not-found
                // text.
                throwable = e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Ort result) {
            binding.progressLoc.setVisibility(View.GONE);
            binding.btnGps.setVisibility(View.VISIBLE);
            // A found place is returned at once; an IO error and an empty result each show their
            // own warning.
            if (result != null) {
                returnCity(result);
            } else if (throwable != null) {
                messageModel.warning(errorRenderer.render(throwable, RequestType.ORT_SUCHE));
            } else {
                messageModel.warning(getString(R.string.error_location_not_found));
            }
        }
    }
}
