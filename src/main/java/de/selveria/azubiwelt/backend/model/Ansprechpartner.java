/*
 * Read-only value type for a posting's contact person: name, Adress, e-mail and telephone. Only
 * getters are declared, so nothing here sets the fields.
 */
package de.selveria.azubiwelt.backend.model;

/**
 * Contact person of a posting.
 */
public class Ansprechpartner {

    private String name;
    private Adress adresse;
    private String email;
    private String telefon;

    public String getName() {
        return name;
    }

    public Adress getAdresse() {
        return adresse;
    }

    public String getEmail() {
        return email;
    }

    public String getTelefon() {
        return telefon;
    }
}
