/*
 * Shows a mixed list of suggestions (Beruf, Berufsfeld, LetztBerufSuche, action, info and error
 * entries) in an adapter-based list view built on AbstractSuggestAdapter. getView picks a layout
 * by the item's runtime class, and the first matching instanceof test wins. Each clickable row
 * hands its item to doClick, which forwards it to the ItemClickHandler set through
 * setItemClickHandler.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.ListItemBsActionBinding;
import de.selveria.azubiwelt.databinding.ListItemBsBerufBinding;
import de.selveria.azubiwelt.databinding.ListItemBsBerufsfeldBinding;
import de.selveria.azubiwelt.databinding.ListItemBsSucheBinding;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemAction;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter.AbstractSuggestAdapter;

public class SuggestBerufAdapter extends AbstractSuggestAdapter<ListItem> {

    /**
     * Receives every row click. It stays null until setItemClickHandler is called, and until then
     * clicks are ignored.
     */
    private ItemClickHandler itemClickHandler;

    public void setItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    /**
     * Callback for row clicks. It receives the ListItem behind the tapped row, so the caller
     * decides what to do by checking its type.
     */
    public interface ItemClickHandler {
        void onClick(ListItem item);
    }

    public SuggestBerufAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Declared final so the anonymous click handlers below can capture it. Each handler keeps
        // the item of the position it was built for.
        final ListItem item = getItem(position);

        if (item instanceof Beruf) {
            // Every call inflates a fresh binding, and the recycled convertView is not reused for
            // these typed rows.
            ListItemBsBerufBinding binding = ListItemBsBerufBinding.inflate(getInflater(), parent, false);
            binding.setItem((Beruf) item);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
            return binding.getRoot();
        } else if (item instanceof Berufsfeld) {
            ListItemBsBerufsfeldBinding binding = ListItemBsBerufsfeldBinding.inflate(getInflater(), parent, false);
            binding.setItem((Berufsfeld) item);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
            return binding.getRoot();
        } else if (item instanceof LetztBerufSuche) {
            ListItemBsSucheBinding binding = ListItemBsSucheBinding.inflate(getInflater(), parent, false);
            binding.setBerufSuche((LetztBerufSuche) item);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
            return binding.getRoot();
        } else if (item instanceof ListItemInfo) {
            // Info and error rows share the plain message layout and are filled by hand instead of
            // through data binding. The convertView parameter is overwritten with the new view and
            // returned at the end.
            convertView = getInflater().inflate(R.layout.listview_message, parent, false);
            TextView tv = convertView.findViewById(R.id.item_error_text_view);
            tv.setText(((ListItemInfo) item).getText());
            // Removes any compound drawables from the text view, so info rows show only text.
            // Error rows keep whatever drawables the layout defines.
            tv.setCompoundDrawables(null, null, null, null);
        } else if (item instanceof ListItemError) {
            convertView = getInflater().inflate(R.layout.listview_message, parent, false);
            TextView tv = convertView.findViewById(R.id.item_error_text_view);
            tv.setText(((ListItemError) item).getText());
        } else if (item instanceof ListItemAction) {
            ListItemBsActionBinding binding = ListItemBsActionBinding.inflate(getInflater(), parent, false);
            binding.setAction((ListItemAction) item);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
            return binding.getRoot();
        }

        // Reached for info and error rows. For an item of any unlisted type, it returns the
        // convertView that was passed in, unchanged.
        return convertView;
    }

    /**
     * Entry point for all row clicks. It does nothing when no handler has been registered.
     */
    public void doClick(ListItem item) {
        if (itemClickHandler != null) {
            itemClickHandler.onClick(item);
        }
    }
}
