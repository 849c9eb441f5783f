package de.selveria.azubiwelt.ui.common.adapter.listitem;

/**
 * Action row in a suggestion list, e.g. "delete history"; what a tap does is up to the list.
 */
public class ListItemAction implements ListItem {
    private CharSequence text;

    /**
     * The text is fixed here; there is no setter.
     */
    public ListItemAction(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

}
