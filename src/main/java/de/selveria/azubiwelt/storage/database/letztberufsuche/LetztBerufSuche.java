/*
 * Wraps one LETZT_BERUF_SUCHE row as a record that can also be shown as a list item, filled from a
 * cursor, from content values, or left at defaults.
 */
package de.selveria.azubiwelt.storage.database.letztberufsuche;

import android.content.ContentValues;
import android.database.Cursor;

import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;

public class LetztBerufSuche extends LetztBerufSucheBaseRecord implements ListItem {

    public LetztBerufSuche(Cursor cursor) {
        setContent(cursor);
    }

    public LetztBerufSuche(ContentValues values) {
        setContent(values);
    }

    public LetztBerufSuche() {
    }
}
