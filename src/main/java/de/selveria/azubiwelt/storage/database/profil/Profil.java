/*
 * Holds one PROFIL row, built empty or filled by the inherited setContent from a Cursor or
 * ContentValues.
 */
package de.selveria.azubiwelt.storage.database.profil;

import android.content.ContentValues;
import android.database.Cursor;

public class Profil extends ProfilBaseRecord {
    public Profil() {
        super();
    }

    public Profil(Cursor cursor){
        setContent(cursor);
    }

    public Profil(ContentValues cv){
        setContent(cv);
    }

}
