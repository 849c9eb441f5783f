/*
 * Shows the same suggestion entries as the list-view adapter, but in a RecyclerView, and also
 * marks Berufe and Berufsfelder as favourites. getItemViewType maps each item's class to one of
 * six int codes, and onCreateViewHolder turns that code into a layout whose root is bound through
 * DataBindingUtil. onBindViewHolder then casts the holder's binding back and fills it. Before
 * binding, it sets each Beruf's or Berufsfeld's favourite flag from the id lists supplied through
 * setMerkBerufe and setMerkBerufsfeld. Every setter replaces its list and calls
 * notifyDataSetChanged, so all visible rows are rebound.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.ListItemBsActionBinding;
import de.selveria.azubiwelt.databinding.ListItemBsBerufBinding;
import de.selveria.azubiwelt.databinding.ListItemBsBerufsfeldBinding;
import de.selveria.azubiwelt.databinding.ListItemBsSucheBinding;
import de.selveria.azubiwelt.databinding.ListItemErrorBinding;
import de.selveria.azubiwelt.databinding.ListItemInfoBinding;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemAction;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestBerufRVAdapter extends RecyclerView.Adapter<SuggestBerufRVAdapter.ItemViewHolder> {

    /**
     * View-type codes, from 0 to 5. getItemViewType and onCreateViewHolder must agree on them, and
     * an unknown code makes onCreateViewHolder throw.
     */
    private static int BERUF = 0;
    private static int BERUF_FELDER = 1;
    private static int BERUFE_SUCHE = 2;
    private static int INFO = 3;
    private static int WARN = 4;
    private static int ACTION = 5;

    private ItemClickHandler itemClickHandler;

    /**
     * Used to resolve the transparent background color and the Berufsfeld icons. It is not used to
     * inflate views.
     */
    Context context;

    /**
     * Holds the adapter's own copy of the list given to setItems. Changes to the caller's list
     * afterwards therefore do not reach it.
     */
    private List<ListItem> items = new ArrayList<>();
    /**
     * Ids of Berufe marked as favourites, compared against getTaetigkeitId when a Beruf row is
     * bound.
     */
    private List<Integer> merkBerufe = new ArrayList<>();
    /**
     * Ids of Berufsfelder marked as favourites, compared against getId when a Berufsfeld row is
     * bound.
     */
    private List<Integer> merkBerufsfelden = new ArrayList<>();

    public SuggestBerufRVAdapter(Context context) {
        this.context = context;

    }

    public void setItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    public interface ItemClickHandler {
        void onClick(ListItem item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fetches the data binding for the inflated root. onBindViewHolder casts this object,
            // including for the info and error layouts, which are inflated without a binding
            // class, so those layouts must be data binding layouts.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Replaces the whole list and redraws every row. No item-level change animations are produced.
     */
    public void setItems(List<ListItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == BERUF) {
            ListItemBsBerufBinding binding = ListItemBsBerufBinding.inflate(inflater, parent, false);
            // Every row type clears its background to transparent at creation, so the list behind
            // the rows shows through.
            binding.getRoot().getRootView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            return new ItemViewHolder(binding.getRoot());
        } else if (viewType == BERUF_FELDER) {
            ListItemBsBerufsfeldBinding binding = ListItemBsBerufsfeldBinding.inflate(inflater, parent, false);
            binding.getRoot().getRootView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            return new ItemViewHolder(binding.getRoot());
        } else if (viewType == BERUFE_SUCHE) {
            ListItemBsSucheBinding binding = ListItemBsSucheBinding.inflate(inflater, parent, false);
            binding.getRoot().getRootView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            return new ItemViewHolder(binding.getRoot());
        } else if (viewType == INFO) {
            View view = inflater.inflate(R.layout.list_item_info, parent, false);
            view.getRootView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            return new ItemViewHolder(view);
        } else if (viewType == WARN) {
            View view = inflater.inflate(R.layout.list_item_error, parent, false);
            view.getRootView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            return new ItemViewHolder(view);
        } else if (viewType == ACTION) {
            ListItemBsActionBinding binding = ListItemBsActionBinding.inflate(inflater, parent, false);
            binding.getRoot().getRootView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            return new ItemViewHolder(binding.getRoot());
        }
        // Reached only if a code comes in that none of the branches above handle.
        throw new RuntimeException("Suggested Berufe list has invalid type: " + viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        final ListItem item = items.get(position);
        // Most branches test the binding's class. Because the view type comes from the item's
        // class, the binding class matches the item, and the casts on the item hold.
        if (holder.binding instanceof ListItemBsBerufBinding) {
            ListItemBsBerufBinding binding = (ListItemBsBerufBinding) holder.binding;
            Beruf beruf = (Beruf) item;
            // Sets the favourite flag on the Beruf object itself before it is bound, so the layout
            // reads the current state. For example, with merkBerufe [12, 40], a Beruf whose
            // taetigkeitId is 40 is bound with favourite true.
            setBerufGemerkt(beruf);
            binding.setItem(beruf);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
        } else if (holder.binding instanceof ListItemBsBerufsfeldBinding) {
            ListItemBsBerufsfeldBinding binding = (ListItemBsBerufsfeldBinding) holder.binding;
            Berufsfeld berufsfeld = (Berufsfeld) item;
            setBerufsfeldGemerkt(berufsfeld);
            binding.setItem(berufsfeld);
            // The icon is resolved from the Berufsfeld's resource id here, not inside the layout.
            binding.setIcon(ContextCompat.getDrawable(context, berufsfeld.getListIconRes()));
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
        } else if (holder.binding instanceof ListItemBsSucheBinding) {
            ListItemBsSucheBinding binding = (ListItemBsSucheBinding) holder.binding;
            binding.setBerufSuche((LetztBerufSuche) item);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
        } else if (item instanceof ListItemInfo) {
            ListItemInfoBinding binding = (ListItemInfoBinding) holder.binding;
            binding.setItem((ListItemInfo) item);
        } else if (item instanceof ListItemError) {
            ListItemErrorBinding binding = (ListItemErrorBinding) holder.binding;
            binding.setItem((ListItemError) item);
        } else if (holder.binding instanceof ListItemBsActionBinding) {
            ListItemBsActionBinding binding = (ListItemBsActionBinding) holder.binding;
            binding.setAction((ListItemAction) item);
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {
                    doClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in a fixed order, and the first matching class decides the code. Any other
        // ListItem subtype throws instead of getting a code.
        ListItem item = items.get(position);
        if (item instanceof Beruf)
            return BERUF;
        else if (item instanceof Berufsfeld)
            return BERUF_FELDER;
        else if (item instanceof LetztBerufSuche)
            return BERUFE_SUCHE;
        else if (item instanceof ListItemInfo)
            return INFO;
        else if (item instanceof ListItemError)
            return WARN;
        else if (item instanceof ListItemAction)
            return ACTION;

        throw new RuntimeException("Suggested Berufe list has invalid type: " + item.getClass().toString());
    }

    public void doClick(ListItem item) {
        if (itemClickHandler != null) {
            itemClickHandler.onClick(item);
        }
    }

    /**
     * Replacing the ids and calling notifyDataSetChanged makes onBindViewHolder run
     * setBerufGemerkt again for each visible Beruf.
     */
    public void setMerkBerufe(List<Integer> idsBerufe) {
        merkBerufe.clear();
        merkBerufe.addAll(idsBerufe);
        notifyDataSetChanged();
    }

    /**
     * Holds Berufsfeld ids, even though the parameter is named after Berufe. Rebinding recomputes
     * each Berufsfeld's favourite flag.
     */
    public void setMerkBerufsfeld(List<Integer> idsBerufe) {
        merkBerufsfelden.clear();
        merkBerufsfelden.addAll(idsBerufe);
        notifyDataSetChanged();
    }

    /**
     * Writes the result onto the Beruf and also returns it. onBindViewHolder ignores the return
     * value. A Beruf whose id is not in merkBerufe is reset to false, so clearing the list also
     * clears the flags.
     */
    public boolean setBerufGemerkt(Beruf beruf) {
        boolean gemerkt = merkBerufe.contains(beruf.getTaetigkeitId());
        beruf.setFavourite(gemerkt);
        return (gemerkt);
    }

    /**
     * Works like setBerufGemerkt, but matches the Berufsfeld's getId against merkBerufsfelden.
     */
    public boolean setBerufsfeldGemerkt(Berufsfeld berufsfeld) {
        boolean gemerkt = merkBerufsfelden.contains(berufsfeld.getId());
        berufsfeld.setFavourite(gemerkt);
        return (gemerkt);
    }
}
