// Stands in for dbtools-android (org.dbtools.android.domain.AndroidBaseManager): the queries and
// statements the app's storage classes call, run over android.database.sqlite.
package org.dbtools.android.domain;

import android.database.Cursor;

import org.dbtools.android.domain.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the records of one table.
 */
public abstract class AndroidBaseManager<T extends AndroidBaseRecord> {

    public abstract String getDatabaseName();

    public abstract String getTableName();

    public abstract String getPrimaryKey();

    public abstract String[] getAllColumns();

    public abstract T newRecord();

    public abstract DatabaseWrapper getReadableDatabase(String databaseName);

    public abstract DatabaseWrapper getWritableDatabase(String databaseName);

    public abstract AndroidDatabase getAndroidDatabase(String databaseName);

    public abstract String getDropSql();

    public abstract String getCreateSql();

    public static void createTable(DatabaseWrapper db, String sql) {
        db.execSQL(sql);
    }

    public static void executeSql(AndroidDatabase androidDatabase, String sql) {
        androidDatabase.getDatabaseWrapper().execSQL(sql);
    }

    /**
     * The values of one column (by index) of every row the query returns; SQL NULL gives null.
     */
    public static <I> List<I> findAllValuesByRawQuery(DatabaseWrapper db, Class<I> valueType, int column, String rawQuery, String[] selectionArgs) {
        List<I> values = new ArrayList<>();
        Cursor cursor = db.rawQuery(rawQuery, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                Object value;
                if (cursor.isNull(column)) {
                    value = null;
                } else if (valueType == Long.class) {
                    value = cursor.getLong(column);
                } else if (valueType == Integer.class) {
                    value = cursor.getInt(column);
                } else if (valueType == Double.class) {
                    value = cursor.getDouble(column);
                } else {
                    value = cursor.getString(column);
                }
                values.add(valueType.cast(value));
            }
        } finally {
            cursor.close();
        }
        return values;
    }

    public void executeSql(String sql) {
        getWritableDatabase(getDatabaseName()).execSQL(sql);
    }

    public List<T> findAll() {
        return findAllBySelection(null, null, null);
    }

    public List<T> findAllOrderBy(String orderBy) {
        return findAllBySelection(null, null, orderBy);
    }

    /**
     * An empty or null selection matches every row.
     */
    public List<T> findAllBySelection(String selection, String[] selectionArgs, String orderBy) {
        return toRecords(getReadableDatabase(getDatabaseName()).query(getTableName(), getAllColumns(), selection, selectionArgs, orderBy));
    }

    /**
     * The first matching record, or null.
     */
    public T findBySelection(String selection, String[] selectionArgs, String orderBy) {
        List<T> records = findAllBySelection(selection, selectionArgs, orderBy);
        return records.isEmpty() ? null : records.get(0);
    }

    public T findByRowId(long rowId) {
        return findBySelection(getPrimaryKey() + " = ?", new String[]{String.valueOf(rowId)}, null);
    }

    public List<T> findAllByRawQuery(String rawQuery) {
        return toRecords(getReadableDatabase(getDatabaseName()).rawQuery(rawQuery, null));
    }

    /**
     * The first record the query returns, or null.
     */
    public T findByRawQuery(String rawQuery, String[] selectionArgs) {
        List<T> records = toRecords(getReadableDatabase(getDatabaseName()).rawQuery(rawQuery, selectionArgs));
        return records.isEmpty() ? null : records.get(0);
    }

    public long findCount() {
        return findCountBySelection(null, null);
    }

    public long findCountBySelection(String selection, String[] selectionArgs) {
        String where = selection == null || selection.isEmpty() ? "" : " WHERE " + selection;
        Cursor cursor = getReadableDatabase(getDatabaseName()).rawQuery("SELECT COUNT(*) FROM " + getTableName() + where, selectionArgs);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private List<T> toRecords(Cursor cursor) {
        List<T> records = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T record = newRecord();
                record.setContent(cursor);
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }
}
