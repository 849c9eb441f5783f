/*
 * Holds a Beruf row view with its ListItemBerufBinding, bound once in the constructor so later
 * binds reuse it instead of looking up views again.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemBerufBinding;

public class BerufViewHolder extends RecyclerView.ViewHolder {
    private ListItemBerufBinding binding;

    public BerufViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    public ListItemBerufBinding getBinding() {
        return binding;
    }
}
