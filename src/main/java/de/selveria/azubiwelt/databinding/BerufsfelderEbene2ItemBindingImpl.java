/*
 * Concrete row binding. It writes the Berufsfeld's bezeichnung into a TextView, shows a favourite
 * icon only for favourite items, and sends clicks on the root LinearLayout to the ClickHandler.
 * Each setter sets one dirty bit (item 0x1, click 0x2) and requests a rebind. executeBindings
 * takes and clears the bits and updates only the views tied to bits that were set, while 0x4 from
 * invalidateAll forces both parts. One cached OnClickListenerImpl wraps the current handler, so
 * rebinding a reused row does not allocate a new listener each time.
 */
package de.selveria.azubiwelt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import de.selveria.azubiwelt.R;

public class BerufsfelderEbene2ItemBindingImpl extends BerufsfelderEbene2ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills only the three bound
        // views in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public BerufsfelderEbene2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BerufsfelderEbene2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the item's properties are read once per rebind and not observed.
        // An in-place change to a Berufsfeld shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both mask 0x5 (text and icon) and mask 0x6 (listener), so one bit
                // refreshes everything.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of item and 7 the id of click; any other id is rejected with false.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Berufsfeld) variable);
        }
        else if (7 == variableId) {
            setClick((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.selveria.azubiwelt.backend.model.Berufsfeld Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so the click listener is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.model.Berufsfeld item = mItem;
        java.lang.String itemBezeichnung = null;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        boolean itemIsFavourite = false;
        Drawable itemIsFavouriteIconFavoritAktivNull = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 means item or invalidate-all. A null item leaves itemBezeichnung null and
        // itemIsFavourite false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                    // read item.isFavourite()
                    itemIsFavourite = item.isFavourite();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isFavourite() ? @drawable/icon_favorit_aktiv : null
                itemIsFavouriteIconFavoritAktivNull = ((itemIsFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_favorit_aktiv)) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the listener stays null, so the root's click listener is set
                // to null.
                if (click != null) {
                    // read click.ClickHandler::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when bit 0x2 or 0x4 is set, assigning either the cached wrapper or null.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBezeichnung);
            // A non-favourite item gets a null drawable, so a reused row clears any favourite icon
            // left over from its previous item.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsFavouriteIconFavoritAktivNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler currently wrapped. Each setValue call replaces it.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener instead of one
            // that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isFavourite() ? @drawable/icon_favorit_aktiv : null
        flag 4 (0x10L): item.isFavourite() ? @drawable/icon_favorit_aktiv : null
    flag mapping end*/
}
