/*
 * Holds one LETZT_BERUF_SUCHE row in fields and converts it in both directions. A cursor row or
 * ContentValues loads the fields, and getContentValues or getValues export them. The id is read
 * from a cursor but not from ContentValues, and getContentValues leaves it out, so the database
 * keeps control of the key.
 */
package de.selveria.azubiwelt.storage.database.letztberufsuche;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

/**
 * This is the base record class that is used as a parent for your
 * specific table record class. Your record class will most likely be used by your table manager to to retrieve records from a cursor.
 */
public abstract class LetztBerufSucheBaseRecord extends AndroidBaseRecord {

    /**
     * Zero until loaded or assigned; isNewRecord relies on this default.
     */
    private long id = 0;

    /**
     * Starts as an empty string, but either setContent can replace it with null when the cell or
     * key is missing.
     */
    private String stichwort = "";
    private Long datum = null;
    /**
     * Boxed so that a NULL or absent count stays null instead of turning into 0.
     */
    private Integer usedTimes = null;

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
        return LetztBerufSucheConst.PRIMARY_KEY_COLUMN;
    }

    /**
     * Get a copy of the list of all columns (intended for use when creating projections)
     */
    @Override
    public String[] getAllColumns() {
        return LetztBerufSucheConst.ALL_COLUMNS.clone();
    }


    public String[] getAllColumnsFull() {
        return LetztBerufSucheConst.ALL_COLUMNS_FULL.clone();
    }

    @Override
    public ContentValues getContentValues() {
        // The _id column is not put here, so inserts let AUTOINCREMENT choose it and updates never
        // change the key. Null fields are written as SQL NULL.
        ContentValues values = new ContentValues();

        values.put(LetztBerufSucheConst.C_STICHWORT, stichwort);
        values.put(LetztBerufSucheConst.C_DATUM, datum);
        values.put(LetztBerufSucheConst.C_USED_TIMES, usedTimes);

        return values;
    }

    @Override
    public Object[] getValues() {
        // Same order as ALL_COLUMNS, id first.
        return new Object[]{
                id,
                stichwort,
                datum,
                usedTimes
        };
    }

    /**
     * Sets only the three data fields and keeps the current id. A missing key yields null, and a
     * value of another type is converted where possible, for example the string "3" under
     * used_times gives 3.
     */
    public void setContent(ContentValues values) {
        stichwort = values.getAsString(LetztBerufSucheConst.C_STICHWORT);
        datum = values.getAsLong(LetztBerufSucheConst.C_DATUM);
        usedTimes = values.getAsInteger(LetztBerufSucheConst.C_USED_TIMES);
    }

    @Override
    public void setContent(Cursor cursor) {
        // Each getColumnIndexOrThrow throws IllegalArgumentException when the cursor's projection
        // lacks that column, so queries feeding this method must select all four.
        id = cursor.getLong(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_ID));
        stichwort = (!cursor.isNull(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_STICHWORT))) ? cursor.getString(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_STICHWORT)) : null;
        // The NULL check comes first because getLong or getInt could turn a NULL cell into 0 and
        // hide that no value was stored.
        datum = (!cursor.isNull(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_DATUM))) ? cursor.getLong(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_DATUM)) : null;
        usedTimes = (!cursor.isNull(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_USED_TIMES))) ? cursor.getInt(cursor.getColumnIndexOrThrow(LetztBerufSucheConst.C_USED_TIMES)) : null;
    }

    @Override
    public boolean isNewRecord() {
        // Stored rows get a positive id from AUTOINCREMENT, so zero or below marks a record not
        // yet inserted.
        return getPrimaryKeyId() <= 0;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStichwort() {
        return stichwort;
    }

    public void setStichwort(String stichwort) {
        this.stichwort = stichwort;
    }

    public Long getDatum() {
        return datum;
    }

    public void setDatum(Long datum) {
        this.datum = datum;
    }

    public Integer getUsedTimes() {
        return usedTimes;
    }

    public void setUsedTimes(Integer usedTimes) {
        this.usedTimes = usedTimes;
    }

}
