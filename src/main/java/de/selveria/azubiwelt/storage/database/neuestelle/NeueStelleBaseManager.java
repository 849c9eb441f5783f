/*
 * Table manager for NEUE_STELLE records. It feeds the base writable manager the table name,
 * database key, create, drop and primary-key SQL from NeueStelleConst. Every database handle comes
 * from the injected DatabaseManager, looked up by a database name. newRecord gives the base class
 * empty NeueStelle instances to fill.
 */
package de.selveria.azubiwelt.storage.database.neuestelle;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

public abstract class NeueStelleBaseManager extends AndroidBaseManagerWritable<NeueStelle> {
    /**
     * Set once in the constructor and used for every database lookup; a null value only fails when
     * a handle is first requested.
     */
    private DatabaseManager databaseManager;

    public NeueStelleBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public NeueStelle newRecord() {
        return new NeueStelle();
    }


    @Override
    public String[] getAllColumns() {
        return NeueStelleConst.ALL_COLUMNS;
    }

    @Override
    public DatabaseWrapper getReadableDatabase(String databaseName) {
        return databaseManager.getReadableDatabase(databaseName);
    }

    /**
     * The no-argument overloads look up the handle by this table's own database key,
     * NeueStelleConst.DATABASE, instead of a name the caller passes in.
     */
    public DatabaseWrapper getReadableDatabase() {
        return databaseManager.getReadableDatabase(getDatabaseName());
    }

    @Override
    public DatabaseWrapper getWritableDatabase(String databaseName) {
        return databaseManager.getWritableDatabase(databaseName);
    }

    public DatabaseWrapper getWritableDatabase() {
        return databaseManager.getWritableDatabase(getDatabaseName());
    }

    @Override
    public AndroidDatabase getAndroidDatabase(String databaseName) {
        return databaseManager.getDatabase(databaseName);
    }

    /**
     * CREATE_TABLE uses IF NOT EXISTS, so running it against an existing table leaves that table
     * and its rows in place.
     */
    @Override
    public String getCreateSql() {
        return NeueStelleConst.CREATE_TABLE;
    }

    @Override
    public String getDatabaseName() {
        return NeueStelleConst.DATABASE;
    }

    @Override
    public String getDropSql() {
        return NeueStelleConst.DROP_TABLE;
    }

    @Override
    public String getPrimaryKey() {
        return NeueStelleConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public String getTableName() {
        return NeueStelleConst.TABLE;
    }

}
