// Stands in for dbtools-android (org.dbtools.android.domain.AndroidDatabase): only the members the
// app's storage classes and this replacement call.
package org.dbtools.android.domain;

import org.dbtools.android.domain.database.DatabaseWrapper;

/**
 * One database registered with an AndroidDatabaseManager: its name, file, schema version and, once
 * opened, its connection.
 */
public class AndroidDatabase {
    private final String name;
    private final String path;
    private final int version;
    private DatabaseWrapper databaseWrapper;

    public AndroidDatabase(String name, String path, int version) {
        this.name = name;
        this.path = path;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Null until the manager has opened the database.
     */
    public DatabaseWrapper getDatabaseWrapper() {
        return databaseWrapper;
    }

    public void setDatabaseWrapper(DatabaseWrapper databaseWrapper) {
        this.databaseWrapper = databaseWrapper;
    }
}
