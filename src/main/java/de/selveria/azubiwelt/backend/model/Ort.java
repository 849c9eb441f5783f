/*
 * A place made of a postal code and names. It can be passed between Android components as a
 * Parcelable and shown in adapters as a ListItem. toString builds the display text from the
 * non-empty postal code and long name. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order: id, nameKurz, nameLang, plz. A null id travels as the
 * Long.MAX_VALUE sentinel.
 */
package de.selveria.azubiwelt.backend.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class Ort implements Parcelable, ListItem{
    private Long id;
    private String nameKurz;
    private String nameLang;
    private String plz;
    private String dienststellennummer;

    public Long getId() {
        return id;
    }

    public String getPlz() {
        return plz;
    }

    public String getNameLang() {
        return nameLang;
    }

    public String getDienststellennummer() {
        return dienststellennummer;
    }

    @Override
    public String toString() {
        // Adds only the parts that are non-empty and joins them with a space. For example, plz
        // "12345" with nameLang "Beispielstadt" gives "12345 Beispielstadt". plz only gives
        // "12345", and neither gives "".
        List<String> parts = new ArrayList<>();
        if(!TextUtils.isEmpty(plz)) {
            parts.add(plz);
        }
        if(!TextUtils.isEmpty(nameLang)){
            parts.add(nameLang);
        }
        return TextUtils.join(" ", parts);
    }

    /**
     * Sets only id, plz and the long name. nameKurz and dienststellennummer stay null.
     */
    public Ort(Long id, String plz, String stadtname) {
        this.id = id;
        this.plz = plz;
        this.nameLang = stadtname;
    }

    /**Parcelling part*/

    protected Ort(Parcel in) {
        // Reads in the same order that writeToParcel writes. The sentinel turns back into null, so
        // a real id of Long.MAX_VALUE would also come back as null.
        id = in.readLong();
        if (id == Long.MAX_VALUE) id = null;
        nameKurz = in.readString();
        nameLang = in.readString();
        // dienststellennummer is not part of the parcel, so an Ort rebuilt through CREATOR has it
        // as null.
        plz = in.readString();
    }

    public static final Creator<Ort> CREATOR = new Creator<Ort>() {
        @Override
        public Ort createFromParcel(Parcel in) {
            return new Ort(in);
        }

        @Override
        public Ort[] newArray(int size) {
            return new Ort[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null dest is skipped without writing anything.
        if (dest != null) {
            // writeLong takes a primitive, so a null id has to be written as the sentinel that the
            // reading constructor maps back to null.
            dest.writeLong(id == null ? Long.MAX_VALUE : id);
            dest.writeString(nameKurz);
            dest.writeString(nameLang);
            dest.writeString(plz);
        }
    }
}
