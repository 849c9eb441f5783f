/*
 * Feeds a RecyclerView with one fixed header row followed by one row per Berufsfeld, so adapter
 * positions are list indexes shifted by HEADER_COUNT. getItemViewType picks the row type and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder then sets the
 * header title, or binds the field plus a click handler that starts BerufsfelderEbene2Activity
 * with the field's code and name. setItems replaces the whole list and redraws every row.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene1ItemBinding;
import de.selveria.azubiwelt.databinding.BerufsfelderHeaderBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity;

import java.util.ArrayList;
import java.util.List;

public class BerufsfelderLevel1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Must agree with getItemViewType, which treats only position 0 as the header.
     */
    private static final int HEADER_COUNT = 1;

    /**
     * The adapter's own copy of the shown fields. It starts empty, so only the header appears
     * until setItems is called.
     */
    private List<Berufsfeld> items = new ArrayList<>();
    /**
     * Used to start the second-level activity when a row is clicked.
     */
    private Context context;

    public BerufsfelderLevel1Adapter(Context context) {
        this.context = context;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        BerufsfelderHeaderBinding binding;

        public HeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        BerufsfelderEbene1ItemBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Copies the given list instead of keeping it, so later changes to the caller's list do not
     * reach the adapter. A null list makes addAll throw.
     */
    public void setItems(List<Berufsfeld> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_HEADER:
                BerufsfelderHeaderBinding headerBinding = BerufsfelderHeaderBinding.inflate(inflater, parent, false);
                return new HeaderViewHolder(headerBinding.getRoot());

            case TYPE_ITEM:
                BerufsfelderEbene1ItemBinding itemBinding = BerufsfelderEbene1ItemBinding.inflate(inflater, parent, false);
                return new ItemViewHolder(itemBinding.getRoot());

            default:
                // Reached only if getItemViewType returns a type other than the two constants.
                throw new RuntimeException(
                        "there is no type that matches the type "
                                + viewType
                                + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BerufsfelderLevel1Adapter.ItemViewHolder) {

            // Adapter position 3 maps to items index 2 because of the header row at position 0.
            final Berufsfeld item = items.get(position - HEADER_COUNT);
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            itemHolder.binding.setItem(item);

            // A new handler is created on every bind, so it captures the item now shown in this
            // recycled holder.
            ClickHandler clickHandler = new ClickHandler() {
                @Override
                public void onClick(View event) {
                    Intent intent = BerufsfelderEbene2Activity.getIntent(context, item.getCode(), item.getBezeichnung());
                    context.startActivity(intent);
                }
            };
            itemHolder.binding.setClick(clickHandler);

        } else if (holder instanceof BerufsfelderLevel1Adapter.HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.binding.setTitle(R.string.berufsfelder_list_header);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 1, the header row.
        return items.size() + HEADER_COUNT;
    }

    /**
     * Loads the image with the given resource id into the view through Picasso's shared instance.
     */
    public static void loadIcon(ImageView imageView, int drawableOrIcon) {
        Picasso.get().load(drawableOrIcon).into(imageView);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }
}
