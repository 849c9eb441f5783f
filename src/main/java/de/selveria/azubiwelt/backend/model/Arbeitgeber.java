/*
 * Read-only value type for a posting's employer: name, Adress, website URL, branche and staff
 * count. Only getters are declared, and the staff count stays a String, as delivered.
 */
package de.selveria.azubiwelt.backend.model;

/**
 * Employer of a posting.
 */
public class Arbeitgeber {

    private String name;
    private Adress adresse;
    private String url;
    private String branche;
    private String anzahlMitarbeiter;

    public String getName() {
        return name;
    }

    public Adress getAdresse() {
        return adresse;
    }

    public String getUrl() {
        return url;
    }

    public String getBranche() {
        return branche;
    }

    /**
     * Free text as delivered, e.g. "51 bis 500".
     */
    public String getAnzahlMitarbeiter() {
        return anzahlMitarbeiter;
    }
}
