/*
 * Holds the names and SQL for the GELESENMARKIERT table, shared by the record and manager classes.
 * Its static helpers read one column of the current cursor row without building a record.
 */
package de.selveria.azubiwelt.storage.database.gelesenmarkiert;

import android.database.Cursor;

public class GelesenmarkiertConst {
    public static final String DATABASE = "names";
    public static final String TABLE = "GELESENMARKIERT";
    public static final String PRIMARY_KEY_COLUMN = "_id";
    /**
     * Gives "names.GELESENMARKIERT" for database-qualified references.
     */
    public static final String FULL_TABLE = DATABASE + "." + TABLE;

    public static final String C_ID = "_id";
    public static final String C_REFERENZ = "referenz";
    public static final String C_DATUM = "datum";

    /**
     * Same order as the record's getValues: id, referenz, datum.
     */
    public static final String[] ALL_COLUMNS = {
            C_ID,
            C_REFERENZ,
            C_DATUM
    };

    public static final String FULL_C_ID = TABLE + "." + C_ID;
    public static final String FULL_C_REFERENZ = TABLE + "." + C_REFERENZ;
    public static final String FULL_C_DATUM = TABLE + "." + C_DATUM;

    public static final String[] ALL_COLUMNS_FULL = {
            FULL_C_ID,
            FULL_C_REFERENZ,
            FULL_C_DATUM
    };

    public static final String DROP_TABLE = "DROP TABLE IF EXISTS GELESENMARKIERT;";
    /**
     * UNIQUE(referenz) makes inserting an already stored referenz fail on the constraint.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS GELESENMARKIERT (_id INTEGER PRIMARY KEY  AUTOINCREMENT,referenz TEXT,datum INTEGER,UNIQUE(referenz));";

    public static long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_ID));
    }

    /**
     * Returns null for a SQL NULL cell. Throws IllegalArgumentException if the cursor lacks the
     * referenz column.
     */
    public static String getReferenz(Cursor cursor) {
        return (!cursor.isNull(cursor.getColumnIndexOrThrow(C_REFERENZ))) ? cursor.getString(cursor.getColumnIndexOrThrow(C_REFERENZ)) : null;
    }

    public static Long getDatum(Cursor cursor) {
        return (!cursor.isNull(cursor.getColumnIndexOrThrow(C_DATUM))) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_DATUM)) : null;
    }

}
