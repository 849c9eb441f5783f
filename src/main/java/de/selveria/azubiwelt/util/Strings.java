/*
 * A null or zero-length string counts as empty, but a string of spaces does not.
 */
package de.selveria.azubiwelt.util;

/**
 * Hilfsklasse fuer Zeichenketten
 */
public class Strings {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isNullOrEmpty(value);
    }
}
