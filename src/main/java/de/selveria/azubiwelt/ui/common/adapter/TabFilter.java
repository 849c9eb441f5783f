/*
 * Names the list tabs. fromString matches an exact constant name and returns null instead of
 * throwing for an unknown one.
 */
package de.selveria.azubiwelt.ui.common.adapter;

public enum TabFilter {
    ALLES, BERUFE, STELLEN, SUCHE;

    public static TabFilter fromString(String filter) {
        try {
            return valueOf(filter);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
