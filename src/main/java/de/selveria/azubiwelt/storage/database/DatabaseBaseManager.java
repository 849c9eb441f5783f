/*
 * Defines the schema of the names database and hooks it into the dbtools lifecycle. When the
 * library calls onCreate, the database name is checked, and for the names database
 * createNamesTables builds the profile, saved-list, search-profile and read-marker tables inside
 * one transaction on that database's wrapper. The view callbacks only log, so no views are created
 * or dropped here. A subclass supplies the remaining parts, such as registering the databases and
 * upgrading older schemas.
 */
package de.selveria.azubiwelt.storage.database;

import android.util.Log;

import org.dbtools.android.domain.AndroidBaseManager;
import org.dbtools.android.domain.AndroidDatabase;
import org.dbtools.android.domain.AndroidDatabaseManager;
import org.dbtools.android.domain.database.DatabaseWrapper;

/**
 * Kept abstract; the concrete subclass registers the databases and supplies the wrapper and the
 * upgrade steps.
 */
public abstract class DatabaseBaseManager extends AndroidDatabaseManager {
    //================================
    // DB-Creation
    //================================
    public void createNamesTables(AndroidDatabase androidDatabase) {
        DatabaseWrapper wrapper = androidDatabase.getDatabaseWrapper();
        // All CREATE statements run inside one transaction on the same wrapper, so the tables are
        // committed together. IF NOT EXISTS lets a rerun on an existing database leave the tables
        // that are already present untouched.
        wrapper.beginTransaction();
        
        //================================
        // PROFIL Manager
        //================================
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS PROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,VORNAME TEXT,"
                + "NACHNAME TEXT,EMAIL TEXT,STRASSE TEXT,PLZ TEXT,ORT TEXT,TELEFON TEXT,GEBURTSDATUM INTEGER,BILDUNG TEXT,ABSCHLUSSJAHR TEXT,"
                + "SCHULEANSCHRIFT TEXT,SCHULEORT TEXT,ORTID INTEGER,GPSLON REAL,GPSLAT REAL,GPS INTEGER,UMKREIS INTEGER,SCHULEPLZ TEXT,SCHULEORTID INTEGER);");

        //================================
        // MERKLISTE Manager
        //================================
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS MERKLISTE_BERUFSFELD (_id INTEGER PRIMARY KEY  AUTOINCREMENT,name TEXT,berufsfeldid INTEGER NOT NULL,parentcode TEXT,UNIQUE(berufsfeldid));");
        // With UNIQUE(dkzid), SQLite rejects a second row that has the same dkzid instead of
        // storing a duplicate entry.
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS MERKLISTE_BERUF (_id INTEGER PRIMARY KEY  AUTOINCREMENT,name TEXT,dkzid INTEGER NOT NULL,UNIQUE(dkzid));");
        // The column set here must stay in step with the ALTER TABLE steps in the subclass's
        // upgrade, so that fresh installs and upgraded databases end up with the same column
        // names.
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS MERKLISTE_STELLE (_id INTEGER PRIMARY KEY  AUTOINCREMENT,titel TEXT,"
                        + "arbeitgeber TEXT,adresse TEXT,eintrittstermin INTEGER,referenznummer TEXT,bewerbungsfrist INTEGER,geloescht INTEGER DEFAULT 0,hinzugefuegt_date INTEGER,"
                        + "veroeffentlicht_date INTEGER,position INTEGER DEFAULT 0,"
                        + "beworben INTEGER DEFAULT 0,beworben_date INTEGER,vorgestellt INTEGER DEFAULT 0,vorgestellt_date INTEGER);");

        //================================
        // SUCHPROFIL Manager
        //================================
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS SUCHPROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,"
                        + "stichwort TEXT,ort TEXT,ort_id INTEGER,ort_PLZ TEXT,umkreis INTEGER,beruf_id INTEGER,ausbildung_id INTEGER,"
                        + "datum INTEGER,arbeitgeber TEXT,position INTEGER DEFAULT 0);");
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS LETZT_SUCHPROFIL (_id INTEGER PRIMARY KEY  AUTOINCREMENT,"
                        + "stichwort TEXT,ort TEXT,ort_id INTEGER,ort_PLZ TEXT,umkreis INTEGER,beruf_id INTEGER,"
                        + "datum INTEGER,used_times INTEGER,arbeitgeber TEXT);");
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS LETZT_BERUF_SUCHE (_id INTEGER PRIMARY KEY  AUTOINCREMENT,"
                        + "stichwort TEXT,datum INTEGER,used_times INTEGER);");
        // Each row points through suchprofilid at the SUCHPROFIL row it belongs to.
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS NEUE_STELLE (_id INTEGER PRIMARY KEY  AUTOINCREMENT,titel TEXT,"
                        + "arbeitgeber TEXT,adresse TEXT,veroeffentlichung INTEGER,eintrittstermin INTEGER,suchprofilid INTEGER,referenznummer TEXT,FOREIGN KEY (suchprofilid) REFERENCES SUCHPROFIL (_id));");
        // UNIQUE(referenz) allows each reference to be stored only once.
        AndroidBaseManager.createTable(wrapper, "CREATE TABLE IF NOT EXISTS GELESENMARKIERT (_id INTEGER PRIMARY KEY  AUTOINCREMENT,"
                        + "referenz TEXT,datum INTEGER,UNIQUE(referenz));");
        // Marking success before endTransaction is what commits the work; ending without it rolls
        // back the tables created above.
        wrapper.setTransactionSuccessful();
        wrapper.endTransaction();
    }

    //================================
    // Overrides from AndroidDatabaseManager
    //================================
    @Override
    public void onCreate(AndroidDatabase androidDatabase) {
        Log.i("AndroidDBTools", "Creating database: " + androidDatabase.getName());
        String dbName = androidDatabase.getName();

        // Only the names database gets tables; any other name is logged and left empty.
        if (dbName.equals(DatabaseManagerConst.NAMES_DATABASE_NAME)) {
            createNamesTables(androidDatabase);
        }
    }

    /**
     * The names database has no views, so both view callbacks just log.
     */
    @Override
    public void onCreateViews(AndroidDatabase androidDatabase) {
        Log.i("AndroidDBTools","Creating database views: " + androidDatabase.getName());
    }

    @Override
    public void onDropViews(AndroidDatabase androidDatabase) {
        Log.i("AndroidDBTools","Dropping database views: " + androidDatabase.getName());
    }
}
