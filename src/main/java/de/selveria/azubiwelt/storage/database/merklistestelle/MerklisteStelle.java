/*
 * Concrete row type for the MERKLISTE_STELLE table, built empty, from the cursor's current row, or
 * from a set of ContentValues.
 */
package de.selveria.azubiwelt.storage.database.merklistestelle;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Stores saved/merked Stelle (Stelle)
 */
public class MerklisteStelle extends MerklisteStelleBaseRecord {

    public MerklisteStelle() {
    }

    public MerklisteStelle(Cursor cursor) {
        setContent(cursor);
    }

    public MerklisteStelle(ContentValues values) {
        setContent(values);
    }
}
