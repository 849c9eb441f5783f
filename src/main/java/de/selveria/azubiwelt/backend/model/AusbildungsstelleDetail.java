/*
 * Holds the full details of one training vacancy: text fields, dates, employer, contact person,
 * places of work and a list of links. Apart from plain accessors, getJobboerseLink searches the
 * links for the entry whose rel is jobboerse and returns its href. Fields are package-private, so
 * other classes in this package can read and fill them without the accessors.
 */
package de.selveria.azubiwelt.backend.model;

import java.util.Date;
import java.util.List;

public class AusbildungsstelleDetail {

    /**
     * The rel value that identifies the job-board link in links, compared case-sensitively.
     */
    private final static String REL_JOBBOERSE = "jobboerse";

    /**
     * geforderteAnlagen, geforderteVerantwortung and links have a getter but no setter here, so
     * outside this package they can only be read.
     */
    String titel;
    String beschreibung;
    Date eintrittstermin;
    Date letzteAenderung;

    String vertragsdauer;
    String geforderterBildungsabschluss;
    String geforderteAnlagen;
    String arbeitszeit;
    String bewerbungsarten;
    String geforderteVerantwortung;
    Date bewerbungszeitraumVon;
    Date bewerbungszeitraumBis;

    Arbeitgeber arbeitgeber;
    Ansprechpartner ansprechpartner;
    String referenznummer;
    String zustaendigeAgentur;
    String urlBewerbungsformular;
    /**
     * Places of work. The getter returns this list itself, or null when none was set.
     */
    List<Adress> ausuebungsorte;
    List<Link> links;
    boolean anonym;


    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public Date getEintrittstermin() {
        return eintrittstermin;
    }

    public void setEintrittstermin(Date eintrittstermin) {
        this.eintrittstermin = eintrittstermin;
    }

    public Date getLetzteAenderung() {
        return letzteAenderung;
    }

    public void setLetzteAenderung(Date letzteAenderung) {
        this.letzteAenderung = letzteAenderung;
    }

    public String getVertragsdauer() {
        return vertragsdauer;
    }

    public void setVertragsdauer(String vertragsdauer) {
        this.vertragsdauer = vertragsdauer;
    }

    public String getGeforderterBildungsabschluss() {
        return geforderterBildungsabschluss;
    }

    public void setGeforderterBildungsabschluss(String geforderterBildungsabschluss) {
        this.geforderterBildungsabschluss = geforderterBildungsabschluss;
    }

    public String getGeforderteAnlagen() {
        return geforderteAnlagen;
    }

    public String getArbeitszeit() {
        return arbeitszeit;
    }

    public void setArbeitszeit(String arbeitszeit) {
        this.arbeitszeit = arbeitszeit;
    }

    public String getBewerbungsarten() {
        return bewerbungsarten;
    }

    public void setBewerbungsarten(String bewerbungsarten) {
        this.bewerbungsarten = bewerbungsarten;
    }

    public String getGeforderteVerantwortung() {
        return geforderteVerantwortung;
    }

    public Date getBewerbungszeitraumVon() {
        return bewerbungszeitraumVon;
    }

    public void setBewerbungszeitraumVon(Date bewerbungszeitraumVon) {
        this.bewerbungszeitraumVon = bewerbungszeitraumVon;
    }

    public Date getBewerbungszeitraumBis() {
        return bewerbungszeitraumBis;
    }

    public void setBewerbungszeitraumBis(Date bewerbungszeitraumBis) {
        this.bewerbungszeitraumBis = bewerbungszeitraumBis;
    }

    public Arbeitgeber getArbeitgeber() {
        return arbeitgeber;
    }

    public void setArbeitgeber(Arbeitgeber arbeitgeber) {
        this.arbeitgeber = arbeitgeber;
    }

    public Ansprechpartner getAnsprechpartner() {
        return ansprechpartner;
    }

    public void setAnsprechpartner(Ansprechpartner ansprechpartner) {
        this.ansprechpartner = ansprechpartner;
    }

    public String getReferenznummer() {
        return referenznummer;
    }

    public void setReferenznummer(String referenznummer) {
        this.referenznummer = referenznummer;
    }

    /**
     * Returns the stored list, or null when none was set; getJobboerseLink handles the null case.
     */
    public List<Link> getLinks() {
        return links;
    }

    /**
     * Returns the href of the first link whose rel equals jobboerse exactly. Returns an empty
     * string when links is null, empty or has no such entry. A null rel never matches, because the
     * constant is the receiver of equals. Example: links with rel self and then rel jobboerse give
     * the second link's href.
     */
    public String getJobboerseLink() {
        if(getLinks() != null) {
            for (Link l : getLinks()) {
                if(REL_JOBBOERSE.equals(l.getRel())) {
                    return l.getHref();
                }
            }
        }
        return "";
    }

    public boolean isAnonym() {
        return anonym;
    }

    public void setAnonym(boolean anonym) {
    }


    public String getZustaendigeAgentur() {
        return zustaendigeAgentur;
    }

    public void setZustaendigeAgentur(String zustaendigeAgentur) {
        this.zustaendigeAgentur = zustaendigeAgentur;
    }


    public String getUrlBewerbungsformular() {
        return urlBewerbungsformular;
    }

    public void setUrlBewerbungsformular(String urlBewerbungsformular) {
        this.urlBewerbungsformular = urlBewerbungsformular;
    }

    public List<Adress> getAusuebungsorte() {
        return ausuebungsorte;
    }

    public void setAusuebungsorte(List<Adress> ausuebungsorte) {
        this.ausuebungsorte = ausuebungsorte;
    }

}
