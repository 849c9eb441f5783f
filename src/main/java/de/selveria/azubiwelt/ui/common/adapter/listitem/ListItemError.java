/*
 * Error row carrying text and a tab tag. BaseListFilter keeps it under its own tab's filter or
 * when it is tagged ALLES.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import de.selveria.azubiwelt.ui.common.adapter.TabFilter;

public class ListItemError implements ListItem {
    private TabFilter tag;
    private CharSequence text;

    public ListItemError(CharSequence text, TabFilter tag) {
        this.tag = tag;
        this.text = text;
    }

    public TabFilter getTag() {
        return tag;
    }

    public CharSequence getText() {
        return text;
    }

}
