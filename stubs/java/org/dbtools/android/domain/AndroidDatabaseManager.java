// Stands in for dbtools-android (org.dbtools.android.domain.AndroidDatabaseManager): registers the
// app's databases and opens each one on first use, creating or upgrading its schema through the
// callbacks below. Only the members the app's DatabaseBaseManager/DatabaseManager use.
package org.dbtools.android.domain;

import android.content.Context;

import org.dbtools.android.domain.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidDatabaseManager {
    private final Map<String, AndroidDatabase> databaseMap = new HashMap<>();

    /**
     * Registers every database with addDatabase; called once, before the first database is used.
     */
    public abstract void identifyDatabases();

    public abstract DatabaseWrapper createNewDatabaseWrapper(AndroidDatabase androidDatabase);

    public abstract void onCreate(AndroidDatabase androidDatabase);

    public abstract void onCreateViews(AndroidDatabase androidDatabase);

    public abstract void onDropViews(AndroidDatabase androidDatabase);

    public abstract void onUpgrade(AndroidDatabase androidDatabase, int oldVersion, int newVersion);

    /**
     * Rebuilds the views.
     */
    public void onUpgradeViews(AndroidDatabase androidDatabase, int oldVersion, int newVersion) {
        onDropViews(androidDatabase);
        onCreateViews(androidDatabase);
    }

    /**
     * The file is context.getDatabasePath(databaseName). The views version is not kept: the app
     * defines no views, so nothing here ever needs onUpgradeViews.
     */
    public void addDatabase(Context context, String databaseName, int version, int viewsVersion) {
        databaseMap.put(databaseName, new AndroidDatabase(databaseName, context.getDatabasePath(databaseName).getAbsolutePath(), version));
    }

    /**
     * The registered database, not necessarily open yet; null for an unknown name.
     */
    public synchronized AndroidDatabase getDatabase(String databaseName) {
        if (databaseMap.isEmpty()) {
            identifyDatabases();
        }
        return databaseMap.get(databaseName);
    }

    public DatabaseWrapper getReadableDatabase(String databaseName) {
        return getWritableDatabase(databaseName);
    }

    /**
     * Opens the database on first use: a file without a version gets onCreate and onCreateViews, a
     * file at an older version gets onUpgrade; the file is then stamped with the current version.
     */
    public synchronized DatabaseWrapper getWritableDatabase(String databaseName) {
        AndroidDatabase androidDatabase = getDatabase(databaseName);
        if (androidDatabase.getDatabaseWrapper() == null) {
            DatabaseWrapper wrapper = createNewDatabaseWrapper(androidDatabase);
            androidDatabase.setDatabaseWrapper(wrapper);
            int fileVersion = wrapper.getVersion();
            if (fileVersion == 0) {
                onCreate(androidDatabase);
                onCreateViews(androidDatabase);
            } else if (fileVersion < androidDatabase.getVersion()) {
                onUpgrade(androidDatabase, fileVersion, androidDatabase.getVersion());
            }
            wrapper.setVersion(androidDatabase.getVersion());
        }
        return androidDatabase.getDatabaseWrapper();
    }
}
