/*
 * Holds one MERKLISTE_BERUFSFELD row (id, name, berufsfeldid, parentcode) and converts it to and
 * from ContentValues, an Object array in column order, and a Cursor row. getContentValues leaves
 * the id out, so only the three data columns are written. The id is read from cursors or set
 * through setPrimaryKeyId.
 */
package de.selveria.azubiwelt.storage.database.merklisteberufsfeld;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

public abstract class MerklisteBerufsfeldBaseRecord  extends AndroidBaseRecord {

    @Override
    public long getPrimaryKeyId() {
        return id;
    }

    @Override
    public void setPrimaryKeyId(long newId) {
        id = newId;
    }

    @Override
    public String[] getAllColumns() {
        // Clones the array so a caller that changes it cannot alter the shared column list.
        return MerklisteBerufsfeldConst.ALL_COLUMNS.clone();
    }

    public String[] getAllColumnsFull() {
        return MerklisteBerufsfeldConst.ALL_COLUMNS_FULL.clone();
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();

        cv.put(MerklisteBerufsfeldConst.C_NAME, name);
cv.put(MerklisteBerufsfeldConst.C_BERUFSFELDID, berufsfeldid);
cv.put(MerklisteBerufsfeldConst.C_PARENTCODE, parentcode);

        return cv;
    }

    @Override
    public Object[] getValues() {
        // The order matches ALL_COLUMNS: id, name, berufsfeldid, parentcode.
        return new Object[]{
            id,       name,       berufsfeldid,       parentcode,
        };
    }

    /**
     * Leaves id unchanged. berufsfeldid must be present, because a missing key makes getAsInteger
     * return null, and unboxing that into the int field throws NullPointerException. A missing
     * name or parentcode just becomes null.
     */
    public void setContent(ContentValues cv) {
        this.name = cv.getAsString(MerklisteBerufsfeldConst.C_NAME);
this.berufsfeldid = cv.getAsInteger(MerklisteBerufsfeldConst.C_BERUFSFELDID);
this.parentcode = cv.getAsString(MerklisteBerufsfeldConst.C_PARENTCODE);
    }

    @Override
    public void setContent(Cursor c) {
        // The cursor must sit on a row that has all four columns. getColumnIndexOrThrow throws
        // IllegalArgumentException for any missing one.
        this.id = c.getLong(c.getColumnIndexOrThrow(MerklisteBerufsfeldConst.C_ID));
// SQL NULL becomes Java null for name and parentcode, although a fresh record starts with empty
// strings.
this.name = !c.isNull(c.getColumnIndexOrThrow(MerklisteBerufsfeldConst.C_NAME)) ? c.getString(c.getColumnIndexOrThrow(MerklisteBerufsfeldConst.C_NAME)) : null;
// berufsfeldid is NOT NULL in the table, so it is read as a plain int without a null check.
this.berufsfeldid = c.getInt(c.getColumnIndexOrThrow(MerklisteBerufsfeldConst.C_BERUFSFELDID));
this.parentcode = !c.isNull(c.getColumnIndexOrThrow(MerklisteBerufsfeldConst.C_PARENTCODE)) ? c.getString(c.getColumnIndexOrThrow(MerklisteBerufsfeldConst.C_PARENTCODE)) : null;

    }

    @Override
    public boolean isNewRecord() {
        // The default id of 0 counts as new, and any positive id counts as already stored.
        return getPrimaryKeyId() <= 0;
    }

    private long id = 0;
private String name = "";
private int berufsfeldid = 0;
/**
 * Nullable in the table, so this can hold null after reading from a cursor or ContentValues.
 */
private String parentcode = "";


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

public int getBerufsfeldid() {
        return berufsfeldid;
    }

    public void setBerufsfeldid(int berufsfeldid) {
        this.berufsfeldid = berufsfeldid;
    }

public String getParentcode() {
        return parentcode;
    }

    public void setParentcode(String parentcode) {
        this.parentcode = parentcode;
    }

    @Override
    public String getIdColumnName() {
        return MerklisteBerufsfeldConst.C_ID;
    }

}
