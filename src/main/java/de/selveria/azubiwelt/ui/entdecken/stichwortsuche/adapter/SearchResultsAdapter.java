/*
 * An adapter for keyword search results that derives per-tab summaries from originalItems: job
 * offers (Ausbildungsstelle), professions (Beruf), the first error text for the Stellen tab, and
 * the Ausbildung id of a BerufDetail. The counts use -1 for "nothing counted, but an error or
 * message other than the plain no-results info is present", and getBerufeStellenNum combines two
 * such counts. Two reference lists, read offers and bookmarked offers, are replaced as a whole by
 * their setters. The overridden hooks isStelleNew and isStelleGemerkt answer from these lists.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter;

import android.content.Context;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.BerufDetail;
import de.selveria.azubiwelt.ui.common.adapter.BaseListAdapter;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SearchResultComparator;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchResultsAdapter extends BaseListAdapter {

    /**
     * Referenznummern of offers already read. An offer whose number is missing here counts as new.
     */
    private List<String> readReferences = new ArrayList<String>();

    /**
     * Referenznummern of bookmarked offers.
     */
    private List<String> merkStelleRef = new ArrayList<String>();


    public SearchResultsAdapter(Context context) {
        super(context);
    }

    /**
     * Scans originalItems and keeps their order, with every non-offer item skipped.
     */
    public List<Ausbildungsstelle> getStellen() {
        List<Ausbildungsstelle> stellen = new ArrayList<Ausbildungsstelle>();
        for (ListItem item : originalItems) {
            if (item instanceof Ausbildungsstelle) {
                stellen.add((Ausbildungsstelle) item);
            }
        }
        return stellen;
    }

    /**
     * Returns the text of the first error tagged ALLES or STELLEN, or an empty string if there is
     * none.
     */
    public String getStellenError() {
        for (ListItem item : originalItems) {
            if (item instanceof ListItemError) {
                if (((ListItemError) item).getTag() == TabFilter.ALLES || ((ListItemError) item).getTag() == TabFilter.STELLEN) {
                    return ((ListItemError) item).getText().toString();
                }
            }
        }
        return "";
    }

    /**
     * Returns the number of offers if any exist. Otherwise it returns -1 when an error, or an info
     * other than suchergebnis_no_stellen, is tagged STELLEN or ALLES. Otherwise it returns 0.
     * Example: delimiter plus the no-city info gives 0 offers, and that info text differs, so the
     * result is -1.
     */
    public int getStellenCount() {
        int count = 0;
        boolean result = false;
        for (ListItem item : originalItems) {
            if (item instanceof Ausbildungsstelle) {
                count++;
            } else if (item instanceof ListItemError) {
                if (((ListItemError) item).getTag() == TabFilter.STELLEN || ((ListItemError) item).getTag() == TabFilter.ALLES) {
                    result = true;
                }
            } else if (item instanceof ListItemInfo) {
                if (((ListItemInfo) item).getTag() == TabFilter.STELLEN || ((ListItemInfo) item).getTag() == TabFilter.ALLES) {
                    // The plain no-offers info marks a real empty result, so it keeps the count at
                    // 0 instead of -1.
                    if (!((ListItemInfo) item).getText().equals(context.getString(R.string.suchergebnis_no_stellen))) {
                        result = true;
                    }
                }
            }
        }
        if (count > 0) {
            return count;
        }
        if (result) {
            return -1;
        }
        return count;
    }

    /**
     * Same rules as getStellenCount, applied to Beruf items and the BERUFE tag, with
     * suchergebnis_no_berufe as the info that keeps the result at 0.
     */
    public int getBerufCount() {
        int count = 0;
        boolean result = false;
        for (ListItem item : originalItems) {
            if (item instanceof Beruf) {
                count++;
            } else if (item instanceof ListItemError) {
                if (((ListItemError) item).getTag() == TabFilter.BERUFE || ((ListItemError) item).getTag() == TabFilter.ALLES) {
                    result = true;
                }
            } else if (item instanceof ListItemInfo) {
                if (((ListItemInfo) item).getTag() == TabFilter.BERUFE || ((ListItemInfo) item).getTag() == TabFilter.ALLES) {
                    if (!((ListItemInfo) item).getText().equals(context.getString(R.string.suchergebnis_no_berufe))) {
                        result = true;
                    }
                }
            }
        }
        if (count > 0) {
            return count;
        }
        if (result) {
            return -1;
        }
        return count;
    }

    /**
     * Returns the Ausbildung id of the first BerufDetail, or 0 when the list holds none.
     */
    public long getAusbildungsID() {
        for (ListItem item : originalItems) {
            if (item instanceof BerufDetail) {
                return ((BerufDetail) item).getAusbildungId();
            }
        }
        return 0;
    }

    /**
     * Both lists get the same comparator so the displayed order matches the source order.
     */
    public void sort(Sort sort) {
        SearchResultComparator comparator = new SearchResultComparator(sort);
        Collections.sort(originalItems, comparator);
        Collections.sort(items, comparator);
        notifyDataSetChanged();
    }

    public void setReadReferences(List<String> readReferences) {
        this.readReferences.clear();
        this.readReferences.addAll(readReferences);
        notifyDataSetChanged();
    }

    /**
     * An offer is new when its Referenznummer is absent from readReferences. With an empty list,
     * every offer is new.
     */
    @Override
    protected boolean isStelleNew(Ausbildungsstelle stelle) {
        return !readReferences.contains(stelle.getReferenznummer());
    }

    public void setMerkStelleRef(List<String> merkStelleRef) {
        this.merkStelleRef.clear();
        this.merkStelleRef.addAll(merkStelleRef);
        notifyDataSetChanged();
    }

    /**
     * Besides answering, this writes the result onto the offer through setFavourite, so each call
     * updates the model object.
     */
    @Override
    protected boolean isStelleGemerkt(Ausbildungsstelle stelle) {
        boolean contained = merkStelleRef.contains(stelle.getReferenznummer());
        stelle.setFavourite(contained);
        return contained;
    }

    /*
    * Diese Methode nimmt die übergebenen Anzahl den Stellen und Berufen und rechnet derren Summe zurück.
    * */
    public int getBerufeStellenNum(int berufe, int stellen) {
        // Returns -1 only when both counts are negative. Otherwise negatives become 0 before
        // summing. Examples: (-1, 5) gives 5, (0, -1) gives 0, and (-1, -1) gives -1.
        if (berufe < 0 && stellen < 0) {
            return -1;
        } else {
            berufe = berufe < 0 ? 0 : berufe;
            stellen = stellen <= 0 ? 0 : stellen;
            return berufe + stellen;
        }
    }
}
