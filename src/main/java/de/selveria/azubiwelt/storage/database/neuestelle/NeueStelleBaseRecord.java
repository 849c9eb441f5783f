/*
 * Holds one NEUE_STELLE row in memory and converts it to and from Android ContentValues and Cursor
 * rows, using the column names in NeueStelleConst. The id field is the primary key: it is returned
 * by getPrimaryKeyId, read from a cursor but never written into ContentValues, and decides
 * isNewRecord. Text fields start as empty strings and Long fields as null, but both loaders store
 * null whenever the source holds no value for a column.
 */
package de.selveria.azubiwelt.storage.database.neuestelle;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

public abstract class NeueStelleBaseRecord extends AndroidBaseRecord {
    /**
     * Zero or less means the row has no stored key yet; see isNewRecord.
     */
    private long id = 0;
    private String titel = "";
    private String arbeitgeber = "";
    private String adresse = "";
    /**
     * Nullable Long so that a missing timestamp or profile reference stays SQL NULL instead of
     * becoming 0.
     */
    private Long veroeffentlichung = null;
    private Long eintrittstermin = null;
    private Long suchprofilid = null;
    private String referenznummer = "";


    @Override
    public long getPrimaryKeyId() {
        return id;
    }

    @Override
    public void setPrimaryKeyId(long id) {
        this.id = id;
    }

    @Override
    public String[] getAllColumns() {
        // The copy keeps callers from changing the shared static column array that the manager
        // also returns.
        return NeueStelleConst.ALL_COLUMNS.clone();
    }

    public String[] getAllColumnsFull() {
        return NeueStelleConst.ALL_COLUMNS_FULL.clone();
    }

    @Override
    public ContentValues getContentValues() {
        // The _id column is left out, so an insert lets the AUTOINCREMENT primary key choose the
        // value; a null Long is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(NeueStelleConst.C_TITEL, titel);
        values.put(NeueStelleConst.C_ARBEITGEBER, arbeitgeber);
        values.put(NeueStelleConst.C_ADRESSE, adresse);
        values.put(NeueStelleConst.C_VEROEFFENTLICHUNG, veroeffentlichung);
        values.put(NeueStelleConst.C_EINTRITTSTERMIN, eintrittstermin);
        values.put(NeueStelleConst.C_SUCHPROFILID, suchprofilid);
        values.put(NeueStelleConst.C_REFERENZNUMMER, referenznummer);
        return values;
    }

    @Override
    public Object[] getValues() {
        // Order follows NeueStelleConst.ALL_COLUMNS, with id first, so position n here pairs with
        // column n there.
        return new Object[]{
                id,
                titel,
                arbeitgeber,
                adresse,
                veroeffentlichung,
                eintrittstermin,
                suchprofilid,
                referenznummer,
        };
    }

    /**
     * Leaves id unchanged. A key missing from cv makes getAsString or getAsLong return null, which
     * overwrites the non-null defaults.
     */
    public void setContent(ContentValues cv) {
        setTitel(cv.getAsString(NeueStelleConst.C_TITEL));
        setArbeitgeber(cv.getAsString(NeueStelleConst.C_ARBEITGEBER));
        setAdresse(cv.getAsString(NeueStelleConst.C_ADRESSE));
        setVeroeffentlichung(cv.getAsLong(NeueStelleConst.C_VEROEFFENTLICHUNG));
        setEintrittstermin(cv.getAsLong(NeueStelleConst.C_EINTRITTSTERMIN));
        setSuchprofilid(cv.getAsLong(NeueStelleConst.C_SUCHPROFILID));
        setReferenznummer(cv.getAsString(NeueStelleConst.C_REFERENZNUMMER));
    }

    @Override
    public void setContent(Cursor cursor) {
        // The id is read without a null check, unlike the other columns; getColumnIndexOrThrow
        // throws IllegalArgumentException if the cursor lacks a column.
        setId(cursor.getLong(cursor.getColumnIndexOrThrow(NeueStelleConst.C_ID)));
        // Each column is checked with isNull first, so a NULL cell stays null instead of becoming
        // an empty string or 0.
        setTitel(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_TITEL)) ? cursor.getString(cursor.getColumnIndexOrThrow(NeueStelleConst.C_TITEL)) : null);
        setArbeitgeber(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_ARBEITGEBER)) ? cursor.getString(cursor.getColumnIndexOrThrow(NeueStelleConst.C_ARBEITGEBER)) : null);
        setAdresse(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_ADRESSE)) ? cursor.getString(cursor.getColumnIndexOrThrow(NeueStelleConst.C_ADRESSE)) : null);
        setVeroeffentlichung(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_VEROEFFENTLICHUNG)) ? cursor.getLong(cursor.getColumnIndexOrThrow(NeueStelleConst.C_VEROEFFENTLICHUNG)) : null);
        setEintrittstermin(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_EINTRITTSTERMIN)) ? cursor.getLong(cursor.getColumnIndexOrThrow(NeueStelleConst.C_EINTRITTSTERMIN)) : null);
        setSuchprofilid(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_SUCHPROFILID)) ? cursor.getLong(cursor.getColumnIndexOrThrow(NeueStelleConst.C_SUCHPROFILID)) : null);
        setReferenznummer(!cursor.isNull(cursor.getColumnIndexOrThrow(NeueStelleConst.C_REFERENZNUMMER)) ? cursor.getString(cursor.getColumnIndexOrThrow(NeueStelleConst.C_REFERENZNUMMER)) : null);
    }

    @Override
    public boolean isNewRecord() {
        // A fresh record with id 0 gives true; one loaded from a row with _id 5 gives false.
        return getPrimaryKeyId() <= 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getArbeitgeber() {
        return arbeitgeber;
    }

    public void setArbeitgeber(String arbeitgeber) {
        this.arbeitgeber = arbeitgeber;
    }

    public String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public Long getVeroeffentlichung() {
        return veroeffentlichung;
    }

    public void setVeroeffentlichung(Long veroeffentlichung) {
        this.veroeffentlichung = veroeffentlichung;
    }

    public Long getEintrittstermin() {
        return eintrittstermin;
    }

    public void setEintrittstermin(Long eintrittstermin) {
        this.eintrittstermin = eintrittstermin;
    }

    public Long getSuchprofilid() {
        return suchprofilid;
    }

    public void setSuchprofilid(Long suchprofilid) {
        this.suchprofilid = suchprofilid;
    }

    public String getReferenznummer() {
        return referenznummer;
    }

    public void setReferenznummer(String referenznummer) {
        this.referenznummer = referenznummer;
    }

    @Override
    public String getIdColumnName() {
        return NeueStelleConst.C_ID;
    }

}
