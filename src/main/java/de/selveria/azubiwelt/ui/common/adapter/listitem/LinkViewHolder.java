/*
 * Keeps a link row view and its ListItemLinkBinding, bound once on construction so each later bind
 * of the recycled row goes through it.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemLinkBinding;

public class LinkViewHolder extends RecyclerView.ViewHolder {
    private ListItemLinkBinding binding;

    public LinkViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public ListItemLinkBinding getBinding() {
        return binding;
    }
}
