/*
 * Row object for the MERKLISTE_BERUF table. Its constructors fill it from a cursor row or from
 * content values, or leave the base-class defaults in place.
 */
package de.selveria.azubiwelt.storage.database.merklisteberuf;

import android.content.ContentValues;
import android.database.Cursor;

public class MerklisteBeruf extends MerklisteBerufBaseRecord {

    public MerklisteBeruf(Cursor cursor){
        setContent(cursor);
    }

    public MerklisteBeruf(ContentValues contentValues){
        setContent(contentValues);
    }

    public MerklisteBeruf(){
        super();
    }
}
