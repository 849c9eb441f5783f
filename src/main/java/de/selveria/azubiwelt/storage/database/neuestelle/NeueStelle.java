/*
 * Concrete NEUE_STELLE record that can be filled from a cursor row, from ContentValues, or left
 * empty.
 */
package de.selveria.azubiwelt.storage.database.neuestelle;

import android.content.ContentValues;
import android.database.Cursor;

public class NeueStelle extends NeueStelleBaseRecord {
    public NeueStelle(Cursor cursor) {
        setContent(cursor);
    }

    public NeueStelle(ContentValues contentValues) {
        setContent(contentValues);
    }

    /**
     * Leaves the defaults of NeueStelleBaseRecord: id 0, so the record counts as new, with empty
     * strings and null numbers.
     */
    public NeueStelle() {
    }
}
