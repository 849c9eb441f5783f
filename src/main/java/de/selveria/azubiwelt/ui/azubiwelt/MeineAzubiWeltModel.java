/*
 * Builds and keeps the flat row list for a screen: a header row, a section title, then one row per
 * search profile that has new positions. An expanded profile row is followed by up to five
 * position rows, an optional "more" row and a "mark seen" row. refresh rebuilds the list from the
 * managers, carries over which profiles were expanded and restores the scroll position through the
 * layout manager. showStellen and clearStellen insert and remove those child rows directly after a
 * profile row, which depends on them staying contiguous. The managers are injected through the
 * application in the constructor, before any other use.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager;
import de.selveria.azubiwelt.ui.azubiwelt.model.MeineAzubiWeltKopfModel;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableList;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeineAzubiWeltModel {

    private final Context context;
    private final MeineAzubiWeltKopfModel meineAzubiWeltKopfModel;
    private final ListItemDelimiter stellenangeboteTitel;
    /**
     * Index 0 always holds the header row and index 1 the section title after a refresh; the short
     * refresh path relies on this layout.
     */
    private BindableList<InhaltModel> inhalt = new BindableList<>();
    private LinearLayoutManager layoutManager;

    @Inject
    ProfilManager profilManager;
    @Inject
    SuchprofilManager suchprofilManager;
    @Inject
    CustomNeueStelleManager neueStelleManager;

    public MeineAzubiWeltModel(Context context, LinearLayoutManager layoutManager, FragmentManager fragmentManager) {
        // Injection has to happen first because the header model built below receives
        // profilManager.
        AzubiWeltApplication.getApplication().inject(this);
        this.context = context;
        this.layoutManager = layoutManager;
        meineAzubiWeltKopfModel = new MeineAzubiWeltKopfModel(profilManager);
        stellenangeboteTitel = new ListItemDelimiter(context.getString(R.string.meine_azubi_welt_abschnitt_neue_stellen));
        refresh(false);
    }

    /**
     * Returns true when at least one search profile has new positions; is10Min selects the short
     * path that keeps the first two rows.
     */
    public boolean refresh(boolean is10Min) {
        List<InhaltModel> oldInhalt = new ArrayList<>();
        // A copy is taken before the list is emptied so isSuchprofilExpanded can still read the
        // old expansion states.
        oldInhalt.addAll(inhalt);

        // The first fully visible row and its top offset are restored after the rebuild. With no
        // such row, or no view at that position, the offset falls back to 0.
        int viewIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        View view = layoutManager.findViewByPosition(viewIndex);
        int viewTop = view != null ? view.getTop() : 0;

        // Full rebuild unless this is the short path on a non-empty list. The short path deletes
        // from the end down to index 2: with 7 rows it removes indices 6 to 2 and keeps the header
        // and title.
        if (!is10Min || inhalt.size() == 0) {
            inhalt.clear();
            meineAzubiWeltKopfModel.refresh();
            inhalt.add(meineAzubiWeltKopfModel);
            inhalt.add(stellenangeboteTitel);
        } else {
            for (int i = (inhalt.getCount() - 1); i >= 2; i--) {
                inhalt.remove(i);
            }
        }

        // Profiles come back sorted by their position column in ascending order, which fixes the
        // row order.
        List<Suchprofil> allSuchprofile = suchprofilManager.findAllOrderBy("position asc");
        boolean hasNeueStelle = false;
        for (Suchprofil sp : allSuchprofile) {
            long countStellen = neueStelleManager.countStellen(sp.getId());
            // Profiles with no new positions get no row at all.
            if (countStellen > 0) {
                SuchprofilModel suchprofilModel = new SuchprofilModel(context, sp, countStellen);
                inhalt.add(suchprofilModel);
                hasNeueStelle = true;

                // Matching is by profile id against the old rows, so a profile expanded before the
                // rebuild gets its child rows again without scrolling.
                if (isSuchprofilExpanded(sp, oldInhalt)) {
                    suchprofilModel.setExpanded(true);
                    showStellen(suchprofilModel, false);
                }
            }
        }


        // With no new positions anywhere, one placeholder row is added: KeineSuchenModel when no
        // search profiles exist, KeineNeueStellenModel otherwise; both open SuchergebnisActivity
        // on click.
        if (!hasNeueStelle) {
            if (allSuchprofile.size() == 0) {
                KeineSuchenModel keineSuchenModel = new KeineSuchenModel();
                keineSuchenModel.setOnItemClick(new ClickHandler() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(SuchergebnisActivity.getIntent(context));
                    }
                });
                inhalt.add(keineSuchenModel);
            } else {
                KeineNeueStellenModel keineNeueStellenModel = new KeineNeueStellenModel();
                keineNeueStellenModel.setOnItemClick(new ClickHandler() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(SuchergebnisActivity.getIntent(context));
                    }
                });
                inhalt.add(keineNeueStellenModel);
            }
        }
        // The list may now be shorter than before, so the old position is only restored if it
        // still exists.
        if (viewIndex < inhalt.size()) {
            layoutManager.scrollToPositionWithOffset(viewIndex, viewTop);
        }
        return hasNeueStelle;
    }

    /**
     * Removes the rows following the profile row for as long as they are position, "more" or "mark
     * seen" rows; the next profile or the list end stops the loop.
     */
    public void clearStellen(SuchprofilModel suchprofilModel) {
        int index = inhalt.indexOf(suchprofilModel);
        index++;
        while (index < inhalt.size() && (inhalt.getItem(index) instanceof StelleModel || inhalt.getItem(index) instanceof WeitereStellenModel || inhalt.getItem(index) instanceof GesehenMarkierenModel)) {
            inhalt.remove(index);
        }
    }

    public void clearAllStellen() {
        // Profiles are collected first because clearStellen removes rows and must not run while
        // this loop iterates over inhalt.
        List<SuchprofilModel> suchprofileToClose = new ArrayList<>();
        for (InhaltModel im : inhalt) {
            if (im instanceof SuchprofilModel) {
                suchprofileToClose.add((SuchprofilModel) im);
            }
        }
        for (SuchprofilModel sp : suchprofileToClose) {
            sp.setExpanded(false);
            clearStellen(sp);
        }
    }

    public void showStellen(SuchprofilModel suchprofilModel, boolean scrollto) {
        long suchprofilId = suchprofilModel.getSuchprofil().getId();
        List<NeueStelle> stellen = neueStelleManager.findAllBySuchprofilId(suchprofilId);

        int index = inhalt.indexOf(suchprofilModel);
        index++;
        int i = 0;
        // At most five position rows are inserted, in the order returned by the manager.
        for (NeueStelle neueStelle : stellen) {
            inhalt.add(index, new StelleModel(neueStelle, suchprofilModel));
            index++;
            i++;
            if (i >= 5) {
                break;
            }
        }
        // Example: 8 positions give 5 position rows plus this "more" row; exactly 5 give no "more"
        // row.
        if (stellen.size() > 5) {
            inhalt.add(index, new WeitereStellenModel(suchprofilId));
            index++;
        }
        // The "mark seen" row is added even when the profile has no stored positions.
        inhalt.add(index, new GesehenMarkierenModel(suchprofilId));
        if (scrollto) {
            layoutManager.scrollToPositionWithOffset(inhalt.indexOf(suchprofilModel), 0);
        }
    }

    public void scrollTo(SuchprofilModel suchprofilModel) {
        layoutManager.scrollToPositionWithOffset(inhalt.indexOf(suchprofilModel), 0);
    }

    private boolean isSuchprofilExpanded(Suchprofil suchprofil, List<InhaltModel> oldInhalt) {
        for (InhaltModel im : oldInhalt) {
            // Ids are compared because the old rows are different objects from the newly built
            // ones.
            if (im instanceof SuchprofilModel && ((SuchprofilModel) im).getSuchprofil().getId() == suchprofil.getId()) {
                return ((SuchprofilModel) im).isExpanded();
            }
        }
        return false;
    }

    public BindableList<InhaltModel> getInhalt() {
        return inhalt;
    }

    /**
     * Returns null when the list holds no profile row.
     */
    public SuchprofilModel getFirstSuchprofil() {
        for (int i = 0; i < inhalt.size(); i++) {
            if (inhalt.getItem(i) instanceof SuchprofilModel) {
                return (SuchprofilModel) inhalt.get(i);
            }
        }
        return null;
    }
}
