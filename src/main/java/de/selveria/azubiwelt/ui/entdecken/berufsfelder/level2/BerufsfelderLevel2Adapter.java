/*
 * Backs the list of sub-fields on the second-level screen. It holds the loaded Berufsfeld rows
 * and, separately, the ids of bookmarked fields. Each time a row is bound, its favourite flag is
 * recomputed from the id list. Replacing either list through setItems or setMerkBerufsfeld
 * triggers a full refresh, so the bookmark marks stay current. Tapping a row opens BerufeActivity
 * for that field.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene2ItemBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity;

import java.util.ArrayList;
import java.util.List;

public class BerufsfelderLevel2Adapter extends RecyclerView.Adapter<BerufsfelderLevel2Adapter.ItemViewHolder> {

    private List<Berufsfeld> items = new ArrayList<>();
    /**
     * Ids of bookmarked fields, compared with Berufsfeld.getId() by equals in
     * setBerufsfeldGemerkt.
     */
    private List<Integer> merkBerufsfelden = new ArrayList<>();
    private Context context;

    public BerufsfelderLevel2Adapter(Context context) {
        this.context = context;
    }

    public void setItems(final List<Berufsfeld> berufsfelder) {
        this.items.clear();
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen; a null argument makes addAll throw.
        this.items.addAll(berufsfelder);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final BerufsfelderEbene2ItemBinding binding = BerufsfelderEbene2ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final Berufsfeld item = items.get(position);
        // Writes the favourite flag onto the model object itself before binding, so the layout
        // reads a value that matches the current bookmark ids.
        setBerufsfeldGemerkt(item);
        holder.binding.setItem(item);
        holder.binding.setClick(new ClickHandler() {
            @Override
            public void onClick(View view) {
                // Uses the item captured for this bind, not a position, so the click opens the
                // entry that was shown when the row was bound.
                final Intent intent = BerufeActivity.getIntent(context, item.getId(), item.getBezeichnung(), item.getParentCode());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setMerkBerufsfeld(List<Integer> merkListeIds) {
        this.merkBerufsfelden.clear();
        this.merkBerufsfelden.addAll(merkListeIds);
        this.notifyDataSetChanged();
    }

    public boolean setBerufsfeldGemerkt(Berufsfeld berufsfeld) {
        // Example: with bookmark ids [3, 7], an item with id 7 gets favourite true and an item
        // with id 5 gets false.
        boolean exist = this.merkBerufsfelden.contains(berufsfeld.getId());
        berufsfeld.setFavourite(exist);
        return exist;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        BerufsfelderEbene2ItemBinding binding;

        public ItemViewHolder(final View v) {
            super(v);
            // Looks up the binding for a view that was inflated through the binding class in
            // onCreateViewHolder.
            this.binding = DataBindingUtil.bind(v);
        }

    }
}
