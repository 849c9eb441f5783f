// Stands in for dbtools-android (org.dbtools.android.domain.AndroidBaseManagerWritable): the
// writes the app's storage classes call, run over android.database.sqlite.
package org.dbtools.android.domain;

import android.content.ContentValues;

/**
 * Reads and writes the records of one table.
 */
public abstract class AndroidBaseManagerWritable<T extends AndroidBaseRecord> extends AndroidBaseManager<T> {

    /**
     * Inserts a new record, updates a stored one; true when a row was written.
     */
    public boolean save(T record) {
        if (record.isNewRecord()) {
            return insert(record) > 0;
        }
        return update(record) != 0;
    }

    /**
     * Sets the record's id to the new row id (-1 when the row was rejected) and returns it.
     */
    public long insert(T record) {
        long rowId = getWritableDatabase(getDatabaseName()).insert(getTableName(), record.getContentValues());
        record.setPrimaryKeyId(rowId);
        return rowId;
    }

    public int update(T record) {
        return update(record.getContentValues(), record.getIdColumnName() + " = ?", new String[]{String.valueOf(record.getPrimaryKeyId())});
    }

    public int update(ContentValues values, String where, String[] whereArgs) {
        return getWritableDatabase(getDatabaseName()).update(getTableName(), values, where, whereArgs);
    }

    public int delete(T record) {
        return delete(record.getPrimaryKeyId());
    }

    public int delete(long rowId) {
        return delete(getPrimaryKey() + " = ?", new String[]{String.valueOf(rowId)});
    }

    public int delete(String where, String[] whereArgs) {
        return getWritableDatabase(getDatabaseName()).delete(getTableName(), where, whereArgs);
    }

    public long deleteAll() {
        return delete(null, null);
    }
}
