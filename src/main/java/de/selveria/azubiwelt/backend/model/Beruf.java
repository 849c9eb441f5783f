/*
 * A job title as a list item, with an activity id, a display name, a group number and a favourite
 * flag. parse builds one from a stored MerklisteBeruf, and toString returns the name.
 */
package de.selveria.azubiwelt.backend.model;

import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;

public class Beruf implements ListItem {

    int taetigkeitId;
    String bezeichnung;
    int berufskundlicheGrobgruppe;
    private boolean isFavourite;

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public int getTaetigkeitId() {
        return taetigkeitId;
    }

    public void setTaetigkeitId(int taetigkeitId) {
        this.taetigkeitId = taetigkeitId;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public int getBerufskundlicheGrobgruppe() {
        return berufskundlicheGrobgruppe;
    }

    public void setBerufskundlicheGrobgruppe(int berufskundlicheGrobgruppe) {
        this.berufskundlicheGrobgruppe = berufskundlicheGrobgruppe;
    }

    /**
     * Copies only dkzid, as taetigkeitId, and the name. berufskundlicheGrobgruppe stays 0 and
     * isFavourite stays false.
     */
    public static Beruf parse(MerklisteBeruf merklisteBeruf) {
        Beruf beruf = new Beruf();
        beruf.setTaetigkeitId(merklisteBeruf.getDkzid());
        beruf.setBezeichnung(merklisteBeruf.getName());
        return beruf;
    }

    /**
     * Returns null when bezeichnung was never set.
     */
    @Override
    public String toString() {
        return bezeichnung;
    }
}
