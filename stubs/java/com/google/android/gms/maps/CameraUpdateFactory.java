/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK, not served here):
 * the camera updates the app uses, computed on the Web Mercator projection (256 dp tiles).
 */
package com.google.android.gms.maps;

import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(camera -> CameraPosition.fromLatLngZoom(latLng, camera.zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(camera -> CameraPosition.fromLatLngZoom(camera.target, zoom));
    }

    /** Centres the bounds and takes the largest zoom at which they fit into width x height less padding (px). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(camera -> {
            float density = Resources.getSystem().getDisplayMetrics().density;
            double lonSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double lonFraction = (lonSpan < 0 ? lonSpan + 360 : lonSpan) / 360;
            double latFraction = GoogleMap.mercatorY(bounds.southwest.latitude) - GoogleMap.mercatorY(bounds.northeast.latitude);
            double zoomX = Math.log((width - 2.0 * padding) / density / 256 / lonFraction) / Math.log(2);
            double zoomY = Math.log((height - 2.0 * padding) / density / 256 / latFraction) / Math.log(2);
            LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    bounds.southwest.longitude + (lonSpan < 0 ? lonSpan + 360 : lonSpan) / 2);
            return CameraPosition.fromLatLngZoom(center, (float) Math.min(zoomX, zoomY));
        });
    }
}
