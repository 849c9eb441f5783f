/*
 * Defines the MERKLISTE_STELLE schema in one place: column names, table and database names, the
 * column lists in a fixed order, the create and drop SQL, and static readers for a cursor row. The
 * record's setContent(Cursor) calls one reader per column, and its getValues output follows
 * ALL_COLUMNS order. Adding or moving a column therefore means changing both arrays, CREATE_TABLE,
 * a reader and the record together. Each nullable reader maps SQL NULL to Java null and otherwise
 * returns the stored value, turning the three flag columns into Booleans.
 */
package de.selveria.azubiwelt.storage.database.merklistestelle;

import android.database.Cursor;

/**
 * Database constants for MerklisteStelle.
 */
public class MerklisteStelleConst {

    /** `_id` INTEGER PRIMARY KEY AUTOINCREMENT */
    public static final String C_ID = "_id";
    /** `titel` TEXT */
    public static final String C_TITEL = "titel";
    /** `arbeitgeber` TEXT */
    public static final String C_ARBEITGEBER = "arbeitgeber";
    /** `adresse` TEXT */
    public static final String C_ADRESSE = "adresse";
    /** `eintrittstermin` INTEGER */
    public static final String C_EINTRITTSTERMIN = "eintrittstermin";
    /** `referenznummer` TEXT */
    public static final String C_REFERENZNUMMER = "referenznummer";
    /** `bewerbungsfrist` INTEGER */
    public static final String C_BEWERBUNGSFRIST = "bewerbungsfrist";
    /** `geloescht` INTEGER DEFAULT 0 */
    public static final String C_GELOESCHT = "geloescht";
    /** `hinzugefuegt_date` INTEGER */
    public static final String C_HINZUGEFUEGT_DATE = "hinzugefuegt_date";
    /** `veroeffentlicht_date` INTEGER */
    public static final String C_VEROEFFENTLICHT_DATE = "veroeffentlicht_date";
    /** `position` INTEGER DEFAULT 0 */
    public static final String C_POSITION = "position";
    /** `beworben` INTEGER DEFAULT 0 */
    public static final String C_BEWORBEN = "beworben";
    /** `beworben_date` INTEGER */
    public static final String C_BEWORBEN_DATE = "beworben_date";
    /** `vorgestellt` INTEGER DEFAULT 0 */
    public static final String C_VORGESTELLT = "vorgestellt";
    /** `vorgestellt_date` INTEGER */
    public static final String C_VORGESTELLT_DATE = "vorgestellt_date";

    /**
     * Table name the manager reports; the SQL literals below spell it out again rather than use
     * this constant.
     */
    public static final String TABLE = "MERKLISTE_STELLE";
    /**
     * Name the manager passes to DatabaseManager to pick the database handle.
     */
    public static final String DATABASE = "names";
    /**
     * Table name qualified with the database name, for queries that name the database explicitly.
     */
    public static final String FULL_TABLE = "names.MERKLISTE_STELLE";

    /**
     * Both the manager and the record report this as the key column.
     */
    public static final String PRIMARY_KEY_COLUMN = C_ID;
    /**
     * This order is a contract: getValues fills its array in exactly this order, id first.
     */
    public static final String[] ALL_COLUMNS = {
        C_ID,
        C_TITEL,
        C_ARBEITGEBER,
        C_ADRESSE,
        C_EINTRITTSTERMIN,
        C_REFERENZNUMMER,
        C_BEWERBUNGSFRIST,
        C_GELOESCHT,
        C_HINZUGEFUEGT_DATE,
        C_VEROEFFENTLICHT_DATE,
        C_POSITION,
        C_BEWORBEN,
        C_BEWORBEN_DATE,
        C_VORGESTELLT,
        C_VORGESTELLT_DATE
    };

    /**
     * Table-qualified forms keep a column unambiguous in a query over several tables.
     */
    public static final String FULL_C_ID = "MERKLISTE_STELLE._id";
    public static final String FULL_C_TITEL = "MERKLISTE_STELLE.titel";
    public static final String FULL_C_ARBEITGEBER = "MERKLISTE_STELLE.arbeitgeber";
    public static final String FULL_C_ADRESSE = "MERKLISTE_STELLE.adresse";
    public static final String FULL_C_EINTRITTSTERMIN = "MERKLISTE_STELLE.eintrittstermin";
    public static final String FULL_C_REFERENZNUMMER = "MERKLISTE_STELLE.referenznummer";
    public static final String FULL_C_BEWERBUNGSFRIST = "MERKLISTE_STELLE.bewerbungsfrist";
    public static final String FULL_C_GELOESCHT = "MERKLISTE_STELLE.geloescht";
    public static final String FULL_C_HINZUGEFUEGT_DATE = "MERKLISTE_STELLE.hinzugefuegt_date";
    public static final String FULL_C_VEROEFFENTLICHT_DATE = "MERKLISTE_STELLE.veroeffentlicht_date";
    public static final String FULL_C_POSITION = "MERKLISTE_STELLE.position";
    public static final String FULL_C_BEWORBEN = "MERKLISTE_STELLE.beworben";
    public static final String FULL_C_BEWORBEN_DATE = "MERKLISTE_STELLE.beworben_date";
    public static final String FULL_C_VORGESTELLT = "MERKLISTE_STELLE.vorgestellt";
    public static final String FULL_C_VORGESTELLT_DATE = "MERKLISTE_STELLE.vorgestellt_date";

    /**
     * Same order as ALL_COLUMNS; getAllColumnsFull returns it as a copy.
     */
    public static final String[] ALL_COLUMNS_FULL = {
        FULL_C_ID,
        FULL_C_TITEL,
        FULL_C_ARBEITGEBER,
        FULL_C_ADRESSE,
        FULL_C_EINTRITTSTERMIN,
        FULL_C_REFERENZNUMMER,
        FULL_C_BEWERBUNGSFRIST,
        FULL_C_GELOESCHT,
        FULL_C_HINZUGEFUEGT_DATE,
        FULL_C_VEROEFFENTLICHT_DATE,
        FULL_C_POSITION,
        FULL_C_BEWORBEN,
        FULL_C_BEWORBEN_DATE,
        FULL_C_VORGESTELLT,
        FULL_C_VORGESTELLT_DATE
    };

    /**
     * IF NOT EXISTS makes this a no-op on an existing table, so column changes are not applied to
     * a table that already exists. The four DEFAULT 0 columns hold 0 when an insert omits them, so
     * their readers then see 0 rather than NULL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS MERKLISTE_STELLE (" +
        "_id INTEGER PRIMARY KEY  AUTOINCREMENT," +
        "titel TEXT," +
        "arbeitgeber TEXT," +
        "adresse TEXT," +
        "eintrittstermin INTEGER," +
        "referenznummer TEXT," +
        "bewerbungsfrist INTEGER," +
        "geloescht INTEGER DEFAULT 0," +
        "hinzugefuegt_date INTEGER," +
        "veroeffentlicht_date INTEGER," +
        "position INTEGER DEFAULT 0," +
        "beworben INTEGER DEFAULT 0," +
        "beworben_date INTEGER," +
        "vorgestellt INTEGER DEFAULT 0," +
        "vorgestellt_date INTEGER" +
        ");";

    /**
     * IF EXISTS lets this run when the table is absent; all stored rows are lost.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS MERKLISTE_STELLE;";

    /**
     * Reads _id as a primitive with no NULL check, unlike the other readers.
     */
    public static long getId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(C_ID));
    }

    /**
     * Pattern for the text readers: SQL NULL gives null, so a stored NULL reaches the record as
     * null rather than its "" default; the column index is looked up twice per call.
     */
    public static String getTitel(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_TITEL)) ? null : cursor.getString(cursor.getColumnIndexOrThrow(C_TITEL));
    }

    public static String getArbeitgeber(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_ARBEITGEBER)) ? null : cursor.getString(cursor.getColumnIndexOrThrow(C_ARBEITGEBER));
    }

    public static String getAdresse(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_ADRESSE)) ? null : cursor.getString(cursor.getColumnIndexOrThrow(C_ADRESSE));
    }

    /**
     * INTEGER column read as Long; NULL stays null instead of becoming 0.
     */
    public static Long getEintrittstermin(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_EINTRITTSTERMIN)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(C_EINTRITTSTERMIN));
    }

    public static String getReferenznummer(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_REFERENZNUMMER)) ? null : cursor.getString(cursor.getColumnIndexOrThrow(C_REFERENZNUMMER));
    }

    /**
     * Same NULL-to-null rule as the other date-like columns.
     */
    public static Long getBewerbungsfrist(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_BEWERBUNGSFRIST)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(C_BEWERBUNGSFRIST));
    }

    /**
     * Flag reader: NULL gives null, 0 gives false, and any other value gives true, so 1 and 5 both
     * read as true.
     */
    public static Boolean isGeloescht(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_GELOESCHT)) ? null : cursor.getInt(cursor.getColumnIndexOrThrow(C_GELOESCHT)) != 0;
    }

    public static Long getHinzugefuegtDate(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_HINZUGEFUEGT_DATE)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(C_HINZUGEFUEGT_DATE));
    }

    public static Long getVeroeffentlichtDate(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_VEROEFFENTLICHT_DATE)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(C_VEROEFFENTLICHT_DATE));
    }

    /**
     * Read as int; SQL NULL gives null, while a row inserted without a position holds the schema
     * default 0.
     */
    public static Integer getPosition(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_POSITION)) ? null : cursor.getInt(cursor.getColumnIndexOrThrow(C_POSITION));
    }

    /**
     * Same flag mapping as isGeloescht.
     */
    public static Boolean isBeworben(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_BEWORBEN)) ? null : cursor.getInt(cursor.getColumnIndexOrThrow(C_BEWORBEN)) != 0;
    }

    public static Long getBeworbenDate(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_BEWORBEN_DATE)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(C_BEWORBEN_DATE));
    }

    /**
     * Same flag mapping as isGeloescht.
     */
    public static Boolean isVorgestellt(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_VORGESTELLT)) ? null : cursor.getInt(cursor.getColumnIndexOrThrow(C_VORGESTELLT)) != 0;
    }

    /**
     * Last entry of ALL_COLUMNS, read as Long with NULL kept as null.
     */
    public static Long getVorgestelltDate(Cursor cursor) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(C_VORGESTELLT_DATE)) ? null : cursor.getLong(cursor.getColumnIndexOrThrow(C_VORGESTELLT_DATE));
    }
}
