/*
 * Callback for a click on a view, kept by RowButton for its row.
 */
package de.selveria.azubiwelt.ui.common;

import android.view.View;

public interface ClickHandler {

	void onClick(View v);
}
