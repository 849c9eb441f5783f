/*
 * Form model for personal and school data. The constructor copies a Profil into BindableString
 * fields, rebuilds both Ort objects and their display labels, and builds a descending year list
 * for a graduation-year spinner. getProfil turns the current values into a fresh Profil, and
 * isValid checks that every field is filled and that neither spinner still shows its placeholder.
 * Ort and birth date must be changed through their setters so that their label strings stay in
 * step.
 */
package de.selveria.azubiwelt.ui.lebenslauf;

import android.content.Context;
import android.text.TextUtils;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class PersoenlicheDatenModel {

    /**
     * Age in years held as a public constant.
     */
    public static final int INITITAL_AGE = 16;

    // earliest selectable graduation year
    public static final int INITIAL_YEAR = 1960;

    private BindableString vorname;
    private BindableString nachname;
    private BindableString email;
    private BindableString strasse;

    // stores the Ort information
    private Ort ort;
    private Ort schuleOrt;

    /**
     * Display text for ort, written only by setOrt. It is empty when no Ort is set.
     */
    private BindableString ortLabel;
    private BindableString telefon;
    /**
     * Birth date in epoch milliseconds. 0 means not set.
     */
    private long geburtsdatum;
    private BindableString geburtsdatumLabel;
    private BindableString bildung;
    private BindableString abschlussJahr;
    private BindableString schulanschrift;
    private BindableString schulortLabel;
    private ArrayList<String> yearList;
    private SimpleDateFormat dateFormatter;

    public PersoenlicheDatenModel(Context context, Profil profil) {
        this.vorname = new BindableString();
        this.nachname = new BindableString();
        this.email = new BindableString();
        this.strasse = new BindableString();
        this.ortLabel = new BindableString();
        this.telefon = new BindableString();
        this.geburtsdatum = 0L;
        this.geburtsdatumLabel = new BindableString();
        this.bildung = new BindableString();
        this.abschlussJahr = new BindableString();
        this.schulanschrift = new BindableString();
        this.schulortLabel = new BindableString();
        this.yearList = new ArrayList<>();
        // Labels look like "05.03.2001" for 5 March 2001.
        this.dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

        if (profil != null) {
            this.vorname.set(profil.getVorname());
            this.nachname.set(profil.getNachname());
            this.email.set(profil.getEmail());
            this.strasse.set(profil.getStrasse());

            // An Ort is rebuilt only when name, PLZ and a non-null, non-zero id are all present.
            // Otherwise ort stays null, its label is empty, and isValid fails.
            if (!TextUtils.isEmpty(profil.getOrt()) && !TextUtils.isEmpty(profil.getPlz()) && profil.getOrtid() != null && profil.getOrtid() != 0) {
                this.setOrt(new Ort(profil.getOrtid(), profil.getPlz(), profil.getOrt()));
            }
            else{
                this.setOrt(null);
            }

            // The school location follows the same rule as the home Ort above.
            if (!TextUtils.isEmpty(profil.getSchuleort()) && !TextUtils.isEmpty(profil.getSchuleplz()) && profil.getSchuleortid() != null && profil.getSchuleortid() != 0) {
                this.setSchulort(new Ort(profil.getSchuleortid(), profil.getSchuleplz(), profil.getSchuleort()));
            } else {
                this.setSchulort(null);
            }

            this.telefon.set(profil.getTelefon());
            // The profile value goes through setGeburtsdatum so that null becomes 0 and the label
            // is derived.
            this.setGeburtsdatum(profil.getGeburtsdatum());
            this.bildung.set(profil.getBildung());
            this.abschlussJahr.set(profil.getAbschlussjahr());
            this.schulanschrift.set(profil.getSchuleanschrift());
        }
        // add graduation year list
        int current = Calendar.getInstance().get(Calendar.YEAR);
        // The latest selectable year lies five years ahead. In 2024 the list is [hint, "2029",
        // "2028", …, "1960"], which is 70 years plus the hint.
        int currentYear = current + 5;
        for (int i = current + 5; i >= INITIAL_YEAR; i--) {
            // The hint string is added only on the first pass, just before the newest year, so it
            // always sits at index 0. isValid compares against that same string.
            if (i == currentYear) {
                yearList.add(context.getResources().getString(R.string.persoenliche_daten_abschlussjahr));
                yearList.add(Integer.toString(i));
            }
            else {
                yearList.add(Integer.toString(i));
            }
        }
    }

    public BindableString getVorname() {
        return vorname;
    }

    public BindableString getNachname() {
        return nachname;
    }

    public BindableString getEmail() {
        return email;
    }

    public BindableString getStrasse() {
        return strasse;
    }

    /**
     * Keeps ort and ortLabel in step. The label uses Ort.toString, while getProfil stores
     * getNameLang.
     */
    public void setOrt(Ort ort) {
        this.ort = ort;
        if(ort != null) {
            this.ortLabel.set(ort.toString());
        }
        else {
            this.ortLabel.set("");
        }
    }

    public Ort getOrt() {
        return ort;
    }

    /**
     * Same pairing for the school location and schulortLabel.
     */
    public void setSchulort(Ort schuleOrt) {
        this.schuleOrt = schuleOrt;
        if(schuleOrt != null) {
            this.schulortLabel.set(schuleOrt.toString());
        }
        else {
            this.schulortLabel.set("");
        }
    }

    /**
     * Null and 0 both count as "no date" and clear the label. Any other value is formatted in the
     * device's default time zone through Calendar.
     */
    public void setGeburtsdatum(Long date) {
        if (date == null) {
            this.geburtsdatum = 0;
        } else {
            this.geburtsdatum = date;
        }
        if (this.geburtsdatum == 0L) {
            this.geburtsdatumLabel.set("");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.geburtsdatum);
            this.geburtsdatumLabel.set(dateFormatter.format(calendar.getTime()));
        }
    }

    public Ort getSchuleOrt() {
        return schuleOrt;
    }

    public BindableString getOrtLabel() {
        return ortLabel;
    }

    public BindableString getTelefon() {
        return telefon;
    }

    public long getGeburtsdatum() {
        return geburtsdatum;
    }

    public BindableString getBildung() {
        return bildung;
    }

    public BindableString getAbschlussJahr() {
        return abschlussJahr;
    }

    public BindableString getSchulanschrift() {
        return schulanschrift;
    }

    public BindableString getSchulortLabel() {
        return schulortLabel;
    }

    public BindableString getGeburtsdatumLabel() {
        return geburtsdatumLabel;
    }

    public ArrayList<String> getYearList() {
        return yearList;
    }

    /**
     * Builds a new Profil on every call. When ort or schuleOrt is null, their id, PLZ and name
     * setters are skipped, so those fields keep whatever a fresh Profil holds.
     */
    public Profil getProfil() {
        Profil profil = new Profil();
        profil.setNachname(this.nachname.get());
        profil.setVorname(this.vorname.get());
        profil.setEmail(this.email.get());
        profil.setStrasse(this.strasse.get());

        if (this.ort != null) {
            profil.setOrtid(this.ort.getId());
            profil.setPlz(this.ort.getPlz());
            profil.setOrt(this.ort.getNameLang());
        }
        profil.setTelefon(this.telefon.get());
        profil.setGeburtsdatum(this.geburtsdatum);
        profil.setBildung(this.bildung.get());
        profil.setAbschlussjahr(this.abschlussJahr.get());
        profil.setSchuleanschrift(this.schulanschrift.get());
        if (this.schuleOrt != null) {
            profil.setSchuleort(this.schuleOrt.getNameLang());
            profil.setSchuleplz(this.schuleOrt.getPlz());
            profil.setSchuleortid(this.schuleOrt.getId());
        }
        return profil;
    }

    /**
     * Text fields must be non-empty and both Ort objects must be set. The birth date must be
     * non-zero. Bildung must differ from the first entry of school_certificates, which serves as
     * that spinner's placeholder. The graduation year must differ from the hint at index 0 of
     * yearList.
     */
    public boolean isValid(Context context){
        return  !getVorname().get().isEmpty() &&
                !getNachname().get().isEmpty() &&
                !getEmail().get().isEmpty() &&
                !getStrasse().get().isEmpty() &&
                getOrt() != null &&
                !getTelefon().get().isEmpty() &&
                !(getGeburtsdatum() == 0L) &&
                !getBildung().get().equals(context.getResources().getStringArray(R.array.school_certificates)[0]) &&
                !getAbschlussJahr().get().equals(context.getResources().getString(R.string.persoenliche_daten_abschlussjahr)) &&
                !getSchulanschrift().get().isEmpty() &&
                getSchuleOrt() != null;
    }

}
