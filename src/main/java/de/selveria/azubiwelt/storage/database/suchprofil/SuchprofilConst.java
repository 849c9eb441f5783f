/*
 * Collects the schema of the SUCHPROFIL table in one place: database and table names, the create
 * and drop statements, plain and table-qualified column names, and static readers that pull one
 * column from a cursor row. The manager and record classes read their table, key, statements and
 * column lists from here. The column names, the CREATE_TABLE text and both column arrays must
 * therefore be changed together.
 */
package de.selveria.azubiwelt.storage.database.suchprofil;

import android.database.Cursor;

public class SuchprofilConst {
	// database 
	public static final String DATABASE = "names";

    // table
	public static final String TABLE = "SUCHPROFIL";

	// full table
	public static final String FULL_TABLE = DATABASE+ "." +  TABLE;

	// primary key column
	public static final String PRIMARY_KEY_COLUMN = "_id";

	// create sql
    public static final String CREATE_TABLE =
			"CREATE TABLE IF NOT EXISTS " + TABLE + " ("
			+ "_id INTEGER PRIMARY KEY  AUTOINCREMENT,"
			+ "stichwort TEXT,"
			+ "ort TEXT,"
			+ "ort_id INTEGER,"
			+ "ort_PLZ TEXT,"
			+ "umkreis INTEGER,"
			+ "beruf_id INTEGER,"
			+ "ausbildung_id INTEGER,"
			+ "datum INTEGER,"
			+ "arbeitgeber TEXT,"
			+ "position INTEGER DEFAULT 0"
			+ ");";
			
	// drop sql
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE + ";";

	/**
	 * Plain column names, used as ContentValues keys and for cursor lookups; C_ID equals
	 * PRIMARY_KEY_COLUMN.
	 */
	public static final String C_ID = "_id";
	public static final String C_STICHWORT = "stichwort";
	public static final String C_ORT = "ort";
	public static final String C_ORT_ID = "ort_id";
	public static final String C_ORT_PLZ = "ort_PLZ";
	public static final String C_UMKREIS = "umkreis";
	public static final String C_BERUF_ID = "beruf_id";
	public static final String C_AUSBILDUNG_ID = "ausbildung_id";
	public static final String C_DATUM = "datum";
	public static final String C_ARBEITGEBER = "arbeitgeber";
	public static final String C_POSITION = "position";

	/**
	 * Each qualified name is the table name, a dot and the column; for example, TABLE + "._id"
	 * gives "SUCHPROFIL._id".
	 */
	public static final String FULL_C_ID = TABLE + "._id";
	public static final String FULL_C_STICHWORT = TABLE + ".stichwort";
	public static final String FULL_C_ORT = TABLE + ".ort";
	public static final String FULL_C_ORT_ID = TABLE + ".ort_id";
	public static final String FULL_C_ORT_PLZ = TABLE + ".ort_PLZ";
	public static final String FULL_C_UMKREIS = TABLE + ".umkreis";
	public static final String FULL_C_BERUF_ID = TABLE + ".beruf_id";
	public static final String FULL_C_AUSBILDUNG_ID = TABLE + ".ausbildung_id";
	public static final String FULL_C_DATUM = TABLE + ".datum";
	public static final String FULL_C_ARBEITGEBER = TABLE + ".arbeitgeber";
	public static final String FULL_C_POSITION = TABLE + ".position";

	/**
	 * The same eleven names in the same order as getValues() in the record, with the key first.
	 */
	public static final String[] ALL_COLUMNS = new String[] {
		"_id",
		"stichwort",
		"ort",
		"ort_id",
		"ort_PLZ",
		"umkreis",
		"beruf_id",
		"ausbildung_id",
		"datum",
		"arbeitgeber",
		"position"
	};

	/**
	 * Qualified counterpart of ALL_COLUMNS, element for element.
	 */
	public static final String[] ALL_COLUMNS_FULL = new String[] {
		FULL_C_ID,
		FULL_C_STICHWORT,
		FULL_C_ORT,
		FULL_C_ORT_ID,
		FULL_C_ORT_PLZ,
		FULL_C_UMKREIS,
		FULL_C_BERUF_ID,
		FULL_C_AUSBILDUNG_ID,
		FULL_C_DATUM,
		FULL_C_ARBEITGEBER,
		FULL_C_POSITION
	};

    /**
     * Reads the key with no null check; the cursor must sit on a row whose result has an _id
     * column, or getColumnIndexOrThrow throws.
     */
    public static long getId(Cursor c) {
        return c.getLong(c.getColumnIndexOrThrow(C_ID));
    }

    /**
     * Each nullable reader looks the column up twice and returns null for SQL NULL, mirroring the
     * record's setContent(Cursor).
     */
    public static String getStichwort(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_STICHWORT)) ? c.getString(c.getColumnIndexOrThrow(C_STICHWORT)) : null);
    }

    public static String getOrt(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_ORT)) ? c.getString(c.getColumnIndexOrThrow(C_ORT)) : null);
    }

    public static Long getOrtId(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_ORT_ID)) ? c.getLong(c.getColumnIndexOrThrow(C_ORT_ID)) : null);
    }

    public static String getOrtPLZ(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_ORT_PLZ)) ? c.getString(c.getColumnIndexOrThrow(C_ORT_PLZ)) : null);
    }

    public static Integer getUmkreis(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_UMKREIS)) ? c.getInt(c.getColumnIndexOrThrow(C_UMKREIS)) : null);
    }

    public static Long getBerufId(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_BERUF_ID)) ? c.getLong(c.getColumnIndexOrThrow(C_BERUF_ID)) : null);
    }

    public static Long getAusbildungId(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_AUSBILDUNG_ID)) ? c.getLong(c.getColumnIndexOrThrow(C_AUSBILDUNG_ID)) : null);
    }

    public static Long getDatum(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_DATUM)) ? c.getLong(c.getColumnIndexOrThrow(C_DATUM)) : null);
    }

    public static String getArbeitgeber(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_ARBEITGEBER)) ? c.getString(c.getColumnIndexOrThrow(C_ARBEITGEBER)) : null);
    }

    /**
     * Returns null for a NULL position even though the table defaults the column to 0. NULL
     * therefore appears only when it was written explicitly, for example by getContentValues() for
     * a record whose position is null.
     */
    public static Integer getPosition(Cursor c) {
        return (!c.isNull(c.getColumnIndexOrThrow(C_POSITION)) ? c.getInt(c.getColumnIndexOrThrow(C_POSITION)) : null);
    }

}
