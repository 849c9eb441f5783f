/*
 * Binds the dbtools writable manager to the SUCHPROFIL table. Record creation, the column list,
 * table and database names, the key and the create and drop statements all come from
 * SuchprofilConst. Every database handle is fetched from the injected DatabaseManager. The
 * overrides that take a database name pass that name on unchanged, while the no-argument overloads
 * pass getDatabaseName(), so they always target the constant database.
 */
package de.selveria.azubiwelt.storage.database.suchprofil;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.DatabaseWrapper;

public abstract class SuchprofilBaseManager extends AndroidBaseManagerWritable<Suchprofil> {
    private DatabaseManager databaseManager;

	/**
	 * The manager holds no connection of its own; each handle request is delegated to this
	 * DatabaseManager, so it must be non-null before any query runs.
	 */
	public SuchprofilBaseManager(DatabaseManager databaseManager) {
		this.databaseManager = databaseManager;
	}

    @Override
	public Suchprofil newRecord() {
		return new Suchprofil();
	}

    @Override
	public String[] getAllColumns() {
		return SuchprofilConst.ALL_COLUMNS;
	}

    @Override
    public DatabaseWrapper getReadableDatabase(String dbName) {
        return databaseManager.getReadableDatabase(dbName);
    }

    public DatabaseWrapper getReadableDatabase() {
        return databaseManager.getReadableDatabase(getDatabaseName());
    }

    @Override
    public DatabaseWrapper getWritableDatabase(String dbName) {
        return databaseManager.getWritableDatabase(dbName);
    }

    public DatabaseWrapper getWritableDatabase() {
        return databaseManager.getWritableDatabase(getDatabaseName());
    }

    @Override
    public AndroidDatabase getAndroidDatabase(String dbName) {
        return databaseManager.getDatabase(dbName);
    }

    @Override
	public String getTableName() {
        return SuchprofilConst.TABLE;
    }

    @Override
	public String getDatabaseName() {
        return SuchprofilConst.DATABASE;
    }

    @Override
	public String getPrimaryKey() {
        return SuchprofilConst.PRIMARY_KEY_COLUMN;
    }

    @Override
    public String getCreateSql() { return SuchprofilConst.CREATE_TABLE; }

    @Override
    public String getDropSql() { return SuchprofilConst.DROP_TABLE; }

}
