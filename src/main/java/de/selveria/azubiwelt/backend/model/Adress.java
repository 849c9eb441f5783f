package de.selveria.azubiwelt.backend.model;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Postal address with an optional geo position. Used for the places of work of a posting, for the
 * addresses of employer and contact person, and as the body of a geocoding request, where
 * objectId names the entry in the reply.
 */
public class Adress {

    private String strasse;
    private String plz;
    private String ort;
    private Location location;
    private String objectId;

    public String getStrasse() {
        return strasse;
    }

    public String getPlz() {
        return plz;
    }

    public void setPlz(String plz) {
        this.plz = plz;
    }

    public String getOrt() {
        return ort;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * "PLZ Ort", leaving out empty parts, e.g. "10115 Berlin".
     */
    public String getShortAddress() {
        return join(" ", plz, ort);
    }

    /**
     * Street and "PLZ Ort", on one line separated by a comma when singleLine is set, otherwise on
     * two lines. Empty parts are left out.
     */
    public String getFullAddress(boolean singleLine) {
        return join(singleLine ? ", " : "\n", strasse, getShortAddress());
    }

    /**
     * True when there is a place or a postcode to show or to search for.
     */
    public boolean hasValidAddressText() {
        // A street alone does not count, because getShortAddress uses only postcode and place and
        // would be empty.
        return !TextUtils.isEmpty(ort) || !TextUtils.isEmpty(plz);
    }

    public boolean hasValidAddressGeoLocation() {
        // A location without usable coordinates counts as no geo position.
        return location != null && location.hasValidLatLon();
    }

    /**
     * Null and empty parts are both skipped, and the result is never null. Two empty parts give
     * "", and join(", ", null, "10115 Berlin") gives "10115 Berlin".
     */
    private static String join(String delimiter, String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + delimiter + second;
    }

    /**
     * Equal when street, postcode, place and coordinates are equal; objectId is ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Adress)) {
            return false;
        }
        Adress otherAdress = (Adress) other;
        // Coordinates are compared through lon() and lat(), so a missing location equals a
        // location whose coordinates are both null.
        return Objects.equals(strasse, otherAdress.strasse)
                && Objects.equals(plz, otherAdress.plz)
                && Objects.equals(ort, otherAdress.ort)
                && Objects.equals(lon(), otherAdress.lon())
                && Objects.equals(lat(), otherAdress.lat());
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal addresses hash alike; objectId stays out of
        // both.
        return Objects.hash(strasse, plz, ort, lon(), lat());
    }

    private Double lon() {
        // Null when there is no location, so equals and hashCode work without a position.
        return location == null ? null : location.lon;
    }

    private Double lat() {
        return location == null ? null : location.lat;
    }
}
