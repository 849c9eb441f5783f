/*
 * Record for one row of the LETZT_SUCHPROFIL table, filled from a Cursor row, from ContentValues,
 * or left at its defaults.
 */
package de.selveria.azubiwelt.storage.database.letztsuchprofil;

import android.content.ContentValues;
import android.database.Cursor;

public class LetztSuchprofil extends LetztSuchprofilBaseRecord {

    public LetztSuchprofil(Cursor cursor) {
        setContent(cursor);
    }

    public LetztSuchprofil(ContentValues contentValues) {
        setContent(contentValues);
    }

    public LetztSuchprofil() {
    }
}
