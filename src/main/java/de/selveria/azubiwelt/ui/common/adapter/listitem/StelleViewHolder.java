/*
 * Holds a Stelle row view and its ListItemStelleBinding, bound once in the constructor so
 * rebinding a recycled row reuses it.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemStelleBinding;

public class StelleViewHolder extends RecyclerView.ViewHolder {
    private ListItemStelleBinding binding;

    public StelleViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    public ListItemStelleBinding getBinding() {
        return binding;
    }
}
