/*
 * Concrete Suchprofil record; each constructor either loads every data field from a cursor row or
 * a ContentValues map, or keeps the defaults.
 */
package de.selveria.azubiwelt.storage.database.suchprofil;

import android.content.ContentValues;
import android.database.Cursor;

public class Suchprofil extends SuchprofilBaseRecord {

    public Suchprofil(Cursor c) {
        setContent(c);
    }

    public Suchprofil(ContentValues values) {
        setContent(values);
    }

    public Suchprofil() {
    }
}
