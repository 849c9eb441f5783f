/*
 * Row model for one new position, exposing display strings taken from a NeueStelle and a reference
 * to the profile row it belongs to. MeineAzubiWeltModel creates these under an expanded profile,
 * and clearStellen recognises them by type.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.util.Commons;

import java.text.DateFormat;
import java.util.Date;

public class StelleModel implements InhaltModel {

    private final NeueStelle stelle;
    private final SuchprofilModel suchprofilModel;

    public StelleModel(NeueStelle neueStelle, SuchprofilModel suchprofilModel) {
        stelle = neueStelle;
        this.suchprofilModel = suchprofilModel;
    }

    public NeueStelle getStelle() {
        return stelle;
    }

    public String getTitel() {
        return stelle.getTitel();
    }

    public String getBeschreibung() {
        // The description line shows the employer.
        return stelle.getArbeitgeber();
    }

    public String getDatum() {
        // The entry date is read as epoch milliseconds.
        Date date = new Date(stelle.getEintrittstermin());
        Boolean isSofort = Commons.checkEintrittsdatumSofort(date);
        // If Commons classes the date as immediate, a localized text replaces the date; otherwise
        // the date is formatted in medium style for the default locale.
        if (isSofort) {
            return AzubiWeltApplication.getApplication().getString(R.string.stelle_datum_sofort);
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(stelle.getEintrittstermin()));
    }

    public String getOrt() {
        return stelle.getAdresse();
    }

    public SuchprofilModel getSuchprofilModel() {
        return suchprofilModel;
    }
}
