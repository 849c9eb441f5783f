/*
 * Implements the fragment binding with a bitmask of dirty flags. Setting the model or the item
 * binder sets a bit and requests a rebind. executeBindings later reads and clears the mask under
 * the object lock, then passes the model's inhalt list and the item binder to
 * BindableItemsBinder.bindRecyclerView. invalidateAll sets its own bit, so the first pass runs
 * even before any variable is set. No observable fields are tracked, so onFieldChange never
 * triggers work.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.ui.azubiwelt.InhaltModel;
import de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableList;

public class MeineAzubiWeltFragmentBindingImpl extends MeineAzubiWeltFragmentBinding {

    /**
     * Both values are null: the layout has no includes and no views that are looked up by id
     * instead of by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MeineAzubiWeltFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root hierarchy and collects the two tagged views into bindings before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeineAzubiWeltFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the SwipeRefreshLayout and bindings[1] is the RecyclerView. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.inhalt.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the list is bound on the first pending-bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, so any pending model or binder bits
                // are dropped. The 0x7 mask in executeBindings still covers this bit, so a rebind
                // happens anyway.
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
        // Ids other than 25 and 20 return false, which tells the caller this binding has no such
        // variable.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel) variable);
        }
        else if (20 == variableId) {
            setItemBinder((de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment.MeineAzubiWeltItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: a mask of 0 becomes 0x1, and a following setItemBinder makes it 0x3. A
            // single executeBindings pass then handles both changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemBinder(@Nullable de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment.MeineAzubiWeltItemBinder ItemBinder) {
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // The snapshot and the reset happen together under the lock. A setter called during
            // binding therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel model = mModel;
        de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment.MeineAzubiWeltItemBinder itemBinder = mItemBinder;
        BindableList<InhaltModel> inhaltModelInhalt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the list null. The null list is still passed on, so the
                // RecyclerView is bound with no content.
                if (model != null) {
                    // read model.inhalt
                    inhaltModelInhalt = model.getInhalt();
                }
        }
        // Any of the three bits triggers the same single call, so a change to either variable
        // rebinds the whole list.
        if ((dirtyFlags & 0x7L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.multipleitems.BindableItemsBinder.bindRecyclerView(this.inhalt, inhaltModelInhalt, itemBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemBinder
        flag 2 (0x4L): null
    flag mapping end*/
}
