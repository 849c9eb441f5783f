/*
 * Row holder for the search profile list that keeps the data binding attached to its item view, so
 * the adapter can set the row's model, click handler and badge through getBinding().
 */
package de.selveria.azubiwelt.ui.suchen.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.databinding.ListItemSucheBinding;
import de.selveria.azubiwelt.ui.merkliste.ItemTouchHelperViewHolder;

public class SucheViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    private ListItemSucheBinding binding;

    public SucheViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public ListItemSucheBinding getBinding() {
        return binding;
    }

    /**
     * Both ItemTouchHelperViewHolder callbacks are empty, so selecting or releasing a row changes
     * nothing here.
     */
    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }
}
