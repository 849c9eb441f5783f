// Stands in for dbtools-android (org.dbtools.android.domain.database.DatabaseWrapper): only the
// members the app's storage classes and this replacement call.
package org.dbtools.android.domain.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One open database connection.
 */
public interface DatabaseWrapper {

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    /**
     * Schema version kept in the database file; 0 for a file that has none yet.
     */
    int getVersion();

    void setVersion(int version);

    void execSQL(String sql);

    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy);

    Cursor rawQuery(String sql, String[] selectionArgs);

    long insert(String table, ContentValues values);

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(String table, String whereClause, String[] whereArgs);
}
