/*
 * Holds the table name, column names and SQL for LETZT_BERUF_SUCHE, used by the record and manager
 * classes. Its static helpers read a single column from the current cursor row.
 */
package de.selveria.azubiwelt.storage.database.letztberufsuche;

import android.database.Cursor;

public class LetztBerufSucheConst {
    public static final String DATABASE = "names";
    public static final String TABLE = "LETZT_BERUF_SUCHE";
    public static final String PRIMARY_KEY_COLUMN = "_id";
    /**
     * Gives "names.LETZT_BERUF_SUCHE".
     */
    public static final String FULL_TABLE = DATABASE + "." + TABLE;

    public static final String C_ID = "_id";
    public static final String C_STICHWORT = "stichwort";
    public static final String C_DATUM = "datum";
    public static final String C_USED_TIMES = "used_times";

    /**
     * Order matches the record's getValues: id, stichwort, datum, used_times.
     */
    public static final String[] ALL_COLUMNS = {
            C_ID,
            C_STICHWORT,
            C_DATUM,
            C_USED_TIMES
    };

    /**
     * Table-qualified names, e.g. "LETZT_BERUF_SUCHE.stichwort", tell this table's columns apart
     * from columns with the same name elsewhere.
     */
    public static final String FULL_C_ID = TABLE + "." + C_ID;
    public static final String FULL_C_STICHWORT = TABLE + "." + C_STICHWORT;
    public static final String FULL_C_DATUM = TABLE + "." + C_DATUM;
    public static final String FULL_C_USED_TIMES = TABLE + "." + C_USED_TIMES;

    public static final String[] ALL_COLUMNS_FULL = {
            FULL_C_ID,
            FULL_C_STICHWORT,
            FULL_C_DATUM,
            FULL_C_USED_TIMES
    };

    public static final String DROP_TABLE = "DROP TABLE IF EXISTS LETZT_BERUF_SUCHE;";
    /**
     * Unlike GELESENMARKIERT there is no UNIQUE constraint, so the same stichwort may occupy
     * several rows. IF NOT EXISTS lets the statement run again on a database that already has the
     * table.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS LETZT_BERUF_SUCHE (_id INTEGER PRIMARY KEY  AUTOINCREMENT,stichwort TEXT,datum INTEGER,used_times INTEGER);";

    /**
     * No NULL check, since an INTEGER PRIMARY KEY column always holds a value for a stored row.
     */
    public static long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_ID));
    }

    public static String getStichwort(Cursor cursor) {
        return (!cursor.isNull(cursor.getColumnIndexOrThrow(C_STICHWORT))) ? cursor.getString(cursor.getColumnIndexOrThrow(C_STICHWORT)) : null;
    }

    public static Long getDatum(Cursor cursor) {
        return (!cursor.isNull(cursor.getColumnIndexOrThrow(C_DATUM))) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_DATUM)) : null;
    }

    /**
     * Returns null rather than 0 for a SQL NULL cell. Throws IllegalArgumentException if
     * used_times is not in the cursor.
     */
    public static Integer getUsedTimes(Cursor cursor) {
        return (!cursor.isNull(cursor.getColumnIndexOrThrow(C_USED_TIMES))) ? cursor.getInt(cursor.getColumnIndexOrThrow(C_USED_TIMES)) : null;
    }

}
