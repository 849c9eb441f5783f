/*
 * Holds one MerklisteStelle row in memory and converts it to and from the forms the storage layer
 * uses: ContentValues for writes, an Object array in ALL_COLUMNS order, and reads from a Cursor or
 * from ContentValues. Text fields start as empty strings, flags as false, position as 0 and the
 * date-like Long fields as null. The three Boolean flags leave as 1 or 0 and come back from a
 * cursor as nonzero-means-true. The primary key travels only through the cursor read, getValues
 * and the id accessors; neither ContentValues path touches it.
 */
package de.selveria.azubiwelt.storage.database.merklistestelle;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

/**
 * Stores saved/merked Stelle (Stelle)
 */
public abstract class MerklisteStelleBaseRecord extends AndroidBaseRecord {

    // ****** Fields ******

    private long id = 0;

    /**
     * The "" default only lasts until a setContent call; both read paths replace it with null when
     * the column is NULL or the key is absent.
     */
    private String titel = "";
    private String arbeitgeber = "";
    private String adresse = "";
    /**
     * Date-like Long fields default to null and are put as SQL NULL until set.
     */
    private Long eintrittstermin = null;
    private String referenznummer = "";
    private Long bewerbungsfrist = null;
    /**
     * Boxed flags can become null through setContent or a setter; the write paths treat null as
     * false.
     */
    private Boolean geloescht = false;
    private Long hinzugefuegtDate = null;
    private Long veroeffentlichtDate = null;
    /**
     * Matches the schema's DEFAULT 0 for position.
     */
    private Integer position = 0;
    private Boolean beworben = false;
    private Long beworbenDate = null;
    private Boolean vorgestellt = false;
    private Long vorgestelltDate = null;


    // ****** Constructors ******

    public MerklisteStelleBaseRecord() {
    }

    @Override
    public long getPrimaryKeyId() {
        return id;
    }

    @Override
    public void setPrimaryKeyId(long id) {
        this.id = id;
    }

    /**
     * Returns a copy, so a caller that changes the array cannot alter the shared constant.
     */
    @Override
    public String[] getAllColumns() {
        return MerklisteStelleConst.ALL_COLUMNS.clone();
    }

    /**
     * Same columns prefixed with the table name, also copied.
     */
    public String[] getAllColumnsFull() {
        return MerklisteStelleConst.ALL_COLUMNS_FULL.clone();
    }

    @Override
    public ContentValues getContentValues() {
        // _id is not put, so an insert built from these values leaves the key to the AUTOINCREMENT
        // column.
        ContentValues values = new ContentValues();
        values.put(MerklisteStelleConst.C_TITEL, titel);
        values.put(MerklisteStelleConst.C_ARBEITGEBER, arbeitgeber);
        values.put(MerklisteStelleConst.C_ADRESSE, adresse);
        values.put(MerklisteStelleConst.C_EINTRITTSTERMIN, eintrittstermin);
        values.put(MerklisteStelleConst.C_REFERENZNUMMER, referenznummer);
        values.put(MerklisteStelleConst.C_BEWERBUNGSFRIST, bewerbungsfrist);
        // Flags are narrowed to 1 or 0, and null and false both give 0; a null flag written this
        // way is read back from a cursor as false, not null.
        values.put(MerklisteStelleConst.C_GELOESCHT, geloescht != null && geloescht ? 1 : 0);
        values.put(MerklisteStelleConst.C_HINZUGEFUEGT_DATE, hinzugefuegtDate);
        values.put(MerklisteStelleConst.C_VEROEFFENTLICHT_DATE, veroeffentlichtDate);
        values.put(MerklisteStelleConst.C_POSITION, position);
        values.put(MerklisteStelleConst.C_BEWORBEN, beworben != null && beworben ? 1 : 0);
        values.put(MerklisteStelleConst.C_BEWORBEN_DATE, beworbenDate);
        values.put(MerklisteStelleConst.C_VORGESTELLT, vorgestellt != null && vorgestellt ? 1 : 0);
        values.put(MerklisteStelleConst.C_VORGESTELLT_DATE, vorgestelltDate);

        return values;
    }

    /**
     * Gets an array of the object's values.
     * This is extremely useful when combined with the getAllColumns() method.
     *
     * @return Object[]
     */
    @Override
    public Object[] getValues() {
        // Positions must track ALL_COLUMNS: index 0 is id, 7 geloescht, 10 position and 14
        // vorgestelltDate.
        return new Object[] {
            id,
            titel,
            arbeitgeber,
            adresse,
            eintrittstermin,
            referenznummer,
            bewerbungsfrist,
            geloescht != null && geloescht ? 1 : 0,
            hinzugefuegtDate,
            veroeffentlichtDate,
            position,
            beworben != null && beworben ? 1 : 0,
            beworbenDate,
            vorgestellt != null && vorgestellt ? 1 : 0,
            vorgestelltDate
        };
    }

    /**
     * Overwrites every non-key field, and any key absent from values sets its field to null, so
     * pass a complete set. The id keeps its value, which is 0 for a record made by the
     * ContentValues constructor.
     */
    public void setContent(ContentValues values) {
        titel = values.getAsString(MerklisteStelleConst.C_TITEL);
        arbeitgeber = values.getAsString(MerklisteStelleConst.C_ARBEITGEBER);
        adresse = values.getAsString(MerklisteStelleConst.C_ADRESSE);
        eintrittstermin = values.getAsLong(MerklisteStelleConst.C_EINTRITTSTERMIN);
        referenznummer = values.getAsString(MerklisteStelleConst.C_REFERENZNUMMER);
        bewerbungsfrist = values.getAsLong(MerklisteStelleConst.C_BEWERBUNGSFRIST);
        geloescht = values.getAsBoolean(MerklisteStelleConst.C_GELOESCHT);
        hinzugefuegtDate = values.getAsLong(MerklisteStelleConst.C_HINZUGEFUEGT_DATE);
        veroeffentlichtDate = values.getAsLong(MerklisteStelleConst.C_VEROEFFENTLICHT_DATE);
        // A missing position becomes null here, unlike the 0 default of a fresh record.
        position = values.getAsInteger(MerklisteStelleConst.C_POSITION);
        beworben = values.getAsBoolean(MerklisteStelleConst.C_BEWORBEN);
        beworbenDate = values.getAsLong(MerklisteStelleConst.C_BEWORBEN_DATE);
        vorgestellt = values.getAsBoolean(MerklisteStelleConst.C_VORGESTELLT);
        vorgestelltDate = values.getAsLong(MerklisteStelleConst.C_VORGESTELLT_DATE);
    }

    @Override
    public void setContent(Cursor cursor) {
        // Reads the row the cursor currently points at. The cursor must include all fifteen
        // columns, since each lookup throws when its column is absent.
        id = MerklisteStelleConst.getId(cursor);
        titel = MerklisteStelleConst.getTitel(cursor);
        arbeitgeber = MerklisteStelleConst.getArbeitgeber(cursor);
        adresse = MerklisteStelleConst.getAdresse(cursor);
        eintrittstermin = MerklisteStelleConst.getEintrittstermin(cursor);
        referenznummer = MerklisteStelleConst.getReferenznummer(cursor);
        bewerbungsfrist = MerklisteStelleConst.getBewerbungsfrist(cursor);
        // NULL in a flag column yields null, 0 yields false, and any other integer yields true.
        geloescht = MerklisteStelleConst.isGeloescht(cursor);
        hinzugefuegtDate = MerklisteStelleConst.getHinzugefuegtDate(cursor);
        veroeffentlichtDate = MerklisteStelleConst.getVeroeffentlichtDate(cursor);
        position = MerklisteStelleConst.getPosition(cursor);
        beworben = MerklisteStelleConst.isBeworben(cursor);
        beworbenDate = MerklisteStelleConst.getBeworbenDate(cursor);
        vorgestellt = MerklisteStelleConst.isVorgestellt(cursor);
        vorgestelltDate = MerklisteStelleConst.getVorgestelltDate(cursor);
    }

    @Override
    public boolean isNewRecord() {
        // Ids of 0 or below count as new. For example, a record built empty, or from
        // ContentValues, has id 0 until a key is assigned.
        return getPrimaryKeyId() <= 0;
    }

    // Get/Set Methods

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getArbeitgeber() {
        return arbeitgeber;
    }

    public void setArbeitgeber(String arbeitgeber) {
        this.arbeitgeber = arbeitgeber;
    }

    public String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public Long getEintrittstermin() {
        return eintrittstermin;
    }

    public void setEintrittstermin(Long eintrittstermin) {
        this.eintrittstermin = eintrittstermin;
    }

    public String getReferenznummer() {
        return referenznummer;
    }

    public void setReferenznummer(String referenznummer) {
        this.referenznummer = referenznummer;
    }

    public Long getBewerbungsfrist() {
        return bewerbungsfrist;
    }

    public void setBewerbungsfrist(Long bewerbungsfrist) {
        this.bewerbungsfrist = bewerbungsfrist;
    }

    /**
     * The boxed result is null after reading a NULL column or after setGeloescht(null), and
     * unboxing it then throws a NullPointerException.
     */
    public Boolean isGeloescht() {
        return geloescht;
    }

    public void setGeloescht(Boolean geloescht) {
        this.geloescht = geloescht;
    }

    public Long getHinzugefuegtDate() {
        return hinzugefuegtDate;
    }

    public void setHinzugefuegtDate(Long hinzugefuegtDate) {
        this.hinzugefuegtDate = hinzugefuegtDate;
    }

    public Long getVeroeffentlichtDate() {
        return veroeffentlichtDate;
    }

    public void setVeroeffentlichtDate(Long veroeffentlichtDate) {
        this.veroeffentlichtDate = veroeffentlichtDate;
    }

    /**
     * May be null after setContent, despite the 0 default.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Boolean isBeworben() {
        return beworben;
    }

    public void setBeworben(Boolean beworben) {
        this.beworben = beworben;
    }

    public Long getBeworbenDate() {
        return beworbenDate;
    }

    public void setBeworbenDate(Long beworbenDate) {
        this.beworbenDate = beworbenDate;
    }

    public Boolean isVorgestellt() {
        return vorgestellt;
    }

    public void setVorgestellt(Boolean vorgestellt) {
        this.vorgestellt = vorgestellt;
    }

    public Long getVorgestelltDate() {
        return vorgestelltDate;
    }

    public void setVorgestelltDate(Long vorgestelltDate) {
        this.vorgestelltDate = vorgestelltDate;
    }

    /**
     * Same key column the manager reports through getPrimaryKey.
     */
    @Override
    public String getIdColumnName() {
        return MerklisteStelleConst.PRIMARY_KEY_COLUMN;
    }
}
