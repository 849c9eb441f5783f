/*
 * Wraps one GELESENMARKIERT row as a record, filled from a cursor row, from content values, or
 * left at its defaults.
 */
package de.selveria.azubiwelt.storage.database.gelesenmarkiert;

import android.content.ContentValues;
import android.database.Cursor;

public class Gelesenmarkiert extends GelesenmarkiertBaseRecord {

    public Gelesenmarkiert(Cursor cursor) {
        setContent(cursor);
    }

    public Gelesenmarkiert(ContentValues values) {
        setContent(values);
    }

    public Gelesenmarkiert() {}
}
