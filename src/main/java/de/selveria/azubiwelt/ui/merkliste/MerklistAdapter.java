/*
 * Adapter for the saved list, which holds Ausbildungsstelle rows and CommonSucheProfilVModel rows
 * in one RecyclerView and passes any other row type to BaseListAdapter. Each Ausbildungsstelle row
 * can expand a panel in which the user toggles its beworben and vorgestellt states. Each toggle is
 * written through merklisteStelleManager straight away and then applied to the bound model. One
 * flag, shared by all rows, records whether any status changed, and the host MerklisteActivity is
 * asked to re-sort only when a panel closes after such a change. Rows are reordered by drag: a
 * handle starts it through OnStartDragListener and the swap is applied in onItemMove.
 */
package de.selveria.azubiwelt.ui.merkliste;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.databinding.ListItemStelleMerklisteBinding;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.BaseListAdapter;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.common.adapter.listitem.StelleViewHolderMerkliste;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.suchen.adapter.SucheViewHolder;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MerklistAdapter extends BaseListAdapter implements ItemTouchHelperAdapter {
    /**
     * Storage for the beworben and vorgestellt states. Every status toggle below writes here
     * before it changes the in-memory Ausbildungsstelle.
     */
    CustomMerklisteStelleManager merklisteStelleManager;
    private OnStartDragListener mDragStartListener;
    /**
     * Serves as the transition root so that panel and status changes animate, and is scrolled so
     * that an opened panel comes into view.
     */
    private RecyclerView recyclerView;
    /**
     * Shared by all rows. The beworben and vorgestellt clicks set it, opening a panel clears it,
     * and closing a panel or calling closeAllBewerbenMode consumes it by triggering one re-sort.
     */
    private boolean isBewerbungsStatusChanged = false;

    /**
     * context must be a MerklisteActivity, because the delete and sort callbacks cast it.
     * stelleManager may be null, and saved searches then show a badge count of 0.
     */
    public MerklistAdapter(RecyclerView recyclerView, Context context, CustomNeueStelleManager stelleManager,
						   OnStartDragListener dragStartListener, CustomMerklisteStelleManager merklisteStelleManager) {
        super(context);
        this.recyclerView = recyclerView;
        this.mDragStartListener = dragStartListener;
        this.stelleManager = stelleManager;
        this.merklisteStelleManager = merklisteStelleManager;
    }

    /**
     * Compares each item with equals, in list order, and returns the index of the first match. It
     * returns -1 when the Stelle is not in the list.
     */
    protected int getStellePoition(Ausbildungsstelle stelle) {
        for (int i = 0; i < this.items.size(); i++) {
            if (stelle.equals(this.items.get(i))) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // view type of a Stelle
        if (type == 3) {
            // Delete mode is bound once, when the holder is created, not on every bind. The delete
            // button reads the item from the binding at click time, so a recycled holder deletes
            // the Stelle bound at that moment.
            final ListItemStelleMerklisteBinding binding = ListItemStelleMerklisteBinding.inflate(inflater, parent, false);
            binding.setDeleteModel(this.deleteMode);
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MerklisteActivity) context).doDelete(binding.getItem());
                }
            });
            return new StelleViewHolderMerkliste(binding.getRoot());
        } else {
            return super.onCreateViewHolder(parent, type);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StelleViewHolderMerkliste) {
            final Ausbildungsstelle stelle = (Ausbildungsstelle) this.items.get(position);
            final StelleViewHolderMerkliste stelleViewHolder = (StelleViewHolderMerkliste) holder;
            isStelleGemerkt(stelle);

            stelleViewHolder.getBinding().setItem(stelle);

            stelleViewHolder.getBinding().expandBewerbung.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    TransitionManager.beginDelayedTransition(recyclerView);
                    // The mode is read from the bound item and then inverted. The branch below
                    // tests the old value, so false there means the panel is being opened.
                    boolean isBewergungAenderungsModus = stelleViewHolder.getBinding().getItem().isBewerbenMode().get();
                    stelleViewHolder.getBinding().getItem().setBewerbenMode(!isBewergungAenderungsModus);
                    //alles ausmachen
                    if (!isBewergungAenderungsModus) {
                        // Opening a panel starts a fresh editing session. The change flag is
                        // cleared and every other row's panel is closed, so only this row's panel
                        // stays open.
                        isBewerbungsStatusChanged = false;
                        for (ListItem item : items) {
                            if (item instanceof Ausbildungsstelle) {
                                Ausbildungsstelle itemStelle = (Ausbildungsstelle) item;
                                if (!stelle.equals(itemStelle))
                                    itemStelle.setBewerbenMode(false);
                            }
                        }
                        // Scrolls to the position this holder was bound at, so the opened panel is
                        // visible.
                        recyclerView.scrollToPosition(position);
                    } else {
                        // Closing the panel re-sorts only if a status was toggled since it opened.
                        // Clearing the flag stops a later close from sorting again.
                        if (isBewerbungsStatusChanged) {
                            ((MerklisteActivity) context).sortDatabaseBewerbung();
                            isBewerbungsStatusChanged = false;
                        }
                    }
                }
            });

            // New postings get a bold title. 0 is Typeface.NORMAL, which resets the style when a
            // recycled holder previously showed a new posting.
            int deck = isStelleNew(stelle) ? Typeface.BOLD : 0;
            stelleViewHolder.getBinding().title.setTypeface(null, deck);

            stelleViewHolder.getBinding().setClick(new ClickHandler() {
                @Override
                public void onClick(View v) {
                    // While delete mode is on, a tap on the row does not open the detail screen.
                    if (!deleteMode.get()) {
                        Intent intent = StelleDetailActivity.getIntent(context, stelle.getReferenznummer());
                        context.startActivity(intent);
                    }
                }
            });

            stelleViewHolder.getBinding().imgOrder.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the first touch-down on the handle starts a drag. Returning false
                    // leaves the event unconsumed.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });

            stelleViewHolder.getBinding().beworben.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks that a status changed, so the next panel close re-sorts the list.
                    isBewerbungsStatusChanged = true;
                    // Un-marking beworben also clears vorgestellt, so vorgestellt is never left
                    // set without beworben. Storage is updated before the model.
                    // beginDelayedTransition runs before the model setters so that the resulting
                    // layout change is animated.
                    if (stelle.isBeworben().get()) {
                        merklisteStelleManager.updateStelleBeworben(false, null, stelle.getReferenznummer());
                        if (stelle.isVorgestellt().get()) {
                            merklisteStelleManager.updateStelleVorgestellt(false, null, stelle.getReferenznummer());
                            TransitionManager.beginDelayedTransition(recyclerView);
                            stelle.setVorgestellt(false);
                            stelle.setVorgestelltDate(null);
                        } else {
                            TransitionManager.beginDelayedTransition(recyclerView);
                        }
                        stelle.setBeworben(false);
                        stelle.setBeworbenDate(null);
                    } else {
                        merklisteStelleManager.updateStelleBeworben(true, new Date(), stelle.getReferenznummer());
                        TransitionManager.beginDelayedTransition(recyclerView);
                        stelle.setBeworben(true);
                        stelle.setBeworbenDate(new Date());
                    }
                }
            });

            //vorgestelltDate
            stelleViewHolder.getBinding().vorstellung.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isBewerbungsStatusChanged = true;
                    // Marking vorgestellt also marks beworben, with the current time, when
                    // beworben is not set yet. This keeps the same rule from the other side. A
                    // beworben date that already exists is left as it is.
                    if (stelle.isVorgestellt().get()) {
                        merklisteStelleManager.updateStelleVorgestellt(false, null, stelle.getReferenznummer());
                        TransitionManager.beginDelayedTransition(recyclerView);
                        stelle.setVorgestellt(false);
                        stelle.setVorgestelltDate(null);
                    } else {
                        merklisteStelleManager.updateStelleVorgestellt(true, new Date(), stelle.getReferenznummer());
                        if (!stelle.isBeworben().get()) {
                            merklisteStelleManager.updateStelleBeworben(true, new Date(), stelle.getReferenznummer());
                            TransitionManager.beginDelayedTransition(recyclerView);
                            stelle.setBeworben(true);
                            stelle.setBeworbenDate(new Date());
                        } else {
                            TransitionManager.beginDelayedTransition(recyclerView);
                        }
                        stelle.setVorgestellt(true);
                        stelle.setVorgestelltDate(new Date());
                    }
                }
            });
        } else if (holder instanceof SucheViewHolder) {
            final SucheViewHolder sucheHolder = (SucheViewHolder) holder;
            final CommonSucheProfilVModel suchprofil = (CommonSucheProfilVModel) items.get(position);
            sucheHolder.getBinding().setItem(suchprofil);
            sucheHolder.getBinding().setClick(new ClickHandler() {

                @Override
                public void onClick(View v) {
                    if (!deleteMode.get()) {
                        Intent intent = SuchergebnisActivity.getIntent(context, suchprofil.getId());
                        context.startActivity(intent);
                    }
                }
            });

            sucheHolder.getBinding().imgOrder.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });
            // Number of postings shown in this search's badge. It stays 0 when the adapter was
            // built without a stelleManager.
            long count = 0;
            if (stelleManager != null)
                count = stelleManager.countStellen(suchprofil.getId());
            BadgeModel badgeModel = new BadgeModel(context, count, true);
            sucheHolder.getBinding().setBadgeModel(badgeModel);
            sucheHolder.getBinding().setItem(suchprofil);
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two items instead of shifting the ones in between; for neighbouring positions
        // this is the same as a move. Example with [A, B, C], from 1 to 2: remove(1) gives [A, C],
        // add(1, C) gives [A, C, C], remove(2) gives [A, C], add(2, B) gives [A, C, B]. The cast
        // of the target item relies on SimpleItemTouchHelperCallback refusing moves between
        // different view types.
        if (this.items.get(fromPosition) instanceof Ausbildungsstelle) {
            // swap both items
            Ausbildungsstelle stelleItem1 = (Ausbildungsstelle) this.items.get(fromPosition);
            Ausbildungsstelle stelleItem2 = (Ausbildungsstelle) this.items.get(toPosition);

            this.items.remove(fromPosition);
            this.items.add(fromPosition, stelleItem2);
            this.items.remove(toPosition);
            this.items.add(toPosition, stelleItem1);
            notifyItemMoved(fromPosition, toPosition);
        } else if (this.items.get(fromPosition) instanceof CommonSucheProfilVModel) {
            CommonSucheProfilVModel suche1 = (CommonSucheProfilVModel) this.items.get(fromPosition);
            CommonSucheProfilVModel suche2 = (CommonSucheProfilVModel) this.items.get(toPosition);
            this.items.remove(fromPosition);
            this.items.add(fromPosition, suche2);
            this.items.remove(toPosition);
            this.items.add(toPosition, suche1);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Returns a new list of the Ausbildungsstelle items in their current display order, so it
     * reflects any reordering by drag.
     */
    public List<Ausbildungsstelle> getStellen() {
        List<Ausbildungsstelle> stellen = new ArrayList<Ausbildungsstelle>();
        for (ListItem listItem : this.items) {
            if (listItem instanceof Ausbildungsstelle) {
                Ausbildungsstelle stelle = (Ausbildungsstelle) listItem;
                stellen.add(stelle);
            }
        }
        return stellen;
    }

    /**
     * Same as getStellen, but for saved searches.
     */
    public List<CommonSucheProfilVModel> getSuchen() {
        List<CommonSucheProfilVModel> suchen = new ArrayList<CommonSucheProfilVModel>();
        for (ListItem listItem : this.items) {
            if (listItem instanceof CommonSucheProfilVModel) {
                CommonSucheProfilVModel suche = (CommonSucheProfilVModel) listItem;
                suchen.add(suche);
            }
        }
        return suchen;
    }

    /**
     * Closes every open panel, then applies a pending re-sort the same way closing a single panel
     * does. Callers can therefore end editing without losing the sort.
     */
    public void closeAllBewerbenMode() {
        for (ListItem item : this.items) {
            if (item instanceof Ausbildungsstelle) {
                Ausbildungsstelle stelle = (Ausbildungsstelle) item;
                if (stelle.isBewerbenMode().get()) {
                    stelle.setBewerbenMode(false);
                }
            }
        }
        if (isBewerbungsStatusChanged) {
            ((MerklisteActivity) context).sortDatabaseBewerbung();
            isBewerbungsStatusChanged = false;
        }
    }
}
