/*
 * Supplies the storage layer with everything table-specific for MerklisteStelle rows: which
 * database, table, key column, column list and create/drop SQL, all read from
 * MerklisteStelleConst. Database handles are not opened here. They are fetched from the
 * DatabaseManager given at construction, keyed by database name. The no-argument getters fill in
 * getDatabaseName(), so they reach the same database as the named overloads do for this table. The
 * class is abstract, so a subclass is what gets instantiated.
 */
package de.selveria.azubiwelt.storage.database.merklistestelle;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

/**
 * Database manager for MerklisteStelle.
 */
public abstract class MerklisteStelleBaseManager extends AndroidBaseManagerWritable<MerklisteStelle> {

    /**
     * Source of every database handle below; a null passed to the constructor only fails at the
     * first lookup, with a NullPointerException.
     */
    private DatabaseManager databaseManager;

    public MerklisteStelleBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public DatabaseWrapper getWritableDatabase(String dbName) {
        return databaseManager.getWritableDatabase(dbName);
    }

    public DatabaseWrapper getWritableDatabase() {
        return databaseManager.getWritableDatabase(getDatabaseName());
    }

    @Override
    public DatabaseWrapper getReadableDatabase(String dbName) {
        return databaseManager.getReadableDatabase(dbName);
    }

    public DatabaseWrapper getReadableDatabase() {
        return databaseManager.getReadableDatabase(getDatabaseName());
    }

    @Override
    public AndroidDatabase getAndroidDatabase(String dbName) {
        return databaseManager.getDatabase(dbName);
    }

    /**
     * Empty record with id 0, which isNewRecord reports as new.
     */
    @Override
    public MerklisteStelle newRecord() {
        return new MerklisteStelle();
    }

    @Override
    public String getDatabaseName() {
        return MerklisteStelleConst.DATABASE;
    }

    @Override
    public String getPrimaryKey() {
        return MerklisteStelleConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public String getTableName() {
        return MerklisteStelleConst.TABLE;
    }

    @Override
    public String[] getAllColumns() {
        return MerklisteStelleConst.ALL_COLUMNS;
    }

    @Override
    public String getCreateSql() {
        return MerklisteStelleConst.CREATE_TABLE;
    }

    @Override
    public String getDropSql() {
        return MerklisteStelleConst.DROP_TABLE;
    }
}
