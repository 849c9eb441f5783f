/*
 * Row placed after a profile's first five position rows when more exist, carrying only that
 * profile's id.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

public class WeitereStellenModel implements InhaltModel {

    private final long suchprofilId;

    public WeitereStellenModel(long suchprofilId) {
        this.suchprofilId = suchprofilId;
    }

    public long getSuchprofilId() {
        return suchprofilId;
    }
}
