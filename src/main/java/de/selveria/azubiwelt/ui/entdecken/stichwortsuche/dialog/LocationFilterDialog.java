/*
 * Shows a dialog in which the user picks a city (Ort) and a search radius. Text typed into the
 * autocomplete field is debounced on a Timer and, once long enough, sent to OrteService; the
 * results fill LocationAdapter, and choosing an Ort enables the apply button. The GPS button
 * follows a second path: check permissions and providers, obtain a location, then
 * ParseLocationAsyncTask reverse-geocodes it to a postal code and takes the first matching Ort.
 * The shared field city holds the current choice, the seek bar's tag holds the radius, and a
 * non-null tag on cityInput marks text set by code so that no search is started. The apply button
 * reports city and radius to the host activity through Callbacks.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.backend.service.OrteService;
import de.selveria.azubiwelt.databinding.LocationFilterDialogBinding;
import de.selveria.azubiwelt.ui.common.UIUtil;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class LocationFilterDialog extends DialogFragment
        implements TextWatcher, AdapterView.OnItemClickListener, View.OnClickListener, LocationListener {
    private static final String ARG_CITY = "ARG_CITY";
    private static final String ARG_PERIMETER = "ARG_PERIMETER";
    public static final String TAG_GPS_DIALOG = "TAG_LOCATION_DIALOG";
    /**
     * Debounce delay in milliseconds; only the last edit inside this window triggers a search.
     */
    private static final long DELAY = 500;
    private static final int MIN_SEARCH_CHARS = 3;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_COARSE_LOCATION = 9;

    /**
     * Current selection. It comes from the arguments, a list click or geocoding, may be null, and
     * is what the apply button reports.
     */
    private Ort city;
    private Callbacks callback;
    private AutoCompleteTextView cityInput;
    private ImageView btnDeleteText;
    private ImageView btnGps;
    private ProgressBar progress;
    private LocationAdapter locationAdapter;
    /**
     * Replaced on every text change, because a cancelled Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    private Button btnApply;
    /**
     * Assigned in onStart, so the GPS methods depend on onStart having run first.
     */
    private LocationManager locationManager;

    @Inject
    OrteService orteService;

    @Inject
    ErrorRenderer errorRenderer;

    public static LocationFilterDialog newInstance(Ort city, int perimeter) {
        LocationFilterDialog fragment = new LocationFilterDialog();
        fragment.setArguments(prepareArguments(city, perimeter));
        return fragment;
    }

    /**
     * city may be null; the dialog then opens with an empty field and the apply button disabled.
     */
    public static Bundle prepareArguments(Ort city, int perimeter) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_CITY, city);
        arguments.putInt(ARG_PERIMETER, perimeter);
        return arguments;
    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Bundle arguments = getArguments();
        city = arguments.getParcelable(ARG_CITY);
        int perimeter = arguments.getInt(ARG_PERIMETER);

        builder.setCancelable(true);

        LocationFilterDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.location_filter_dialog, null, false);
        View view = binding.getRoot();
        progress = view.findViewById(R.id.progress);
        btnGps = view.findViewById(R.id.btn_gps);
        btnGps.setOnClickListener(this);
        btnDeleteText = view.findViewById(R.id.btn_delete_text);
        btnDeleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cityInput != null) {
                    cityInput.setText("");
                }
            }
        });
        cityInput = view.findViewById(R.id.city_input);
        if (city != null) {
            setInputValue(city.toString());
        }
        // The delete button starts with the same visibility rule that onTextChanged keeps
        // afterwards: visible only when the field has text.
        if (btnDeleteText != null && cityInput != null) {
            if (!StringUtils.isEmpty(cityInput.getText().toString())) {
                btnDeleteText.setVisibility(View.VISIBLE);
            } else {
                btnDeleteText.setVisibility(View.INVISIBLE);
            }
        }
        cityInput.addTextChangedListener(this);
        locationAdapter = new LocationAdapter(getContext());
        cityInput.setAdapter(locationAdapter);
        cityInput.setOnItemClickListener(this);
        final TextView tvPerimeterTitle = view.findViewById(R.id.perimeter_title);
        tvPerimeterTitle.setText(getString(R.string.location_filter_perimeter_title, perimeter));
        final SeekBar seekBar = view.findViewById(R.id.perimeter_seekbar);
        initSeekBar(seekBar, tvPerimeterTitle, perimeter);

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        builder.setView(view);
        builder.setPositiveButton(R.string.location_filter_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Without a host implementing Callbacks, the button only dismisses. The radius
                // comes from the seek bar tag, which initSeekBar sets and each slider move
                // updates.
                if (callback != null) {
                    int umkreis = 25;
                    Object tag = seekBar.getTag();
                    if (tag != null) {
                        umkreis = (Integer) tag;
                    }
                    callback.onLocationChanged(city, umkreis);
                }
                dismiss();
            }
        });
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        btnApply = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE);
        enableApplyButton(city != null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((AzubiWeltApplication) activity.getApplication()).inject(this);
        if (activity instanceof Callbacks) {
            callback = (Callbacks) activity;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        enableApplyButton(false);
        locationAdapter.clearItems();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (btnDeleteText != null && cityInput != null) {
            if (!StringUtils.isEmpty(cityInput.getText().toString())) {
                btnDeleteText.setVisibility(View.VISIBLE);
            } else {
                btnDeleteText.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (cityInput.getTag() == null) {
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // The length check counts untrimmed text, but the query sends the trimmed
                        // text.
                        if (s.length() >= MIN_SEARCH_CHARS) {
                            startProgress();
                            orteService.sucheOrte(s.toString().trim())
                                    .enqueue(new AbstractAzubiWeltCallback<List<Ort>>(RequestType.ORT_SUCHE, null) {
                                        @Override
                                        public void onResponse(List<Ort> response) {
                                            // The response may arrive after the dialog has been
                                            // dismissed, so the list is only updated while the
                                            // fragment is still attached.
                                            if (getActivity() != null && isAdded()) {
                                                stopProgress();
                                                List<ListItem> item = new ArrayList<>();
                                                if (response != null && response.size() > 0) {
                                                    item.addAll(response);
                                                    locationAdapter.setItems(item);
                                                } else {
                                                    item.add(
                                                            new ListItemInfo(
                                                                    getString(R.string.persoenliche_daten_search_no_location_found),
                                                                    null));
                                                    locationAdapter.setItems(item);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable error) {
                                            if (getActivity() != null && isAdded()) {
                                                stopProgress();
                                                List<ListItem> item = new ArrayList<>();
                                                // The error row shows the message that ErrorRenderer
                                                // produces for a place-search request.
                                                item.add(new ListItemError(errorRenderer.render(error, RequestType.ORT_SUCHE), null));
                                                locationAdapter.setItems(item);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }, DELAY);
        }
    }

    private void enableApplyButton(boolean enabled) {
        if (btnApply != null) {
            btnApply.setEnabled(enabled);
        }
    }

    /**
     * Posted to the UI thread because the debounced search calls this from the Timer's thread. The
     * spinner takes the place of the GPS button while work is running.
     */
    private void startProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (btnGps != null) {
                        btnGps.setVisibility(View.INVISIBLE);
                    }
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void stopProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (btnGps != null) {
                        btnGps.setVisibility(View.VISIBLE);
                    }
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void enableInput() {
        if (cityInput != null) {
            cityInput.setEnabled(true);
        }
    }

    private void disableInput() {
        if (cityInput != null) {
            cityInput.setEnabled(false);
        }
    }

    /**
     * The tag is non-null during setText, so afterTextChanged, which runs synchronously inside
     * setText, skips the search. beforeTextChanged still runs, so callers that want apply enabled
     * must enable it afterwards. The cursor is moved to the end of the new text.
     */
    private void setInputValue(String value) {
        if (cityInput != null) {
            cityInput.setTag("foo");
            cityInput.setText(value);
            cityInput.setSelection(value.length());
            cityInput.setTag(null);
        }
    }

    /**
     * Each early return ends this attempt. Missing permissions trigger a request whose result
     * re-enters this method. If both providers are off, a prompt is shown instead. If that prompt
     * cannot be shown, locating continues anyway.
     */
    private void startGpsLocating() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSIONS_REQUEST_COARSE_LOCATION);
            return;
        }
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                AlertDialogFragment.newInstance(
                                getString(R.string.hint),
                                getString(R.string.error_gps_off),
                                getString(R.string.activate),
                                getString(R.string.cancel),
                                false)
                        .show(getActivity().getSupportFragmentManager(), TAG_GPS_DIALOG);
                return;
            } catch (IllegalStateException e) {
                // dialog could not be shown, continue with locating
            }
        }
        // The network provider is preferred, and GPS is used only when the network provider is
        // disabled.
        String locationProvider = LocationManager.NETWORK_PROVIDER;
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }

        Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);
        // A cached fix is geocoded at once. Otherwise the input is locked and updates are
        // requested every 2000 ms or 1000 m, with this dialog as the listener.
        if (lastKnownLocation != null) {
            new ParseLocationAsyncTask().execute(lastKnownLocation);
        } else {
            startProgress();
            disableInput();
            locationManager.requestLocationUpdates(locationProvider, 2000, 1000, this);
        }
    }

    /**
     * Removes updates only when a location permission is held. It runs both after the first fix
     * and in onDestroy.
     */
    private void stopGpsLocating() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Only the GPS button uses this listener; the delete and close buttons have their own
     * anonymous listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_gps:
                startGpsLocating();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_COARSE_LOCATION) {
            // Both results are checked; granting either fine or coarse suffices for
            // startGpsLocating.
            if (permissions.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                startGpsLocating();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (locationAdapter.getOriginalItem(position) instanceof Ort) {
            city = (Ort) locationAdapter.getOriginalItem(position);
            if (city != null) {
                enableApplyButton(true);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            stopProgress();
            enableInput();
            stopGpsLocating();
            new ParseLocationAsyncTask().execute(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopGpsLocating();
    }

    public interface Callbacks {
        /**
         * Implemented by the host activity. umkreis is the radius value taken from the seek bar
         * tag.
         */
        void onLocationChanged(Ort city, int umkreis);
    }

    /**
     * Turns a Location into an Ort in two steps: the Geocoder gives the postal code of the nearest
     * address, and a synchronous place search for that code supplies the first Ort found.
     */
    private class ParseLocationAsyncTask extends AsyncTask<Location, Void, Ort> {
        /**
         * Set on the background thread and read in onPostExecute to choose the error toast.
         */
        protected Throwable throwable;

        @Override
        protected void onPreExecute() {
            startProgress();
            disableInput();
        }

        @Override
        protected Ort doInBackground(Location... params) {
            // Returns null without a context, an address or a matching Ort. An IOException is kept
            // in throwable instead of being thrown.
            if (params != null && params.length > 0 && getContext() != null) {
                Location location = params[0];
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                Geocoder geoCoder = new Geocoder(getContext(), UIUtil.getDefaultLocale());
                try {
                    List<Address> addresses = geoCoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        String plz = addresses.get(0).getPostalCode();
                        List<Ort> result = orteService.sucheOrte(plz).execute().body();
                        if (result != null && result.size() > 0) {
                            return result.get(0);
                        }
                    }
                } catch (IOException e) {
                    throwable = e;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Ort result) {
            stopProgress();
            enableInput();
            if ((throwable != null && getContext() != null)) {
                Toast.makeText(getContext(), errorRenderer.render(throwable, null), Toast.LENGTH_SHORT).show();
                return;
            }
            if (result != null) {
                setInputValue(result.toString());
                city = result;
                enableApplyButton(true);
                return;
            }
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getString(R.string.error_location_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Snaps an arbitrary radius to the nearest of 12 steps, with ties going to the higher step.
     * For example, 12 lies between 10 and 15 and is closer to 10, giving index 1; 35 is equally
     * far from 30 and 40, giving index 6 (40); 3 gives index 0; and 250 matches no step, so the
     * progress stays at 11 (200).
     */
    public static void initSeekBar(final SeekBar seekBar, final TextView perimeterTitle, int umkreis) {
        final int[] predefinedUmkreis = {5, 10, 15, 20, 25, 30, 40, 50, 75, 100, 150, 200};
        int progress = predefinedUmkreis.length - 1;
        seekBar.setMax(predefinedUmkreis.length - 1);

        for (int i = 0; i < predefinedUmkreis.length; i++) {
            // is it in between? is it on position i?
            boolean take = false;
            if (umkreis < predefinedUmkreis[i]) {
                if (i == 0) {
                    // take first step
                    take = true;
                } else {
                    int upperDiff = predefinedUmkreis[i] - umkreis;
                    int lowerDiff = umkreis - predefinedUmkreis[i - 1];
                    if (upperDiff <= lowerDiff) {
                        // take predefined
                        take = true;
                    } else {
                        // take lower
                        i--;
                        take = true;
                    }
                }
            } else if (umkreis == predefinedUmkreis[i]) {
                take = true;
            }
            if (take) {
                progress = i;
                break;
            }
        }

        // The progress is set before the listener is attached, so the title and tag keep the
        // unsnapped value (12 stays 12) until the user moves the bar.
        seekBar.setProgress(progress);
        seekBar.setTag(umkreis);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setMax keeps progress within 0 to 11; the last step is only a fallback. The
                // application context supplies the string because this static method has no
                // fragment.
                int umkreis = predefinedUmkreis[predefinedUmkreis.length - 1];
                if (progress < predefinedUmkreis.length) {
                    umkreis = predefinedUmkreis[progress];
                }
                perimeterTitle.setText(AzubiWeltApplication.getApplication()
                        .getString(R.string.location_filter_perimeter_title, umkreis));
                seekBar.setTag(umkreis);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }
}
