/*
 * Drives the map search screen end to end on Robolectric against TestBackend. setUp runs a keyword
 * search in the results screen and follows the map button's intent. It builds KarteSucheActivity
 * from that intent and waits until the map, its markers and the search circle exist. Each test
 * then reads the activity's fields (googleMap, markers, pager, resultAdapter, binding) directly.
 * Blue marker icons mark the current result, so the helpers compare those markers' Adress tags
 * with the current result's places of work. TestBackend.until polls while loading runs
 * asynchronously, and every test starts from the state setUp leaves.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.app;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.dialog;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.idleFor;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.message;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.nextStarted;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.placeChosenBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.refs;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.searchedBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The map search, opened from the search results with their places. */
@RunWith(RobolectricTestRunner.class)
public class KarteSucheActivityTest {

    /**
     * Set by setUp before each test; every helper and assertion reads this one activity.
     */
    private KarteSucheActivity map;

    /** Searches "Ausbildung" around Frankfurt (200 km) and opens the map from the results. */
    @Before
    public void setUp() {
        // The backend must be started before any screen asks it for results or places.
        TestBackend.start();
        // Both calls run before the results screen is built, because setup() creates and starts it
        // at once.
        searchedBefore();
        placeChosenBefore(1007, "60311", "Frankfurt am Main", 200);
        SuchergebnisActivity results = Robolectric.buildActivity(SuchergebnisActivity.class,
                SuchergebnisActivity.getIntent(app())).setup().get();
        EditText input = results.findViewById(R.id.search_input);
        input.setText("Ausbildung");
        // Sends the keyboard's search action, the path a user takes after typing, instead of
        // clicking a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View mapButton = results.findViewById(R.id.button_kartesuche);
        // The map button is only awaited as visible once the results are there, so clicking
        // earlier could do nothing.
        TestBackend.until(() -> mapButton.getVisibility() == View.VISIBLE);
        mapButton.performClick();
        Intent intent = nextStarted(results);
        assertEquals(KarteSucheActivity.class.getName(), intent.getComponent().getClassName());
        map = Robolectric.buildActivity(KarteSucheActivity.class, intent).setup().get();
        // the page's places are loaded, the search place is geocoded
        TestBackend.until(() -> map.googleMap != null && !map.markers.isEmpty() && !map.googleMap.getCircles().isEmpty());
    }

    /**
     * Reference numbers of the adapter's results in adapter order, as refs maps them.
     */
    private List<String> stellen() {
        return refs(map.resultAdapter.getStellen());
    }

    /** The places of work that the blue (current) markers show. */
    private List<Adress> blue() {
        // Picks markers by icon resource, keeps the markers list order, and casts each tag to
        // Adress, so every marker is expected to carry one.
        List<Adress> blue = new ArrayList<>();
        for (Marker marker : map.markers) {
            if (marker.getIcon().getResourceId() == R.drawable.marker_blau) {
                blue.add((Adress) marker.getTag());
            }
        }
        return blue;
    }

    private List<Adress> placesOf(int item) {
        // Items are 1-based like pager.getCurrentItem(), hence item - 1; item 3 reads index 2.
        return map.resultAdapter.getStellen().get(item - 1).getAusbildungsstelleDetail().getAusuebungsorte();
    }

    private String label(int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    private static int style(TextView view) {
        // A view without a typeface counts as normal, so unset titles compare equal to
        // Typeface.NORMAL.
        return view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
    }

    /**
     * Binds a fresh holder for the position instead of reading a laid-out one, so cards outside
     * the visible list can be checked too.
     */
    private TextView cardTitle(int position) {
        RecyclerView list = map.binding.stellenRView;
        RecyclerView.ViewHolder holder = map.resultAdapter.createViewHolder(list, map.resultAdapter.getItemViewType(position));
        map.resultAdapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.title);
    }

    @Test
    public void theMapShowsThePlacesOfThePageAndOpensOne() {
        assertEquals("Ausbildung", label(R.id.title));
        // The count label shows all results of the search, while the markers cover the loaded
        // page.
        assertEquals("8", label(R.id.stelle_count_label));
        assertEquals(text(R.string.suchergebnis_stelle_entfernung_label, 200), label(R.id.umkreis_button));
        assertEquals(Arrays.asList("AW-0010", "AW-0012", "AW-0005", "AW-0019", "AW-0014"), stellen().subList(0, 5));
        // one marker per place of work (AW-0005 has two), the first place's marker is blue
        assertEquals(9, map.markers.size());
        assertEquals(placesOf(1), blue());
        // the search circle around Frankfurt
        assertEquals(200_000, map.googleMap.getCircles().get(0).getRadius(), 0.1);
        assertEquals(50.11, map.googleMap.getCircles().get(0).getCenter().latitude, 0.01);

        // Steps the current item from 1 to 2, and its markers turn blue in place of item 1's.
        map.findViewById(R.id.next_item_button).performClick();
        assertEquals(2, map.pager.getCurrentItem());
        assertEquals(placesOf(2), blue());

        // a tapped marker makes its place the current one
        for (Marker marker : map.markers) {
            // Taps the second place of item 3, not its first, to show that any of a result's
            // markers selects the whole result.
            if (placesOf(3).get(1).equals(marker.getTag())) {
                map.googleMap.clickMarker(marker);
            }
        }
        assertEquals(3, map.pager.getCurrentItem());
        assertEquals(placesOf(3), blue());

        // a tapped card opens the place
        map.binding.stellenRView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(map);
        assertEquals(StelleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AW-0010", detail.getStringExtra("EXTRA_REF_NR"));
    }

    @Test
    public void searchHereFindsThePlacesAroundTheMapCentrePageByPageAndTheRadiusNarrowsThem() {
        // Marked read before the new search, to check that the mark survives the reload.
        map.gelesenmarkiertManager.markStelleRead("AW-0010");
        // Moving the camera away from the search centre is what the visible search-here button is
        // checked against.
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(50.8, 9.4)));
        View searchHere = map.findViewById(R.id.hier_suche_button);
        assertEquals(View.VISIBLE, searchHere.getVisibility());
        searchHere.performClick();
        // ten places of the first page, at ten addresses (AW-0005 has two, AW-0006 and AW-0007 share one)
        TestBackend.until(() -> "11".equals(label(R.id.stelle_count_label)) && map.markers.size() == 10);
        // The new circle is centred on the camera target, 50.8, not on Frankfurt.
        assertEquals(50.8, map.googleMap.getCircles().get(0).getCenter().latitude, 0.001);
        // Around the new centre the order changes: AW-0012 now comes before AW-0010.
        assertEquals(Arrays.asList("AW-0012", "AW-0010"), stellen().subList(0, 2));
        // a place read before stays marked as read
        assertEquals(Typeface.BOLD, style(cardTitle(0)));
        assertEquals(Typeface.NORMAL, style(cardTitle(1)));

        // eleven places: ten on the first page, the eleventh on the next
        assertEquals("11-11 >", map.pager.getNextPageLabel().get());
        map.findViewById(R.id.next_pager_button).performClick();
        TestBackend.until(() -> map.markers.size() == 1);
        // A page step lands on the first item of the new page, item 11, whose one place is the
        // only marker.
        assertEquals(11, map.pager.getCurrentItem());
        assertEquals(placesOf(11), blue());
        assertEquals("AW-0016", stellen().get(10));

        // the radius dialog: 100 km around the same centre
        map.findViewById(R.id.umkreis_button).performClick();
        // The dialog is looked up by its fragment tag.
        AlertDialog radius = (AlertDialog) dialog(map, "TAG_UMKREIS_DIALOG");
        ((SeekBar) radius.findViewById(R.id.perimeter_seekbar)).setProgress(9);
        radius.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The narrower radius leaves two results, each with one marker.
        TestBackend.until(() -> "2".equals(label(R.id.stelle_count_label)) && map.markers.size() == 2);
        // The whole list is compared, so no further result may remain.
        assertEquals(Arrays.asList("AW-0012", "AW-0010"), stellen());
        assertEquals(text(R.string.suchergebnis_stelle_entfernung_label, 100), label(R.id.umkreis_button));
        assertEquals(100_000, map.googleMap.getCircles().get(0).getRadius(), 0.1);
    }

    private void drag(RecyclerView list, float dx, float dy) {
        // Synthesises a drag from the list's centre: down, a quarter move, the full move, up, 10
        // ms apart, so RecyclerView sees a moving gesture rather than a tap.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 4, y + dy / 4, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Lets animations and posted callbacks finish before the caller asserts.
        idleFor(100);
    }

    @Test
    public void swipingACardUpPutsThePlaceOnTheMerklisteAndSidewaysGoesToTheNext() {
        RecyclerView list = map.binding.stellenRView;
        // Negative y is upward; the drag exceeds the card's move-up dimension by 20 px so it
        // passes that distance.
        float up = -(map.getResources().getDimension(R.dimen.karte_suche_stelle_move_up) + 20);
        drag(list, 0, up);
        assertTrue(map.merklisteStelleManager.isFavirate("AW-0010"));
        assertTrue(map.resultAdapter.getStellen().get(0).isFavourite());
        // A second upward swipe toggles the Merkliste entry off again.
        drag(list, 0, up);
        assertFalse(map.merklisteStelleManager.isFavirate("AW-0010"));

        // A leftward drag of 100 px moves to the next item, like next_item_button.
        drag(list, -100, 0);
        assertEquals(2, map.pager.getCurrentItem());
        assertEquals(placesOf(2), blue());
    }

    @Test
    public void myLocationMovesTheMapThereOrAsksToSwitchLocationOn() {
        // Permissions are granted and location is on, but both providers are off, so the button
        // takes the location-off path.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        View myLocation = map.findViewById(R.id.my_location_button);

        myLocation.performClick();
        AlertDialog gpsOff = (AlertDialog) dialog(map, KarteSucheActivity.TAG_GPS_KARTE_SUCHE);
        assertEquals(text(R.string.error_gps_off), message(gpsOff));
        gpsOff.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted(map).getAction());

        // With the network provider on and a last known fix, the map is expected to move to that
        // fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location nuernberg = new Location(LocationManager.NETWORK_PROVIDER);
        nuernberg.setLatitude(49.4521);
        nuernberg.setLongitude(11.0767);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, nuernberg);
        myLocation.performClick();
        idleFor(100);
        assertEquals(49.4521, map.googleMap.getCameraPosition().target.latitude, 0.0001);
        assertEquals(11.0767, map.googleMap.getCameraPosition().target.longitude, 0.0001);
        // After moving there, search-here is offered and markers are still shown.
        assertEquals(View.VISIBLE, map.findViewById(R.id.hier_suche_button).getVisibility());
        assertNotEquals(0, map.markers.size());
    }
}
