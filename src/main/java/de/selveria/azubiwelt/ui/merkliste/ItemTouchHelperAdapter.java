package de.selveria.azubiwelt.ui.merkliste;

/**
 * Receives the moves and dismissals that SimpleItemTouchHelperCallback detects.
 */
public interface ItemTouchHelperAdapter {
    /**
     * Both arguments are adapter positions: the row's current slot and the slot it is dragged to.
     */
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
