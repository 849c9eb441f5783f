/*
 * Narrows a mixed list of rows to the rows that belong to one tab, acting as an Android Filter.
 * performFiltering copies the stored list and reads the constraint as a TabFilter name. For that
 * tab it removes headers, info, link and error rows tagged for other tabs, plus model types that
 * other tabs show. The copy travels in FilterResults to publishResults, which hands it to the
 * subclass through the abstract one-argument overload.
 */
package de.selveria.azubiwelt.ui.common.adapter;

import android.widget.Filter;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseListFilter extends Filter {
    /**
     * The unfiltered rows, held by reference and only read here, so each filtering pass starts
     * again from the full list.
     */
    private List<ListItem> originalItems;

    public BaseListFilter(List<ListItem> originalItems) {
        this.originalItems = originalItems;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The constraint names the tab; items belonging to other tabs are removed
        TabFilter filter = TabFilter.fromString(constraint.toString());
        // Works on a copy so removals never shrink originalItems and a later switch to another tab
        // can bring rows back.
        List<ListItem> suggestions = new ArrayList<>(originalItems);
        // Null comes from an unknown name, and neither null nor ALLES matches a tab block below.
        // With constraint "ALLES" or "xyz", every row survives.
        if (filter != null) {
            // Removing through the iterator rather than the list avoids
            // ConcurrentModificationException.
            for (Iterator<ListItem> iterator = suggestions.iterator(); iterator.hasNext(); ) {
                ListItem item = iterator.next();

                // Berufe tab: a header survives only with tag BERUFE, so an ALLES-tagged or
                // untagged header goes, while info, link and error rows also survive with ALLES.
                // Beruf and Berufsfeld stay. Example: an info row tagged STELLEN is removed, but
                // one tagged ALLES is kept.
                if (filter == TabFilter.BERUFE) {
                    if (item instanceof ListItemDelimiter && ((ListItemDelimiter) item).getTag() != TabFilter.BERUFE) {
                        iterator.remove();
                    } else if (item instanceof ListItemInfo && ((ListItemInfo) item).getTag() != TabFilter.BERUFE && ((ListItemInfo) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof ListItemLink && ((ListItemLink) item).getTag() != TabFilter.BERUFE && ((ListItemLink) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof ListItemError && ((ListItemError) item).getTag() != TabFilter.BERUFE && ((ListItemError) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof Ausbildungsstelle || item instanceof CommonSucheProfilVModel) {
                        iterator.remove();
                    }
                }
                // Applies the Berufe rules with STELLEN, but keeps Ausbildungsstelle and drops
                // Beruf and Berufsfeld. The three tab blocks exclude each other because filter
                // holds one value.
                if (filter == TabFilter.STELLEN) {
                    if (item instanceof ListItemDelimiter && ((ListItemDelimiter) item).getTag() != TabFilter.STELLEN) {
                        iterator.remove();
                    } else if (item instanceof ListItemInfo && ((ListItemInfo) item).getTag() != TabFilter.STELLEN && ((ListItemInfo) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof ListItemLink && ((ListItemLink) item).getTag() != TabFilter.STELLEN && ((ListItemLink) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof ListItemError && ((ListItemError) item).getTag() != TabFilter.STELLEN && ((ListItemError) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof Beruf || item instanceof Berufsfeld || item instanceof CommonSucheProfilVModel) {
                        iterator.remove();
                    }
                }
                // Keeps CommonSucheProfilVModel and drops the other model types; a type named in
                // no block passes in every tab.
                if (filter == TabFilter.SUCHE) {
                    if (item instanceof ListItemDelimiter && ((ListItemDelimiter) item).getTag() != TabFilter.SUCHE) {
                        iterator.remove();
                    } else if (item instanceof ListItemInfo && ((ListItemInfo) item).getTag() != TabFilter.SUCHE && ((ListItemInfo) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof ListItemLink && ((ListItemLink) item).getTag() != TabFilter.SUCHE && ((ListItemLink) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof ListItemError && ((ListItemError) item).getTag() != TabFilter.SUCHE && ((ListItemError) item).getTag() != TabFilter.ALLES) {
                        iterator.remove();
                    } else if (item instanceof Beruf || item instanceof Berufsfeld || item instanceof Ausbildungsstelle) {
                        iterator.remove();
                    }
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = suggestions;
        filterResults.count = suggestions.size();
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // A missing value list becomes an empty list, so the subclass never receives null.
        if (results.values == null) {
            publishResults(new ArrayList<>());
        } else {
            // The cast holds because performFiltering stores an ArrayList.
            publishResults((ArrayList<ListItem>) results.values);
        }
    }

    /**
     * Subclasses receive the filtered rows here, called on the UI thread by Filter.
     */
    protected abstract void publishResults(List<ListItem> list);
}
