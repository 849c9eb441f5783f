/*
 * A plain data holder for one office record: its name, office and agency numbers, email, address
 * parts and coordinates. There is no logic here, only getters and setters for each field. The
 * fields are protected, so subclasses can read and write them directly.
 */
package de.selveria.azubiwelt.backend.model;

public class Dienststelle {

    protected String name;
    /**
     * The field, getter and setter keep this spelling. Any code that maps data onto these names by
     * field name depends on it.
     */
    protected String dieststellennumber;
    protected String agenturnummer;
    protected String email;
    /**
     * Each address part is a separate string and stays null until set. Nothing checks or combines
     * them here.
     */
    protected String adressObjectId;
    protected String adressStrasse;
    protected String adressPlz;
    protected String adressOrt;
    /**
     * Unlike Location, the coordinates are whole-number longs, not Doubles. Both start at 0 and
     * keep that value until a setter is called.
     */
    protected long adressLocationLon = 0;
    protected long adressLocationLat = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDieststellennumber() {
        return dieststellennumber;
    }

    public void setDieststellennumber(String dieststellennumber) {
        this.dieststellennumber = dieststellennumber;
    }

    public String getAgenturnummer() {
        return agenturnummer;
    }

    public void setAgenturnummer(String agenturnummer) {
        this.agenturnummer = agenturnummer;
    }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getAdressObjectId() {
        return adressObjectId;
    }

    public void setAdressObjectId(String adressObjectId) {
        this.adressObjectId = adressObjectId;
    }

    public String getAdressStrasse() {
        return adressStrasse;
    }

    public void setAdressStrasse(String adressStrasse) {
        this.adressStrasse = adressStrasse;
    }

    public String getAdressPlz() {
        return adressPlz;
    }

    public void setAdressPlz(String adressPlz) {
        this.adressPlz = adressPlz;
    }

    public String getAdressOrt() {
        return adressOrt;
    }

    public void setAdressOrt(String adressOrt) {
        this.adressOrt = adressOrt;
    }

    public long getAdressLocationLon() {
        return adressLocationLon;
    }

    public void setAdressLocationLon(long adressLocationLon) {
        this.adressLocationLon = adressLocationLon;
    }

    public long getAdressLocationLat() {
        return adressLocationLat;
    }

    public void setAdressLocationLat(long adressLocationLat) {
        this.adressLocationLat = adressLocationLat;
    }

}
