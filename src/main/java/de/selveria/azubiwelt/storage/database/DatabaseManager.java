/*
 * Concrete manager for the single names database. It registers that database with its table and
 * view versions, opens it through an Android wrapper on the database path, and upgrades older
 * schemas step by step. onUpgrade falls through from the case for the stored version to the last
 * case. Each step calls hasColumn before running an ALTER TABLE, so a step that already ran, or a
 * column that a later CREATE statement already made, is skipped. New tables are added with CREATE
 * TABLE IF NOT EXISTS for the same reason.
 */
package de.selveria.azubiwelt.storage.database;

import android.app.Application;

import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheManager;
import de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.dbtools.android.domain.AndroidBaseManager;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.database.AndroidDatabaseWrapper;
import org.dbtools.android.domain.database.DatabaseWrapper;

import timber.log.Timber;

/**
 * The injector holds a single instance, so callers share the same registered database.
 */
@Singleton
public class DatabaseManager extends DatabaseBaseManager {

    @Inject
    Application application;

    //================================
    // Constants
    //================================
    private final int namesTablesVersion = 6;
    /**
     * Passed together with the table version when the database is registered; onUpgradeViews only
     * logs before handing over to the library's default.
     */
    private final int namesViewsVersion = 1;

    //================================
    // Scripts
    //================================

    //================================
// PROFIL Manager
//================================
    private final String ADD_SCHULE_PLZ_TO_PROFIL = "ALTER TABLE PROFIL ADD COLUMN SCHULEPLZ TEXT";
    private final String ADD_SCHULE_ORT_ID_COLUMN_PROFIL = "ALTER TABLE PROFIL ADD COLUMN SCHULEORTID INTEGER";

    //================================
// SUCHPROFIL Manager
//================================
    private final String ADD_ORT_PLZ_TO_SUCHPROFIL = "ALTER TABLE SUCHPROFIL ADD COLUMN ort_PLZ TEXT";
    private final String ADD_AUSBILDUNG_ID_TO_SUCHPROFIL = "ALTER TABLE SUCHPROFIL ADD COLUMN ausbildung_id INTEGER";
    private final String ADD_ARBEITGEBER_TO_SUCHPROFIL = "ALTER TABLE SUCHPROFIL ADD COLUMN arbeitgeber TEXT";

    private final String ADD_ARBEITGEBER_TO_LETZT_SUCHPROFIL = "ALTER TABLE LETZT_SUCHPROFIL ADD COLUMN arbeitgeber TEXT";

    //================================
// neues Merkliste
//================================
    private final String ADD_POSITION_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN position INTEGER DEFAULT 0";
    private final String ADD_BEWERBUNGSFRIST_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN bewerbungsfrist INTEGER";
    private final String ADD_GELOESCHT_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN geloescht INTEGER DEFAULT 0";
    /**
     * Unlike the other scripts, this one embeds a value: the current time in milliseconds, read
     * when this manager is constructed. Rows that already exist at upgrade time receive that
     * moment as their hinzugefuegt_date.
     */
    private final String ADD_HINZUGEFUEGT_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN hinzugefuegt_date INTEGER DEFAULT " + new Date().getTime();
    private final String ADD_VEROEFFENTLICHT_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN veroeffentlicht_date INTEGER";
    private final String ADD_POSITION_TO_SUCHPROFIL = "ALTER TABLE SUCHPROFIL ADD COLUMN position INTEGER DEFAULT 0";

    //================================
// neu Bewerbung/Vorstellung
//================================
    private final String ADD_BEWORBEN_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN beworben INTEGER DEFAULT 0";
    private final String ADD_BEWORBEN_DATE_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN beworben_date INTEGER";
    private final String ADD_VORGESTELLT_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN vorgestellt INTEGER";
    private final String ADD_VORGESTELLT_DATE_TO_MERKLISTE_STELLE = "ALTER TABLE MERKLISTE_STELLE ADD COLUMN vorgestellt_date INTEGER";


    //================================
    // Constructor
    //================================
    @Inject
    public DatabaseManager(Application application) {
        // Setting the field here lets identifyDatabases use it even before member injection
        // assigns it again.
        this.application = application;
    }

    //================================
    // Overriden from AndroidDatabaseManager
    //================================
    @Override
    public void identifyDatabases() {
        // The table version 6 must be one above the last case in onUpgrade, which is 5. Raising it
        // needs a new case after case 5, with the break moved to the end of that new case.
        addDatabase(application, DatabaseManagerConst.NAMES_DATABASE_NAME, namesTablesVersion, namesViewsVersion);
    }

    @Override
    public DatabaseWrapper createNewDatabaseWrapper(AndroidDatabase database) {
        // Each database is opened through an Android wrapper on the path reported by that
        // database.
        return new AndroidDatabaseWrapper(database.getPath());
    }

    @Override
    public void onUpgrade(AndroidDatabase androidDatabase, int oldVersion, int newVersion) {
        String name = androidDatabase.getName();
        Timber.i("Begin to upgrade database [" + name + "] from version " + oldVersion + " to " + newVersion);

        // The cases have no break, so execution starts at the stored version and runs every later
        // step. For example, oldVersion 3 runs the Version 4, 5 and 6 steps in that order. An
        // oldVersion that is not listed, such as 6, matches no case, and only the log lines run.
        switch (oldVersion) {
            case 1:
                // Version 2
                if (!hasColumn(androidDatabase, "PROFIL", "SCHULEPLZ")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_SCHULE_PLZ_TO_PROFIL);
                }
                if (!hasColumn(androidDatabase, "PROFIL", "SCHULEORTID")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_SCHULE_ORT_ID_COLUMN_PROFIL);
                }
            // LETZT_SUCHPROFIL is created here already with its arbeitgeber column. So when a
            // version 2 database falls through to the Version 4 step, hasColumn finds that column
            // and the ALTER is skipped.
            case 2:
                // Version 3
                CustomLetztSuchprofilManager.createTable(androidDatabase.getDatabaseWrapper(), "CREATE TABLE IF NOT EXISTS LETZT_SUCHPROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,"
                        + "stichwort TEXT,ort TEXT,ort_id INTEGER,ort_PLZ TEXT,umkreis INTEGER,beruf_id INTEGER,"
                        + "datum INTEGER,used_times INTEGER,arbeitgeber TEXT);");
                if (!hasColumn(androidDatabase, "SUCHPROFIL", "ort_PLZ")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_ORT_PLZ_TO_SUCHPROFIL);
                }
            case 3:
                // Version 4
                if (!hasColumn(androidDatabase, "SUCHPROFIL", "ausbildung_id")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_AUSBILDUNG_ID_TO_SUCHPROFIL);
                }
                if (!hasColumn(androidDatabase, "SUCHPROFIL", "arbeitgeber")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_ARBEITGEBER_TO_SUCHPROFIL);
                }
                if (!hasColumn(androidDatabase, "LETZT_SUCHPROFIL", "arbeitgeber")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_ARBEITGEBER_TO_LETZT_SUCHPROFIL);
                }
            // This step only adds a table; IF NOT EXISTS makes it a no-op when the table is
            // already present.
            case 4:
                // Version 5
                LetztBerufSucheManager.createTable(androidDatabase.getDatabaseWrapper(), "CREATE TABLE IF NOT EXISTS LETZT_BERUF_SUCHE (_id INTEGER PRIMARY KEY  AUTOINCREMENT,stichwort TEXT,datum INTEGER,used_times INTEGER);");
            case 5:
                // Version 6
                if(!hasColumn(androidDatabase, "SUCHPROFIL", "position")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_POSITION_TO_SUCHPROFIL);
                }

                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "position")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_POSITION_TO_MERKLISTE_STELLE);
                }

                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "bewerbungsfrist")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_BEWERBUNGSFRIST_TO_MERKLISTE_STELLE);
                }

                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "geloescht")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_GELOESCHT_TO_MERKLISTE_STELLE);
                }
                // The ALTER here carries the timestamp default set in its script, so SQLite fills
                // the new column for the saved rows that already exist.
                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "hinzugefuegt_date")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_HINZUGEFUEGT_TO_MERKLISTE_STELLE);
                }
                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "veroeffentlicht_date")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_VEROEFFENTLICHT_TO_MERKLISTE_STELLE);
                }

                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "beworben")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_BEWORBEN_TO_MERKLISTE_STELLE);
                }
                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "beworben_date")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_BEWORBEN_DATE_TO_MERKLISTE_STELLE);
                }
                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "vorgestellt")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_VORGESTELLT_TO_MERKLISTE_STELLE);
                }
                if(!hasColumn(androidDatabase, "MERKLISTE_STELLE", "vorgestellt_date")) {
                    AndroidBaseManager.executeSql(androidDatabase, ADD_VORGESTELLT_DATE_TO_MERKLISTE_STELLE);
                }
                // Version 6 is the last step, so the fall-through chain stops here.
                break;
        }
        Timber.i("Upgraded database [" + name + "] from version " + oldVersion + " to " + newVersion);
    }

    @Override
    public void onUpgradeViews(AndroidDatabase androidDatabase, int oldVersion, int newVersion) {
        Timber.i("Upgrading database [" + androidDatabase.getName() + "] VIEWS from version " +  oldVersion + " to " + newVersion);

        // After logging, the library's default view upgrade runs.
        super.onUpgradeViews(androidDatabase, oldVersion, newVersion);
    }

    public static boolean hasColumn(AndroidDatabase db, String tableName, String columnToCheck) {
        // column index 1 of PRAGMA table_info holds the column name
        List<String> columns = AndroidBaseManager.findAllValuesByRawQuery(db.getDatabaseWrapper(), String.class, 1, "PRAGMA table_info(" + tableName + ")", null);
        // A null result from the query is treated like a table without that column, so the caller
        // goes on to add the column.
        if(columns != null) {
            for (String columnName : columns) {
                if (columnName.equals(columnToCheck)) {
                    return true;
                }
            }
        }
        return false;
    }
}
