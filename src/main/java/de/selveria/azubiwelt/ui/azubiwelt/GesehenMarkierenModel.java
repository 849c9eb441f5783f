/*
 * Content item holding only a search profile id, fixed at construction.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

public class GesehenMarkierenModel implements InhaltModel {

    private final long suchprofilId;

    public GesehenMarkierenModel(long suchprofilId) {
        this.suchprofilId = suchprofilId;
    }

    public long getSuchprofilId() {
        return suchprofilId;
    }
}
