/*
 * Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps SDK, not served here):
 * target and zoom (no tilt or bearing on this flat stand-in).
 */
package com.google.android.gms.maps.model;

/**
 * Identity equality, unlike the real class.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
