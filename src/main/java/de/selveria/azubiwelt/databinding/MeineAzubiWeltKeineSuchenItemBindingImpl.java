/*
 * Connects a KeineSuchenModel to the row's click. setItem stores the model, sets flag 0x1 and
 * requests a rebind. executeBindings then reads the model's ClickHandler and installs it on the
 * root RelativeLayout through a reused OnClickListenerImpl. The icon and the text view are found
 * by id and handed to the parent class without any bound value.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Forwards a click on the root RelativeLayout to the item's ClickHandler. The text is set by the
 * fragment, not bound.
 */
public class MeineAzubiWeltKeineSuchenItemBindingImpl extends MeineAzubiWeltKeineSuchenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keine_suchen, 1);
        sViewsWithIds.put(R.id.icon_row, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created for the first non-null handler and kept for later passes. setValue swaps the handler
     * it forwards to.
     */
    private OnClickListenerImpl mItemOnItemClickOnClickAndroidViewViewOnClickListener;

    public MeineAzubiWeltKeineSuchenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeineAzubiWeltKeineSuchenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the constructor requests a rebind, the first executeBindings runs even if
        // setItem is never called. In that case the root is left without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the id that setItem reports through notifyPropertyChanged. Any other id returns
        // false, so a caller can tell that the variable is not part of this layout.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.azubiwelt.KeineSuchenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.ui.azubiwelt.KeineSuchenModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // pass.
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
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.azubiwelt.KeineSuchenModel item = mItem;
        de.selveria.azubiwelt.ui.common.ClickHandler itemOnItemClick = null;
        OnClickListenerImpl itemOnItemClickOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers 0x1 (item set) and 0x2 (invalidateAll). For example, after setItem alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.onItemClick
                    itemOnItemClick = item.getOnItemClick();
                }


                // When the item or its handler is null, the local stays null. setOnClickListener
                // below then removes any earlier listener instead of keeping a stale one.
                if (itemOnItemClick != null) {
                    // read (item.onItemClick)::onClick
                    itemOnItemClickOnClickAndroidViewViewOnClickListener = (((mItemOnItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickOnClickAndroidViewViewOnClickListener).setValue(itemOnItemClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemOnItemClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // handler before attaching this instance.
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
