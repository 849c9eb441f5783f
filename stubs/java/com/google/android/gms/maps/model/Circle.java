/*
 * Stand-in for com.google.android.gms.maps.model.Circle (Google Maps SDK, not served here): a
 * circle kept by the stand-in GoogleMap; remove() takes it off the map.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final List<Circle> map;
    private final CircleOptions options;

    /** Made by the stand-in GoogleMap, which passes its list of circles. */
    public Circle(CircleOptions options, List<Circle> map) {
        this.map = map;
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    /** In metres. */
    public double getRadius() {
        return options.getRadius();
    }

    public boolean isClickable() {
        return options.isClickable();
    }

    public List<PatternItem> getStrokePattern() {
        return options.getStrokePattern();
    }

    public void remove() {
        map.remove(this);
    }
}
