/*
 * Binds a link list row whose root RelativeLayout takes its click listener from the bound item's
 * click handler. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the dirty bits under the object lock, reads the handler
 * and installs or clears the listener. One OnClickListenerImpl is created lazily and reused; only
 * the handler it forwards to changes between binds.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class ListItemLinkBindingImpl extends ListItemLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached only through their ids: the icon row goes to slot 1 and the info
        // text view to slot 2 of the bindings array, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_row, 1);
        sViewsWithIds.put(R.id.item_info_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private ListItemLinkBindingImpl.OnClickListenerImpl mItemClickHandlerOnClickAndroidViewViewOnClickListener;

    public ListItemLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views above. The private constructor
        // unpacks them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the listener even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit, and the 0x3 mask in
                // executeBindings covers it together with the item bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 19 is the variable id used for the item. Any other id is left unset and reported with
        // false.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        // The bits are copied and reset under the lock, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink item = mItem;
        android.view.View.OnClickListener itemClickHandlerOnClickAndroidViewViewOnClickListener = null;
        de.selveria.azubiwelt.ui.common.ClickHandler itemClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item clickHandler
                    itemClickHandler = item.getClickHandler();
                }


                // A null item or a null handler leaves the listener null, which clears the root's
                // click listener below. Otherwise the cached wrapper is created once and pointed
                // at the new handler.
                if (itemClickHandler != null) {
                    // read item.getClickHandler()::onClick
                    itemClickHandlerOnClickAndroidViewViewOnClickListener = (((mItemClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mItemClickHandlerOnClickAndroidViewViewOnClickListener = new ListItemLinkBindingImpl.OnClickListenerImpl()) : mItemClickHandlerOnClickAndroidViewViewOnClickListener).setValue(itemClickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemClickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
