/*
 * Sort options, each paired with a string resource whose localized text toString returns through
 * the application object, so lists of options display translated labels.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;

public enum Sort {
	BEGIN_DATE(R.string.sort_by_begindate), DISTANCE(R.string.sort_by_distance), DATE(R.string.sort_by_date);

	private int title;

	Sort(int title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return AzubiWeltApplication.getApplication().getString(title);
	}
}
