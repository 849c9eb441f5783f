/*
 * Concrete binding for berufe_suche_dialog that finds the layout's views once and hands them to
 * the abstract parent. A static table maps each view id to a slot in the array that mapBindings
 * fills. The private constructor casts those slots into the parent's fields. Because the layout
 * binds no expressions, the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only clears the flag and never touches a view.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class BerufeSucheDialogBindingImpl extends BerufeSucheDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are found by id; slot 0 holds the root LinearLayout, which mapBindings
        // fills without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_berufe_suche, 1);
        sViewsWithIds.put(R.id.suche_type_ImageView, 2);
        sViewsWithIds.put(R.id.beruf_search_input, 3);
        sViewsWithIds.put(R.id.clear_text_button, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.view_for_focus, 6);
        sViewsWithIds.put(R.id.suchen_progressBar, 7);
        sViewsWithIds.put(R.id.beruf_suche_suggetion_list, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BerufeSucheDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BerufeSucheDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that mapBindings read to recognise this view.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with bit 0, the single flag that
                // stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value the flags field
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not examined and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserved no observable slots (local field count 0), so no change
        // notification can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so an invalidateAll on another thread is
        // either seen now or left for the next pass. With nothing bound, the value that was read
        // is not used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
