/*
 * Supplies the generic writable manager with everything specific to LETZT_SUCHPROFIL: the record
 * factory, table and key names, column list and create/drop SQL, all taken from
 * LetztSuchprofilConst. Database access is handed to the injected DatabaseManager, keyed by a
 * database name. The overloads without an argument use the fixed name from getDatabaseName, while
 * the overridden ones accept any name the caller passes.
 */
package de.selveria.azubiwelt.storage.database.letztsuchprofil;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

public abstract class LetztSuchprofilBaseManager extends AndroidBaseManagerWritable<LetztSuchprofil> {
    /**
     * Shared source of readable, writable and Android database handles; every database accessor
     * here forwards to it.
     */
    private DatabaseManager databaseManager;

    public LetztSuchprofilBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    /**
     * Gives the base manager a fresh, empty record with id 0, which isNewRecord treats as not yet
     * stored.
     */
    @Override
    public LetztSuchprofil newRecord() {
        return new LetztSuchprofil();
    }

    @Override
    public String getTableName() {
        return LetztSuchprofilConst.TABLE;
    }

    @Override
    public String getPrimaryKey() {
        return LetztSuchprofilConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public String[] getAllColumns() {
        return LetztSuchprofilConst.ALL_COLUMNS;
    }

    @Override
    public DatabaseWrapper getReadableDatabase(String databaseName) {
        return databaseManager.getReadableDatabase(databaseName);
    }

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

    @Override
    public String getCreateSql() {
        return LetztSuchprofilConst.CREATE_TABLE;
    }

    @Override
    public String getDatabaseName() {
        return LetztSuchprofilConst.DATABASE;
    }

    @Override
    public String getDropSql() {
        return LetztSuchprofilConst.DROP_TABLE;
    }
}
