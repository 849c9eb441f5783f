package de.selveria.azubiwelt.util;

/**
 * Hilfsklasse fuer Objektvergleiche
 */
public class Objects {

    /**
     * Null-safe: two nulls are equal, a null and a non-null value are not.
     */
    public static boolean equals(Object a, Object b) {
        // Relies on a's equals, so the result depends on argument order unless that equals is
        // symmetric.
        return a == null ? b == null : a.equals(b);
    }
}
