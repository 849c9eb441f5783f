/*
 * Section header row with a title and a tab tag. The one-argument constructor leaves the tag null,
 * and BaseListFilter then removes the header under a BERUFE, STELLEN or SUCHE filter.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import de.selveria.azubiwelt.ui.azubiwelt.InhaltModel;
import de.selveria.azubiwelt.ui.common.adapter.TabFilter;

public class ListItemDelimiter implements ListItem, InhaltModel {
    private String title;
    private TabFilter tag;

    public ListItemDelimiter(String title) {
        this.title = title;
    }

    public ListItemDelimiter(String title, TabFilter tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public TabFilter getTag() {
        return tag;
    }
}
