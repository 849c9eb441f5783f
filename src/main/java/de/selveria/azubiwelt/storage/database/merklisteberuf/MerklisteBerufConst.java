/*
 * Holds the SQL and column names of the MERKLISTE_BERUF table, plus static readers that pull
 * single columns from a cursor row. The manager and the record both take their table facts from
 * here.
 */
package de.selveria.azubiwelt.storage.database.merklisteberuf;

import android.database.Cursor;

public class MerklisteBerufConst {

    public static final String DATABASE = "names";

    public static final String TABLE = "MERKLISTE_BERUF";
    public static final String PRIMARY_KEY_COLUMN = "_id";

    public static final String FULL_TABLE = "names.MERKLISTE_BERUF";

    /**
     * dkzid is NOT NULL and UNIQUE, so inserting a second row with the same dkzid fails with a
     * constraint error. IF NOT EXISTS makes repeated runs harmless.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS MERKLISTE_BERUF" +
            " (_id INTEGER PRIMARY KEY  AUTOINCREMENT," +
            "name TEXT," +
            "dkzid INTEGER NOT NULL," +
            "UNIQUE(dkzid));";

public static final String C_ID = "_id";
public static final String C_NAME = "name";
public static final String C_DKZID = "dkzid";
public static final String[] ALL_COLUMNS = { C_ID, C_NAME, C_DKZID, };

	/**
	 * Table-qualified names for queries that join tables which also have _id or name columns.
	 */
	public static final String FULL_C_ID = "MERKLISTE_BERUF." + C_ID;
public static final String FULL_C_NAME = "MERKLISTE_BERUF." + C_NAME;
public static final String FULL_C_DKZID = "MERKLISTE_BERUF." + C_DKZID;
public static final String[] ALL_COLUMNS_FULL = { FULL_C_ID, FULL_C_NAME, FULL_C_DKZID, };


    public static final String DROP_TABLE = "DROP TABLE IF EXISTS MERKLISTE_BERUF;";

public static long getId(Cursor c) {
        return c.getLong(c.getColumnIndexOrThrow(C_ID));
    }

/**
 * Returns null for SQL NULL, the same way the record reads name from a cursor.
 */
public static String getName(Cursor c) {
        return !c.isNull(c.getColumnIndexOrThrow(C_NAME)) ? c.getString(c.getColumnIndexOrThrow(C_NAME)) : null;
    }

public static int getDkzid(Cursor c) {
        return c.getInt(c.getColumnIndexOrThrow(C_DKZID));
    }

}
