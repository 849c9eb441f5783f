/*
 * A suggestion adapter that renders Beruf items through a data-bound row and every other ListItem
 * as a message row. Bookmark state comes from merkBerufe, a list of Taetigkeit ids replaced by
 * setMerkBerufe. getView stamps each bound Beruf with its favourite flag from this list. Taps on a
 * Beruf row are passed to the ItemClickHandler given to setItemClickHandler, if one is set.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.databinding.ListItemBsBerufBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends AbstractSuggestAdapter<ListItem> {

    private List<Integer> merkBerufe = new ArrayList<Integer>();
    private ItemClickHandler itemClickHandler;

    public SuggestAdapter(final Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position yields null, which falls into the message branch. There neither
        // type check matches, so the layout's own text stays.
        final ListItem item = getItem(position);
        View view;
        // convertView is ignored, so every call inflates a fresh row.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (item instanceof Beruf) {
            ListItemBsBerufBinding itemBinding = ListItemBsBerufBinding.inflate(inflater, parent, false);
            final Beruf beruf = (Beruf) item;
            // This runs before setItem so the bound item already carries the current favourite
            // flag.
            setBerufGemerkt(beruf);
            itemBinding.setItem(beruf);
            view = itemBinding.getRoot();
            itemBinding.setClick(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    // The handler is read at click time, so one set after the row was built still
                    // receives the tap.
                    if (itemClickHandler != null) {
                        itemClickHandler.onClick(beruf);
                    }
                }
            });
        } else {
            view = getInflater().inflate(R.layout.listview_message, parent, false);
            TextView errorView = (TextView) view.findViewById(R.id.item_error_text_view);
            if (item instanceof ListItemInfo) {
                errorView.setText(((ListItemInfo) item).getText());
                // Info rows clear the TextView's compound drawables, while error rows leave them
                // as the layout defines.
                errorView.setCompoundDrawables(null, null, null, null);
            } else if (item instanceof ListItemError) {
                errorView.setText(((ListItemError) item).getText());
            }
        }
        return view;
    }

    public void setMerkBerufe(List<Integer> merkBerufe) {
        this.merkBerufe.clear();
        this.merkBerufe.addAll(merkBerufe);
        notifyDataSetChanged();
    }

    /**
     * Membership is tested by Taetigkeit id, and the result is stored on the Beruf as well as
     * returned.
     */
    public boolean setBerufGemerkt(Beruf beruf) {
        boolean favorit = merkBerufe.contains(beruf.getTaetigkeitId());
        beruf.setFavourite(favorit);
        return favorit;
    }

    public void setItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public static interface ItemClickHandler {
        void onClick(Beruf beruf);
    }
}
