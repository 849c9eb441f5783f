/*
 * Adapts the LETZT_BERUF_SUCHE table to the dbtools writable manager. Names, columns and SQL are
 * taken from LetztBerufSucheConst. All readable, writable and raw database handles are obtained
 * from the injected DatabaseManager. The overloads without arguments use the fixed database name
 * from getDatabaseName.
 */
package de.selveria.azubiwelt.storage.database.letztberufsuche;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

public abstract class LetztBerufSucheBaseManager extends AndroidBaseManagerWritable<LetztBerufSuche> {

    /**
     * Assigned only in the constructor and required by every getter that returns a database.
     */
    private DatabaseManager databaseManager;

    public LetztBerufSucheBaseManager(DatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public String getDatabaseName() {
        return LetztBerufSucheConst.DATABASE;
    }

    @Override
    public String getTableName() {
        return LetztBerufSucheConst.TABLE;
    }

    @Override
    public String getPrimaryKey() {
        return LetztBerufSucheConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public LetztBerufSuche newRecord() {
        // A fresh record starts with id 0, which isNewRecord treats as not yet stored.
        return new LetztBerufSuche();
    }


    @Override
    public String[] getAllColumns() {
        // Hands out the constant array directly rather than a clone, so it must not be modified.
        return LetztBerufSucheConst.ALL_COLUMNS;
    }

    @Override
    public DatabaseWrapper getReadableDatabase(String packageName) {
        // Forwards the given name as is; compare the overload below, which always uses "names".
        return databaseManager.getReadableDatabase(packageName);
    }


    public DatabaseWrapper getReadableDatabase() {
        return databaseManager.getReadableDatabase(getDatabaseName());
    }

    @Override
    public DatabaseWrapper getWritableDatabase(String packageName) {
        return databaseManager.getWritableDatabase(packageName);
    }

    public DatabaseWrapper getWritableDatabase() {
        return databaseManager.getWritableDatabase(getDatabaseName());
    }

    @Override
    public AndroidDatabase getAndroidDatabase(String packageName) {
        return databaseManager.getDatabase(packageName);
    }

    @Override
    public String getDropSql() {
        return LetztBerufSucheConst.DROP_TABLE;
    }

    @Override
    public String getCreateSql() {
        return LetztBerufSucheConst.CREATE_TABLE;
    }

}
