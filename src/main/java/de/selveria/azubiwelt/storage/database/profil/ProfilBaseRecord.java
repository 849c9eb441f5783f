/*
 * Maps a PROFIL table row to fields and back for the dbtools AndroidBaseRecord base class. Reading
 * goes through setContent(Cursor), which takes every column including the id via ProfilConst
 * helpers. Writing goes through getContentValues, whose values do not include the id, and
 * getValues, which lists the id first. A record counts as new while its id is 0 or below, which is
 * its starting value. String columns start as empty strings; the date, id, coordinate, flag and
 * radius columns start as null.
 */
package de.selveria.azubiwelt.storage.database.profil;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

/**
 * Holds the one PROFIL row. Fields follow the column order of ProfilConst.ALL_COLUMNS.
 */
public abstract class ProfilBaseRecord extends AndroidBaseRecord {

    // ****** Fields ******

    private long id = 0;

    /**
     * String columns default to empty rather than null, so a fresh record reads as blank text, but
     * setContent(ContentValues) can still make them null.
     */
    private String vorname = "";
    private String nachname = "";
    private String email = "";
    private String strasse = "";
    /**
     * Postal codes are Strings, so a value such as "01067" keeps its leading zero.
     */
    private String plz = "";
    private String ort = "";
    private String telefon = "";
    /**
     * Boxed types stay null until set, so an unset value stays distinguishable from 0 or false.
     */
    private Long geburtsdatum = null;
    private String bildung = "";
    /**
     * The year is kept as text, and nothing here checks that it is numeric.
     */
    private String abschlussjahr = "";
    private String schuleanschrift = "";
    private String schuleort = "";
    private Long ortid = null;
    private Double gpslon = null;
    private Double gpslat = null;
    private Boolean gps = null;
    private Integer umkreis = null;
    private String schuleplz = "";
    private Long schuleortid = null;

    @Override
    public long getPrimaryKeyId() {
        // The id is 0 until it is read from a cursor or set through setPrimaryKeyId, and
        // isNewRecord tests exactly this.
        return id;
    }

    @Override
    public void setPrimaryKeyId(long id) {
        this.id = id;
    }

    @Override
    public String[] getAllColumns() {
        // Returns a copy, so a caller that edits the array cannot change ProfilConst.ALL_COLUMNS.
        return ProfilConst.ALL_COLUMNS.clone();
    }

    @Override
    public ContentValues getContentValues() {
        // The id is not among these values; a null in a boxed field is put as a null entry, not
        // skipped.
        ContentValues values = new ContentValues();
        values.put(ProfilConst.C_VORNAME, vorname);
        values.put(ProfilConst.C_NACHNAME, nachname);
        values.put(ProfilConst.C_EMAIL, email);
        values.put(ProfilConst.C_STRASSE, strasse);
        values.put(ProfilConst.C_PLZ, plz);
        values.put(ProfilConst.C_ORT, ort);
        values.put(ProfilConst.C_TELEFON, telefon);
        // geburtsdatum may be null; put then stores the key with a null value.
        values.put(ProfilConst.C_GEBURTSDATUM, geburtsdatum);
        values.put(ProfilConst.C_BILDUNG, bildung);
        values.put(ProfilConst.C_ABSCHLUSSJAHR, abschlussjahr);
        values.put(ProfilConst.C_SCHULEANSCHRIFT, schuleanschrift);
        values.put(ProfilConst.C_SCHULEORT, schuleort);
        values.put(ProfilConst.C_ORTID, ortid);
        values.put(ProfilConst.C_GPSLON, gpslon);
        values.put(ProfilConst.C_GPSLAT, gpslat);
        values.put(ProfilConst.C_GPS, gps);
        values.put(ProfilConst.C_UMKREIS, umkreis);
        values.put(ProfilConst.C_SCHULEPLZ, schuleplz);
        values.put(ProfilConst.C_SCHULEORTID, schuleortid);
        return values;
    }

    /**
     * Twenty entries: the id followed by the nineteen columns of getContentValues, with the
     * primitive id boxed into the array.
     */
    @Override
    public Object[] getValues() {
        // Same order as ALL_COLUMNS, with id first.
        return new Object[] {
            id,
            vorname,
            nachname,
            email,
            strasse,
            plz,
            ort,
            telefon,
            geburtsdatum,
            bildung,
            abschlussjahr,
            schuleanschrift,
            schuleort,
            ortid,
            gpslon,
            gpslat,
            gps,
            umkreis,
            schuleplz,
            schuleortid
        };
    }

    /**
     * Leaves the id unchanged; a key missing from values sets its field to null.
     */
    public void setContent(ContentValues values) {
        vorname = values.getAsString(ProfilConst.C_VORNAME);
        nachname = values.getAsString(ProfilConst.C_NACHNAME);
        email = values.getAsString(ProfilConst.C_EMAIL);
        strasse = values.getAsString(ProfilConst.C_STRASSE);
        plz = values.getAsString(ProfilConst.C_PLZ);
        ort = values.getAsString(ProfilConst.C_ORT);
        telefon = values.getAsString(ProfilConst.C_TELEFON);
        // getAsLong also returns null when the stored value is neither a number nor a parsable
        // string, for example "abc", which clears the birth date.
        geburtsdatum = values.getAsLong(ProfilConst.C_GEBURTSDATUM);
        bildung = values.getAsString(ProfilConst.C_BILDUNG);
        abschlussjahr = values.getAsString(ProfilConst.C_ABSCHLUSSJAHR);
        schuleanschrift = values.getAsString(ProfilConst.C_SCHULEANSCHRIFT);
        schuleort = values.getAsString(ProfilConst.C_SCHULEORT);
        ortid = values.getAsLong(ProfilConst.C_ORTID);
        gpslon = values.getAsDouble(ProfilConst.C_GPSLON);
        gpslat = values.getAsDouble(ProfilConst.C_GPSLAT);
        // getAsBoolean also accepts a number, and any non-zero value then gives true.
        gps = values.getAsBoolean(ProfilConst.C_GPS);
        umkreis = values.getAsInteger(ProfilConst.C_UMKREIS);
        schuleplz = values.getAsString(ProfilConst.C_SCHULEPLZ);
        schuleortid = values.getAsLong(ProfilConst.C_SCHULEORTID);
    }

    @Override
    public void setContent(Cursor cursor) {
        // Unlike setContent(ContentValues), this also reads the id, so a loaded record stops being
        // new once its key is above 0.
        id = ProfilConst.getId(cursor);
        vorname = ProfilConst.getVorname(cursor);
        nachname = ProfilConst.getNachname(cursor);
        email = ProfilConst.getEmail(cursor);
        strasse = ProfilConst.getStrasse(cursor);
        plz = ProfilConst.getPlz(cursor);
        ort = ProfilConst.getOrt(cursor);
        telefon = ProfilConst.getTelefon(cursor);
        geburtsdatum = ProfilConst.getGeburtsdatum(cursor);
        bildung = ProfilConst.getBildung(cursor);
        abschlussjahr = ProfilConst.getAbschlussjahr(cursor);
        schuleanschrift = ProfilConst.getSchuleanschrift(cursor);
        schuleort = ProfilConst.getSchuleort(cursor);
        ortid = ProfilConst.getOrtid(cursor);
        gpslon = ProfilConst.getGpslon(cursor);
        gpslat = ProfilConst.getGpslat(cursor);
        gps = ProfilConst.isGps(cursor);
        umkreis = ProfilConst.getUmkreis(cursor);
        schuleplz = ProfilConst.getSchuleplz(cursor);
        schuleortid = ProfilConst.getSchuleortid(cursor);
    }

    @Override
    public boolean isNewRecord() {
        // Example: a fresh record has id 0 and is new; after setContent(Cursor) reads id 5, or
        // after setPrimaryKeyId(5), it is not. A negative id also counts as new.
        return getPrimaryKeyId() <= 0;
    }

    @Override
    public String getIdColumnName() {
        return ProfilConst.PRIMARY_KEY_COLUMN;
    }

    // Get/Set Methods

    public String getVorname() {
        return vorname;
    }

    /**
     * Stores the reference as given; null is accepted, and getContentValues then puts a null entry
     * for the column.
     */
    public void setVorname(String vorname) {
        this.vorname = vorname;
    }

    public String getNachname() {
        return nachname;
    }

    public void setNachname(String nachname) {
        this.nachname = nachname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStrasse() {
        return strasse;
    }

    public void setStrasse(String strasse) {
        this.strasse = strasse;
    }

    public String getPlz() {
        return plz;
    }

    public void setPlz(String plz) {
        this.plz = plz;
    }

    public String getOrt() {
        return ort;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    /**
     * Epoch milliseconds; null when no birth date is stored.
     */
    public Long getGeburtsdatum() {
        return geburtsdatum;
    }

    /**
     * A null birth date is put as a null entry by getContentValues.
     */
    public void setGeburtsdatum(Long geburtsdatum) {
        this.geburtsdatum = geburtsdatum;
    }

    public String getBildung() {
        return bildung;
    }

    public void setBildung(String bildung) {
        this.bildung = bildung;
    }

    public String getAbschlussjahr() {
        return abschlussjahr;
    }

    public void setAbschlussjahr(String abschlussjahr) {
        this.abschlussjahr = abschlussjahr;
    }

    public String getSchuleanschrift() {
        return schuleanschrift;
    }

    public void setSchuleanschrift(String schuleanschrift) {
        this.schuleanschrift = schuleanschrift;
    }

    public String getSchuleort() {
        return schuleort;
    }

    public void setSchuleort(String schuleort) {
        this.schuleort = schuleort;
    }

    public Long getOrtid() {
        return ortid;
    }

    public void setOrtid(Long ortid) {
        this.ortid = ortid;
    }

    public String getSchuleplz() {
        return schuleplz;
    }

    public void setSchuleplz(String schuleplz) {
        this.schuleplz = schuleplz;
    }

    public Long getSchuleortid() {
        return schuleortid;
    }

    public void setSchuleortid(Long schuleortid) {
        this.schuleortid = schuleortid;
    }
}
