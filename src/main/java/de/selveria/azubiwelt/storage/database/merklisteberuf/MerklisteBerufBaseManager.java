/*
 * Binds the MERKLISTE_BERUF table to the writable dbtools manager base. The table facts (create
 * and drop SQL, table name, key column, column list) come from MerklisteBerufConst. Each database
 * handle is fetched from the injected DatabaseManager by database name. newRecord supplies empty
 * MerklisteBeruf objects for the base class to fill.
 */
package de.selveria.azubiwelt.storage.database.merklisteberuf;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

public abstract class MerklisteBerufBaseManager extends AndroidBaseManagerWritable<MerklisteBeruf> {

    public MerklisteBerufBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public MerklisteBeruf newRecord() {
        return new MerklisteBeruf();
    }

    @Override
    public String[] getAllColumns() {
        // Returns the shared static array itself, not a clone as the record does, so callers must
        // not modify it.
        return MerklisteBerufConst.ALL_COLUMNS;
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
        return MerklisteBerufConst.CREATE_TABLE;
    }

    @Override
    public String getDatabaseName() {
        return MerklisteBerufConst.DATABASE;
    }

    @Override
    public String getDropSql() {
        return MerklisteBerufConst.DROP_TABLE;
    }

    @Override
    public String getPrimaryKey() {
        return MerklisteBerufConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public String getTableName() {
        return MerklisteBerufConst.TABLE;
    }

}
