/*
 * Holds an info row view with its ListItemInfoBinding, bound in the constructor so the adapter can
 * refill the recycled row through that binding.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemInfoBinding;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    private ListItemInfoBinding binding;

    public InfoViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public ListItemInfoBinding getBinding() {
        return binding;
    }

}
