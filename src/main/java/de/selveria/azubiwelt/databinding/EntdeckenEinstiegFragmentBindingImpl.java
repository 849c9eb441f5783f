/*
 * Binds nothing of its own; it maps the discover entry layout's views to slots and hands them to
 * the base class. It also owns the included contact tile's binding and forwards to it the calls a
 * parent must pass down. These are invalidation, pending checks, lifecycle owner and execution.
 * The own flag only records that a pass is due, because the one real piece of work is running the
 * include's bindings.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Maps the tiles of the discover entry screen and carries the included contact tile along. Nothing
 * is bound; the fragment sets the texts and clicks itself.
 */
public class EntdeckenEinstiegFragmentBindingImpl extends EntdeckenEinstiegFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The contact include sits in the tagged content column (slot 1) and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"entdecken_kontakt"},
            new int[] {2},
            new int[] {R.layout.entdecken_kontakt});
        // Views with ids but no binding expressions take the remaining slots, 3 to 6. Together
        // with root 0, column 1 and include 2, this gives the 7 slots declared above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entdecken_einstieg_farbverlauf_frage, 3);
        sViewsWithIds.put(R.id.entdecken_einstieg_stichwortsuche, 4);
        sViewsWithIds.put(R.id.entdecken_einstieg_berufsfelder, 5);
        sViewsWithIds.put(R.id.entdecken_einstieg_berufeentdecker, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final EntdeckenKontaktBinding mboundView11;

    public EntdeckenEinstiegFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EntdeckenEinstiegFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 3 and 4 are the berufeentdecker, berufsfelder, farbverlauf_frage and
        // stichwortsuche ids from sViewsWithIds. They are reordered here to suit the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags the layout used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mapBindings placed the include's own binding object in slot 2.
        this.mboundView11 = (EntdeckenKontaktBinding) bindings[2];
        // Registers the include as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no own bindings. Invalidating also marks the include, whose pending
                // work runs from executeBindings.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this binding's.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Clearing the own flags is bookkeeping only. The only work done is running the include's
        // pending bindings.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
