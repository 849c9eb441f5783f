/*
 * Receives the item a user tapped in a single-choice list.
 */
package de.selveria.azubiwelt.ui.common.dialog.bottom_sheet;

public interface SelectionListener<T> {
	void onItemClick(T item);
}
