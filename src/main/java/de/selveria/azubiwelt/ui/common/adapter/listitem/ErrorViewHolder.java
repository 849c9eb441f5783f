/*
 * Wraps an error row view and its ListItemErrorBinding, which is bound once here so each rebinding
 * of the recycled row fills the same binding.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemErrorBinding;

public class ErrorViewHolder extends RecyclerView.ViewHolder {
    private ListItemErrorBinding binding;

    public ErrorViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public ListItemErrorBinding getBinding() {
        return binding;
    }

}
