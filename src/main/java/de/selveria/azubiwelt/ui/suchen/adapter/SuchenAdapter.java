/*
 * Shows saved search profiles in a RecyclerView, where each row gets a view model, a click that
 * opens SuchergebnisActivity for that profile's id, and a badge with the count from
 * CustomNeueStelleManager. The adapter owns its own item list, and setItems and removeItem change
 * it and then redraw the whole list.
 */
package de.selveria.azubiwelt.ui.suchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemSucheBinding;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter fuer die Suchprofile
 */
public class SuchenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected CustomNeueStelleManager stelleManager;
    protected List<Suchprofil> items = new ArrayList<>();

    public SuchenAdapter(Context context, CustomNeueStelleManager stelleManager) {
        this.context = context;
        this.stelleManager = stelleManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSucheBinding binding = ListItemSucheBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SucheViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only SucheViewHolder rows are filled; any other holder type is left as created.
        if (holder instanceof SucheViewHolder) {
            SucheViewHolder viewHolder = (SucheViewHolder) holder;

            // Final so the anonymous click handler can capture it; the click uses this profile's
            // id, not a position looked up at click time.
            final Suchprofil suchprofil = items.get(position);
            viewHolder.getBinding().setItem(new CommonSucheProfilVModel(suchprofil, context));
            viewHolder.getBinding().setClick(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    Intent intent = SuchergebnisActivity.getIntent(context, suchprofil.getId());
                    context.startActivity(intent);
                }
            });

            // The count is queried again on every bind, and the true flag keeps the badge visible
            // with a grey background even when the count is 0.
            long count = stelleManager.countStellen(suchprofil.getId());
            viewHolder.getBinding().setBadgeModel(new BadgeModel(context, count, true));
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to itemList do not
     * reach the adapter until setItems is called again.
     */
    public void setItems(List<Suchprofil> itemList) {
        this.items.clear();
        this.items.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for positions outside 0 to size-1, for example -1 or size.
     */
    public Suchprofil getItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            return this.items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Out-of-range positions are ignored without a redraw.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < this.items.size()) {
            this.items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
