/*
 * Checks that DatabaseManager brings the names database to schema version 6, both from nothing and
 * by upgrading a version 1 file. Table names are read from sqlite_master. One writable manager per
 * table then saves a fresh record, to show each table accepts every column its manager writes. The
 * upgrade test writes the old schema and a few rows with the plain SQLite API and closes the file.
 * Only then does DatabaseManager open it, so the upgrade runs on an existing file.
 */
package de.selveria.azubiwelt.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import de.selveria.azubiwelt.storage.database.gelesenmarkiert.GelesenmarkiertManager;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheManager;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofilManager;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleManager;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleManager;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager;

import org.dbtools.android.domain.AndroidBaseManager;
import org.dbtools.android.domain.AndroidBaseManagerWritable;
import org.dbtools.android.domain.AndroidBaseRecord;
import org.dbtools.android.domain.database.DatabaseWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app's database "names": created at version 6 with every table, and upgraded from older files. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * The nine tables of version 6; the tables helper must return exactly this set, with nothing
     * extra.
     */
    private static final Set<String> TABLES = Set.of("PROFIL", "MERKLISTE_BERUFSFELD", "MERKLISTE_BERUF",
            "MERKLISTE_STELLE", "SUCHPROFIL", "LETZT_SUCHPROFIL", "LETZT_BERUF_SUCHE", "NEUE_STELLE", "GELESENMARKIERT");

    private final Application app = RuntimeEnvironment.getApplication();

    private static Set<String> tables(DatabaseWrapper names) {
        // Leaves out SQLite's internal tables and android_metadata, which Android adds to the
        // databases it opens, so only the app's own tables are compared.
        return new HashSet<>(AndroidBaseManager.findAllValuesByRawQuery(names, String.class, 0,
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null));
    }

    private static List<AndroidBaseManagerWritable<? extends AndroidBaseRecord>> managers(DatabaseManager db) {
        // One manager for each table in TABLES, in the same order; roundTrip runs over all of
        // them.
        return List.of(new ProfilManager(db), new MerklisteBerufsfeldManager(db), new MerklisteBerufManager(db),
                new MerklisteStelleManager(db), new SuchprofilManager(db), new LetztSuchprofilManager(db),
                new LetztBerufSucheManager(db), new NeueStelleManager(db), new GelesenmarkiertManager(db));
    }

    /** Writes and reads a record with every column the table's manager knows. */
    private static <T extends AndroidBaseRecord> void roundTrip(AndroidBaseManagerWritable<T> manager) {
        // Counts before saving, so the check holds whether or not the table already has rows, as
        // it does after the upgrade.
        long before = manager.findCount();
        // The table name is the assertion message, so a failure names the table whose columns do
        // not match its manager.
        assertTrue(manager.getTableName(), manager.save(manager.newRecord()));
        assertEquals(manager.getTableName(), before + 1, manager.findAll().size());
    }

    @Test
    public void createsNamesAtVersion6WithEveryTable() {
        DatabaseManager db = new DatabaseManager(app);
        DatabaseWrapper names = db.getWritableDatabase(DatabaseManagerConst.NAMES_DATABASE_NAME);
        // Opening the names database creates the file, and its user version must read 6.
        assertEquals(6, names.getVersion());
        assertEquals(TABLES, tables(names));
        for (AndroidBaseManagerWritable<? extends AndroidBaseRecord> manager : managers(db)) {
            roundTrip(manager);
        }
        // an unknown database name is not registered
        assertNull(db.getDatabase("andere"));
    }

    @Test
    public void upgradesAFileOfVersion1KeepingItsRows() {
        // the schema before version 2: no school address in PROFIL, no recent searches, no Merkliste order or status
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("names"), null);
        // PROFIL without the column behind getSchuleplz, which the asserts after the upgrade
        // expect to be null for this old row.
        old.execSQL("CREATE TABLE PROFIL (_id INTEGER PRIMARY KEY AUTOINCREMENT,VORNAME TEXT,NACHNAME TEXT,EMAIL TEXT,STRASSE TEXT,"
                + "PLZ TEXT,ORT TEXT,TELEFON TEXT,GEBURTSDATUM INTEGER,BILDUNG TEXT,ABSCHLUSSJAHR TEXT,SCHULEANSCHRIFT TEXT,"
                + "SCHULEORT TEXT,ORTID INTEGER,GPSLON REAL,GPSLAT REAL,GPS INTEGER,UMKREIS INTEGER)");
        old.execSQL("CREATE TABLE MERKLISTE_BERUFSFELD (_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,berufsfeldid INTEGER NOT NULL,parentcode TEXT,UNIQUE(berufsfeldid))");
        old.execSQL("CREATE TABLE MERKLISTE_BERUF (_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,dkzid INTEGER NOT NULL,UNIQUE(dkzid))");
        old.execSQL("CREATE TABLE MERKLISTE_STELLE (_id INTEGER PRIMARY KEY AUTOINCREMENT,titel TEXT,arbeitgeber TEXT,adresse TEXT,eintrittstermin INTEGER,referenznummer TEXT)");
        old.execSQL("CREATE TABLE SUCHPROFIL (_id INTEGER PRIMARY KEY AUTOINCREMENT,stichwort TEXT,ort TEXT,ort_id INTEGER,umkreis INTEGER,beruf_id INTEGER,datum INTEGER)");
        old.execSQL("CREATE TABLE NEUE_STELLE (_id INTEGER PRIMARY KEY AUTOINCREMENT,titel TEXT,arbeitgeber TEXT,adresse TEXT,veroeffentlichung INTEGER,"
                + "eintrittstermin INTEGER,suchprofilid INTEGER,referenznummer TEXT)");
        // Neither LETZT_SUCHPROFIL nor LETZT_BERUF_SUCHE is created here; the upgrade must add
        // both to reach the TABLES set.
        old.execSQL("CREATE TABLE GELESENMARKIERT (_id INTEGER PRIMARY KEY AUTOINCREMENT,referenz TEXT,datum INTEGER,UNIQUE(referenz))");
        // One row in each of four tables, with only some columns set, so the test can check that
        // the upgrade keeps rows and fills the new columns.
        old.execSQL("INSERT INTO PROFIL (VORNAME, ORT) VALUES ('Lena', 'Köln')");
        old.execSQL("INSERT INTO MERKLISTE_STELLE (titel, adresse, referenznummer) VALUES ('Ausbildung Maurer/in (m/w/d)', '20095 Hamburg', 'AW-0003')");
        old.execSQL("INSERT INTO SUCHPROFIL (stichwort, ort, ort_id, umkreis, beruf_id, datum) VALUES ('Maurer', 'Hamburg', 1003, 50, 0, 1000)");
        old.execSQL("INSERT INTO GELESENMARKIERT (referenz, datum) VALUES ('AW-0001', 1000)");
        // Version 1 makes DatabaseManager see an older file and upgrade it through to 6. Closing
        // first releases the file for it.
        old.setVersion(1);
        old.close();

        DatabaseManager db = new DatabaseManager(app);
        DatabaseWrapper names = db.getWritableDatabase(DatabaseManagerConst.NAMES_DATABASE_NAME);
        assertEquals(6, names.getVersion());
        assertEquals(TABLES, tables(names));

        Profil profil = new ProfilManager(db).findAll().get(0);
        assertEquals("Lena", profil.getVorname());
        // A column added by the upgrade is null in a row that was written before it existed.
        assertNull(profil.getSchuleplz());
        MerklisteStelle stelle = new MerklisteStelleManager(db).findAll().get(0);
        assertEquals("AW-0003", stelle.getReferenznummer());
        // The new order column reads 0 for the old row and neither status flag is set, while the
        // date it was added is filled in, not left null.
        assertEquals(Integer.valueOf(0), stelle.getPosition());
        assertFalse(stelle.isGeloescht() || stelle.isBeworben());
        assertNotNull(stelle.getHinzugefuegtDate());
        Suchprofil suche = new SuchprofilManager(db).findAll().get(0);
        assertEquals("Maurer", suche.getStichwort());
        // Suchprofil gains the order column as well, with 0 for the search that was already there.
        assertEquals(Integer.valueOf(0), suche.getPosition());
        assertEquals("AW-0001", new GelesenmarkiertManager(db).findAll().get(0).getReferenz());
        // and every table now takes the columns of version 6
        for (AndroidBaseManagerWritable<? extends AndroidBaseRecord> manager : managers(db)) {
            roundTrip(manager);
        }
    }
}
