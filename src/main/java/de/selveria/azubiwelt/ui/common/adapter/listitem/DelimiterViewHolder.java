/*
 * Keeps a section header row view together with its ListItemDelimiterBinding, bound a single time
 * at construction and reused whenever the row is recycled.
 */
package de.selveria.azubiwelt.ui.common.adapter.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemDelimiterBinding;

public class DelimiterViewHolder extends RecyclerView.ViewHolder {
    private ListItemDelimiterBinding binding;

    public DelimiterViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public ListItemDelimiterBinding getBinding() {
        return binding;
    }
}
