/*
 * Holds one MERKLISTE_BERUF row (id, name, dkzid) and converts it to and from the forms the
 * dbtools base works with: ContentValues for writes, an Object array in column order, and a Cursor
 * row or ContentValues for reads. getContentValues leaves the id out, so only name and dkzid are
 * written. The id is read from cursors or set through setPrimaryKeyId.
 */
package de.selveria.azubiwelt.storage.database.merklisteberuf;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

public abstract class MerklisteBerufBaseRecord  extends AndroidBaseRecord {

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
        return MerklisteBerufConst.ALL_COLUMNS.clone();
    }

    public String[] getAllColumnsFull() {
        return MerklisteBerufConst.ALL_COLUMNS_FULL.clone();
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();

        cv.put(MerklisteBerufConst.C_NAME, name);
cv.put(MerklisteBerufConst.C_DKZID, dkzid);

        return cv;
    }

    @Override
    public Object[] getValues() {
        // The order matches ALL_COLUMNS: id, name, dkzid.
        return new Object[]{
            id,       name,       dkzid,
        };
    }

    /**
     * Leaves id unchanged. dkzid must be present: a missing key makes getAsInteger return null,
     * and unboxing that into the int field throws NullPointerException.
     */
    public void setContent(ContentValues cv) {
        this.name = cv.getAsString(MerklisteBerufConst.C_NAME);
this.dkzid = cv.getAsInteger(MerklisteBerufConst.C_DKZID);
    }

    @Override
    public void setContent(Cursor c) {
        // The cursor must sit on a row that has all three columns. getColumnIndexOrThrow throws
        // IllegalArgumentException for any missing one.
        this.id = c.getLong(c.getColumnIndexOrThrow(MerklisteBerufConst.C_ID));
// SQL NULL becomes Java null here, although a fresh record starts with an empty string.
this.name = !c.isNull(c.getColumnIndexOrThrow(MerklisteBerufConst.C_NAME)) ? c.getString(c.getColumnIndexOrThrow(MerklisteBerufConst.C_NAME)) : null;
this.dkzid = c.getInt(c.getColumnIndexOrThrow(MerklisteBerufConst.C_DKZID));

    }

    @Override
    public boolean isNewRecord() {
        // The default id of 0 counts as new, and any positive id counts as already stored.
        return getPrimaryKeyId() <= 0;
    }

    private long id = 0;
private String name = "";
private int dkzid = 0;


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

public int getDkzid() {
        return dkzid;
    }

    public void setDkzid(int dkzid) {
        this.dkzid = dkzid;
    }

    @Override
    public String getIdColumnName() {
        return MerklisteBerufConst.C_ID;
    }

}
