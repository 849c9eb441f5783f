/*
 * Collects the sender's profile, school details and message for a contact request. Setters are the
 * only members, so the object is filled step by step and never read here. No getters are declared,
 * so the values leave the object only as a whole, as the request body.
 */
package de.selveria.azubiwelt.backend.model;

/**
 * Body sent by KontaktService.kontaktanfrage: the profile data and the message of a contact
 * request.
 */
public class Kontaktanfrage {

    private String anrede;
    private String nachname;
    private String vorname;
    /**
     * The sender's own address is kept as three separate strings here, not as an Adress.
     */
    private String strasse;
    private String plz;
    private String ort;
    /**
     * Already formatted with the app's date pattern.
     */
    private String geburtsdatum;
    private String email;
    private String schulabschlussJahr;
    private String schulabschlussArt;
    private String schuleName;
    private String schuleOrt;
    private String schulePLZ;
    private String mitteilungstext;
    /**
     * Whether the reply may be sent by e-mail.
     */
    private boolean emailEinwilligung;

    /**
     * Every setter stores its argument unchanged, with no trimming, null check or validation. A
     * field that is never set stays null.
     */
    public void setAnrede(String anrede) {
        this.anrede = anrede;
    }

    public void setNachname(String nachname) {
        this.nachname = nachname;
    }

    public void setVorname(String vorname) {
        this.vorname = vorname;
    }

    public void setStrasse(String strasse) {
        this.strasse = strasse;
    }

    public void setPlz(String plz) {
        this.plz = plz;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public void setGeburtsdatum(String geburtsdatum) {
        this.geburtsdatum = geburtsdatum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSchulabschlussJahr(String schulabschlussJahr) {
        this.schulabschlussJahr = schulabschlussJahr;
    }

    public void setSchulabschlussArt(String schulabschlussArt) {
        this.schulabschlussArt = schulabschlussArt;
    }

    public void setSchuleName(String schuleName) {
        this.schuleName = schuleName;
    }

    public void setSchuleOrt(String schuleOrt) {
        this.schuleOrt = schuleOrt;
    }

    public void setSchulePLZ(String schulePLZ) {
        this.schulePLZ = schulePLZ;
    }

    public void setMitteilungstext(String mitteilungstext) {
        this.mitteilungstext = mitteilungstext;
    }

    /**
     * A primitive boolean defaults to false, so consent is only sent as given when this is called
     * with true.
     */
    public void setEmailEinwilligung(boolean emailEinwilligung) {
        this.emailEinwilligung = emailEinwilligung;
    }
}
