package de.selveria.azubiwelt.ui.common.adapter.listitem;

/**
 * Common type for everything a filtered list can hold, both data and helper rows.
 */
public interface ListItem {
    // interface - marker for list items
}
