/*
 * Holds one row view that shows the item's toString as text and shows the icon only for the
 * selected row. A tap on the row reports the item most recently bound to it.
 */
package de.selveria.azubiwelt.ui.common.dialog.bottom_sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;

class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
	private TextView title;
	private ImageView icon;
	private SelectionListener<T> listener;
	private T item;

	public ViewHolder(View itemView, SelectionListener<T> listener) {
		super(itemView);
		this.listener = listener;
		itemView.setOnClickListener(this);
		icon = itemView.findViewById(R.id.icon);
		title = itemView.findViewById(R.id.title);
	}

	public void setData(T data, boolean isSelected) {
		// Kept so a click reports the item currently bound, since RecyclerView reuses holders for
		// other positions.
		item = data;
		if (title != null) {
			title.setText(data.toString());
		}
		if (icon != null) {
			// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
			// between selected and unselected rows.
			icon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onItemClick(item);
		}
	}
}
