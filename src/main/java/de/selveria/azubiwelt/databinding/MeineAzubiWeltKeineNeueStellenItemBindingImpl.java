/*
 * Implements the binding for the row shown when there are no new positions. The item's text goes
 * into the TextView, and its click handler is wrapped in a reusable OnClickListenerImpl attached
 * to the root RelativeLayout. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock before writing the views. The wrapper
 * is created once and re-pointed at each new handler. A missing item or handler yields a null
 * listener, which detaches any previous one from the root.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class MeineAzubiWeltKeineNeueStellenItemBindingImpl extends MeineAzubiWeltKeineNeueStellenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_row, 2);
    }
    /**
     * Root of the row, found as tagged view 0. It receives the click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Cached listener wrapper. It is created on the first bind that has a handler and reused on
     * later binds.
     */
    private OnClickListenerImpl mItemOnItemClickOnClickAndroidViewViewOnClickListener;

    public MeineAzubiWeltKeineNeueStellenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the text view and 2 the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeineAzubiWeltKeineNeueStellenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views get their tag cleared. The icon, found by id, keeps whatever tag it
        // has.
        this.keineNeueStellen.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the invalidate bit, which the 0x3 mask in
                // executeBindings covers.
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
        // Only id 19 is handled. Any other id returns false without side effects.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.azubiwelt.KeineNeueStellenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.ui.azubiwelt.KeineNeueStellenModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a mask of 0 becomes 0x1, so the next pass sees 0x1 & 0x3 != 0 and rewrites
            // both the text and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setItem during
            // binding is carried over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.azubiwelt.KeineNeueStellenModel item = mItem;
        java.lang.CharSequence itemText = null;
        de.selveria.azubiwelt.ui.common.ClickHandler itemOnItemClickOnClick = null;
        OnClickListenerImpl itemOnItemClickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.onItemClick
                    itemOnItemClickOnClick = item.getOnItemClick();
                }


                // When the handler is null, the local stays null and the cached wrapper keeps its
                // old handler untouched. The root then gets a null listener below.
                if (itemOnItemClickOnClick != null) {
                    // wrap item.onItemClick in a reused click listener
                    itemOnItemClickOnClickAndroidViewViewOnClickListener = (((mItemOnItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickOnClickAndroidViewViewOnClickListener).setValue(itemOnItemClickOnClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // itemText is null whenever the item is null. It goes through the binding adapter
            // rather than directly to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keineNeueStellen, itemText);
            // Runs on every dirty pass and replaces any earlier listener. A null value clears the
            // listener.
            this.mboundView0.setOnClickListener(itemOnItemClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each click is forwarded to. It is replaced on every rebind that has a
         * handler.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener. That way a wrapper with nothing to call is never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored handler. setValue only hands out this
            // wrapper after a non-null handler has been stored.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
