// Stands in for dbtools-android (org.dbtools.android.domain.database.AndroidDatabaseWrapper): a
// DatabaseWrapper over android.database.sqlite.SQLiteDatabase.
package org.dbtools.android.domain.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class AndroidDatabaseWrapper implements DatabaseWrapper {
    private final SQLiteDatabase database;

    /**
     * Opens the database file at path, creating it and its directory when missing.
     */
    public AndroidDatabaseWrapper(String path) {
        new File(path).getParentFile().mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public void setVersion(int version) {
        database.setVersion(version);
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    /**
     * Returns the new row id, or -1 when the row was rejected (for example by a UNIQUE constraint).
     */
    @Override
    public long insert(String table, ContentValues values) {
        return database.insert(table, null, values);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }
}
