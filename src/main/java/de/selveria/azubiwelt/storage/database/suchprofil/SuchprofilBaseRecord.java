/*
 * Holds one SUCHPROFIL row in memory and converts it between forms: a ContentValues map for
 * writes, an Object array in column order, and a Cursor row or ContentValues map for reads.
 * setContent(Cursor) fills every field including the id. setContent(ContentValues) and
 * getContentValues() skip the id, which lives only behind getPrimaryKeyId/setPrimaryKeyId and
 * getId/setId and decides isNewRecord().
 */
package de.selveria.azubiwelt.storage.database.suchprofil;

import android.content.ContentValues;
import android.database.Cursor;

import org.dbtools.android.domain.AndroidBaseRecord;

public abstract class SuchprofilBaseRecord extends AndroidBaseRecord  {
	
	/**
	 * Starts at 0, which isNewRecord() treats as not yet stored.
	 */
	private long id = 0;
	/**
	 * Text fields start as empty strings and numeric ones as null, except position, which starts
	 * at 0; loading from a cursor or ContentValues can replace any of them with null.
	 */
	private String stichwort = "";
	private String ort = "";
	private Long ortId = null;
	private String ortPLZ = "";
	private Integer umkreis = null;
	private Long berufId = null;
	private Long ausbildungId = null;
	private Long datum = null;
	private String arbeitgeber = "";
	private Integer position = 0;

	@Override
	public long getPrimaryKeyId() {
		return id;
	}

	@Override
	public void setPrimaryKeyId(long id) {
		this.id = id;
	}
	
	@Override
	public String[] getAllColumns() {
		// Returns a copy, so callers cannot alter the shared constant array.
		return SuchprofilConst.ALL_COLUMNS.clone();
	}

    /**
     * Table-qualified column names, for queries where a bare column name would be ambiguous; also
     * returned as a copy.
     */
    public String[] getAllColumnsFull() {
        return SuchprofilConst.ALL_COLUMNS_FULL.clone();
    }

	@Override
	public ContentValues getContentValues() {
		// The _id column is left out, so the map covers only the ten data columns; null fields are
		// put as explicit nulls.
		ContentValues values = new ContentValues();
		values.put(SuchprofilConst.C_STICHWORT, stichwort);
		values.put(SuchprofilConst.C_ORT, ort);
		values.put(SuchprofilConst.C_ORT_ID, ortId);
		values.put(SuchprofilConst.C_ORT_PLZ, ortPLZ);
		values.put(SuchprofilConst.C_UMKREIS, umkreis);
		values.put(SuchprofilConst.C_BERUF_ID, berufId);
		values.put(SuchprofilConst.C_AUSBILDUNG_ID, ausbildungId);
		values.put(SuchprofilConst.C_DATUM, datum);
		values.put(SuchprofilConst.C_ARBEITGEBER, arbeitgeber);
		values.put(SuchprofilConst.C_POSITION, position);
		return values;
	}

    @Override
	public Object[] getValues() {
		// The order matches ALL_COLUMNS with id first, so index i lines up with column i.
		return new Object[] {
				id,
				stichwort,
				ort,
				ortId,
				ortPLZ,
				umkreis,
				berufId,
				ausbildungId,
				datum,
				arbeitgeber,
				position
				};
	}

    public void setContent(ContentValues values) {
		// A key missing from values yields null for that field, and the id is not touched, so an
		// instance built this way keeps id 0.
		stichwort = values.getAsString(SuchprofilConst.C_STICHWORT);
		ort = values.getAsString(SuchprofilConst.C_ORT);
		ortId = values.getAsLong(SuchprofilConst.C_ORT_ID);
		ortPLZ = values.getAsString(SuchprofilConst.C_ORT_PLZ);
		umkreis = values.getAsInteger(SuchprofilConst.C_UMKREIS);
		berufId = values.getAsLong(SuchprofilConst.C_BERUF_ID);
		ausbildungId = values.getAsLong(SuchprofilConst.C_AUSBILDUNG_ID);
		datum = values.getAsLong(SuchprofilConst.C_DATUM);
		arbeitgeber = values.getAsString(SuchprofilConst.C_ARBEITGEBER);
		position = values.getAsInteger(SuchprofilConst.C_POSITION);
	}

	@Override
	public void setContent(Cursor c) {
		// Each column is looked up by name, so an absent column throws IllegalArgumentException;
		// SQL NULL becomes Java null instead of the 0 that getLong or getInt would return.
		id = c.getLong(c.getColumnIndexOrThrow(SuchprofilConst.PRIMARY_KEY_COLUMN));
		stichwort = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_STICHWORT)) ? c.getString(c.getColumnIndexOrThrow(SuchprofilConst.C_STICHWORT)) : null);
		ort = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_ORT)) ? c.getString(c.getColumnIndexOrThrow(SuchprofilConst.C_ORT)) : null);
		ortId = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_ORT_ID)) ? c.getLong(c.getColumnIndexOrThrow(SuchprofilConst.C_ORT_ID)) : null);
		ortPLZ = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_ORT_PLZ)) ? c.getString(c.getColumnIndexOrThrow(SuchprofilConst.C_ORT_PLZ)) : null);
		umkreis = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_UMKREIS)) ? c.getInt(c.getColumnIndexOrThrow(SuchprofilConst.C_UMKREIS)) : null);
		berufId = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_BERUF_ID)) ? c.getLong(c.getColumnIndexOrThrow(SuchprofilConst.C_BERUF_ID)) : null);
		ausbildungId = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_AUSBILDUNG_ID)) ? c.getLong(c.getColumnIndexOrThrow(SuchprofilConst.C_AUSBILDUNG_ID)) : null);
		datum = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_DATUM)) ? c.getLong(c.getColumnIndexOrThrow(SuchprofilConst.C_DATUM)) : null);
		arbeitgeber = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_ARBEITGEBER)) ? c.getString(c.getColumnIndexOrThrow(SuchprofilConst.C_ARBEITGEBER)) : null);
		position = (!c.isNull(c.getColumnIndexOrThrow(SuchprofilConst.C_POSITION)) ? c.getInt(c.getColumnIndexOrThrow(SuchprofilConst.C_POSITION)) : null);
	}
	
	@Override
	public boolean isNewRecord() {
		// Any id of zero or below counts as new; for example, a record from the no-argument
		// constructor has id 0 and stays new until an id is assigned.
		return getPrimaryKeyId() <= 0;
	}
	

	public long getId() {
		return id;
	}

	/**
	 * Writes the same field as setPrimaryKeyId, so it also decides isNewRecord().
	 */
	public void setId(long id) {
        this.id = id;
	}

	public String getStichwort() {
		return stichwort;
	}

	public void setStichwort(String stichwort) {
        this.stichwort = stichwort;
	}

	public String getOrt() {
		return ort;
	}

	public void setOrt(String ort) {
        this.ort = ort;
	}

	public Long getOrtId() {
		return ortId;
	}

	public void setOrtId(Long ortId) {
        this.ortId = ortId;
	}

	public String getOrtPLZ() {
		return ortPLZ;
	}

	public void setOrtPLZ(String ortPLZ) {
        this.ortPLZ = ortPLZ;
	}

	public Integer getUmkreis() {
		return umkreis;
	}

	public void setUmkreis(Integer umkreis) {
        this.umkreis = umkreis;
	}

	public Long getBerufId() {
		return berufId;
	}

	public void setBerufId(Long berufId) {
        this.berufId = berufId;
	}

	public Long getAusbildungId() {
		return ausbildungId;
	}

	public void setAusbildungId(Long ausbildungId) {
        this.ausbildungId = ausbildungId;
	}

	public Long getDatum() {
		return datum;
	}

	public void setDatum(Long datum) {
        this.datum = datum;
	}

	public String getArbeitgeber() {
		return arbeitgeber;
	}

	public void setArbeitgeber(String arbeitgeber) {
        this.arbeitgeber = arbeitgeber;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
        this.position = position;
	}

    @Override
    public String getIdColumnName() {
        return SuchprofilConst.PRIMARY_KEY_COLUMN;
    }


}
