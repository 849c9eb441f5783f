/*
 * Drives drag reordering of the saved list through ItemTouchHelper, with long-press drag turned on
 * and swiping turned off. Only saved-search and posting holders get movement flags. A move reaches
 * ItemTouchHelperAdapter.onItemMove only between holders of the same view type, so the two kinds
 * never mix. The same holders are told through onItemSelected when a drag starts and through
 * onItemClear when it ends.
 */
package de.selveria.azubiwelt.ui.merkliste;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.ui.common.adapter.listitem.StelleViewHolderMerkliste;
import de.selveria.azubiwelt.ui.suchen.adapter.SucheViewHolder;

@SuppressWarnings("ConstantConditions")
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only these two holder types can be dragged up or down; every other row gets no movement
        // flags and stays in place.
        if (viewHolder instanceof SucheViewHolder || viewHolder instanceof StelleViewHolderMerkliste) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Refusing moves between different view types keeps each kind within its own block. It
        // also lets onItemMove cast both items to the same class.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (target instanceof SucheViewHolder || target instanceof StelleViewHolderMerkliste) {
            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The cast below requires both holder classes to implement ItemTouchHelperViewHolder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE &&
                (viewHolder instanceof SucheViewHolder || viewHolder instanceof StelleViewHolderMerkliste)) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called when the drag ends. The holder is told to leave its selected state after the
        // superclass has reset the view.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SucheViewHolder || viewHolder instanceof StelleViewHolderMerkliste) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
