/*
 * RecyclerView adapter for the recent-search list. It keeps its own copy of the profiles and binds
 * each row to a view model built from one profile. A row click opens the search results for that
 * profile's id. getItem and removeItem check the position, so a call with an invalid position
 * returns null or does nothing.
 */
package de.selveria.azubiwelt.ui.letztensuchen;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemLetzteSucheBinding;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;

import java.util.ArrayList;
import java.util.List;

public class LetztenSuchenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setItems copies the given list into it, so later changes to the
     * caller's list do not affect the rows.
     */
    List<LetztSuchprofil> items = new ArrayList<>();
    protected Context context;

    public LetztenSuchenAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        ListItemLetzteSucheBinding binding = ListItemLetzteSucheBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LetzteSucheViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only LetzteSucheViewHolder is ever created, so this check always passes here.
        if (viewHolder instanceof LetzteSucheViewHolder) {
            LetzteSucheViewHolder holder = (LetzteSucheViewHolder) viewHolder;
            final LetztSuchprofil suchprofil = items.get(i);
            // A new view model is built on every bind, and the click handler captures the profile
            // at this position.
            holder.getBinding().setItem(new CommonSucheProfilVModel(suchprofil, context));
            holder.getBinding().setClick(new ClickHandler() {
                @Override
                public void onClick(View view) {

                    // The result screen gets only the stored profile's id.
                    Intent intentLetztSuche = SuchergebnisActivity.getIntentLetztSuche(context, suchprofil.getId());
                    context.startActivity(intentLetztSuche);
                }


            });
        }

    }

    public void setItems(List<LetztSuchprofil> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();

    }

    public LetztSuchprofil getItem(int position) {

        // For example, position -1 or a position equal to size() returns null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void removeItem(int position) {

        if (position >= 0 && position < items.size()) {
            items.remove(position);
            // After a removal, all rows are rebound, so the positions stay in line with the
            // shortened list.
            notifyDataSetChanged();
        }
    }
}
