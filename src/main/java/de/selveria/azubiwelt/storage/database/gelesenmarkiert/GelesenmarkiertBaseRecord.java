package de.selveria.azubiwelt.storage.database.gelesenmarkiert;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

/**
 * This is the base record class that is used as a parent for your
 * specific table record class. Your record class will most likely be used by your table manager to to retrieve records from a cursor.
 */
public abstract class GelesenmarkiertBaseRecord extends AndroidBaseRecord {

    /**
     * Stays 0 until the row is stored. isNewRecord treats any value of 0 or below as unsaved.
     */
    private long id = 0;

    /**
     * Starts as an empty string but becomes null when loaded from a NULL column.
     */
    private String referenz = "";
    private Long datum = null;

    @Override
    public long getPrimaryKeyId() {
        return id;
    }

    @Override
    public void setPrimaryKeyId(long id) {
        this.id = id;
    }

    @Override
    public String getIdColumnName() {
        return GelesenmarkiertConst.PRIMARY_KEY_COLUMN;
    }

    /**
     * Get a copy of the list of all columns (intended for use when creating projections)
     */
    @Override
    public String[] getAllColumns() {
        return GelesenmarkiertConst.ALL_COLUMNS.clone();
    }


    public String[] getAllColumnsFull() {
        return GelesenmarkiertConst.ALL_COLUMNS_FULL.clone();
    }

    @Override
    public ContentValues getContentValues() {
        // The id is left out so the database assigns it through AUTOINCREMENT.
        ContentValues values = new ContentValues();

        values.put(GelesenmarkiertConst.C_REFERENZ, referenz);
        values.put(GelesenmarkiertConst.C_DATUM, datum);

        return values;
    }

    @Override
    public Object[] getValues() {
        // The order matches ALL_COLUMNS: id, referenz, datum.
        return new Object[]{
                id,
                referenz,
                datum
        };
    }

    /**
     * Keeps the current id. A key missing from values sets its field to null.
     */
    public void setContent(ContentValues values) {
        referenz = values.getAsString(GelesenmarkiertConst.C_REFERENZ);
        datum = values.getAsLong(GelesenmarkiertConst.C_DATUM);
    }

    @Override
    public void setContent(Cursor cursor) {
        // Throws IllegalArgumentException if the cursor's projection lacks any of these columns.
        id = cursor.getLong(cursor.getColumnIndexOrThrow(GelesenmarkiertConst.C_ID));
        referenz = (!cursor.isNull(cursor.getColumnIndexOrThrow(GelesenmarkiertConst.C_REFERENZ))) ? cursor.getString(cursor.getColumnIndexOrThrow(GelesenmarkiertConst.C_REFERENZ)) : null;
        // NULL is checked first so the field stays null instead of holding whatever getLong
        // returns for it.
        datum = (!cursor.isNull(cursor.getColumnIndexOrThrow(GelesenmarkiertConst.C_DATUM))) ? cursor.getLong(cursor.getColumnIndexOrThrow(GelesenmarkiertConst.C_DATUM)) : null;
    }

    @Override
    public boolean isNewRecord() {
        return getPrimaryKeyId() <= 0;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReferenz() {
        return referenz;
    }

    public void setReferenz(String referenz) {
        this.referenz = referenz;
    }

    public Long getDatum() {
        return datum;
    }

    public void setDatum(Long datum) {
        this.datum = datum;
    }

}
