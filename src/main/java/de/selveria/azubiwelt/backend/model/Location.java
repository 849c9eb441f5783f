/*
 * A longitude and latitude pair with preset defaults. It has a validity check that rejects null or
 * zero coordinates, and equality and hashing based on both values.
 */
package de.selveria.azubiwelt.backend.model;

import java.util.Objects;

public class Location {

    /**
     * The fields are boxed Doubles that start at a fixed point, so a new Location passes
     * hasValidLatLon. The setters take primitives and so cannot store null.
     */
    protected Double lon = 10.5520742;
    protected Double lat = 50.9037346;

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Treats a coordinate of exactly 0 the same as null. For example, lat 0.0 with lon 10.5 gives
     * false.
     */
    public boolean hasValidLatLon() {
        if (lat == null || lat == 0 || lon == null || lon == 0)
            return false;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (other == this) {
            return true;
        }

        // Any Location with the same coordinates compares equal; hashCode is consistent with this.
        if (!(other instanceof Location)) {
            return false;
        }

        Location otherMyClass = (Location) other;
        // Objects.equals uses Double.equals here. Under it, 0.0 and -0.0 are not equal, and NaN is
        // equal to NaN.
        return (Objects.equals(lon, otherMyClass.lon) && Objects.equals(lat, otherMyClass.lat));
    }

    @Override
    public int hashCode() {
        return Objects.hash(lon, lat);
    }

    @Override
    public String toString() {
        return "Location{" +
                "lon=" + lon +
                ", lat=" + lat +
                '}';
    }
}
