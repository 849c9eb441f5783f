package de.selveria.azubiwelt.ui.azubiwelt;

import de.selveria.azubiwelt.ui.common.ClickHandler;

/**
 * Content model for the no-new-offers item: a text, set at bind time, and a tap handler.
 */
public class KeineNeueStellenModel implements InhaltModel {

    /**
     * Null until setText; it is filled when the item is bound.
     */
    private CharSequence text;
    /**
     * Null until setOnItemClick is called.
     */
    private ClickHandler onItemClick;

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public ClickHandler getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(ClickHandler onItemClick) {
        this.onItemClick = onItemClick;
    }
}
