/*
 * Keeps one shared instance, created when the class loads, that holds a list of Ausbildungsstelle
 * objects, a Suchprofil and an error text for the whole process. Setters store the given
 * references as they are, and all three values start null and stay until overwritten.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;

import java.util.List;

public class StellenHolder {
    private static final StellenHolder holder = new StellenHolder();
    private List<Ausbildungsstelle> stellen;
    private Suchprofil suchprofil;
    private String errInfo;

    public static StellenHolder getInstance() {
        return holder;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public List<Ausbildungsstelle> getStellen() {
        return stellen;
    }

    public void setStellen(List<Ausbildungsstelle> stellen) {
        this.stellen = stellen;
    }

    public Suchprofil getSuchprofil() {
        return suchprofil;
    }

    public void setSuchprofil(Suchprofil suchprofil) {
        this.suchprofil = suchprofil;
    }
}
