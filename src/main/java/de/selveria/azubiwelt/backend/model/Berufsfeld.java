package de.selveria.azubiwelt.backend.model;

import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1IconMapper;

/**
 * Job field. A first-level field has no parentCode; a second-level field carries the code of its
 * first-level field there. Favourite state is kept only in memory.
 */
public class Berufsfeld implements ListItem {

    private int id;
    private String code;
    private String bezeichnung;
    private String parentCode;
    /**
     * Starts false, also after parse; only setFavourite changes it.
     */
    private boolean isFavourite;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public String getParentCode() {
        return parentCode;
    }

    public boolean isEbene1() {
        // Null and empty both count as no parent, so either marks a first-level field.
        return parentCode == null || parentCode.isEmpty();
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * The picture of the field's first-level code, for the level-1 grid.
     */
    public int getIconRes() {
        return BerufsfelderEbene1IconMapper.findImageByCode(ebene1Code(), false);
    }

    /**
     * The small icon of the field's first-level code, for lists.
     */
    public int getListIconRes() {
        return BerufsfelderEbene1IconMapper.findImageByCode(ebene1Code(), true);
    }

    private String ebene1Code() {
        // A second-level field shows its parent's picture; a first-level field uses its own code.
        return isEbene1() ? code : parentCode;
    }

    /**
     * Copies id, name and parent code from the saved row; code stays null and favourite false.
     */
    public static Berufsfeld parse(MerklisteBerufsfeld merklisteBerufsfeld) {
        Berufsfeld berufsfeld = new Berufsfeld();
        berufsfeld.id = merklisteBerufsfeld.getBerufsfeldid();
        berufsfeld.bezeichnung = merklisteBerufsfeld.getName();
        // A parsed field has no code, so a first-level row gives a null code to the icon lookup.
        berufsfeld.parentCode = merklisteBerufsfeld.getParentcode();
        return berufsfeld;
    }

    @Override
    public String toString() {
        // Null when the name was never set.
        return bezeichnung;
    }
}
