/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, not served here; no
 * renderer): keeps markers, circles, camera, padding, style, settings and listeners. moveCamera
 * calls the camera move listener; clickMarker/clickMap/clickCircle let a test act as the user.
 */
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final SupportMapFragment fragment;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private float minZoom = 2;
    private float maxZoom = 21;
    private int[] padding = new int[4];
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCircleClickListener circleClickListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    /** Applies the update (zoom kept within the preferences) and calls the camera move listener. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera);
        float zoom = Float.isNaN(next.zoom) ? minZoom : Math.max(minZoom, Math.min(maxZoom, next.zoom));
        camera = CameraPosition.fromLatLngZoom(next.target, zoom);
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The region the map view shows for the current camera (view size, else the screen size). */
    public Projection getProjection() {
        View view = fragment.getView();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        double world = 256 * Math.pow(2, camera.zoom) * metrics.density;
        double halfLon = Math.min(180, width / 2.0 / world * 360);
        double y = mercatorY(camera.target.latitude) * world;
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(latitude(Math.min(world, y + height / 2.0) / world), camera.target.longitude - halfLon),
                new LatLng(latitude(Math.max(0, y - height / 2.0) / world), camera.target.longitude + halfLon));
        return new Projection(new VisibleRegion(bounds));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Returns whether the style could be read (a JSON array, as the real map expects). */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return style == null || style.isValid();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    /**
     * This stub only stores the padding for getPadding, and moveCamera and getProjection ignore
     * it; the real map also moves the camera centre and the visible region into the padded area.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding = new int[]{left, top, right, bottom};
    }

    /**
     * Here the flag is only stored; the real method throws SecurityException unless a location
     * permission has been granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    // ---- stand-in only: state and user actions for tests ----

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public int[] getPadding() {
        return padding.clone();
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    /** A tap on the marker: the listener, and unless it consumed the tap, info window and camera. */
    public void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }

    public void clickMap(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    /** A tap on a clickable circle goes to the circle listener, else to the map. */
    public void clickCircle(Circle circle) {
        if (circle.isClickable() && circleClickListener != null) {
            circleClickListener.onCircleClick(circle);
        } else {
            clickMap(circle.getCenter());
        }
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
