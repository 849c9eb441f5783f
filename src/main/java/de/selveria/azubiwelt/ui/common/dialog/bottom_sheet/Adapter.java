/*
 * Feeds a list of items to a RecyclerView as bottom-sheet rows, marking the row whose position
 * equals selectedPosition. Each view holder gets the selection listener that is set when the
 * holder is created. setSelectionListener therefore has to be called before the list creates its
 * rows.
 */
package de.selveria.azubiwelt.ui.common.dialog.bottom_sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;

import java.util.List;

public class Adapter<T> extends RecyclerView.Adapter<ViewHolder<T>> {
	private final List<T> items;
	/**
	 * -1 matches no position, so no row would be marked; the constructor overwrites it in any
	 * case.
	 */
	private int selectedPosition = -1;
	private SelectionListener<T> selectionListener;

	public Adapter(List<T> items, int selectedPosition) {
		this.items = items;
		this.selectedPosition = selectedPosition;
	}

	public void setSelectionListener(SelectionListener<T> listener) {
		selectionListener = listener;
	}

	@Override
	public ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
		View contactView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.bottom_sheet_item, parent, false);

		ViewHolder<T> viewHolder = new ViewHolder<>(contactView, selectionListener);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder<T> holder, int position) {
		// Only the row at selectedPosition shows its icon; a value outside the list marks no row.
		holder.setData(items.get(position), selectedPosition == position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
