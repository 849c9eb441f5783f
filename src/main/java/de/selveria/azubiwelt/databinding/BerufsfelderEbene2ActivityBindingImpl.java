/*
 * Concrete binding for the activity layout. It pushes the error model into an included
 * error-message binding and drives a progress bar's visibility from the progress model's
 * observable visible field. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * bits were set. progress.visible is watched through local field slot 0, so a change to it sets
 * bit 0x1 through onFieldChange without setProgress being called again. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included binding, so both stay in
 * step.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class BerufsfelderEbene2ActivityBindingImpl extends BerufsfelderEbene2ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for 10 binding slots. The include_error_message layout sits inside
        // slot 1 (the FrameLayout mboundView1), and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_error_message"},
            new int[] {3},
            new int[] {R.layout.include_error_message});
        // Views that have ids but no expressions go to slots 4 to 9. The private constructor casts
        // these slots and hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.berufsfeld_icon, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.berufsfelder_list, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public BerufsfelderEbene2ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns a 10-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BerufsfelderEbene2ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single slot 0 used for
        // progress.visible.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[3];
        // Links the included binding to this one as a contained child.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. executeBindings tests mask 0xd (0x8|0x4|0x1) and
                // mask 0xa (0x8|0x2), so this single bit makes every block run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well; without this its views could keep old
        // values.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same monitor that the setters and onChangeProgressVisible
            // use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of errorModel and 28 the id of progress. Any other id changes nothing and
        // returns false. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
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

    public void setErrorModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so just the error-message block reruns.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.ProgressBarModel Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read progress.visible again and re-register slot 0,
            // because a new progress object brings a different visible field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the BindableInt registered in executeBindings. Any other slot falls
                // through and returns false.
                return onChangeProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible, int fieldId) {
        // Only a change reported with fieldId 0 marks progress.visible dirty; any other fieldId
        // returns false.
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
            // Copying and zeroing in one locked step means a setter racing with this pass sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.error.ErrorModel errorModel = mErrorModel;
        de.selveria.azubiwelt.ui.common.progress.ProgressBarModel progress = mProgress;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt progressVisible = null;

        // Mask 0xd covers progress.visible, progress and invalidate-all. For example, after only
        // setErrorModel the flags are 0x2, 0x2 & 0xd is 0, and the progress bar is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null progress model, progressVisible stays null and slot 0 is registered
                // with null.
                if (progress != null) {
                    // read progress.visible
                    progressVisible = progress.getVisible();
                }
            updateRegistration(0, progressVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when bit 0x2 or 0x8 is set. The model, null included, goes straight to the
            // included binding.
            this.mboundView11.setModel(errorModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // bindVisibility receives the same BindableInt, possibly null, that was just
            // registered, so the observed field and the displayed state match.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView2, progressVisible);
        }
        // Runs the included binding's pending work in the same pass, so the error view and this
        // layout update together.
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
