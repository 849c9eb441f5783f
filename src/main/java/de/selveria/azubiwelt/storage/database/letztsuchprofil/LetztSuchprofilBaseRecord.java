/*
 * Holds the column values of one LETZT_SUCHPROFIL row and converts them between three forms: Java
 * fields, ContentValues for writing, and Cursor rows for reading. getContentValues and
 * setContent(ContentValues) cover every column except the id, whereas setContent(Cursor) and
 * getValues include it; the id alone decides isNewRecord. Text fields start as empty strings and
 * numeric wrappers as null. Reading a NULL column from a cursor always yields null, so a loaded
 * record can hold null where a new one holds an empty string.
 */
package de.selveria.azubiwelt.storage.database.letztsuchprofil;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

public abstract class LetztSuchprofilBaseRecord extends AndroidBaseRecord {
    /**
     * Primary key; 0 until a stored id is set, and any value of 0 or below makes isNewRecord
     * return true.
     */
    private long id = 0;
    private String stichwort = "";
    private String ort = "";
    /**
     * Wrapper types let these columns carry SQL NULL; unboxing one of them without a check throws
     * when it is null.
     */
    private Long ortId = null;
    private String ortPLZ = "";
    private Integer umkreis = null;
    private Long berufId = null;
    private Long datum = null;
    private Integer usedTimes = null;
    private String arbeitgeber = "";
    
    public LetztSuchprofilBaseRecord() {
    }
    
    @Override
    public long getPrimaryKeyId() {
        return id;
    }

    @Override
    public void setPrimaryKeyId(long value) {
        id = value;
    }

    @Override
    public String[] getAllColumns() {
        // Returns a copy, so callers changing the array cannot alter the shared constant.
        return LetztSuchprofilConst.ALL_COLUMNS.clone();
    }

    public String[] getAllColumnsFull() {
        return LetztSuchprofilConst.ALL_COLUMNS_FULL.clone();
    }
    
    @Override
    public ContentValues getContentValues() {
        // The id is left out, so these values never write the key column; the table defines that
        // column as AUTOINCREMENT.
        ContentValues values = new ContentValues();

        values.put(LetztSuchprofilConst.C_STICHWORT, stichwort);
        values.put(LetztSuchprofilConst.C_ORT, ort);
        values.put(LetztSuchprofilConst.C_ORT_ID, ortId);
        values.put(LetztSuchprofilConst.C_ORT_PLZ, ortPLZ);
        values.put(LetztSuchprofilConst.C_UMKREIS, umkreis);
        values.put(LetztSuchprofilConst.C_BERUF_ID, berufId);
        values.put(LetztSuchprofilConst.C_DATUM, datum);
        values.put(LetztSuchprofilConst.C_USED_TIMES, usedTimes);
        values.put(LetztSuchprofilConst.C_ARBEITGEBER, arbeitgeber);
        return values;
    }
    
    @Override
    public Object[] getValues() {
        // Order matches LetztSuchprofilConst.ALL_COLUMNS, with the id first; callers pairing
        // values with column names by index depend on that.
        return new Object[] {
        	id,
        	stichwort,
        	ort,
        	ortId,
        	ortPLZ,
        	umkreis,
        	berufId,
        	datum,
        	usedTimes,
        	arbeitgeber
        };
    }

    /**
     * Does not touch id, so a record built from ContentValues keeps id 0 and counts as new. A
     * missing key sets its field to null, and getAsLong or getAsInteger also yield null for a
     * value they cannot convert.
     */
    public void setContent(ContentValues values) {
        stichwort = values.getAsString(LetztSuchprofilConst.C_STICHWORT);
        ort = values.getAsString(LetztSuchprofilConst.C_ORT);
        ortId = values.getAsLong(LetztSuchprofilConst.C_ORT_ID);
        ortPLZ = values.getAsString(LetztSuchprofilConst.C_ORT_PLZ);
        umkreis = values.getAsInteger(LetztSuchprofilConst.C_UMKREIS);
        berufId = values.getAsLong(LetztSuchprofilConst.C_BERUF_ID);
        datum = values.getAsLong(LetztSuchprofilConst.C_DATUM);
        usedTimes = values.getAsInteger(LetztSuchprofilConst.C_USED_TIMES);
        arbeitgeber = values.getAsString(LetztSuchprofilConst.C_ARBEITGEBER);
    }

    @Override
    public void setContent(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor's projection lacks
        // any of these columns, so the query must select all of ALL_COLUMNS. Each nullable column
        // is checked with isNull first because getLong and getInt cannot return null; for example,
        // a NULL umkreis becomes null here rather than 0.
        id = cursor.getLong(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ID));
        stichwort = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_STICHWORT)) ? cursor.getString(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_STICHWORT)) : null;
        ort = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ORT)) ? cursor.getString(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ORT)) : null;
        ortId = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ORT_ID)) ? cursor.getLong(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ORT_ID)) : null;
        ortPLZ = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ORT_PLZ)) ? cursor.getString(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ORT_PLZ)) : null;
        umkreis = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_UMKREIS)) ? cursor.getInt(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_UMKREIS)) : null;
        berufId = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_BERUF_ID)) ? cursor.getLong(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_BERUF_ID)) : null;
        datum = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_DATUM)) ? cursor.getLong(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_DATUM)) : null;
        usedTimes = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_USED_TIMES)) ? cursor.getInt(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_USED_TIMES)) : null;
        arbeitgeber = !cursor.isNull(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ARBEITGEBER)) ? cursor.getString(cursor.getColumnIndexOrThrow(LetztSuchprofilConst.C_ARBEITGEBER)) : null;
    }
    
    @Override
    public boolean isNewRecord() {
        // Example: the default id 0 gives true; after setPrimaryKeyId(7) it gives false.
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

    public String getOrt() {
        return ort;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public Long getOrtId() {
        return ortId;
    }

    public void setOrtId(Long ortId) {
        this.ortId = ortId;
    }

    public String getOrtPLZ() {
        return ortPLZ;
    }

    public void setOrtPLZ(String ortPLZ) {
        this.ortPLZ = ortPLZ;
    }

    public Integer getUmkreis() {
        return umkreis;
    }

    public void setUmkreis(Integer umkreis) {
        this.umkreis = umkreis;
    }

    public Long getBerufId() {
        return berufId;
    }

    public void setBerufId(Long berufId) {
        this.berufId = berufId;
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

    public String getArbeitgeber() {
        return arbeitgeber;
    }

    public void setArbeitgeber(String arbeitgeber) {
        this.arbeitgeber = arbeitgeber;
    }

    @Override
    public String getIdColumnName() {
        return LetztSuchprofilConst.PRIMARY_KEY_COLUMN;
    }

}
