/*
 * Names and SQL for the NEUE_STELLE table, shared by the record, which maps fields to these
 * columns, and the manager, which takes its table, database key and schema SQL from here. The
 * static getters read one column from the cursor's current row, with the same null handling as
 * NeueStelleBaseRecord.setContent(Cursor).
 */
package de.selveria.azubiwelt.storage.database.neuestelle;

import android.database.Cursor;

public class NeueStelleConst {
    /**
     * Key passed to DatabaseManager to choose which database holds this table.
     */
    public static final String DATABASE = "names";

    public static final String TABLE = "NEUE_STELLE";

    public static final String C_ID = "_id";

    public static final String C_TITEL = "titel";

    public static final String C_ARBEITGEBER = "arbeitgeber";

    public static final String C_ADRESSE = "adresse";

    public static final String C_VEROEFFENTLICHUNG = "veroeffentlichung";

    public static final String C_EINTRITTSTERMIN = "eintrittstermin";

    public static final String C_SUCHPROFILID = "suchprofilid";

    public static final String C_REFERENZNUMMER = "referenznummer";

    /**
     * Only this name carries the database prefix; the FULL_C_ names below are prefixed by the
     * table name alone.
     */
    public static final String FULL_TABLE = "names.NEUE_STELLE";

    public static final String FULL_C_ID = "NEUE_STELLE._id";

    public static final String FULL_C_TITEL = "NEUE_STELLE.titel";

    public static final String FULL_C_ARBEITGEBER = "NEUE_STELLE.arbeitgeber";

    public static final String FULL_C_ADRESSE = "NEUE_STELLE.adresse";

    public static final String FULL_C_VEROEFFENTLICHUNG = "NEUE_STELLE.veroeffentlichung";

    public static final String FULL_C_EINTRITTSTERMIN = "NEUE_STELLE.eintrittstermin";

    public static final String FULL_C_SUCHPROFILID = "NEUE_STELLE.suchprofilid";

    public static final String FULL_C_REFERENZNUMMER = "NEUE_STELLE.referenznummer";

    /**
     * Order must match NeueStelleBaseRecord.getValues, which returns values position by position.
     */
    public static final String[] ALL_COLUMNS = new String[]{
            C_ID,
            C_TITEL,
            C_ARBEITGEBER,
            C_ADRESSE,
            C_VEROEFFENTLICHUNG,
            C_EINTRITTSTERMIN,
            C_SUCHPROFILID,
            C_REFERENZNUMMER
    };

    /**
     * Table-qualified names keep columns unambiguous when a query joins NEUE_STELLE with another
     * table that also has an _id column.
     */
    public static final String[] ALL_COLUMNS_FULL = new String[]{
            FULL_C_ID,
            FULL_C_TITEL,
            FULL_C_ARBEITGEBER,
            FULL_C_ADRESSE,
            FULL_C_VEROEFFENTLICHUNG,
            FULL_C_EINTRITTSTERMIN,
            FULL_C_SUCHPROFILID,
            FULL_C_REFERENZNUMMER
    };

    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + C_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT,"
            + C_TITEL + " TEXT,"
            + C_ARBEITGEBER + " TEXT,"
            + C_ADRESSE + " TEXT,"
            + C_VEROEFFENTLICHUNG + " INTEGER,"
            + C_EINTRITTSTERMIN + " INTEGER,"
            + C_SUCHPROFILID + " INTEGER,"
            + C_REFERENZNUMMER + " TEXT,"
            + "FOREIGN KEY (" + C_SUCHPROFILID + ") REFERENCES SUCHPROFIL (_id)" + ");";

    /**
     * IF EXISTS makes dropping a missing table a no-op instead of an error.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE + ";";

    public static final String PRIMARY_KEY_COLUMN = C_ID;

    /**
     * No null check: use this only where _id is always present in the row.
     */
    public static long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_ID));
    }

    public static String getTitel(Cursor cursor) {
        // Returns null for a NULL cell, otherwise the text; the column index is looked up twice,
        // and a missing column throws.
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_TITEL)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_TITEL)) : null;
    }

    public static String getArbeitgeber(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_ARBEITGEBER)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_ARBEITGEBER)) : null;
    }

    public static String getAdresse(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_ADRESSE)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_ADRESSE)) : null;
    }

    public static Long getVeroeffentlichung(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_VEROEFFENTLICHUNG)) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_VEROEFFENTLICHUNG)) : null;
    }

    public static Long getEintrittstermin(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_EINTRITTSTERMIN)) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_EINTRITTSTERMIN)) : null;
    }

    public static Long getSuchprofilid(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_SUCHPROFILID)) ? cursor.getLong(cursor.getColumnIndexOrThrow(C_SUCHPROFILID)) : null;
    }

    public static String getReferenznummer(Cursor cursor) {
        return !cursor.isNull(cursor.getColumnIndexOrThrow(C_REFERENZNUMMER)) ? cursor.getString(cursor.getColumnIndexOrThrow(C_REFERENZNUMMER)) : null;
    }
}
