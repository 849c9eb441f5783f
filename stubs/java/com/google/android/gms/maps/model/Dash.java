/*
 * Stand-in for com.google.android.gms.maps.model.Dash (Google Maps SDK, not served here).
 */
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {

    public final float length;

    public Dash(float length) {
        super(0, length);
        this.length = length;
    }
}
