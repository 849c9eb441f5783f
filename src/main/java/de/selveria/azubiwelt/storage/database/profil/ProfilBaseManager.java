package de.selveria.azubiwelt.storage.database.profil;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

/**
 * Base table manager class for PROFIL table.
 */
public abstract class ProfilBaseManager extends AndroidBaseManagerWritable<Profil> {
    /**
     * Every connection this manager hands out comes from here, looked up by database name.
     */
    private DatabaseManager databaseManager;

    /**
     * Not null-checked, so a null argument fails only at the first database access.
     */
    public ProfilBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public Profil newRecord(){
        return new Profil();
    }

    @Override
    public String[] getAllColumns(){
        return ProfilConst.ALL_COLUMNS;
    }

    @Override
    public DatabaseWrapper getReadableDatabase(String databaseName) {
        return databaseManager.getReadableDatabase(databaseName);
    }

    /**
     * Uses this table's own database ("names"), so callers need not pass the name.
     */
    public DatabaseWrapper getReadableDatabase() {
        return databaseManager.getReadableDatabase(getDatabaseName());
    }

    @Override
    public DatabaseWrapper getWritableDatabase(String databaseName) {
        return databaseManager.getWritableDatabase(databaseName);
    }

    /**
     * Same as the read overload: resolves the writable connection for "names".
     */
    public DatabaseWrapper getWritableDatabase() {
        return databaseManager.getWritableDatabase(getDatabaseName());
    }

    @Override
    public AndroidDatabase getAndroidDatabase(String databaseName) {
        return databaseManager.getDatabase(databaseName);
    }

    /**
     * Returns the create sql command for this table.
     *
     * @return the full create sql script for this table
     */
    @Override
    public String getCreateSql() {
        // Must stay identical to ProfilConst.CREATE_TABLE. A column added here but not there, or
        // not in ALL_COLUMNS, is created but never read back. IF NOT EXISTS makes a repeated
        // create a no-op, so it will not alter an existing table.
        return "CREATE TABLE IF NOT EXISTS PROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,VORNAME TEXT,NACHNAME TEXT,EMAIL TEXT,STRASSE TEXT,PLZ TEXT,ORT TEXT,TELEFON TEXT,GEBURTSDATUM INTEGER,BILDUNG TEXT,ABSCHLUSSJAHR TEXT,SCHULEANSCHRIFT TEXT,SCHULEORT TEXT,ORTID INTEGER,GPSLON REAL,GPSLAT REAL,GPS INTEGER,UMKREIS INTEGER,SCHULEPLZ TEXT,SCHULEORTID INTEGER);";
    }

    /**
     * Returns the database name that this table belongs to
     *
     * @return the database name
     */
    @Override
    public String getDatabaseName() {
        return ProfilConst.DATABASE;
    }

    /**
     * Returns drop table SQL
     *
     * @return drop table SQL
     */
    @Override
    public String getDropSql() {
        return ProfilConst.DROP_TABLE;
    }

    /**
     * Returns the primary key column name
     *
     * @return the primary key column name
     */
    @Override
    public String getPrimaryKey() {
        return ProfilConst.PRIMARY_KEY_COLUMN;
    }

    /**
     * Returns the table name
     *
     * @return the table name
     */
    @Override
    public String getTableName() {
        return ProfilConst.TABLE;
    }


}
