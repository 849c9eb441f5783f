package de.selveria.azubiwelt.ui.merkliste;

/**
 * A row that highlights itself while it is dragged and resets when the drag ends.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    /**
     * Must undo whatever onItemSelected changed, so the row looks normal again.
     */
    void onItemClear();
}
