/*
 * Concrete binding for berufsfelder_ebene1_activity that wires two included layouts, a toolbar
 * shadow and an error message block, and drives a ProgressBar from the progress model. Setting
 * errorModel or progress sets a dirty bit and schedules a rebind. executeBindings then subscribes
 * to progress.visible through observable slot 0 and pushes values into the error block and the
 * progress bar. When that BindableInt reports a change, onFieldChange sets bit 0x1, which triggers
 * another pass that refreshes only visibility. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to both included bindings.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class BerufsfelderEbene1ActivityBindingImpl extends BerufsfelderEbene1ActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the size of the bindings array. setIncludes(i, ...) records that the view in
        // slot i hosts an include whose binding is stored in the given slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root layout in slot 0 holds toolbar_shadow, whose binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shadow"},
            new int[] {3},
            new int[] {de.selveria.azubiwelt.R.layout.toolbar_shadow});
        // The RelativeLayout in slot 1 holds include_error_message, whose binding is stored in
        // slot 4. Slot 2, the ProgressBar, is found without an id entry in the table below.
        sIncludes.setIncludes(1, 
            new String[] {"include_error_message"},
            new int[] {4},
            new int[] {de.selveria.azubiwelt.R.layout.include_error_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_berufe_suche, 5);
        sViewsWithIds.put(R.id.suche_type_ImageView, 6);
        sViewsWithIds.put(R.id.beruf_search_input, 7);
        sViewsWithIds.put(R.id.linear, 8);
        sViewsWithIds.put(R.id.view_for_focus, 9);
        sViewsWithIds.put(R.id.berufsfelder_ebene1_list, 10);
    }
    // views
    @Nullable
    private final de.selveria.azubiwelt.databinding.ToolbarShadowBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public BerufsfelderEbene1ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BerufsfelderEbene1ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for progress.visible.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (ImageView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[3];
        // Registering the included binding routes its rebind requests through this binding, so
        // both update in the same pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for a full rebind, and both masks in executeBindings (0xd and
                // 0xa) include it. The field starts as all ones, so the first pass also runs every
                // block.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty flags, so each one has to be invalidated
        // separately.
        mboundView0.invalidateAll();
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
        // Pending work in either included layout counts as pending for the whole binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 28 are the same ids that setErrorModel and setProgress pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        if (12 == variableId) {
            setErrorModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
        }
        else if (28 == variableId) {
            setProgress((de.selveria.azubiwelt.ui.common.progress.ProgressBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel ErrorModel) {
        // OR-ing the bit keeps any flags that other setters set before the next pass has run.
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.ProgressBarModel Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings share the owner that governs when this binding may
        // run.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the BindableInt read from
                // progress.visible.
                return onChangeProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible, int fieldId) {
        // Only field id 0, which data binding uses for a change of the whole object, sets flag
        // 0x1. Other ids return false and cause no rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.error.ErrorModel errorModel = mErrorModel;
        de.selveria.azubiwelt.ui.common.progress.ProgressBarModel progress = mProgress;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt progressVisible = null;

        // 0xd combines progress.visible (0x1), progress (0x4) and full rebind (0x8). Example:
        // after only setErrorModel the flags are 0x2, so this test fails and the visibility
        // subscription and the progress bar stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {



                if (progress != null) {
                    // read progress.visible
                    progressVisible = progress.getVisible();
                }
                // Moves the slot-0 listener to the current BindableInt. When progress is null,
                // null is passed, which drops the old subscription.
                updateRegistration(0, progressVisible);
        }
        // 0xa is errorModel (0x2) plus full rebind (0x8). Setting only progress (0x4) skips the
        // error block.
        if ((0xaL & dirtyFlags) != 0) {

            this.mboundView11.setModel(errorModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the registration above, so the progress bar is updated from
            // the BindableInt that was just subscribed.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView2, progressVisible);
        }
        // The included bindings run their own pending work after the parent has pushed the error
        // model into the binding in slot 4.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress.visible
        flag 1 (0x2L): errorModel
        flag 2 (0x4L): progress
        flag 3 (0x8L): null
    flag mapping end*/
}
