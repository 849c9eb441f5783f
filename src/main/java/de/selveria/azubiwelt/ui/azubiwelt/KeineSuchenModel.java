/*
 * Content item carrying a click handler, which stays null until setOnItemClick replaces it.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import de.selveria.azubiwelt.ui.common.ClickHandler;

public class KeineSuchenModel implements InhaltModel {

    private CharSequence text;
    private ClickHandler onItemClick;

    public ClickHandler getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(ClickHandler onItemClick) {
        this.onItemClick = onItemClick;
    }
}
