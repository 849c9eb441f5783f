/*
 * Shows a stored job search on a Google map with a swipeable card list, one page of results at a
 * time. Results arrive either through the StellenHolder singleton, filled by getIntent before the
 * activity starts, or from new AusbildungsstellenService calls, whose Retrofit callbacks are this
 * activity. For each page, QueryOrteAsyncTask resolves the work locations; its success callback
 * draws markers and fits the camera. Pager callbacks keep the card list and highlighted markers in
 * step. Camera moves, the radius dialog and device location start new searches around a search
 * center that is geocoded from the profile's town or taken from the map.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.VisibleRegion;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.LocationService;
import de.selveria.azubiwelt.databinding.ActivityKarteSucheBinding;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.UmkreisFilterDialog;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the map callback, the page-loading task handler, the pager's change handler, the radius
 * dialog callback, the Retrofit callback for result lists, the location listener and the GPS
 * dialog callback, so most of its work runs in these callbacks rather than in onCreateInternal.
 */
public class KarteSucheActivity extends AbstractMeineAzubiweltActivity
        implements OnMapReadyCallback, QueryOrteAsyncTask.TaskResultHandler,
        Pager.DataChangedHandler, UmkreisFilterDialog.Callbacks, Callback<List<Ausbildungsstelle>>,
        LocationListener, AlertDialogCallbacks
{
    /**
     * Used as the object id of the single address sent for geocoding, and as the key read back
     * from the response map in initSucheLocation.
     */
    private static final String SUCHE_ORTE = "SUCHE_ORT";
    private static final String TAG_UMKREIS_DIALOG = "TAG_UMKREIS_DIALOG";
    /**
     * Tag of the "GPS off" dialog; onPositiveClick compares against it before opening the location
     * settings.
     */
    public final static String TAG_GPS_KARTE_SUCHE = "TAG_GPS_KARTE_SUCHE";

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_COARSE_LOCATION = 9;

    private static final String PREF_LAST_SEARCH = "PREF_LAST_SEARCH";

    @Inject
    LocationService locationService;

    @Inject
    AusbildungsstellenService ausbildungsstellenService;

    @Inject
    ErrorRenderer errorRenderer;

    @Inject
    CustomGelesenmarkiertManager gelesenmarkiertManager;

    @Inject
    CustomMerklisteStelleManager merklisteStelleManager;

    ActivityKarteSucheBinding binding;

    /**
     * Null until a search result arrives, and reset to null by clearSearchResult; every use
     * outside showSearchResult checks it or runs after a result exists. Item positions it reports
     * are 1-based, hence the "- 1" wherever the adapter list is indexed.
     */
    Pager pager;

    KarteSucheAdapter resultAdapter;

    GoogleMap googleMap;

    /**
     * Every marker drawn for the current page, with the Adress it stands for as its tag;
     * onItemChanged matches tags against addresses through this list.
     */
    List<Marker> markers;

    /**
     * The subset of markers currently drawn blue for the selected item; they are also in markers,
     * so removing markers removes them from the map too.
     */
    List<Marker> currentMarker;

    /**
     * Dashed circle of the search radius around currentSucheLocation, replaced on each drawCircle
     * call.
     */
    Circle circle;

    /**
     * Search center, set either from the geocoded profile town or from the map's camera target;
     * null until one of them has been set.
     */
    Location currentSucheLocation;

    /**
     * Marker at the search center without a tag, which makes onMarkerClick ignore it.
     */
    Marker currentSuchenOrtMarker;

    LocationManager locationManager;

    private ProgressDialogFragment pageLoadProgress;
    private ProgressDialogFragment sucheProgress;

    /**
     * Mirrors whether stellenRView is visible, so map and circle clicks only hide a list that is
     * actually shown.
     */
    private boolean isListShown = true;

    /**
     * Profile read from StellenHolder in onCreateInternal; when it is null, searches, circle
     * drawing and the "search here" icons are all skipped.
     */
    Suchprofil suchprofil;

    /**
     * Both marker lists are created here so that the marker loops in the query callbacks never
     * meet null.
     */
    public KarteSucheActivity()
    {
        markers = new ArrayList<>();
        currentMarker = new ArrayList<>();
    }

    /**
     * Wires views, touch handling, buttons and the map, then shows the result handed over through
     * StellenHolder or starts a new search. Injection comes first because the callbacks set up
     * below use the injected services.
     */
    @Override protected void onCreateInternal()
    {
        doInjections();
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_karte_suche);
        setupToolbar();

        // A horizontal LinearLayoutManager plus the PagerSnapHelper below makes the RecyclerView
        // behave as a one-card-at-a-time strip.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(this);
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.stellenRView);

        // Runs on every layout pass. The bottom map padding keeps Google's map centering and
        // controls clear of whatever covers the map bottom: the card list when it is visible,
        // otherwise only the pager bar.
        binding.stellenRView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @SuppressLint("NewApi") @Override
                    public void onGlobalLayout()
                    {
                        if (googleMap == null)
                        {
                            return;
                        }
                        if (binding.stellenRView.getVisibility()
                                == View.VISIBLE)
                        {
                            // Distance from the list's top edge to the bottom of its parent. For
                            // example, a parent 1600 px tall with the list at y = 1200 gives 400
                            // px of padding.
                            int paddingBottom =
                                    ((View) binding.stellenRView.getParent())
                                            .getHeight() - (int) binding
                                            .stellenRView.getY();

                            googleMap.setPadding(0, 0, 0, paddingBottom);
                            // Re-scrolls to the pager's item after each layout, so the card list
                            // stays on the selected item; the pager is 1-based and the list
                            // 0-based.
                            if (pager != null && pager.getItemCount() > 0)
                            {
                                binding.stellenRView.smoothScrollToPosition(
                                        pager.getCurrentItem() - 1);
                            }
                        }
                        else
                        {
                            googleMap.setPadding(0, 0, 0, binding.pagerView
                                    .getHeight());
                        }
                    }
                });
        // Nested scrolling is off so the vertical drag handled in the touch listener below is not
        // consumed by a scrolling parent.
        binding.stellenRView.setNestedScrollingEnabled(false);
        binding.stellenRView.setLayoutManager(horizontalLayoutManagaer);
        // Handles two gestures on the card strip: an upward drag that lifts the card and, past a
        // limit, toggles it on the Merkliste, and a horizontal swipe that moves the pager one
        // item. Start coordinates and the original margin are stored in fields because the down,
        // move and up events arrive in separate calls.
        RecyclerView.OnItemTouchListener stellenTouchListener
                = new RecyclerView.OnItemTouchListener()
        {
            // y uses raw screen coordinates and x uses view-local ones. -1 only marks "no down
            // event yet".
            float y1 = -1;
            float y2;
            float x1 = -1;
            float x2;
            float yDel;
            // Dimension resources in pixels. An upward drag between LOWER_LIMIT_Y and
            // UPPER_LIMIT_Y moves the card; beyond UPPER_LIMIT_Y it is clamped and toggles the
            // Merkliste. A horizontal move beyond LOWER_LIMIT_X counts as a swipe.
            float UPPER_LIMIT_Y = getResources().getDimension(
                    R.dimen.karte_suche_stelle_move_up);
            float LOWER_LIMIT_Y = getResources().getDimension(
                    R.dimen.standard_half);

            float LOWER_LIMIT_X = getResources().getDimension(
                    R.dimen.standard_quarter);

            // Makes merkStelle run at most once per gesture, even though many move events arrive
            // past the upper limit.
            boolean toTop = false;

            @Override
            public boolean onInterceptTouchEvent(
                    RecyclerView recyclerView, MotionEvent Event)
            {
                // Without at least one job in the adapter there is nothing to drag or swipe, so
                // events pass through to the RecyclerView.
                if (resultAdapter == null ||
                        resultAdapter.getStelleCount() < 1)
                {
                    return false;
                }
                switch (Event.getAction())
                {
                    // Records the start point and the card's bottom margin at touch-down; the up
                    // event restores this margin.
                    case MotionEvent.ACTION_DOWN:
                        toTop = false;
                        x1 = Event.getX();
                        y1 = Event.getRawY();
                        // Assumes the RecyclerView's parent is a LinearLayout; other layout params
                        // would make this cast fail.
                        yDel = ((LinearLayout.LayoutParams) recyclerView
                                .getLayoutParams())
                                .bottomMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        y2 = Event.getRawY();
                        x2 = Event.getX();

                        // Intercepting from here on routes the rest of the gesture to
                        // onTouchEvent. Horizontal moves are checked first, so a diagonal drag
                        // past the x limit counts as a swipe.
                        if (Math.abs(x2 - x1) > LOWER_LIMIT_X)
                        {
                            return true;
                        }

                        // Only an upward move (smaller raw y) is intercepted; downward drags are
                        // left to the RecyclerView.
                        if (y2 < y1 && Math.abs(y2 - y1) > LOWER_LIMIT_Y)
                        {
                            return true;
                        }

                        break;
                }

                return false;
            }

            @Override public void onTouchEvent(RecyclerView recyclerView,
                                               MotionEvent motionEvent)
            {
                // The check uses getItemCount with "<= 1", unlike getStelleCount in the intercept
                // method, so with a single item the card neither lifts nor swipes here.
                if (resultAdapter == null ||
                        resultAdapter.getItemCount() <= 1)
                {
                    return;
                }
                switch (motionEvent.getAction())
                {
                    case MotionEvent.ACTION_MOVE:
                        y2 = motionEvent.getRawY();
                        x2 = motionEvent.getX();

                        // Lifts the card by the drag distance while the drag is upward, between
                        // both y limits, and more vertical than horizontal. For example, with yDel
                        // = 0, y1 = 900 and y2 = 860, the bottom margin becomes 40.
                        if (y2 < y1 && Math.abs(y2 - y1) < UPPER_LIMIT_Y
                                && Math.abs(y2 - y1) > LOWER_LIMIT_Y
                                && Math.abs(x2 - x1) < Math.abs(y2 - y1))
                        {
                            LinearLayout.LayoutParams params
                                    = (LinearLayout.LayoutParams) recyclerView
                                    .getLayoutParams();
                            int nuOffSet = (int) (y1 - y2);
                            int margin = (int) (yDel + nuOffSet);
                            params.bottomMargin = margin;
                            recyclerView.setLayoutParams(params);
                        }
                        else if (y2 < y1 && Math.abs(y2 - y1) > UPPER_LIMIT_Y)
                        {
                            // Beyond the upper limit the lift is clamped at yDel + UPPER_LIMIT_Y,
                            // and the current card's Merkliste state flips once for this gesture.
                            LinearLayout.LayoutParams params
                                    = (LinearLayout.LayoutParams) recyclerView
                                    .getLayoutParams();
                            int margin = (int) (yDel + UPPER_LIMIT_Y);
                            params.bottomMargin = margin;
                            recyclerView.setLayoutParams(params);
                            if (!toTop)
                            {
                                merkStelle();
                                toTop = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        x2 = motionEvent.getX();
                        y2 = motionEvent.getRawY();

                        // On release the card always drops back to its margin from touch-down,
                        // whether or not the Merkliste was toggled.
                        LinearLayout.LayoutParams params
                                = (LinearLayout.LayoutParams)
                                recyclerView.getLayoutParams();
                        int margin = (int) yDel;
                        params.bottomMargin = margin;
                        recyclerView.setLayoutParams(params);
                        // A swipe needs a horizontal distance larger than the x limit plus the
                        // vertical distance. For example, dx = 120, dy = 30 and a limit of 16 give
                        // 120 > 46, so it counts as a swipe.
                        if (Math.abs(x2 - x1) > (LOWER_LIMIT_X + Math.abs(y2
                                - y1)))
                        {
                            // Moving the finger right (x2 > x1) steps back through the pager,
                            // moving it left steps forward; each step also scrolls the list to the
                            // new 0-based position.
                            if (x2 > x1)
                            {
                                if (pager.getHasLastItem())
                                {
                                    pager.toLastItem();
                                    binding.stellenRView.smoothScrollToPosition(
                                            pager.getCurrentItem() - 1);
                                }
                            }
                            else if (pager.getHasNextItem())
                            {
                                pager.toNextItem();
                                binding.stellenRView.smoothScrollToPosition(
                                        pager.getCurrentItem() - 1);
                            }
                        }
                }
            }

            @Override public void onRequestDisallowInterceptTouchEvent(
                    boolean b)
            {

            }
        };
        binding.stellenRView.addOnItemTouchListener(stellenTouchListener);

        // A first adapter exists before any result, so the touch listener and onResumeInternal
        // have one to use. showSearchResult replaces it when results arrive.
        resultAdapter = new KarteSucheAdapter(this);
        binding.stellenRView.setAdapter(resultAdapter);

        // Created once and shown or dismissed for every page load in showSearchResult,
        // onPageChanged and the query callbacks.
        pageLoadProgress = ProgressDialogFragment
                .newInstance(getString(R.string.karte_suche_loading_orte));

        // All four navigation buttons act only once a pager exists, that is after a search result.
        binding.nextPagerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                if (pager != null)
                {
                    pager.toNextPage();
                }
            }
        });

        binding.lastPagerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                if (pager != null)
                {
                    pager.toLastPage();
                }
            }
        });

        binding.nextItemButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                if (pager != null)
                {
                    pager.toNextItem();
                }
            }
        });

        binding.lastItemButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                if (pager != null)
                {
                    pager.toLastItem();
                }
            }
        });

        // die Karte im folgenden Fragment wird asynchron initialisiert,
        // das Ergebnis wird in onMapReady verwendet
        FragmentManager fManager = getSupportFragmentManager();
        // Requires the layout to contain the map fragment under this id; getMapAsync later calls
        // onMapReady, and until then googleMap stays null.
        SupportMapFragment mapFragment =
                (SupportMapFragment) fManager.findFragmentById(
                        R.id.zappmap);
        mapFragment.getMapAsync(this);

        // StellenHolder carries the profile between screens; without it the radius button gets no
        // label or listener, and initSucheLocation is not called.
        suchprofil = StellenHolder.getInstance().getSuchprofil();
        if (suchprofil != null)
        {
            binding.title.setText(suchprofil.getStichwort());
            binding.umkreisButton.setText(getString(
                    R.string.suchergebnis_stelle_entfernung_label,
                    suchprofil.getUmkreis()));

            // One dialog instance is reused. Before each show, its arguments are replaced with the
            // current radius so that it opens on the value last chosen.
            final UmkreisFilterDialog umkreisFilterDialog =
                    UmkreisFilterDialog.newInstance(suchprofil.getUmkreis());
            binding.umkreisButton.setOnClickListener(new View.OnClickListener()
            {
                @Override public void onClick(View view)
                {
                    umkreisFilterDialog.getArguments().clear();
                    umkreisFilterDialog.getArguments().putAll(
                            UmkreisFilterDialog.prepareArguments(
                                    suchprofil.getUmkreis()));
                    umkreisFilterDialog.show(getSupportFragmentManager(),
                            TAG_UMKREIS_DIALOG);
                }
            });
            // Starts geocoding the profile's town, so that the search circle can be drawn once the
            // coordinates arrive.
            initSucheLocation();
        }

        // The "search here" controls start hidden; camera moves and location fixes show them
        // through initHierSucheIcons.
        hideHierSucheIcons();

        // Searches around the map's current center. Order matters: the center becomes the new
        // search location first, because drawCircle reads it. Old results are cleared before the
        // progress dialog and the request.
        final View.OnClickListener hierSucheClickListener =
                new View.OnClickListener()
                {
                    @Override public void onClick(View view)
                    {
                        if (googleMap == null)
                        {
                            return;
                        }
                        LatLng target =
                                googleMap.getCameraPosition().target;

                        // Created on first use, then only its coordinates change.
                        if (currentSucheLocation == null)
                        {
                            currentSucheLocation = new Location("");
                        }

                        currentSucheLocation.setLatitude(target.latitude);
                        currentSucheLocation.setLongitude(target.longitude);

                        clearSearchResult();
                        showSucheProgressDialog();
                        drawCircle();
                        sucheOrteNachGeo(target.latitude, target.longitude);
                    }
                };
        binding.hierSucheButton.setOnClickListener(hierSucheClickListener);
        binding.hierSucheIcon.setOnClickListener(hierSucheClickListener);

        // Kept for startGpsLocating, stopGpsLocating and the dialog callbacks, which register and
        // remove this activity as a listener.
        locationManager =
                (LocationManager) getSystemService(LOCATION_SERVICE);

        // The custom button only starts locating once the map exists, because the location result
        // moves the camera.
        binding.myLocationButton.setOnClickListener(new View.OnClickListener()
        {

            @Override public void onClick(View view)
            {
                if (googleMap == null || binding == null)
                {
                    return;
                }

                startGpsLocating();
            }
        });

        // ohne Fehlerinfo die übergebenen Stellen anzeigen,
        // sonst neu suchen
        if (TextUtils.isEmpty(StellenHolder.getInstance().getErrInfo()))
        {
            // A null list from StellenHolder falls through to the "no jobs" message branch of
            // showSearchResult.
            showSearchResult(StellenHolder.getInstance().getStellen());
        }
        else
        {
            // Without a held profile there is nothing to search again.
            if (suchprofil != null)
            {
                onUmkreisChanged(suchprofil.getUmkreis());
            }
        }
    }

    /**
     * Sends a coordinate-based search and lets onResponse or onFailure handle the answer. A
     * berufId of 0 searches by keyword, -1 uses the AG endpoint with the keyword, and any other
     * berufId searches by ausbildungId when it is non-zero, otherwise by keyword.
     */
    private void sucheOrteNachGeo(
            double latitude, double longitude)
    {
        if (suchprofil == null)
        {
            return;
        }

        // The stored preference is negated before being passed, so a false "aehnliche_Berufen"
        // setting sends true as the last argument.
        boolean query_aehuliche = PreferenceManager.getDefaultSharedPreferences(
                AzubiWeltApplication.getApplication()).getBoolean(
                "aehnliche_Berufen", false);

        long berufId = suchprofil.getBerufId();
        if (berufId == 0)
        {
            ausbildungsstellenService.ausbildungsstellen(
                    suchprofil.getStichwort(),
                    latitude, longitude, suchprofil.getUmkreis(),
                    !query_aehuliche
            ).enqueue(KarteSucheActivity.this);
        }
        else if (berufId == -1)
        {
            ausbildungsstellenService.ausbildungsstellenAG(
                    suchprofil.getStichwort(),
                    latitude, longitude, suchprofil.getUmkreis(),
                    !query_aehuliche
            ).enqueue(KarteSucheActivity.this);
        }
        else if (suchprofil.getAusbildungId() == 0)
        {
            ausbildungsstellenService.ausbildungsstellen(
                    suchprofil.getStichwort(),
                    latitude, longitude, suchprofil.getUmkreis(),
                    !query_aehuliche
            ).enqueue(KarteSucheActivity.this);
        }
        else
        {
            // Reached only when both berufId and ausbildungId carry real ids; the keyword is not
            // sent in this case.
            ausbildungsstellenService.ausbildungsstellen(
                    suchprofil.getAusbildungId(),
                    latitude, longitude, suchprofil.getUmkreis(),
                    !query_aehuliche
            ).enqueue(KarteSucheActivity.this);
        }
    }

    /**
     * Geocodes the profile's town and postcode through LocationService, then sets
     * currentSucheLocation and draws the circle. Needs a non-null suchprofil; both callers check
     * it first.
     */
    private void initSucheLocation()
    {
        List<Adress> ausbildungsOrten = new ArrayList<>();
        Adress adress = new Adress();
        // The address is given an empty model Location before it is sent; the response is looked
        // up by object id, not read back from this address.
        adress.setLocation(new de.selveria.azubiwelt.backend.model.Location());
        adress.setObjectId(SUCHE_ORTE);
        adress.setOrt(suchprofil.getOrt());
        adress.setPlz(suchprofil.getOrtPLZ());
        ausbildungsOrten.add(adress);
        Call<HashMap<String, de.selveria.azubiwelt.backend.model.Location>>
                call = locationService.checkGeolocation(
                ausbildungsOrten);
        // Asynchronous: the search center may still be null when a search starts right after this
        // call, which is why onUmkreisChanged falls back to an ortId-based search.
        call.enqueue(
                new Callback<HashMap<String, de.selveria.azubiwelt.backend.model.Location>>()
                {
                    @Override
                    public void onResponse(
                            Call<HashMap<String, de.selveria.azubiwelt.backend.model.Location>> call,
                            Response<HashMap<String, de.selveria.azubiwelt.backend.model.Location>> response)
                    {
                        if (response.isSuccessful())
                        {
                            HashMap<String, de.selveria.azubiwelt.backend.model.Location> objIds
                                    = response.body();
                            // An empty or missing body leaves the search center unchanged and
                            // draws no circle.
                            if (objIds == null || objIds.size() <= 0)
                            {
                                return;
                            }
                            // The response maps object ids to coordinates, so the single entry is
                            // read back with the id sent above.
                            de.selveria.azubiwelt.backend.model.Location geolocation =
                                    objIds.get(SUCHE_ORTE);
                            if (geolocation != null)
                            {
                                if (currentSucheLocation == null)
                                {
                                    currentSucheLocation = new Location("");
                                }
                                currentSucheLocation.setLongitude(
                                        geolocation.getLon());
                                currentSucheLocation.setLatitude(
                                        geolocation.getLat());
                                drawCircle();
                            }
                        }
                        else
                        {
                            // Failures of this call are only logged; the map then keeps the
                            // default center set in onMapReady.
                            Timber.i(
                                    "response codde" + response.code() +
                                    response.message());
                        }
                    }

                    @Override
                    public void onFailure(
                            Call<HashMap<String, de.selveria.azubiwelt.backend.model.Location>> call,
                            Throwable throwable)
                    {
                        Timber.i("Exp while call location services: " +
                                throwable.toString());
                    }
                });
    }

    /**
     * Flips the current card's Merkliste state, keyed by its Referenznummer, and then reloads the
     * marked references into the adapter so that the card redraws.
     */
    private void merkStelle()
    {
        if (pager == null || resultAdapter == null)
        {
            return;
        }

        // Converts the pager's 1-based position to the adapter's 0-based list index.
        int currentItem = pager.getCurrentItem() - 1;

        Ausbildungsstelle item = resultAdapter.getStellen().get(
                currentItem);

        AusbildungsstelleDetail detail = item.getAusbildungsstelleDetail();

        // Jobs without detail data or a Referenznummer cannot be stored, but the adapter marks are
        // refreshed anyway.
        if (detail != null && detail.getReferenznummer() != null)
        {
            if (merklisteStelleManager.isFavirate(
                    detail.getReferenznummer()))
            {
                merklisteStelleManager.deleteItem(
                        detail.getReferenznummer());
            }
            else
            {
                merklisteStelleManager.insertNewItem(detail);
            }
        }
        resultAdapter.setMerkStelleRef(
                merklisteStelleManager.getMerkStellenRef());
    }

    /**
     * Gets a location in three stages: ask for permission when neither fine nor coarse location is
     * granted, warn when both providers are off, then use the last known fix or wait for updates.
     * The result moves the camera and updates the "search here" icons.
     */
    private void startGpsLocating()
    {
        // Missing permission ends the call here. onRequestPermissionsResult calls this method
        // again once either permission is granted.
        if (ActivityCompat
                .checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSIONS_REQUEST_COARSE_LOCATION);

            return;
        }

        // With both providers off, GPS updates are registered anyway so a fix can arrive after the
        // user turns location on. The dialog then lets the user open the settings; cancelling it
        // removes the updates.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && !locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            try
            {
                // Requests an update at most every 2000 ms and after at least 1000 m of movement.
                locationManager
                        .requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                2_000, 1_000, this);

                AlertDialogFragment alertDialog
                        = AlertDialogFragment.newInstance(
                        getString(R.string.hint),
                        getString(R.string.error_gps_off),
                        getString(R.string.activate),
                        getString(R.string.cancel), false);
                alertDialog.show(getSupportFragmentManager(),
                        TAG_GPS_KARTE_SUCHE);

                return;
            }
            catch (IllegalStateException e)
            {
                // If registering fails with IllegalStateException, the dialog is skipped and the
                // code goes on to pick a provider below.
                Timber.i(e.toString());
            }
        }

        // The network provider is preferred because it is checked first; GPS is used otherwise,
        // even when it is off.
        String provider;
        if (locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        else
        {
            provider = LocationManager.GPS_PROVIDER;
        }

        // A cached fix gives an immediate answer. Without one, the progress indicator stays
        // visible until onLocationChanged receives a fix.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null)
        {
            LatLng currentPosition = new LatLng(
                    location.getLatitude(), location.getLongitude());
            if (googleMap != null)
            {
                googleMap.moveCamera(
                        CameraUpdateFactory.newLatLng(currentPosition));
            }

            initHierSucheIcons(location);
        }
        else
        {
            binding.myLocationProgress.setVisibility(View.VISIBLE);
            locationManager.requestLocationUpdates(provider,
                    2_000, 1_000, this);
        }
    }

    /**
     * Dismissing the GPS dialog ends the updates registered in startGpsLocating.
     */
    @Override
    public void onNegativeClick(String tag)
    {
        locationManager.removeUpdates(this);
    }

    /**
     * Only the GPS dialog's positive button leads to the system location settings; other tags are
     * ignored.
     */
    @Override
    public void onPositiveClick(String tag)
    {
        if (TAG_GPS_KARTE_SUCHE.equals(tag))
        {
            startActivity(new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    @Override
    public void onCanceled(String tag)
    {
        locationManager.removeUpdates(this);
    }

    /**
     * Unregisters this listener. The permission check comes first, and the call returns without
     * unregistering when neither permission is granted.
     */
    private void stopGpsLocating()
    {
        if ((ActivityCompat
                .checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED))
        {
            return;
        }
        locationManager.removeUpdates(this);
    }

    /**
     * Results line up with the order requested in startGpsLocating: index 0 is fine and index 1 is
     * coarse location.
     */
    @Override public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {
        if (requestCode == PERMISSIONS_REQUEST_COARSE_LOCATION)
        {
            // Both results are checked; granting either fine or coarse suffices.
            if (permissions.length > 0 && (grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)))
            {
                startGpsLocating();
            }
        }
    }

    /**
     * A single fix is enough: updates stop right away, the camera moves to the fix, and the
     * "search here" icons are re-evaluated against the search center.
     */
    @Override
    public void onLocationChanged(Location location)
    {
        if (location == null)
        {
            return;
        }

        // Hides the indicator shown while waiting for a fix in startGpsLocating.
        binding.myLocationProgress.setVisibility(View.INVISIBLE);

        stopGpsLocating();

        Timber.i("gps location changed");
        LatLng currentPosition = new LatLng(
                location.getLatitude(), location.getLongitude());

        // Registration only happens after googleMap exists, because the location button checks for
        // it.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentPosition));
        initHierSucheIcons(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle)
    {
        Timber.i("onStatusChanged: " + s + "/" + i + "/" + bundle);
    }

    /**
     * When a provider comes on, the my-location layer is updated and locating starts again, so a
     * user who switched GPS on from the dialog gets a fix.
     */
    @Override
    public void onProviderEnabled(String s)
    {
        Timber.i("onProviderEnabled: " + s);
        updateMyLocationUI();
        startGpsLocating();
    }

    @Override
    public void onProviderDisabled(String s)
    {
        Timber.i("onProviderDisabled: " + s);
    }

    /**
     * Removes the result markers and cards and drops the pager. The search circle and the
     * search-center marker are left on the map; drawCircle replaces them separately.
     */
    protected void clearSearchResult()
    {
        if (markers != null)
        {
            for (Marker marker : markers)
            {
                marker.remove();
            }
            // Markers in currentMarker were already removed through markers, so that list is only
            // emptied here.
            markers.clear();

            if (currentMarker != null)
            {
                currentMarker.clear();
            }
        }
        // Both the field and the data binding lose the pager, so bound views and the button
        // listeners stop acting on old pages.
        pager = null;
        binding.setPager(null);

        if (resultAdapter != null)
        {
            resultAdapter.clearItems();
        }

        binding.stelleCountLabel.setText("");
        binding.stelleCountLabel.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows a result list. With at least one job it builds a new adapter and pager, then starts
     * loading the first page's locations, and markers appear in onQueryOrteSuccess. With none, or
     * with null, it shows a single "no jobs" info card and an empty pager.
     */
    protected void showSearchResult(List<Ausbildungsstelle> stellen)
    {
        hideHierSucheIcons();

        // A null list leaves the count label unchanged, while an empty list shows "0".
        if (stellen != null)
        {
            binding.stelleCountLabel.setText("" + stellen.size());
            binding.stelleCountLabel.setVisibility(View.VISIBLE);
        }

        if (stellen != null && stellen.size() > 0)
        {
            resultAdapter = new KarteSucheAdapter(this);
            // Mended: the new adapter gets the read and Merkliste marks as well; only
            // onResumeInternal set them, so after a new search every title showed as unread.
            onResumeInternal();
            resultAdapter.clearItems();
            resultAdapter.setStellen(stellen);
            binding.stellenRView.setAdapter(resultAdapter);

            // The pager only counts positions; the jobs themselves stay in the adapter, and later
            // page and item changes index into its list.
            pager = new Pager(stellen.size());
            pager.setDataChangedHandler(this);
            binding.setPager(pager);

            // Ladefortschritt der Orte anzeigen
            pageLoadProgress.show(this);

            // die Stellen der aktuellen Seite sammeln
            List<Ausbildungsstelle> currentPageStellen =
                    new ArrayList<>();
            // Page bounds are 1-based and inclusive. For example, a page covering items 11 to 20
            // collects list indexes 10 to 19.
            for (int i = pager.getCurrentPageBegin();
                 i <= pager.getCurrentPageEnd(); i++)
            {
                Ausbildungsstelle stelle = stellen.get(i - 1);
                currentPageStellen.add(stelle);
            }
            // The task resolves the locations for these jobs off the UI thread and reports back
            // through onQueryOrteSuccess or onQueryOrteError.
            QueryOrteAsyncTask queryTask = new QueryOrteAsyncTask();
            queryTask.taskResultHandler = KarteSucheActivity.this;
            queryTask.execute(currentPageStellen);
        }
        else
        {
            // Reuses the existing adapter, so an info card replaces whatever it held before.
            resultAdapter.clearItems();

            List<ListItem> items = new ArrayList<>();
            String message = getString(R.string.suchergebnis_no_stellen);
            ListItemInfo item = new ListItemInfo(message, TabFilter.STELLEN);

            items.add(item);
            resultAdapter.setItems(items);
            showStellenListView();

            // An empty pager, in contrast to null, lets views bound to it show zero pages.
            pager = new Pager(0);
            binding.setPager(pager);
        }
    }

    /**
     * Both methods keep isListShown in step with the view; setting the visibility directly
     * elsewhere would desynchronise the map click handling.
     */
    private void showStellenListView()
    {
        binding.stellenRView.setVisibility(View.VISIBLE);
        isListShown = true;
    }

    private void hideStellenListView()
    {
        binding.stellenRView.setVisibility(View.GONE);
        isListShown = false;
    }

    /**
     * Shows at most one search dialog at a time; the non-null field marks a dialog already open.
     */
    private void showSucheProgressDialog()
    {
        if (sucheProgress == null)
        {
            sucheProgress = ProgressDialogFragment
                    .newInstance(getString(R.string.search_progress));
            sucheProgress.show(this);
        }
    }

    /**
     * Nulling the field lets the next search show a fresh dialog. dismissAllowingStateLoss keeps
     * the dismiss from failing when a response arrives after state has been saved.
     */
    private void dismissSucheProgressDialog()
    {
        if (sucheProgress != null)
        {
            sucheProgress.dismissAllowingStateLoss();
            sucheProgress = null;
        }
    }

    /**
     * Applies a new radius and searches again. With a stored town id, it searches by that id until
     * geocoding has produced a search center, then by coordinates. Without a town id it searches
     * around the map center, or, if the map is not ready yet, just closes the progress dialog.
     */
    @Override public void onUmkreisChanged(int newUmkreis)
    {
        if (suchprofil == null)
        {
            return;
        }

        suchprofil.setUmkreis(newUmkreis);
        binding.umkreisButton.setText(getString(
                R.string.suchergebnis_stelle_entfernung_label,
                newUmkreis));

        // Old results are cleared before the dialog opens, so cards from the previous radius don't
        // stay visible during loading.
        clearSearchResult();
        showSucheProgressDialog();
        // Redraws the circle with the new radius, or starts geocoding first when no search center
        // exists yet.
        drawOrtSucheCircle();

        long berufId = suchprofil.getBerufId();
        if (suchprofil.getOrtId() != null)
        {
            if (currentSucheLocation == null)
            {
                boolean query_aehuliche = PreferenceManager
                        .getDefaultSharedPreferences(
                                AzubiWeltApplication.getApplication()).getBoolean(
                                "aehnliche_Berufen", false);
                if (berufId == 0)
                {
                    ausbildungsstellenService.ausbildungsstellen(
                            suchprofil.getStichwort(),
                            suchprofil.getOrtId(),
                            suchprofil.getUmkreis(),
                            !query_aehuliche
                    ).enqueue(KarteSucheActivity.this);
                }
                else if (berufId == -1)
                {
                    ausbildungsstellenService.ausbildungsstellenAG(
                            suchprofil.getStichwort(),
                            suchprofil.getOrtId(),
                            suchprofil.getUmkreis(),
                            !query_aehuliche
                    ).enqueue(KarteSucheActivity.this);
                }
                else if (suchprofil.getAusbildungId() == 0)
                {
                    ausbildungsstellenService.ausbildungsstellen(
                            suchprofil.getStichwort(),
                            suchprofil.getOrtId(),
                            suchprofil.getUmkreis(),
                            !query_aehuliche
                    ).enqueue(KarteSucheActivity.this);
                }
                else
                {
                    ausbildungsstellenService.ausbildungsstellen(
                            suchprofil.getAusbildungId(),
                            suchprofil.getOrtId(),
                            suchprofil.getUmkreis(),
                            !query_aehuliche
                    ).enqueue(KarteSucheActivity.this);
                }
            }
            else
            {
                // Once a search center is known, coordinate search takes priority over the town
                // id, so a center moved by "search here" stays in effect when the radius changes.
                sucheOrteNachGeo(
                        currentSucheLocation.getLatitude(),
                        currentSucheLocation.getLongitude());
            }
        }
        else if (googleMap == null)
        {
            // Without a town id and without a map there is no center to search around, so the
            // dialog opened above is closed and nothing is requested.
            dismissSucheProgressDialog();
        }
        else
        {
            // Runs the "search here" listener, which takes the camera target as the new center.
            binding.hierSucheButton.callOnClick();
        }
    }

    /**
     * Shared callback for every result-list request in this class; each one first closes the
     * search dialog.
     */
    @Override public void onResponse(
            retrofit2.Call<List<Ausbildungsstelle>> call,
            Response<List<Ausbildungsstelle>> response)
    {
        dismissSucheProgressDialog();

        if (!response.isSuccessful())
        {
            // The HTTP status and the "X-Status-Reason" header are wrapped into a ServiceException
            // so that ErrorRenderer can build the text shown in the list.
            ServiceException exception =
                    new ServiceException(response.code(),
                            response.headers().get("X-Status-Reason"));
            String errorMessage = errorRenderer.render(exception,
                    RequestType.STELLE_LIST_SUCHE);
            showErrorInfo(errorMessage);
        }
        else
        {
            showSearchResult(response.body());
        }
    }

    /**
     * Network or conversion failures go through the same renderer, with the same request type as
     * an HTTP error.
     */
    @Override public void onFailure(
            retrofit2.Call<List<Ausbildungsstelle>> call,
            Throwable exception)
    {
        dismissSucheProgressDialog();
        String errorMessage = errorRenderer.render(exception,
                RequestType.STELLE_LIST_SUCHE);
        showErrorInfo(errorMessage);
    }

    /**
     * Replaces the cards with a single error item and forces the list visible, so the message
     * shows even if the list was hidden by a map click.
     */
    private void showErrorInfo(String errorMessage)
    {
        resultAdapter.clearItems();

        binding.stelleCountLabel.setText("");
        binding.stelleCountLabel.setVisibility(View.INVISIBLE);

        List<ListItem> items = new ArrayList<>();
        ListItemError item = new ListItemError(errorMessage, TabFilter.STELLEN);

        items.add(item);

        resultAdapter.setItems(items);

        showStellenListView();
    }

    /**
     * Loading a page's locations failed: every marker is removed, the list is shown and the
     * rendered error appears as a centered toast.
     */
    @Override
    public void onQueryOrteError(Throwable exception)
    {
        pageLoadProgress.dismissAllowingStateLoss();

        // Each marker on the map is removed before the lists are emptied, so none of them is left
        // behind.
        for (Marker marker : markers)
        {
            marker.remove();
        }
        markers.clear();
        for (Marker marker : currentMarker)
        {
            marker.remove();
        }
        currentMarker.clear();
        // The list is made visible so that the cards can still be browsed without markers.
        showStellenListView();

        Toast toast = Toast.makeText(
                KarteSucheActivity.this,
                errorRenderer.render(exception, RequestType.STELLENDETAILS),
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Runs after a page's locations are loaded: replaces the markers with the new page's markers,
     * fits the camera, then selects the pager's current item so its markers turn blue.
     */
    @Override
    public void onQueryOrteSuccess()
    {
        for (Marker marker : markers)
        {
            marker.remove();
        }
        markers.clear();
        for (Marker marker : currentMarker)
        {
            marker.remove();
        }
        currentMarker.clear();

        // Must run before onItemChanged, which only highlights markers already present in the
        // list.
        showCurrentPageMarkers();
        hideHierSucheIcons();

        pageLoadProgress.dismissAllowingStateLoss();

        // das aktuelle Element der neu geladenen Seite markieren
        onItemChanged(0, pager.getCurrentItem());
    }

    /**
     * Adds one red marker per distinct valid work location on the current page and fits the camera
     * around them. Places more than 1.15 times the radius from the search center still get a
     * marker but are left out of the camera bounds.
     */
    private void showCurrentPageMarkers()
    {
        List<Adress> ausuebungsorte = new ArrayList<>();
        // Start values beyond any valid latitude or longitude, so the first counted place always
        // replaces them.
        double max_lat = -200;
        double max_lon = -200;

        double min_lat = 200;
        double min_lon = 200;

        int validMarkerCount = 0;
        // Walks the current page's 1-based item range over the adapter list.
        for (int i = pager.getCurrentPageBegin();
             i <= pager.getCurrentPageEnd(); i++)
        {
            AusbildungsstelleDetail detail =
                    resultAdapter.getStellen().get(i - 1)
                            .getAusbildungsstelleDetail();

            // Jobs without detail data or work locations add no markers.
            if (detail == null ||
                    detail.getAusuebungsorte() == null ||
                    detail.getAusuebungsorte().size() <= 0)
            {
                continue;
            }

            for (Adress adress : detail.getAusuebungsorte())
            {
                // Addresses without usable coordinates are skipped, and so are duplicates: indexOf
                // relies on Adress equality, so a shared workplace gets a single marker.
                if (adress.getLocation() == null ||
                        !adress.getLocation().hasValidLatLon() ||
                        ausuebungsorte.indexOf(adress) >= 0)
                {
                    continue;
                }

                ausuebungsorte.add(adress);

                double currentLon = adress.getLocation().getLon();
                double currentLat = adress.getLocation().getLat();
                LatLng position = new LatLng(currentLat, currentLon);
                if (googleMap != null)
                {
                    // Without a map, nothing is drawn or counted, and the camera stays where it
                    // is.
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(position)
                            .title(adress.getFullAddress(true))
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.marker_rot)));
                    // The tag links each marker back to its address for onMarkerClick and
                    // onItemChanged.
                    marker.setTag(adress);
                    markers.add(marker);

                    if (currentSucheLocation != null && suchprofil != null)
                    {
                        Location OrtLocation = new Location("shit");
                        OrtLocation.setLatitude(
                                adress.getLocation().getLat());
                        OrtLocation.setLongitude(
                                adress.getLocation().getLon());
                        // distanceTo returns meters. For example, with a radius of 20 km the
                        // cut-off is 23 km, so a place 25 km away is marked but not included in
                        // the bounds.
                        float entfernungKm =
                                (currentSucheLocation.distanceTo(OrtLocation)
                                        / 1_000);

                        // Orte deutlich außerhalb des Umkreises gehen nicht in den Kartenausschnitt ein
                        if (entfernungKm > (suchprofil.getUmkreis() * 1.15f))
                        {
                            continue;
                        }
                    }

                    if (currentLat > max_lat)
                    {
                        max_lat = currentLat;
                    }
                    if (currentLat < min_lat)
                    {
                        min_lat = currentLat;
                    }
                    if (currentLon > max_lon)
                    {
                        max_lon = currentLon;
                    }
                    if (currentLon < min_lon)
                    {
                        min_lon = currentLon;
                    }
                    validMarkerCount++;
                }
            }
        }


        if (googleMap != null)
        {
            // Two or more counted places: the camera first fits their bounds with a view size
            // taken from the screen size minus dimension resources, then recenters on the bounds'
            // midpoint. The second move keeps the zoom of the first.
            if (validMarkerCount > 1)
            {
                final LatLngBounds bounds =
                        new LatLngBounds(
                                new LatLng(min_lat, min_lon),
                                new LatLng(max_lat, max_lon));
                googleMap.moveCamera(CameraUpdateFactory
                        .newLatLngBounds(bounds, Resources.getSystem()
                                        .getDisplayMetrics().widthPixels
                                        - getResources().getDimensionPixelSize(
                                R.dimen.standard_double),
                                Resources.getSystem().getDisplayMetrics().heightPixels
                                        - getResources().getDimensionPixelSize(
                                        R.dimen.karte_suche_map_vertical_padding),
                                getResources().getDimensionPixelSize(
                                        R.dimen.googlemap_padding)));
                double cLat = (max_lat + min_lat) / 2;
                double cLon = (max_lon + min_lon) / 2;
                final LatLng centerPosition = new LatLng(cLat, cLon);
                googleMap.moveCamera(CameraUpdateFactory
                        .newLatLng(centerPosition));
            }
            else if (validMarkerCount == 1)
            {
                // With a single counted place, min and max are equal, so the midpoint is that
                // place; a fixed zoom of 10 is used instead of bounds. With none, the camera is
                // left as it is.
                double cLat = (max_lat + min_lat) / 2;
                double cLon = (max_lon + min_lon) / 2;
                final LatLng centerPosition = new LatLng(cLat, cLon);
                googleMap.moveCamera(CameraUpdateFactory.zoomTo(10));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(
                        centerPosition));
            }
        }
    }

    /**
     * Runs once the map fragment is ready: applies style and zoom limits, installs the marker,
     * map, circle and camera listeners, and sets a default view. Before this call googleMap is
     * null and the code paths that use it are skipped.
     */
    @SuppressLint({"CommitPrefEdits", "InflateParams"})
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;
        // The dark style is chosen from the same shared preference key as elsewhere in the app,
        // read once here.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("dark_mode", false))
        {
            this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_style_dark));
        }
        // Zoom is limited to the range 4 to 16.
        this.googleMap.setMaxZoomPreference(16);
        this.googleMap.setMinZoomPreference(4);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Initial bottom padding for the pager bar; onGlobalLayout replaces it on later layouts.
        this.googleMap.setPadding(0, 0, 0, binding.pagerView.getHeight());

        // A tap on a result marker selects the job it belongs to on the current page. Returning
        // true suppresses the map's default marker handling; returning false keeps it.
        this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener()
        {
            @Override
            public boolean onMarkerClick(Marker marker)
            {
                // The search-center marker has no tag and is left to the default handling, as are
                // all taps while no pager exists.
                if (marker.getTag() == null || pager == null)
                {
                    return false;
                }

                if (!isListShown)
                {
                    showStellenListView();
                }

                // A tap on a place of the already selected job changes nothing and is consumed.
                int currentPosition = pager.getCurrentItem() - 1;
                if (resultAdapter != null &&
                        resultAdapter.getStellen().size() > currentPosition)
                {
                    if (resultAdapter.getStellen().get(currentPosition)
                            .getAusbildungsstelleDetail() != null &&
                            resultAdapter.getStellen().get(currentPosition)
                                    .getAusbildungsstelleDetail().getAusuebungsorte() != null && resultAdapter
                            .getStellen().get(currentPosition).getAusbildungsstelleDetail()
                            .getAusuebungsorte().indexOf((Adress) marker.getTag()) >= 0)
                    {
                        return true;
                    }
                }

                // Previous highlights return to red before the pager moves to another item.
                if (currentMarker.size() > 0)
                {
                    for (Marker markerItem : currentMarker)
                    {
                        markerItem.setIcon(BitmapDescriptorFactory
                                .fromResource(R.drawable.marker_rot));
                        markerItem.hideInfoWindow();
                    }
                    currentMarker.clear();
                }

                // Searches only the current page's items. pager.toItem takes the 1-based position
                // x, while the list is read at x - 1.
                for (int x = pager.getCurrentPageBegin();
                     x <= pager.getCurrentPageEnd(); x++)
                {
                    if (resultAdapter.getStellen().size() >= x)
                    {
                        Ausbildungsstelle item = resultAdapter.getStellen().get(x - 1);
                        if (item.getAusbildungsstelleDetail() != null)
                        {
                            List<Adress> ausuebungsorte = item.getAusbildungsstelleDetail()
                                    .getAusuebungsorte();
                            if (ausuebungsorte != null && ausuebungsorte.size() > 0)
                            {
                                if (ausuebungsorte.indexOf((Adress) marker.getTag()) >= 0)
                                {
                                    pager.toItem(x);
                                    hideHierSucheIcons();
                                    return true;
                                }
                            }
                        }
                    }
                }

                // A tagged marker that matches no job on this page is left to the default
                // handling.
                return false;
            }
        });

        // Tapping the empty map or the circle hides the card list to free the view, but only when
        // there are jobs to show again.
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener()
        {
            @Override public void onMapClick(LatLng latLng)
            {
                if (isListShown && resultAdapter.getStellen().size() > 0)
                {
                    hideStellenListView();
                }
            }
        });

        this.googleMap.setOnCircleClickListener(
                new GoogleMap.OnCircleClickListener()
                {
                    @Override public void onCircleClick(Circle circle)
                    {
                        if (isListShown && resultAdapter.getStellen().size() > 0)
                        {
                            hideStellenListView();
                        }
                    }
                });

        // die default koordninate festlegen
        de.selveria.azubiwelt.backend.model.Location location =
                new de.selveria.azubiwelt.backend.model.Location();
        // A freshly constructed model Location supplies the default camera target before any
        // result or geocoding arrives.
        LatLng defPoint = new LatLng(location.getLat(), location.getLon());

        this.googleMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(defPoint));

        hideHierSucheIcons();

        // Each camera move compares the new center with the search center, which shows or hides
        // the "search here" controls.
        this.googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener()
        {
            @Override public void onCameraMove()
            {
                CameraPosition cPosition = googleMap.getCameraPosition();

                Location currentMapLocation = new Location("1");
                currentMapLocation.setLatitude(cPosition.target.latitude);
                currentMapLocation.setLongitude(cPosition.target.longitude);

                initHierSucheIcons(currentMapLocation);
            }
        });

        // Set up here because it needs googleMap to switch the my-location layer.
        updateMyLocationUI();
    }

    /**
     * Decides whether "search here" is offered for a given position. Without a profile the
     * controls stay hidden; without a search center or position they are shown; otherwise they are
     * shown once the position is far enough from the search center.
     */
    private void initHierSucheIcons(Location location)
    {
        if (suchprofil == null)
        {
            hideHierSucheIcons();
            return;
        }

        if (currentSucheLocation == null || location == null)
        {
            showHierSucheIcons();
        }
        else
        {
            // Both values are integers, truncated toward zero. For example, a radius of 10 km
            // gives a threshold of 2, so 3 km of distance shows the controls. Any distance of 6 km
            // or more shows them, and 5.9 km truncates to 5.
            int umKreis = suchprofil.getUmkreis();
            double distance = location.distanceTo(currentSucheLocation);
            int distanceKm = (int) (distance / 1_000d);
            if (distanceKm > 5 || distanceKm > (umKreis / 5))
            {
                showHierSucheIcons();
            }
            else
            {
                hideHierSucheIcons();
            }
        }
    }

    /**
     * Uses the app's own location button in place of the map's built-in one. The blue location dot
     * is only enabled when a location permission is granted and at least one provider is on.
     */
    private void updateMyLocationUI()
    {
        if (googleMap == null)
        {
            return;
        }
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        binding.myLocationButton.setVisibility(View.VISIBLE);

        if ((ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED))
        {
            googleMap.setMyLocationEnabled(false);
        }
        else
        {
            // A fresh LocationManager is fetched here rather than the field's, so this works
            // however early the map becomes ready.
            LocationManager locationManager = (LocationManager) getSystemService(
                    LOCATION_SERVICE);
            if (!locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER))
            {
                googleMap.setMyLocationEnabled(false);
            }
            else
            {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * INVISIBLE, not GONE, so the layout keeps their space and nothing shifts when they toggle.
     */
    private void hideHierSucheIcons()
    {
        binding.hierSucheButton.setVisibility(View.INVISIBLE);
        binding.hierSucheIcon.setVisibility(View.INVISIBLE);
    }

    private void showHierSucheIcons()
    {
        binding.hierSucheButton.setVisibility(View.VISIBLE);
        binding.hierSucheIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the circle when a search center exists; otherwise starts geocoding, whose callback
     * draws it later.
     */
    public void drawOrtSucheCircle()
    {
        if (currentSucheLocation == null)
        {
            initSucheLocation();
        }
        else
        {
            drawCircle();
        }
    }

    /**
     * Replaces the radius circle and the search-center marker and moves the camera onto the
     * center. The old circle is removed first, even when no new one can be drawn.
     */
    public void drawCircle()
    {
        if (circle != null)
        {
            circle.remove();
        }
        List<PatternItem> pattern = Arrays
                .asList(new Gap(getResources().getDimensionPixelSize(
                        R.dimen.standard_quarter)),
                        new Dash(getResources().getDimensionPixelSize(
                                R.dimen.standard_quarter)));

        // Without a center or profile, the old circle is gone but no new one appears.
        if (currentSucheLocation == null || suchprofil == null)
        {
            return;
        }

        if (googleMap != null)
        {
            // The radius is in km and Google Maps expects meters. For example, 25 becomes 25000.
            // The circle is clickable so onCircleClick can hide the list.
            circle = googleMap.addCircle(new CircleOptions().center(
                    new LatLng(currentSucheLocation.getLatitude(),
                            currentSucheLocation.getLongitude()))
                    .radius(suchprofil.getUmkreis() * 1_000)
                    .clickable(true)
                    .strokeColor(Color.argb(123, 56, 72, 191))
                    .strokeWidth(5)
                    .strokePattern(pattern));

            // Only one search-center marker exists at a time; the old one is removed before the
            // new one is added.
            if (currentSuchenOrtMarker != null)
            {
                currentSuchenOrtMarker.remove();
            }

            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_suche_ort);
            currentSuchenOrtMarker = googleMap.addMarker(
                    new MarkerOptions()
                            .icon(icon)
                            .position(new LatLng(
                                    currentSucheLocation.getLatitude(),
                                    currentSucheLocation.getLongitude())));

            LatLng position = new LatLng(currentSucheLocation.getLatitude(),
                    currentSucheLocation.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory
                    .newLatLng(position));
        }
    }

    /**
     * Selects the pager's item on the map: scrolls the card list to it, turns its places' markers
     * blue, and finds the place nearest to the search center. It redraws the page view when that
     * place is off screen, and shows a toast when there is nothing to display.
     */
    @Override public void onItemChanged(int prevPosition, int currentPosition)
    {
        // The pager reports 1-based positions, but smoothScrollToPosition takes 0-based ones.
        binding.stellenRView.smoothScrollToPosition(currentPosition - 1);

        if (currentMarker.size() > 0)
        {
            for (Marker markeritem : currentMarker)
            {
                markeritem.setIcon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_rot));
                markeritem.hideInfoWindow();
            }
            currentMarker.clear();
        }

        // Guards the upper bound only; with a 1-based position, an adapter of 5 jobs accepts
        // positions up to 5.
        if (resultAdapter != null && resultAdapter.getStellen().size() >= currentPosition)
        {
            Ausbildungsstelle item =
                    resultAdapter.getStellen().get(currentPosition - 1);

            AusbildungsstelleDetail detail = item.getAusbildungsstelleDetail();
            if (detail != null)
            {
                List<Adress> ausuebungsorte = detail.getAusuebungsorte();
                if (ausuebungsorte != null && ausuebungsorte.size() > 0)
                {
                    // finde den ort, der dem suchort entfernungsmäßig
                    // am nähesten liegt
                    int nearestOrtIndx = -1;
                    // Starts at the largest float, so the first place with a known distance always
                    // becomes the nearest.
                    float nearestDistanceKm = Float.MAX_VALUE;

                    // No markers means the page's locations are not drawn yet; onQueryOrteSuccess
                    // calls this method again once they are.
                    if (markers == null || markers.size() <= 0)
                    {
                        return;
                    }

                    for (int i = 0; i < ausuebungsorte.size(); i++)
                    {
                        Adress adress = ausuebungsorte.get(i);
                        // Only addresses that report a valid geolocation are highlighted or take
                        // part in the nearest search.
                        if (adress.hasValidAddressGeoLocation())
                        {
                            // markiere den marker, der diesen ort darstellt
                            _merke_markierte_marker:
                            for (Marker markeritem : markers)
                            {
                                if (markeritem.getTag() != null &&
                                        ((Adress) markeritem.getTag()).equals(adress))
                                {
                                    // The labeled break stops after the first marker whose tag
                                    // equals this address; addresses are not duplicated in
                                    // markers, so one match is enough.
                                    currentMarker.add(markeritem);

                                    markeritem.setIcon(BitmapDescriptorFactory
                                            .fromResource(R.drawable.marker_blau));
                                    markeritem.showInfoWindow();
                                    blinkenMarker(markeritem);
                                    break _merke_markierte_marker;
                                }
                            }

                            // entfernung des ortes zum suchort bestimmen
                            if (currentSucheLocation != null)
                            {
                                // Measured in km from the search center. With no search center,
                                // the loop below simply keeps the last valid index.
                                Location OrtLocation = new Location("shit");
                                OrtLocation.setLatitude(adress.getLocation().getLat());
                                OrtLocation.setLongitude(adress.getLocation().getLon());
                                float entfernungKm =
                                        (currentSucheLocation.distanceTo(OrtLocation)
                                                / 1_000);
                                if (entfernungKm < nearestDistanceKm)
                                {
                                    nearestDistanceKm = entfernungKm;
                                    nearestOrtIndx = i;
                                }
                            }
                            else
                            {
                                nearestOrtIndx = i;
                            }
                        }
                    }

                    // If the nearest place lies outside the visible region, showCurrentPageMarkers
                    // runs again to refit the camera around the page.
                    if (nearestOrtIndx >= 0 && googleMap != null)
                    {
                        // überprüfe, ob der sichtbare Bereich der Karte den
                        // näherstgelegenen Marker anzeigt
                        VisibleRegion visibleRegion =
                                googleMap.getProjection().getVisibleRegion();
                        boolean containsLocation = visibleRegion.latLngBounds.contains(
                                new LatLng(ausuebungsorte.get(nearestOrtIndx)
                                        .getLocation().getLat(),
                                        ausuebungsorte.get(nearestOrtIndx)
                                                .getLocation().getLon()));
                        if (!containsLocation)
                        {
                            showCurrentPageMarkers();
                        }
                        hideHierSucheIcons();
                    }
                    else
                    {
                        // zeige mit toast dem anwender das es keine orte gibt,
                        // die auf der Karte dargestellt werden können
                        if (nearestOrtIndx < 0)
                        {
                            Toast toast = Toast.makeText(
                                    KarteSucheActivity.this,
                                    getString(
                                            R.string.karte_suche_kein_gueltig_ausuebungsort),
                                    Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                }
                else
                {
                    // zeige mit toast dem anwender das es keine orte gibt,
                    // die auf der Karte dargestellt werden können
                    Toast toast = Toast.makeText(
                            KarteSucheActivity.this,
                            getString(R.string.karte_suche_kein_ausuebungsort),
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
            else
            {
                // Detail data missing: a toast appears only when the job carries an exception,
                // rendered like a detail-loading error; otherwise nothing is shown.
                Ausbildungsstelle stelle =
                        resultAdapter.getStellen().get(currentPosition - 1);
                if (stelle.getException() != null)
                {
                    Toast toast = Toast.makeText(
                            KarteSucheActivity.this,
                            errorRenderer.render(stelle.getException(),
                                    RequestType.STELLENDETAILS),
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }
    }

    /**
     * Loads the locations of the new page the same way showSearchResult does for the first page;
     * markers follow in onQueryOrteSuccess.
     */
    @Override public void onPageChanged(int previousPage, int currentPage)
    {
        pageLoadProgress.show(this);

        List<Ausbildungsstelle> stellen = resultAdapter.getStellen();

        // die Stellen der aktuellen Seite sammeln
        List<Ausbildungsstelle> currentPageStellen = new ArrayList<>();
        // Same 1-based inclusive range as in showSearchResult, read from the adapter's list.
        for (int i = pager.getCurrentPageBegin();
             i <= pager.getCurrentPageEnd(); i++)
        {
            currentPageStellen.add(stellen.get(i - 1));
        }

        QueryOrteAsyncTask queryTask = new QueryOrteAsyncTask();
        queryTask.taskResultHandler = KarteSucheActivity.this;
        queryTask.execute(currentPageStellen);
    }

    /**
     * Reloads the read and Merkliste references into the current adapter, so changes made on other
     * screens show when returning. Needs a non-null resultAdapter.
     */
    @Override
    protected void onResumeInternal()
    {
        resultAdapter
                .setReadReferences(gelesenmarkiertManager.findAllReferences());
        resultAdapter.setMerkStelleRef(merklisteStelleManager.getMerkStellenRef());
    }

    /**
     * Location updates are removed before the activity is destroyed, so the LocationManager no
     * longer calls back into it.
     */
    @Override
    protected void onDestroy()
    {
        stopGpsLocating();
        super.onDestroy();
    }

    /**
     * Passes the list and error text through the StellenHolder singleton instead of Intent extras,
     * so this must be called before the activity starts; onCreateInternal reads them back.
     */
    public static Intent getIntent(
            Context context,
            List<Ausbildungsstelle> stellen, String errInfo)
    {
        Intent intent = new Intent(context, KarteSucheActivity.class);

        // An empty or null error text makes onCreateInternal show this list; any other text
        // triggers a new search instead.
        StellenHolder.getInstance().setStellen(stellen);
        StellenHolder.getInstance().setErrInfo(errInfo);

        return intent;
    }

    /**
     * Blinks the marker by animating its alpha. Both animators run for 500 ms and write through
     * one shared listener.
     */
    protected void blinkenMarker(final Marker markerView)
    {
        ValueAnimator fadeOutAnimation = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimation.setDuration(500);

        ValueAnimator fadeInAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimation.setDuration(500);

        // One listener serves both animators and writes each animated value straight into the
        // marker's alpha.
        ValueAnimator.AnimatorUpdateListener listener =
                new ValueAnimator.AnimatorUpdateListener()
                {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation)
                    {
                        markerView.setAlpha((Float) animation.getAnimatedValue());
                    }
                };

        fadeOutAnimation.addUpdateListener(listener);

        fadeOutAnimation.start();

        fadeInAnimation.addUpdateListener(listener);
        fadeInAnimation.start();

    }
}
