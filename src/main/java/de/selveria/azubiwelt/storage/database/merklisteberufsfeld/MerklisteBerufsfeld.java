/*
 * Row object for the MERKLISTE_BERUFSFELD table. Its constructors fill it from a cursor row or
 * from content values, or leave the base-class defaults in place.
 */
package de.selveria.azubiwelt.storage.database.merklisteberufsfeld;

import android.content.ContentValues;
import android.database.Cursor;

public class MerklisteBerufsfeld extends MerklisteBerufsfeldBaseRecord {

    public MerklisteBerufsfeld(Cursor cursor){
        setContent(cursor);
    }

    public MerklisteBerufsfeld(ContentValues contentValues){
        setContent(contentValues);
    }

    public MerklisteBerufsfeld(){
        super();
    }
}
