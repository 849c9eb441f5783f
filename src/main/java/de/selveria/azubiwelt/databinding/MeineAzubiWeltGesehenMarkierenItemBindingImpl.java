/*
 * Implements the row binding with two dirty bits: setItem sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears the mask under the lock. If any bit is set, it boxes the item's
 * suchprofilId into a Long and stores it as the TextView's tag.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MeineAzubiWeltGesehenMarkierenItemBindingImpl extends MeineAzubiWeltGesehenMarkierenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MeineAzubiWeltGesehenMarkierenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view, so bindings holds one entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeineAzubiWeltGesehenMarkierenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag used to locate this view. executeBindings later overwrites it with the
        // id.
        this.gesehenMarkieren.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the invalidate bit. The 0x3 mask in executeBindings
                // covers this bit, so the first pass runs.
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
        // Only id 19 is known. Any other id returns false without touching state.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.azubiwelt.GesehenMarkierenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.ui.azubiwelt.GesehenMarkierenModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a mask of 0 becomes 0x1, so the next executeBindings sees 0x1 & 0x3 != 0
            // and rewrites the tag.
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
            // Reading and clearing happen under the lock. A setItem that races with binding keeps
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.azubiwelt.GesehenMarkierenModel item = mItem;
        // Stays 0 when item is null, so clearing the item leaves the tag as Long 0 rather than
        // null.
        long suchprofilIdItem = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.suchprofilId
                    suchprofilIdItem = item.getSuchprofilId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Boxes the primitive id because setTag takes an Object. For example, id 42 becomes
            // Long.valueOf(42).
            this.gesehenMarkieren.setTag(java.lang.Long.valueOf(suchprofilIdItem));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
