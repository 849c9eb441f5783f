/*
 * A base list adapter for suggestions that keeps two lists: originalItems, a snapshot of the last
 * setItems call, and items, the list that getCount and getItem read. setItems fills both lists.
 * clearItems empties only the displayed list, so getOriginalItem still answers afterwards. The
 * exposed Filter computes nothing itself. Its publishResults only tells observers whether the
 * displayed list changed or became empty. Subclasses supply getView and inflate rows through
 * getInflater.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSuggestAdapter<T> extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private Filter filter;
    private List<T> originalItems = new ArrayList<T>();
    private List<T> items = new ArrayList<T>();

    public AbstractSuggestAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
        filter = new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                // Produces no results, so publishResults below decides only from the adapter's own
                // current items.
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // A non-empty list signals changed content, and an empty or null one invalidates
                // the data set.
                if (items != null && items.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public void setItems(final List<T> results) {
        originalItems.clear();
        originalItems.addAll(results);
        items.clear();
        items.addAll(results);
        notifyDataSetChanged();
    }

    /**
     * Only the displayed list is emptied, and originalItems keeps what the last setItems call
     * stored.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Negative or too-large positions return null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public T getOriginalItem(int position) {
        if (position >= 0 && position < originalItems.size()) {
            return originalItems.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }
}
