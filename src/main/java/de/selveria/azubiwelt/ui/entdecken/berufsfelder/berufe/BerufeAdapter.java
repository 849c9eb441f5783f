/*
 * Shows job entries in a RecyclerView and opens BerufsDetailActivity with a shared-element image
 * transition when a row is clicked. setItems and setMerkBerufe each replace their internal list in
 * full and redraw every row. While a row is bound, setBerufGemerkt writes the favourite flag into
 * the model from the current merkBerufe ids, so the flag reflects the remembered list as of the
 * last bind. loadImage is a static helper that fetches an image into an ImageView, with a
 * placeholder.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.databinding.BerufeItemBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BerufeAdapter extends RecyclerView.Adapter<BerufeAdapter.ItemViewHolder> {
    /**
     * The adapter's own list; setItems clears and refills it, so the caller's list object is not
     * kept.
     */
    private List<BerufeItemModel> items = new ArrayList<>();
    /**
     * Ids of remembered jobs, checked with contains against each item's getId, a linear search per
     * bind.
     */
    private List<Integer> merkBerufe = new ArrayList<>();
    private Activity activity;

    public BerufeAdapter(Activity activity) {
        this.activity = activity;
    }


    public void setItems(List<BerufeItemModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BerufeItemBinding binding = BerufeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final BerufeItemModel item = items.get(position);
        // The favourite flag is set on the model before the model is handed to the binding, so the
        // row shows the merkBerufe state at bind time.
        setBerufGemerkt(item);
        holder.binding.setItem(item);
        holder.binding.setClick(new ClickHandler() {
            @Override
            public void onClick(View view) {
                // A Uri is passed only after finishLoading has marked the item as loaded; before
                // that the detail screen gets null.
                Uri uri = null;
                if (item.isLoaded()) {
                    uri = item.getImage();
                }
                Intent intent = BerufsDetailActivity.getIntent(activity, item.getId(), uri, item.getBezeichnung());
                // The row's imageView is the shared element, and its name must match the
                // transition name used on the detail screen for the image to animate between them.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, holder.binding.imageView, activity.getString(R.string.beruf_image_transition));
                ActivityCompat.startActivity(activity, intent, options.toBundle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public BerufeItemModel getItem(int position) {
        // Out-of-range positions return null instead of throwing; for example -1, or a position
        // equal to the size.
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }


    /**
     * The same placeholder drawable is shown while loading and on failure; fit with centerCrop
     * scales the image to the view's measured size.
     */
    public static void loadImage(ImageView imageView, Uri uri) {
        Picasso.get()
                .load(uri)
                .error(DrawableManager.getInstance().getPlaceholderBA())
                .placeholder(DrawableManager.getInstance().getPlaceholderBA())
                .centerCrop()
                .fit()
                .into(imageView);
    }

    public void setMerkBerufe(List<Integer> merkBerufe) {
        this.merkBerufe.clear();
        this.merkBerufe.addAll(merkBerufe);
        notifyDataSetChanged();
    }

    /**
     * Stores the result in the item and also returns it; for example, id 42 with merkBerufe [7,
     * 42] sets favourite to true.
     */
    public boolean setBerufGemerkt(BerufeItemModel item) {
        boolean isGemerkt = this.merkBerufe.contains(item.getId());
        item.setFavourite(isGemerkt);
        return isGemerkt;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        BerufeItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fetches the binding created for this view by BerufeItemBinding.inflate in
            // onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
