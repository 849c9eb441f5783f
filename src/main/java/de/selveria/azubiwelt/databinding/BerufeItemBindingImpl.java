/*
 * Implements the berufe_item binding. The item and click setters, plus change callbacks from the
 * item's progress-visibility observable, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and reads the name, image, favourite state and
 * progress observable from the item. It picks a drawable for the favourite marker, then updates
 * only the views whose inputs changed. One reusable listener wrapper forwards clicks on the card
 * to the current handler.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class BerufeItemBindingImpl extends BerufeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills all five slots from the
        // bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public BerufeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the card, image, name text, favourite image and progress bar, as the
        // casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BerufeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the item's progress-visibility field, local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.berufBezeichnung.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.professionItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in every mask below (0xb, 0xa, 0xc), so
                // setting it alone refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings here, so the only pending state is the dirty bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeItemModel) variable);
        }
        else if (7 == variableId) {
            setClick((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which drives the name, image, favourite marker and progress observable in
     * executeBindings.
     */
    public void setItem(@Nullable de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which only rewires the card's click listener.
     */
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ItemProgressVisible, int fieldId) {
        // Only change id 0 marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes made during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeItemModel item = mItem;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        java.lang.String itemBezeichnung = null;
        android.graphics.drawable.Drawable itemIsFavouriteJavaLangBooleanBooleanAndroidDrawableEmptyImageView = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        boolean itemIsFavourite = false;
        android.net.Uri itemImage = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt itemProgressVisible = null;

        // 0xb covers the item (0x2), the progress observable (0x1) and full refresh (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa covers a replaced item or full refresh, so a progress-only change (0x1) skips
            // these reads. A null item leaves the name and image null and the favourite flag
            // false.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.isFavourite
                        itemIsFavourite = item.isFavourite();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.bezeichnung
                        itemBezeichnung = item.getBezeichnung();
                    }
                // Favourite state then selects the marker drawable: icon_favorit_aktiv, loaded
                // with the marker view's context, when true, or null otherwise, which clears the
                // marker image.
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemIsFavourite) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read itemIsFavourite ? icon_favorit_aktiv : null
                    itemIsFavouriteJavaLangBooleanBooleanAndroidDrawableEmptyImageView = (itemIsFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorit_aktiv)) : (null);
            }
            // The progress observable is re-read both when the item changes and when the
            // observable itself reports a change (0x1 & 0xb is nonzero). Registering a null
            // unsubscribes slot 0 from a replaced item's field.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (item != null) {
                        // read item.progressVisible
                        itemProgressVisible = item.getProgressVisible();
                    }
                    updateRegistration(0, itemProgressVisible);
            }
        }
        // 0xc covers a replaced handler or full refresh; a null handler leaves the listener local
        // null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // For example, setItem yields 0x2, and 0x2 & 0xa is nonzero, so the name, image and marker
        // are all rewritten even if only one of them differs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.berufBezeichnung, itemBezeichnung);
            // Image loading goes through BerufeAdapter.loadImage with the item's Uri, which is
            // null when there is no item.
            de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeAdapter.loadImage(this.imageView, itemImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemIsFavouriteJavaLangBooleanBooleanAndroidDrawableEmptyImageView);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // bindVisibility receives the observable itself, which is null when the item or its
            // field is absent.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView4, itemProgressVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null removes any earlier listener from the card.
            this.professionItem.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can be assigned
         * directly as the card's listener.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the handler from the latest setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.progressVisible
        flag 1 (0x2L): item
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isFavourite ? icon_favorit_aktiv : null
        flag 5 (0x20L): item.isFavourite ? icon_favorit_aktiv : null
    flag mapping end*/
}
