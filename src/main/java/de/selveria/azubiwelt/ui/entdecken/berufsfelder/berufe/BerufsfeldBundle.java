/*
 * Carries a job field's id, code and name through a Parcel, for example inside an Intent or
 * Bundle. writeToParcel and the Parcel constructor must use the same order (the int first, then
 * code, then name), otherwise the values shift into the wrong fields.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import android.os.Parcel;
import android.os.Parcelable;

class BerufsfeldBundle implements Parcelable {

    private int id;
    private String code;
    private String bezeichnung;


    public BerufsfeldBundle(int id,String code, String bezeichnung) {
        this.id = id;
        this.code = code;
        this.bezeichnung = bezeichnung;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(bezeichnung);
    }


    /**
     * Required by the Parcelable contract; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<BerufsfeldBundle> CREATOR = new Creator<BerufsfeldBundle>() {
        @Override
        public BerufsfeldBundle createFromParcel(Parcel in) {
            return new BerufsfeldBundle(in);
        }

        @Override
        public BerufsfeldBundle[] newArray(int size) {
            return new BerufsfeldBundle[size];
        }
    };

    protected BerufsfeldBundle(Parcel in) {
        // Reads in exactly the order that writeToParcel writes.
        id = in.readInt();
        code = in.readString();
        bezeichnung = in.readString();
    }
}
