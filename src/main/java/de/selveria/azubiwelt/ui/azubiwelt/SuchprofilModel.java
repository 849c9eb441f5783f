/*
 * Row model for one search profile that has new positions, holding the profile, a badge built from
 * the count of new positions and an observable expanded flag. MeineAzubiWeltModel sets the flag
 * when it inserts child rows and reads it on the next refresh to decide which profiles to expand
 * again.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;

public class SuchprofilModel implements InhaltModel {

    private final Suchprofil suchprofil;
    private BadgeModel badgeModel;
    /**
     * Observable so bound views update when the flag changes; it starts collapsed.
     */
    private ObservableBoolean expanded = new ObservableBoolean(false);
    private CommonSucheProfilVModel commenSucheVmodel;

    public SuchprofilModel(Context context, Suchprofil suchprofil, long countStellen) {
        this.suchprofil = suchprofil;
        // The count is fixed when the row is built; refresh creates new rows to show changed
        // counts.
        badgeModel = new BadgeModel(context, countStellen);
        commenSucheVmodel = new CommonSucheProfilVModel(suchprofil, context);
    }

    public CommonSucheProfilVModel getCommenSucheVmodel() {
        return commenSucheVmodel;
    }

    public void setCommenSucheVmodel(CommonSucheProfilVModel commenSucheVmodel) {
        this.commenSucheVmodel = commenSucheVmodel;
    }

    public Suchprofil getSuchprofil() {
        return suchprofil;
    }

    public BadgeModel getBadgeModel() {
        return badgeModel;
    }

    public boolean isExpanded() {
        return expanded.get();
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded.set(expanded);
    }

}
