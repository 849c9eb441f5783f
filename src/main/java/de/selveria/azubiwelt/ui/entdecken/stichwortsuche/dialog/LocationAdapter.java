/*
 * Draws the rows of the location suggestion list. Location hits appear as a single-line suggestion
 * showing their toString text. Info and error items use a message layout. A new row view is
 * inflated on every call and convertView is never reused.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter.AbstractSuggestAdapter;

/**
 * Adapter innerhalb der Ortsuche, um die Ortstreffer darzustellen.
 */
class LocationAdapter extends AbstractSuggestAdapter<ListItem> {
    public LocationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;
        ListItem item = getItem(position);
        if (item instanceof Ort) {
            // The suggestion layout's root view is cast straight to a TextView, so that layout
            // must consist of exactly one TextView.
            result = getInflater().inflate(R.layout.listview_suggest_item, parent, false);
            ((TextView) result).setText(item.toString());
        } else {
            result = getInflater().inflate(R.layout.listview_message, parent, false);
            TextView textView = (TextView) result.findViewById(R.id.item_error_text_view);
            if (item instanceof ListItemInfo) {
                textView.setText(((ListItemInfo) item).getText());
                // Info messages have their compound drawables removed, while error messages keep
                // whatever drawable the message layout defines.
                textView.setCompoundDrawables(null, null, null, null);
            } else if (item instanceof ListItemError) {
                textView.setText(((ListItemError) item).getText());
            }
        }
        return result;
    }
}
