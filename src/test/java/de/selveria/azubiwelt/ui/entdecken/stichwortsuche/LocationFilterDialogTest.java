/*
 * Drives the place and radius filter of SuchergebnisActivity under Robolectric against
 * TestBackend. Each test opens the filter by clicking the location container and finds its
 * AlertDialog by fragment tag. It then works the city input, the GPS button or the radius seek bar
 * and presses the positive button. Results are read from the activity's LocationModel labels, the
 * result adapter and a newly built LocationModel, which shows what was stored. The GPS test
 * shadows Geocoder with GeocoderStandIn, and the radius test calls
 * LocationFilterDialog.initSeekBar on bare views.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.app;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.dialog;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.idleFor;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.message;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.nextStarted;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.refs;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.searchedBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.SeekBar;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The place and radius filter of the search results (place search, GPS place, radius). */
@RunWith(RobolectricTestRunner.class)
public class LocationFilterDialogTest {

    /** The platform geocoder has no service here: it answers the postcode of Fürth, or nothing. */
    @Implements(Geocoder.class)
    public static class GeocoderStandIn {
        /**
         * Static, so every Geocoder the shadow backs reads it, and it keeps its value from one
         * test to the next; the GPS test sets it before each click. Null gives an empty answer;
         * any other value gives one German Address that carries only this postal code.
         */
        static String plz;

        /**
         * Ignores the coordinates and maxResults, so the answer depends on plz alone.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> addresses = new ArrayList<>();
            if (plz != null) {
                Address address = new Address(Locale.GERMANY);
                address.setPostalCode(plz);
                addresses.add(address);
            }
            return addresses;
        }
    }

    private SuchergebnisActivity activity;

    @Before
    public void setUp() {
        // The backend is started and the first-search flag cleared before setup() builds the
        // activity, so the activity starts with both already in place.
        TestBackend.start();
        searchedBefore();
        activity = Robolectric.buildActivity(SuchergebnisActivity.class, SuchergebnisActivity.getIntent(app())).setup().get();
    }

    /**
     * dialog() idles the main looper before it looks up the fragment, so the dialog is already
     * built; with no fragment under the tag, null comes back.
     */
    private AlertDialog openFilter() {
        activity.binding.locationContainer.performClick();
        return (AlertDialog) dialog(activity, "TAG_LOCATION_FILTER");
    }

    private static AutoCompleteTextView input(AlertDialog filter) {
        return filter.findViewById(R.id.city_input);
    }

    /**
     * The enabled positive button is how these tests see that a usable place is chosen: off on
     * opening, after an unknown name and after a failed GPS lookup.
     */
    private static boolean applyEnabled(AlertDialog filter) {
        return filter.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled();
    }

    @Test
    public void aPlaceFoundByNameAndARadiusAreTakenForTheSearch() {
        // No place was stored in setUp, so this first keyword search yields rows but no
        // Ausbildungsstelle.
        activity.binding.searchInput.setText("Lagerlogistik");
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.until(() -> activity.resultAdapter.getItemCount() > 0);
        assertTrue(activity.resultAdapter.getStellen().isEmpty());

        AlertDialog filter = openFilter();
        AutoCompleteTextView input = input(filter);
        assertFalse(applyEnabled(filter));

        // fewer than three letters ask nothing
        input.setText("Ha");
        // A second of real time with the looper running lets any delayed lookup answer, so a count
        // of zero shows none was made.
        idleFor(1000);
        assertEquals(0, input.getAdapter().getCount());

        // an unknown place gives a note, and nothing to apply
        input.setText("Atlantis");
        TestBackend.until(() -> input.getAdapter().getCount() > 0);
        assertEquals(text(R.string.persoenliche_daten_search_no_location_found), ((ListItemInfo) input.getAdapter().getItem(0)).getText());
        assertFalse(applyEnabled(filter));

        input.setText("Hamb");
        // The type check matters: the Atlantis info row fills the adapter until the new answer
        // arrives, so the count alone would pass too early.
        TestBackend.until(() -> input.getAdapter().getCount() > 0 && input.getAdapter().getItem(0) instanceof Ort);
        assertEquals(1, input.getAdapter().getCount());
        // The drop-down needs a short idle to show; performCompletion then writes the selected Ort
        // as postcode and name.
        input.showDropDown();
        idleFor(100);
        assertTrue(input.isPopupShowing());
        input.setListSelection(0);
        input.performCompletion();
        assertEquals("20095 Hamburg", input.getText().toString());
        assertTrue(applyEnabled(filter));

        SeekBar radius = filter.findViewById(R.id.perimeter_seekbar);
        // Step 4 is the 25 km default and step 7 is 50 km; the title follows the seek bar at once.
        assertEquals(4, radius.getProgress()); // 25 km
        radius.setProgress(7);
        assertEquals(text(R.string.location_filter_perimeter_title, 50), ((TextView) filter.findViewById(R.id.perimeter_title)).getText().toString());

        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.until(() -> !activity.resultAdapter.getStellen().isEmpty());
        assertEquals("20095 Hamburg", activity.locationModel.getCityLabel().get());
        assertEquals("50 km", activity.locationModel.getPerimeterLabel().get());
        assertEquals(Arrays.asList("AW-0020"), refs(activity.resultAdapter.getStellen()));
        // Applying reloads the results around Hamburg. A LocationModel built anew reads what was
        // saved, so id 1003 and 50 km show that the choice was stored.
        LocationModel stored = new LocationModel(app());
        assertEquals(Long.valueOf(1003), stored.getCity().getId());
        assertEquals(50, stored.getPerimeter());
    }

    @Test
    @Config(shadows = GeocoderStandIn.class)
    public void theGpsPlaceIsThePlaceOfThePostcodeWhereTheDeviceIs() {
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        // asked for the location, the user allows only the approximate one
        AlertDialog filter = openFilter();
        filter.findViewById(R.id.btn_gps).performClick();
        // The results line up with asked.requestedPermissions by position; the coarse permission
        // is also granted on the shadow application so both agree.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        // location switched off: the user is asked to switch it on in the settings
        AlertDialog gpsOff = (AlertDialog) dialog(activity, "TAG_LOCATION_DIALOG");
        assertEquals(text(R.string.error_gps_off), message(gpsOff));
        gpsOff.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(activity).getAction());

        // switched on, with a fix in Fürth
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(49.4771);
        fix.setLongitude(10.9887);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        // a position without an address: a note, no place
        GeocoderStandIn.plz = null;
        // With plz null no address comes back; the wait is for the not-found toast, not a fixed
        // time.
        filter.findViewById(R.id.btn_gps).performClick();
        TestBackend.until(() -> text(R.string.error_location_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(applyEnabled(filter));

        GeocoderStandIn.plz = "90762";
        filter.findViewById(R.id.btn_gps).performClick();
        TestBackend.until(() -> applyEnabled(filter));
        assertEquals("90762 Fürth", input(filter).getText().toString());
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // No result list is awaited, only a short idle before checking the label and the stored id
        // 1011.
        idleFor(100);
        assertEquals("90762 Fürth", activity.locationModel.getCityLabel().get());
        assertEquals(Long.valueOf(1011), new LocationModel(app()).getCity().getId());
    }

    @Test
    public void theRadiusSnapsToTheNearestStep() {
        SeekBar seekBar = new SeekBar(app());
        TextView title = new TextView(app());
        // Each pair is a radius in km and the step it must snap to: 3 and 5 both give step 0, 60
        // gives step 7 (50 km) and 63 gives step 8.
        int[][] cases = {{3, 0}, {5, 0}, {32, 5}, {35, 6}, {60, 7}, {63, 8}, {120, 9}, {300, 11}};
        for (int[] c : cases) {
            LocationFilterDialog.initSeekBar(seekBar, title, c[0]);
            assertEquals("radius " + c[0], c[1], seekBar.getProgress());
        }
        // Moving the seek bar later goes through a listener that initSeekBar installed: step 10
        // puts 150 in the view tag and in the title.
        seekBar.setProgress(10);
        assertEquals(150, seekBar.getTag());
        assertEquals(text(R.string.location_filter_perimeter_title, 150), title.getText().toString());
    }
}
