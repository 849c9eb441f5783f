/*
 * Binds the MERKLISTE_BERUFSFELD table to the writable dbtools manager base. The table facts
 * (create and drop SQL, table name, key column, column list) come from MerklisteBerufsfeldConst.
 * Each database handle is fetched from the injected DatabaseManager by database name. newRecord
 * supplies empty MerklisteBerufsfeld objects for the base class to fill.
 */
package de.selveria.azubiwelt.storage.database.merklisteberufsfeld;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

public abstract class MerklisteBerufsfeldBaseManager extends AndroidBaseManagerWritable<MerklisteBerufsfeld> {

    public MerklisteBerufsfeldBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public MerklisteBerufsfeld newRecord() {
        return new MerklisteBerufsfeld();
    }

    @Override
    public String[] getAllColumns() {
        // Returns the shared static array itself, not a clone as the record does, so callers must
        // not modify it.
        return MerklisteBerufsfeldConst.ALL_COLUMNS;
    }

    /**
     * Set once in the constructor. If null is passed, the failure comes only at the first database
     * access.
     */
    private DatabaseManager databaseManager;

    @Override
    public DatabaseWrapper getReadableDatabase(String dbName) {
        return databaseManager.getReadableDatabase(dbName);
    }

    /**
     * Overload that uses the "names" database returned by getDatabaseName().
     */
    public DatabaseWrapper getReadableDatabase() {
        return databaseManager.getReadableDatabase(getDatabaseName());
    }

    @Override
    public DatabaseWrapper getWritableDatabase(String dbName) {
        return databaseManager.getWritableDatabase(dbName);
    }

    /**
     * Overload that uses the "names" database returned by getDatabaseName().
     */
    public DatabaseWrapper getWritableDatabase() {
        return databaseManager.getWritableDatabase(getDatabaseName());
    }

    @Override
    public AndroidDatabase getAndroidDatabase(String dbName) {
        return databaseManager.getDatabase(dbName);
    }

    @Override
    public String getCreateSql() {
        return MerklisteBerufsfeldConst.CREATE_TABLE;
    }

    @Override
    public String getDatabaseName() {
        return MerklisteBerufsfeldConst.DATABASE;
    }

    @Override
    public String getDropSql() {
        return MerklisteBerufsfeldConst.DROP_TABLE;
    }

    @Override
    public String getPrimaryKey() {
        return MerklisteBerufsfeldConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public String getTableName() {
        return MerklisteBerufsfeldConst.TABLE;
    }

}
