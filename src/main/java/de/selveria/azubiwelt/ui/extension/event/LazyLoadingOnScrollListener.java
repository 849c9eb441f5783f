package de.selveria.azubiwelt.ui.extension.event;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadItem once for each row that is visible or at most visibleThreshold rows below the
 * visible area. RecyclerView also reports onScrolled(0, 0) after a layout, so the first screen
 * loads without scrolling.
 */
public abstract class LazyLoadingOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Must be the layout manager of the RecyclerView this listener is attached to.
     */
    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    /**
     * Positions already requested. It is never cleared here, so each position loads at most once
     * per listener.
     */
    private final SparseBooleanArray requested = new SparseBooleanArray();

    public LazyLoadingOnScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION shows up while the list is empty or not yet laid out.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            return;
        }
        // Capped at the last item. First 0, last visible 5, threshold 10 and 8 items give
        // positions 0 to 7.
        last = Math.min(last + visibleThreshold, layoutManager.getItemCount() - 1);
        for (int position = first; position <= last; position++) {
            if (!requested.get(position)) {
                requested.put(position, true);
                loadItem(position);
            }
        }
    }

    public abstract void loadItem(int position);
}
