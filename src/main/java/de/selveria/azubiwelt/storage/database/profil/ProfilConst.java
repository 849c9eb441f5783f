/*
 * Names the PROFIL table and its columns, and reads single column values from a Cursor row. The
 * SQL strings and ALL_COLUMNS describe the same twenty columns in the same order.
 * ProfilBaseManager hands DATABASE, DROP_TABLE, PRIMARY_KEY_COLUMN, TABLE and ALL_COLUMNS to the
 * dbtools base manager. The static readers need a cursor already positioned on a row whose
 * projection includes the named column. Each nullable column reads back as a boxed Java null when
 * the stored value is SQL NULL.
 */
package de.selveria.azubiwelt.storage.database.profil;

import android.database.Cursor;

/**
 * Simple class that holds all table and column name constants
 */
public class ProfilConst {
    /**
     * ProfilBaseManager passes this to DatabaseManager to choose the database that holds the
     * table; it is also the prefix of FULL_TABLE.
     */
    public static final String DATABASE = "names";
    public static final String TABLE = "PROFIL";
    /**
     * Same text as ProfilBaseManager.getCreateSql returns, so a schema change must be made in both
     * places; IF NOT EXISTS makes running it against an existing table a no-op.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS PROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,VORNAME TEXT,NACHNAME TEXT,EMAIL TEXT,STRASSE TEXT,PLZ TEXT,ORT TEXT,TELEFON TEXT,GEBURTSDATUM INTEGER,BILDUNG TEXT,ABSCHLUSSJAHR TEXT,SCHULEANSCHRIFT TEXT,SCHULEORT TEXT,ORTID INTEGER,GPSLON REAL,GPSLAT REAL,GPS INTEGER,UMKREIS INTEGER,SCHULEPLZ TEXT,SCHULEORTID INTEGER);";
    /**
     * IF EXISTS lets this run without an error when the table is absent.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS PROFIL;";
    public static final String FULL_TABLE = "names.PROFIL";

    /**
     * Bare column names, for queries that touch only this table.
     */
    public static final String C_ID = "_id";
    public static final String C_VORNAME = "VORNAME";
    public static final String C_NACHNAME = "NACHNAME";
    public static final String C_EMAIL = "EMAIL";
    public static final String C_STRASSE = "STRASSE";
    public static final String C_PLZ = "PLZ";
    public static final String C_ORT = "ORT";
    public static final String C_TELEFON = "TELEFON";
    public static final String C_GEBURTSDATUM = "GEBURTSDATUM";
    public static final String C_BILDUNG = "BILDUNG";
    public static final String C_ABSCHLUSSJAHR = "ABSCHLUSSJAHR";
    public static final String C_SCHULEANSCHRIFT = "SCHULEANSCHRIFT";
    public static final String C_SCHULEORT = "SCHULEORT";
    public static final String C_ORTID = "ORTID";
    public static final String C_GPSLON = "GPSLON";
    public static final String C_GPSLAT = "GPSLAT";
    public static final String C_GPS = "GPS";
    public static final String C_UMKREIS = "UMKREIS";
    public static final String C_SCHULEPLZ = "SCHULEPLZ";
    public static final String C_SCHULEORTID = "SCHULEORTID";

    /**
     * Column names qualified with the table name, for joins where another table has a column of
     * the same name, such as _id.
     */
    public static final String FULL_C_ID = "PROFIL._id";
    public static final String FULL_C_VORNAME = "PROFIL.VORNAME";
    public static final String FULL_C_NACHNAME = "PROFIL.NACHNAME";
    public static final String FULL_C_EMAIL = "PROFIL.EMAIL";
    public static final String FULL_C_STRASSE = "PROFIL.STRASSE";
    public static final String FULL_C_PLZ = "PROFIL.PLZ";
    public static final String FULL_C_ORT = "PROFIL.ORT";
    public static final String FULL_C_TELEFON = "PROFIL.TELEFON";
    public static final String FULL_C_GEBURTSDATUM = "PROFIL.GEBURTSDATUM";
    public static final String FULL_C_BILDUNG = "PROFIL.BILDUNG";
    public static final String FULL_C_ABSCHLUSSJAHR = "PROFIL.ABSCHLUSSJAHR";
    public static final String FULL_C_SCHULEANSCHRIFT = "PROFIL.SCHULEANSCHRIFT";
    public static final String FULL_C_SCHULEORT = "PROFIL.SCHULEORT";
    public static final String FULL_C_ORTID = "PROFIL.ORTID";
    public static final String FULL_C_GPSLON = "PROFIL.GPSLON";
    public static final String FULL_C_GPSLAT = "PROFIL.GPSLAT";
    public static final String FULL_C_GPS = "PROFIL.GPS";
    public static final String FULL_C_UMKREIS = "PROFIL.UMKREIS";
    public static final String FULL_C_SCHULEPLZ = "PROFIL.SCHULEPLZ";
    public static final String FULL_C_SCHULEORTID = "PROFIL.SCHULEORTID";

    /**
     * Projection returned by ProfilBaseManager.getAllColumns; its order matches CREATE_TABLE, so a
     * new column must be added here, in CREATE_TABLE and in ALL_COLUMNS_FULL.
     */
    public static final String[] ALL_COLUMNS =  {
        "_id",
        "VORNAME",
        "NACHNAME",
        "EMAIL",
        "STRASSE",
        "PLZ",
        "ORT",
        "TELEFON",
        "GEBURTSDATUM",
        "BILDUNG",
        "ABSCHLUSSJAHR",
        "SCHULEANSCHRIFT",
        "SCHULEORT",
        "ORTID",
        "GPSLON",
        "GPSLAT",
        "GPS",
        "UMKREIS",
        "SCHULEPLZ",
        "SCHULEORTID"
    };

    /**
     * Same order as ALL_COLUMNS, with each entry prefixed by PROFIL.
     */
    public static final String[] ALL_COLUMNS_FULL =  {
        "PROFIL._id",
        "PROFIL.VORNAME",
        "PROFIL.NACHNAME",
        "PROFIL.EMAIL",
        "PROFIL.STRASSE",
        "PROFIL.PLZ",
        "PROFIL.ORT",
        "PROFIL.TELEFON",
        "PROFIL.GEBURTSDATUM",
        "PROFIL.BILDUNG",
        "PROFIL.ABSCHLUSSJAHR",
        "PROFIL.SCHULEANSCHRIFT",
        "PROFIL.SCHULEORT",
        "PROFIL.ORTID",
        "PROFIL.GPSLON",
        "PROFIL.GPSLAT",
        "PROFIL.GPS",
        "PROFIL.UMKREIS",
        "PROFIL.SCHULEPLZ",
        "PROFIL.SCHULEORTID"
    };

    public static final String PRIMARY_KEY_COLUMN = "_id";

    /**
     * The key is read as a primitive long with no null check, because an INTEGER PRIMARY KEY
     * column always holds a value; getColumnIndexOrThrow raises IllegalArgumentException if the
     * cursor's projection left _id out.
     */
    public static long getId(Cursor c) {  return c.getLong(c.getColumnIndexOrThrow("_id")); }

    /**
     * Each text reader resolves the column index twice, once for isNull and once for the read, and
     * returns null rather than a string for SQL NULL.
     */
    public static String getVorname(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("VORNAME"))) return null; return c.getString(c.getColumnIndexOrThrow("VORNAME")); }

    public static String getNachname(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("NACHNAME"))) return null; return c.getString(c.getColumnIndexOrThrow("NACHNAME")); }

    public static String getEmail(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("EMAIL"))) return null; return c.getString(c.getColumnIndexOrThrow("EMAIL")); }

    public static String getStrasse(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("STRASSE"))) return null; return c.getString(c.getColumnIndexOrThrow("STRASSE")); }

    /**
     * PLZ is stored as TEXT and read with getString, so a value such as 01234 keeps its leading
     * zero.
     */
    public static String getPlz(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("PLZ"))) return null; return c.getString(c.getColumnIndexOrThrow("PLZ")); }

    public static String getOrt(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("ORT"))) return null; return c.getString(c.getColumnIndexOrThrow("ORT")); }

    public static String getTelefon(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("TELEFON"))) return null; return c.getString(c.getColumnIndexOrThrow("TELEFON")); }

    /**
     * INTEGER column read with getLong into a boxed Long, so NULL stays distinct from 0.
     */
    public static Long getGeburtsdatum(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("GEBURTSDATUM"))) return null; return c.getLong(c.getColumnIndexOrThrow("GEBURTSDATUM")); }

    public static String getBildung(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("BILDUNG"))) return null; return c.getString(c.getColumnIndexOrThrow("BILDUNG")); }

    public static String getAbschlussjahr(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("ABSCHLUSSJAHR"))) return null; return c.getString(c.getColumnIndexOrThrow("ABSCHLUSSJAHR")); }

    public static String getSchuleanschrift(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("SCHULEANSCHRIFT"))) return null; return c.getString(c.getColumnIndexOrThrow("SCHULEANSCHRIFT")); }

    public static String getSchuleort(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("SCHULEORT"))) return null; return c.getString(c.getColumnIndexOrThrow("SCHULEORT")); }

    /**
     * ORTID and SCHULEORTID are INTEGER columns read the same way as GEBURTSDATUM, into a nullable
     * Long.
     */
    public static Long getOrtid(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("ORTID"))) return null; return c.getLong(c.getColumnIndexOrThrow("ORTID")); }

    /**
     * REAL columns are read with getDouble into a Double, with null returned for NULL.
     */
    public static Double getGpslon(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("GPSLON"))) return null; return c.getDouble(c.getColumnIndexOrThrow("GPSLON")); }

    public static Double getGpslat(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("GPSLAT"))) return null; return c.getDouble(c.getColumnIndexOrThrow("GPSLAT")); }

    /**
     * GPS is stored as INTEGER and converted here: 0 reads as false, any other value such as 1 or
     * 2 reads as true, and NULL reads as null.
     */
    public static Boolean isGps(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("GPS"))) return null; return (c.getInt(c.getColumnIndexOrThrow("GPS")) != 0); }

    /**
     * Unlike the other INTEGER columns, this one is read with getInt into an Integer.
     */
    public static Integer getUmkreis(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("UMKREIS"))) return null; return c.getInt(c.getColumnIndexOrThrow("UMKREIS")); }

    public static String getSchuleplz(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("SCHULEPLZ"))) return null; return c.getString(c.getColumnIndexOrThrow("SCHULEPLZ")); }

    public static Long getSchuleortid(Cursor c) { if (c.isNull(c.getColumnIndexOrThrow("SCHULEORTID"))) return null; return c.getLong(c.getColumnIndexOrThrow("SCHULEORTID")); }
}
