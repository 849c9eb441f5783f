/*
 * Holds a Stelle row view for the Merkliste together with its ListItemStelleMerklisteBinding,
 * bound once on construction, and implements ItemTouchHelperViewHolder.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemStelleMerklisteBinding;
import de.selveria.azubiwelt.ui.merkliste.ItemTouchHelperViewHolder;

public class StelleViewHolderMerkliste extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    private ListItemStelleMerklisteBinding binding;

    public StelleViewHolderMerkliste(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    public ListItemStelleMerklisteBinding getBinding() {
        return binding;
    }

    /**
     * This callback and onItemClear both have empty bodies, so neither call changes the row or its
     * binding.
     */
    @Override
    public void onItemSelected() {
    }

    @Override
    public void onItemClear() {
    }
}
