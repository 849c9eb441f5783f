/*
 * Stand-in for com.google.android.gms.maps.model.PatternItem (Google Maps SDK, not served here).
 */
package com.google.android.gms.maps.model;

public class PatternItem {

    final int type;
    final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
