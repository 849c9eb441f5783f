/*
 * Callback for refreshing the header photo and the applicant photo.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

public interface FotoUpdate {
    void updateHeaderFoto();

    void updateBewerberFoto();
}
