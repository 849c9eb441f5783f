/*
 * Link row with text, a tab tag and a click handler; its tag is filtered like the info and error
 * rows.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;

public class ListItemLink implements ListItem {
    private TabFilter tag;
    private CharSequence text;
    /**
     * Null until setClickHandler is called, because the constructor does not set it.
     */
    private ClickHandler clickHandler;

    public ListItemLink(CharSequence text, TabFilter tag) {
        this.tag = tag;
        this.text = text;
    }

    public TabFilter getTag() {
        return tag;
    }

    public CharSequence getText() {
        return text;
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    public void setClickHandler(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
