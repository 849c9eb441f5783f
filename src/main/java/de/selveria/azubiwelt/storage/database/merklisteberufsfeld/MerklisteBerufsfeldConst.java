/*
 * Holds the SQL and column names of the MERKLISTE_BERUFSFELD table, plus static readers that pull
 * single columns from a cursor row. The manager and the record both take their table facts from
 * here.
 */
package de.selveria.azubiwelt.storage.database.merklisteberufsfeld;

import android.database.Cursor;

public class MerklisteBerufsfeldConst {

    public static final String DATABASE = "names";

    public static final String TABLE = "MERKLISTE_BERUFSFELD";
    public static final String PRIMARY_KEY_COLUMN = "_id";

    public static final String FULL_TABLE = "names.MERKLISTE_BERUFSFELD";

    /**
     * berufsfeldid is NOT NULL and UNIQUE, so inserting a second row with the same berufsfeldid
     * fails with a constraint error. name and parentcode may be NULL. IF NOT EXISTS makes repeated
     * runs harmless.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS MERKLISTE_BERUFSFELD" +
            " (_id INTEGER PRIMARY KEY  AUTOINCREMENT," +
            "name TEXT," +
            "berufsfeldid INTEGER NOT NULL," +
            "parentcode TEXT," +
            "UNIQUE(berufsfeldid));";

public static final String C_ID = "_id";
public static final String C_NAME = "name";
public static final String C_BERUFSFELDID = "berufsfeldid";
public static final String C_PARENTCODE = "parentcode";
public static final String[] ALL_COLUMNS = { C_ID, C_NAME, C_BERUFSFELDID, C_PARENTCODE, };

	/**
	 * Table-qualified names for queries that join tables which also have _id or name columns.
	 */
	public static final String FULL_C_ID = "MERKLISTE_BERUFSFELD." + C_ID;
public static final String FULL_C_NAME = "MERKLISTE_BERUFSFELD." + C_NAME;
public static final String FULL_C_BERUFSFELDID = "MERKLISTE_BERUFSFELD." + C_BERUFSFELDID;
public static final String FULL_C_PARENTCODE = "MERKLISTE_BERUFSFELD." + C_PARENTCODE;
public static final String[] ALL_COLUMNS_FULL = { FULL_C_ID, FULL_C_NAME, FULL_C_BERUFSFELDID, FULL_C_PARENTCODE, };


    public static final String DROP_TABLE = "DROP TABLE IF EXISTS MERKLISTE_BERUFSFELD;";

public static long getId(Cursor c) {
        return c.getLong(c.getColumnIndexOrThrow(C_ID));
    }

/**
 * Returns null for SQL NULL, the same way the record reads name from a cursor.
 */
public static String getName(Cursor c) {
        return !c.isNull(c.getColumnIndexOrThrow(C_NAME)) ? c.getString(c.getColumnIndexOrThrow(C_NAME)) : null;
    }

/**
 * No null check, because the column is NOT NULL.
 */
public static int getBerufsfeldid(Cursor c) {
        return c.getInt(c.getColumnIndexOrThrow(C_BERUFSFELDID));
    }

/**
 * Returns null for SQL NULL, the same way the record reads parentcode from a cursor.
 */
public static String getParentcode(Cursor c) {
        return !c.isNull(c.getColumnIndexOrThrow(C_PARENTCODE)) ? c.getString(c.getColumnIndexOrThrow(C_PARENTCODE)) : null;
    }

}
