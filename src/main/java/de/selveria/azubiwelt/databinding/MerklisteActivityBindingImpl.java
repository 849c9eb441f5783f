/*
 * Binds the bookmark screen's layout, which has no data variables, and wraps the included floating
 * button layout as floatingButton. mapBindings fills nine slots: the root, the list container, the
 * include and six views found by id, which the constructor hands to the parent. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on floatingButton. As a
 * result, work pending inside the include runs within this binding's pass.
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
 * The bookmark screen has no variables. The class maps the views and keeps the included floating
 * button binding in step with this one.
 */
public class MerklisteActivityBindingImpl extends MerklisteActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The floating button include sits in the tagged list container (slot 1) and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_floating_button"},
            new int[] {2},
            new int[] {R.layout.include_floating_button});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast applied to bindings[n] in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.editBookmark, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public MerklisteActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MerklisteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The only local field is the included binding (id 0).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (IncludeFloatingButtonBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // floatingButton is assigned by the parent constructor from bindings[2], so it can only be
        // registered as a child after super returns.
        setContainedBinding(this.floatingButton);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings does not test it, but because it is
                // non-zero it keeps hasPendingBindings true until the pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes executeBindingsOn refresh its views on the next
        // pass.
        floatingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the floating button still counts for this binding.
        if (floatingButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so anything it observes follows this screen's
        // lifecycle.
        floatingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingButton((IncludeFloatingButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatingButton(IncludeFloatingButtonBinding FloatingButton, int fieldId) {
        // Only a change reported for all fields of the include sets flag 0x1 and returns true.
        // Other field ids are ignored.
        if (fieldId == de.selveria.azubiwelt.BR._all) {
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
        // The flags are cleared without being tested, since no view of this layout depends on
        // them. Only the include is executed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included button's pending bindings as part of this pass.
        executeBindingsOn(floatingButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floatingButton
        flag 1 (0x2L): null
    flag mapping end*/
}
