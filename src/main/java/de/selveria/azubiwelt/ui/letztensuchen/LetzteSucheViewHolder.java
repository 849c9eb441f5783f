/*
 * View holder for one recent-search row that keeps the row's data binding for the adapter to fill.
 */
package de.selveria.azubiwelt.ui.letztensuchen;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemLetzteSucheBinding;

public class LetzteSucheViewHolder extends RecyclerView.ViewHolder {

    private ListItemLetzteSucheBinding binding;

    public LetzteSucheViewHolder(View cell) {
        super(cell);
        // The cell must be the root of a data-binding layout; the adapter passes binding.getRoot()
        // for this reason.
        binding = DataBindingUtil.bind(cell);
    }

    public ListItemLetzteSucheBinding getBinding() {
        return binding;
    }
}
