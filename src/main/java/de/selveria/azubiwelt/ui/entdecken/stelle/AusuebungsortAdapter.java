/*
 * Lists the places where a job is carried out as rows bound to Adress objects, with at most one
 * highlighted row. Callers fill or replace the list through the constructor, add, resetOrte or
 * clearAll, and pick the highlighted row with setSelectedItem. Every change triggers a full
 * refresh. Two click handlers, set by code in the same package, are passed into each row's
 * binding: one for the row and one for its weiter action.
 */
package de.selveria.azubiwelt.ui.entdecken.stelle;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.databinding.ListItemAusuebungsortBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;

import java.util.ArrayList;
import java.util.List;

public class AusuebungsortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    protected List<Adress> ausuebungsort = new ArrayList<>();
    protected Context context;

    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted.
     */
    protected int selectedItem = -1;

    /**
     * Package-visible handlers that are null, and bound as null, until they are assigned.
     */
    ClickHandler itemClickHandler;
    ClickHandler itemweiterClickHandler;

    public AusuebungsortAdapter(Context context, List<Adress> standorte) {
        this.context = context;
        // Copies the given entries, so later changes to the caller's list do not affect the
        // adapter.
        ausuebungsort.addAll(standorte);
    }

    public void clearAll() {
        ausuebungsort.clear();
        notifyDataSetChanged();
    }

    public void add(Adress adress) {
        ausuebungsort.add(adress);
        notifyDataSetChanged();
    }

    public void resetOrte(List<Adress> adressen) {
        ausuebungsort.clear();
        ausuebungsort.addAll(adressen);
        notifyDataSetChanged();
    }

    public void setSelectedItem(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AusuebungsortAdapter.ViewHolder) {

            ListItemAusuebungsortBinding binding = DataBindingUtil.bind(((ViewHolder) holder).mView);
            // Stores the row's Adress as the view tag, so a handler that receives the row view can
            // read it back.
            binding.getRoot().setTag(ausuebungsort.get(position));

            // A lone entry is never highlighted, even when selected; with three entries and
            // selectedItem 1, only the second row gets the tinted background.
            if(position == selectedItem && ausuebungsort.size() > 1) {
                binding.getRoot().setBackgroundResource(R.color.azure_blue_transparent_10);
            } else {
                // The explicit reset is needed because a recycled row view may still carry the
                // highlight from another position.
                binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
            }

            binding.setItem(ausuebungsort.get(position));
            binding.setItemClick(itemClickHandler);
            binding.setWeiterClick(itemweiterClickHandler);
        }
    }

    @Override
    public int getItemCount() {
        return ausuebungsort.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemAusuebungsortBinding binding = ListItemAusuebungsortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AusuebungsortAdapter.ViewHolder(binding.getRoot());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
        }
    }

}
