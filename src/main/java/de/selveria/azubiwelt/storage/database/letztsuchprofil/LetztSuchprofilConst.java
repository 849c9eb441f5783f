/*
 * Central list of names and SQL for the LETZT_SUCHPROFIL table, used by the record and manager
 * classes, plus static readers that pull single columns out of a Cursor row. Each column has a
 * bare name and a table-qualified FULL_ form. ALL_COLUMNS and ALL_COLUMNS_FULL list them in one
 * fixed order that getValues in the record repeats. The readers turn SQL NULL into Java null and
 * need the column to be present in the cursor.
 */
package de.selveria.azubiwelt.storage.database.letztsuchprofil;

import android.database.Cursor;

public class LetztSuchprofilConst {

    /**
     * Name under which DatabaseManager looks up the database that holds this table; FULL_TABLE
     * prefixes the table name with it.
     */
    public static final String DATABASE = "names";
    public static final String TABLE = "LETZT_SUCHPROFIL";
    public static final String FULL_TABLE = "names.LETZT_SUCHPROFIL";
    public static final String PRIMARY_KEY_COLUMN = "_id";
    public static final String C_ID = "_id";
    /**
     * FULL_ forms are prefixed with the table name, so queries over several tables can name these
     * columns without ambiguity.
     */
    public static final String FULL_C_ID = "LETZT_SUCHPROFIL._id";
    public static final String C_STICHWORT = "stichwort";
    public static final String FULL_C_STICHWORT = "LETZT_SUCHPROFIL.stichwort";
    public static final String C_ORT = "ort";
    public static final String FULL_C_ORT = "LETZT_SUCHPROFIL.ort";
    public static final String C_ORT_ID = "ort_id";
    public static final String FULL_C_ORT_ID = "LETZT_SUCHPROFIL.ort_id";
    public static final String C_ORT_PLZ = "ort_PLZ";
    public static final String FULL_C_ORT_PLZ = "LETZT_SUCHPROFIL.ort_PLZ";
    public static final String C_UMKREIS = "umkreis";
    public static final String FULL_C_UMKREIS = "LETZT_SUCHPROFIL.umkreis";
    public static final String C_BERUF_ID = "beruf_id";
    public static final String FULL_C_BERUF_ID = "LETZT_SUCHPROFIL.beruf_id";
    public static final String C_DATUM = "datum";
    public static final String FULL_C_DATUM = "LETZT_SUCHPROFIL.datum";
    public static final String C_USED_TIMES = "used_times";
    public static final String FULL_C_USED_TIMES = "LETZT_SUCHPROFIL.used_times";
    public static final String C_ARBEITGEBER = "arbeitgeber";
    public static final String FULL_C_ARBEITGEBER = "LETZT_SUCHPROFIL.arbeitgeber";
    /**
     * IF NOT EXISTS makes running this against a database that already has the table a no-op. The
     * key column is AUTOINCREMENT, so rows inserted without an id get one from SQLite.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS LETZT_SUCHPROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,stichwort TEXT,ort TEXT,ort_id INTEGER,ort_PLZ TEXT,umkreis INTEGER,beruf_id INTEGER,datum INTEGER,used_times INTEGER,arbeitgeber TEXT);";
    /**
     * IF EXISTS makes dropping a missing table a no-op rather than an error.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS LETZT_SUCHPROFIL;";
    /**
     * Order here must stay in step with getValues in LetztSuchprofilBaseRecord and with
     * ALL_COLUMNS_FULL.
     */
    public static final String[] ALL_COLUMNS = new String[] {
        C_ID,
        C_STICHWORT,
        C_ORT,
        C_ORT_ID,
        C_ORT_PLZ,
        C_UMKREIS,
        C_BERUF_ID,
        C_DATUM,
        C_USED_TIMES,
        C_ARBEITGEBER
    };
    public static final String[] ALL_COLUMNS_FULL = new String[] {
        FULL_C_ID,
        FULL_C_STICHWORT,
        FULL_C_ORT,
        FULL_C_ORT_ID,
        FULL_C_ORT_PLZ,
        FULL_C_UMKREIS,
        FULL_C_BERUF_ID,
        FULL_C_DATUM,
        FULL_C_USED_TIMES,
        FULL_C_ARBEITGEBER
    };

    
    
    /**
     * Reads the key column with no NULL check; the column is the INTEGER PRIMARY KEY.
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is not in the cursor.
     */
    public static long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_ID));
    }

    public static String getStichwort(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_STICHWORT)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_STICHWORT)) : null;
    }

    public static String getOrt(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_ORT)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_ORT)) : null;
    }

    public static Long getOrtId(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_ORT_ID)) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_ORT_ID)) : null;
    }

    public static String getOrtPLZ(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_ORT_PLZ)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_ORT_PLZ)) : null;
    }

    /**
     * Like the other readers, this checks isNull first because getInt alone cannot return null; a
     * NULL umkreis yields null, not 0.
     */
    public static Integer getUmkreis(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_UMKREIS)) ? cursor.getInt(cursor.getColumnIndexOrThrow(C_UMKREIS)) : null;
    }

    public static Long getBerufId(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_BERUF_ID)) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_BERUF_ID)) : null;
    }

    public static Long getDatum(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_DATUM)) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_DATUM)) : null;
    }

    public static Integer getUsedTimes(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_USED_TIMES)) ? cursor.getInt(cursor.getColumnIndexOrThrow(C_USED_TIMES)) : null;
    }

    public static String getArbeitgeber(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_ARBEITGEBER)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_ARBEITGEBER)) : null;
    }

}
