/*
 * Shows a mixed list in a RecyclerView, but only Ausbildungsstelle, ListItemInfo and ListItemError
 * entries get views. Each Ausbildungsstelle becomes a card sized to the screen width minus a
 * margin, or stretched to fill its parent when it is the only posting. setItems and setStellen
 * replace the whole content and rebuild stellen, whose size drives that sizing choice at bind
 * time. Separately supplied lists of read and remembered reference numbers decide at bind time
 * whether a title is bold and what each posting's favourite flag is. Tapping a card starts
 * StelleDetailActivity for that posting's reference number.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.databinding.ListItemErrorBinding;
import de.selveria.azubiwelt.databinding.ListItemInfoBinding;
import de.selveria.azubiwelt.databinding.ListItemKartesucheStelleBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ErrorViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.InfoViewHolder;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * Uses the plain RecyclerView.ViewHolder type because three unrelated holder classes are mixed in
 * one list.
 */
public class KarteSucheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType. onCreateViewHolder builds holders for only
     * TYPE_STELLE, TYPE_INFO and TYPE_ERROR, so any other code reaching it ends in its
     * RuntimeException.
     */
    private static final int TYPE_DELIMITER = 0;
    private static final int TYPE_INFO = 1;
    private static final int TYPE_BERUF = 2;
    private static final int TYPE_STELLE = 3;
    private static final int TYPE_BERUFSFELD = 4;

    private static final int TYPE_ERROR = 5;
    private static final int TYPE_LINK = 6;

    private static final int TYPE_SUCHE = 7;

    /**
     * Copy of the last list given to setItems or setStellen. items holds the same entries and is
     * the list that positions refer to.
     */
    protected List<ListItem> originalItems = new ArrayList<>();
    protected List<ListItem> items = new ArrayList<>();

    /**
     * Only the Ausbildungsstelle entries of items. If it holds exactly one entry, that card is
     * bound with MATCH_PARENT instead of the fixed card size.
     */
    @Getter
    protected List<Ausbildungsstelle> stellen = new ArrayList<>();

    /**
     * Reference numbers counted as read. A posting whose number is not in this list is shown with
     * a bold title.
     */
    private List<String> readReferences = new ArrayList<>();

    /**
     * Reference numbers of remembered postings. They are copied into each posting's favourite flag
     * when the posting is bound.
     */
    private List<String> merkStelleRef = new ArrayList<>();

    protected Context context;

    protected CustomNeueStelleManager stelleManager;

    /**
     * Leaves stelleManager null.
     */
    public KarteSucheAdapter(Context context) {
        this.context = context;
    }

    public KarteSucheAdapter(Context context, CustomNeueStelleManager stelleManager) {
        this.context = context;
        this.stelleManager = stelleManager;
    }

    /**
     * Takes a copy of the given list, so later changes to the caller's list do not reach the
     * adapter. stellen keeps only the Ausbildungsstelle entries: a list of one posting plus two
     * info rows still counts as a single posting and gets the full-size layout.
     */
    public void setItems(List<ListItem> items) {
        originalItems.clear();
        originalItems.addAll(items);
        this.items.clear();
        this.items.addAll(items);
        stellen.clear();
        for(ListItem item : items) {
            if(item instanceof Ausbildungsstelle) {
                stellen.add((Ausbildungsstelle) item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same as setItems for a list made only of postings, so items, originalItems and stellen end
     * up with the same entries.
     */
    public void setStellen(List<Ausbildungsstelle> stellen) {
        originalItems.clear();
        originalItems.addAll(stellen);
        items.clear();
        items.addAll(stellen);
        this.stellen.clear();
        this.stellen.addAll(stellen);
        notifyDataSetChanged();
    }

    public void clearItems() {
        originalItems.clear();
        items.clear();
        stellen.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside 0 to size minus 1 instead of throwing.
     */
    public ListItem getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_STELLE) {
            ListItemKartesucheStelleBinding binding = ListItemKartesucheStelleBinding.inflate(layoutInflater,
                    parent, false);

            //change width and height
            setFixedCardSize(binding.getRoot());

            return new ItemViewHolder(binding.getRoot());
        } else if (viewType == TYPE_INFO) {
            ListItemInfoBinding binding = ListItemInfoBinding.inflate(layoutInflater,
                    parent, false);
            return new InfoViewHolder(binding.getRoot());
        } else if (viewType == TYPE_ERROR) {
            ListItemErrorBinding binding = ListItemErrorBinding.inflate(layoutInflater,
                    parent, false);
            return new ErrorViewHolder(binding.getRoot());
        }
        throw new RuntimeException("there is no type that matches the type " + viewType
                + " + make sure your using types correctly");
    }

    /**
     * Width is the full display width from the system resources, not the parent's width, minus
     * karte_suche_stelle_hori_margin. For example, a 1080 px display and a 96 px margin give 984
     * px. Height comes straight from karte_suche_stelle_height.
     */
    private void setFixedCardSize(View card) {
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(R.dimen.karte_suche_stelle_hori_margin);
        layoutParams.height = context.getResources().getDimensionPixelSize(R.dimen.karte_suche_stelle_height);
        card.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            final Ausbildungsstelle stelle = (Ausbildungsstelle) items.get(position);

            final ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
            final ListItemKartesucheStelleBinding binding = (ListItemKartesucheStelleBinding) mViewHolder.binding;

            // Writes the favourite flag onto the model before setItem, so the binding reads the
            // current state.
            isStelleGemerkt(stelle);
            binding.setItem(stelle);
            // The typeface is set on every bind because a recycled holder may still carry bold
            // from another posting.
            binding.title.setTypeface(null, (isStelleNew(stelle) ? Typeface.BOLD : Typeface.NORMAL));
            // The handler captures this bind's posting, so a recycled card opens the posting it
            // currently shows.
            binding.setClick(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    Intent intent = StelleDetailActivity.getIntent(context, stelle.getReferenznummer());
                    context.startActivity(intent);
                }
            });

            // Both branches set the size on every bind, because a holder built while several
            // postings were shown can be reused after the list shrinks to one, and the reverse.
            if(stellen.size() == 1) {
                mViewHolder.binding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                setFixedCardSize(mViewHolder.binding.getRoot());
            }
        } else if (viewHolder instanceof InfoViewHolder) {
            // ListItemInfo rows get the item on the binding and also have their text set directly
            // on itemInfoTextView.
            InfoViewHolder infoViewHolder = (InfoViewHolder) viewHolder;
            ListItemInfo itemInfo = (ListItemInfo) items.get(position);
            infoViewHolder.getBinding().setItem(itemInfo);
            if (itemInfo != null) {
                infoViewHolder.getBinding().itemInfoTextView.setText(itemInfo.getText());
            }
        } else if (viewHolder instanceof ErrorViewHolder) {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) viewHolder;
            ListItemError item = (ListItemError) items.get(position);
            errorViewHolder.getBinding().setItem(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof ListItemDelimiter) {
            return TYPE_DELIMITER;
        } else if (items.get(position) instanceof Beruf) {
            return TYPE_BERUF;
        } else if (items.get(position) instanceof Ausbildungsstelle) {
            return TYPE_STELLE;
        } else if (items.get(position) instanceof ListItemInfo) {
            return TYPE_INFO;
        } else if (items.get(position) instanceof Berufsfeld) {
            return TYPE_BERUFSFELD;
        } else if (items.get(position) instanceof ListItemError) {
            return TYPE_ERROR;
        } else if (items.get(position) instanceof ListItemLink) {
            return TYPE_LINK;
        } else if (items.get(position) instanceof CommonSucheProfilVModel) {
            return TYPE_SUCHE;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts only postings, while getItemCount also counts info and error rows.
     */
    public int getStelleCount() {
        return stellen.size();
    }

    /**
     * Replaces the whole list and redraws every row, so titles switch between bold and normal
     * right away.
     */
    public void setReadReferences(List<String> referencenummer) {
        this.readReferences.clear();
        this.readReferences.addAll(referencenummer);
        notifyDataSetChanged();
    }

    /**
     * Lookup is a linear contains on the reference strings, run once per bind.
     */
    protected boolean isStelleNew(Ausbildungsstelle ausbildungsstelle) {
        return !readReferences.contains(ausbildungsstelle.getReferenznummer());
    }

    /**
     * Replaces the whole list and redraws every row, so favourite flags are recomputed on the next
     * bind.
     */
    public void setMerkStelleRef(List<String> merkStelleRef) {
        this.merkStelleRef.clear();
        this.merkStelleRef.addAll(merkStelleRef);
        notifyDataSetChanged();
    }

    /**
     * Changes the Ausbildungsstelle object itself, so the favourite flag stays on the model
     * outside this adapter too.
     */
    private boolean isStelleGemerkt(Ausbildungsstelle stelle) {
        boolean gemerkt = merkStelleRef.contains(stelle.getReferenznummer());
        stelle.setFavourite(gemerkt);
        return gemerkt;
    }

    /**
     * Keeps the generic binding for the card view. onBindViewHolder casts it to
     * ListItemKartesucheStelleBinding.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ItemViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }
}
