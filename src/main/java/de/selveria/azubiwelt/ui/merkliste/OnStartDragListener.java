/*
 * Lets the adapter ask for a drag to start when a row's handle is touched.
 */
package de.selveria.azubiwelt.ui.merkliste;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    public void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
