/*
 * Holds a Berufsfeld row view and its ListItemBerufsfeldBinding, created once when the holder is
 * built so rebinding the recycled row reuses it.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemBerufsfeldBinding;

public class BerufsfeldViewHolder extends RecyclerView.ViewHolder {
    private ListItemBerufsfeldBinding binding;

    public BerufsfeldViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    public ListItemBerufsfeldBinding getBinding() {
        return binding;
    }
}
