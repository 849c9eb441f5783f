package de.selveria.azubiwelt.ui.azubiwelt;

/**
 * Common type for content-list items; it declares no methods.
 */
public interface InhaltModel {
    // Marker-Interface fuer Inhalt-Modelle
}
