/*
 * Holds the detailed record for one occupation: it extends Beruf with a coarse group code and its
 * label, a training duration, the training id, description texts, and media made of images, one
 * video and links. Callers read everything through plain getters. The one derived value is
 * isDualeAusbildung, which compares the group code with a fixed constant. The fields are
 * package-private, so code in this package can assign them without setters. The nested Video and
 * Bild classes hold media references as strings.
 */
package de.selveria.azubiwelt.backend.model;

public class BerufDetail extends Beruf {
    /**
     * Group code that isDualeAusbildung compares against. Any other code, including the default 0
     * of an unset field, counts as not dual.
     */
    private static final int DUALE_AUSBILDUNG_GRUPPE = 1100;

    /**
     * Has no getter or setter here; it is read only through isDualeAusbildung.
     */
    int bkgrGrobgruppe;
    String bkgrGrobgruppeBezeichnung;
    /**
     * Kept as a string with a getter but no setter, so only code in this package assigns it.
     */
    String ausbildungsdauer;
    /**
     * A primitive long, so it reads as 0 when never set.
     */
    long ausbildungId;

    String beschreibung;
    /**
     * Both text arrays are stored and returned as the same array object, so a caller that edits
     * the returned array changes this object.
     */
    String[] arbeitsbedingungen;
    String[] taetigkeitsbeschreibung;

    Bild[] bilder;
    Video video;
    Link[] links;

    public long getAusbildungId() { return ausbildungId; }
    public void setAusbildungId(long ausbildungId) { this.ausbildungId = ausbildungId; }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public String[] getArbeitsbedingungen() {
        return arbeitsbedingungen;
    }

    public void setArbeitsbedingungen(String[] arbeitsbedingungen) {
        this.arbeitsbedingungen = arbeitsbedingungen;
    }

    public String[] getTaetigkeitsbeschreibung() {
        return taetigkeitsbeschreibung;
    }

    public void setTaetigkeitsbeschreibung(String[] taetigkeitsbeschreibung) {
        this.taetigkeitsbeschreibung = taetigkeitsbeschreibung;
    }

    /**
     * An exact int comparison: a code of 1100 gives true, while 1200 or an unset 0 gives false.
     */
    public boolean isDualeAusbildung() {
        return bkgrGrobgruppe == DUALE_AUSBILDUNG_GRUPPE;
    }

    public String getBkgrGrobgruppeBezeichnung() {
        return bkgrGrobgruppeBezeichnung;
    }

    public void setBkgrGrobgruppeBezeichnung(String bkgrGrobgruppeBezeichnung) {
        this.bkgrGrobgruppeBezeichnung = bkgrGrobgruppeBezeichnung;
    }

    public String getAusbildungsdauer() {
        return ausbildungsdauer;
    }

    /**
     * Returns the stored array itself, or null if none was set.
     */
    public Bild[] getBilder() {
        return bilder;
    }

    public void setBilder(Bild[] bilder) {
        this.bilder = bilder;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Link[] getLinks() {
        return links;
    }

    public void setLinks(Link[] links) {
        this.links = links;
    }

    /**
     * One video as four string references: a still frame and three quality levels. Each is null
     * until set.
     */
    public static class Video {
        String stillFrame;
        String lowRes;
        String highRes;
        String hdRes;

        public String getStillFrame() {
            return stillFrame;
        }

        public void setStillFrame(String stillFrame) {
            this.stillFrame = stillFrame;
        }

        public String getLowRes() {
            return lowRes;
        }

        public void setLowRes(String lowRes) {
            this.lowRes = lowRes;
        }

        public String getHighRes() {
            return highRes;
        }

        public void setHighRes(String highRes) {
            this.highRes = highRes;
        }

        public String getHdRes() {
            return hdRes;
        }

        public void setHdRes(String hdRes) {
            this.hdRes = hdRes;
        }
    }

    /**
     * One image: a caption plus small and large URL strings, each null until set.
     */
    public static class Bild {
        String bildunterschrift;
        String urlSmall;
        String urlLarge;

        public String getBildunterschrift() {
            return bildunterschrift;
        }

        public void setBildunterschrift(String bildunterschrift) {
            this.bildunterschrift = bildunterschrift;
        }

        public String getUrlSmall() {
            return urlSmall;
        }

        public void setUrlSmall(String urlSmall) {
            this.urlSmall = urlSmall;
        }

        public String getUrlLarge() {
            return urlLarge;
        }

        public void setUrlLarge(String urlLarge) {
            this.urlLarge = urlLarge;
        }
    }
}
