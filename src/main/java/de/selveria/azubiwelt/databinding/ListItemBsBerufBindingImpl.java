/*
 * Fills one Beruf row in a list: the title TextView shows the item's Bezeichnung, a second
 * ImageView shows a favourite drawable only for favourites, and a ClickHandler goes on both the
 * layout and the title. Setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears them under the lock and applies only the affected updates. No observable fields
 * are registered.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class ListItemBsBerufBindingImpl extends ListItemBsBerufBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon view has an ID but no binding expression, so it is located by ID and stored at
        // index 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemBsBerufBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the tagged views occupy indexes 0 to 2 and the ID-only icon occupies index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBsBerufBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tags reset; the icon keeps its ID and was never tagged.
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x5 and 0x6, so the first pass updates every bound
                // view.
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
        // Id 19 sets the item and id 7 the click; any other id returns false.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Beruf) variable);
        }
        else if (7 == variableId) {
            setClick((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.backend.model.Beruf Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so setter bits raised during this pass survive for the
            // next.
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.model.Beruf item = mItem;
        boolean itemIsFavourite = false;
        java.lang.String itemBezeichnung = null;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable androidxDatabindingViewbindingsIncludedLayoutsListItemBsBerufBindingMboundView2AndroidDrawableIconFavoritAktivMboundView2GetContextDrawableIconFavoritAktiv = null;

        // 0x5 covers the item bit 0x1 and full refresh 0x4; a null item counts as not favourite
        // and leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isFavourite()
                    itemIsFavourite = item.isFavourite();
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isFavourite() ? @drawable/icon_favorit_aktiv : null
                androidxDatabindingViewbindingsIncludedLayoutsListItemBsBerufBindingMboundView2AndroidDrawableIconFavoritAktivMboundView2GetContextDrawableIconFavoritAktiv = ((itemIsFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_favorit_aktiv)) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A single wrapper is created lazily and reused; a null click leaves the local
                // null, removing listeners below.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The layout and the title both receive the same listener, so a tap on either reaches
            // the handler.
            this.linearLayout.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.title.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Drawable and text share one mask because both depend only on the item.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxDatabindingViewbindingsIncludedLayoutsListItemBsBerufBindingMboundView2AndroidDrawableIconFavoritAktivMboundView2GetContextDrawableIconFavoritAktiv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemBezeichnung);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the result can be installed directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isFavourite() ? @drawable/icon_favorit_aktiv : null
        flag 4 (0x10L): item.isFavourite() ? @drawable/icon_favorit_aktiv : null
    flag mapping end*/
}
