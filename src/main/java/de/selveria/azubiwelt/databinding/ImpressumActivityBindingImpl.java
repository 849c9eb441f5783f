/*
 * Binds the impressum screen: a root LinearLayout holding a FrameLayout with two included child
 * bindings (an error-message block and a toolbar shadow), plus a ProgressBar and a WebView. The
 * ErrorModel is passed to the error-message child, and the ProgressBarModel's visible field drives
 * the ProgressBar's visibility; that field is the only observed value. Dirty bits in mDirtyFlags
 * decide which of these two updates executeBindings runs. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to both child bindings.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;

public class ImpressumActivityBindingImpl extends ImpressumActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots in total: the two layouts included inside slot 1 (the FrameLayout) get
        // slots 3 and 4, the WebView is found by id into slot 5, and slot 2 is the ProgressBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_error_message", "toolbar_shadow"},
            new int[] {3, 4},
            new int[] {de.selveria.azubiwelt.R.layout.include_error_message,
                de.selveria.azubiwelt.R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding errorMessage;
    @NonNull
    private final de.selveria.azubiwelt.databinding.ToolbarShadowBinding toolbarShadow;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ImpressumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImpressumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, holding progress.visible.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.errorMessage = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[3];
        // Marks each included binding as a child of this one.
        setContainedBinding(this.errorMessage);
        this.toolbarShadow = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[4];
        setContainedBinding(this.toolbarShadow);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both masks in executeBindings (0xd and 0xa); the children are
                // invalidated too, so a full refresh also reaches their views.
                mDirtyFlags = 0x8L;
        }
        errorMessage.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for this binding.
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setErrorModel and id 28 to setProgress, the ids those setters notify; any
        // other id returns false.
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
    public void setErrorModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel errorModel) {
        this.mErrorModel = errorModel;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new error model is just passed to the child again,
            // without touching the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.ProgressBarModel Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new progress model causes visible to be read and registered
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        errorMessage.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible, int fieldId) {
        // Only a BR._all notification from the BindableInt marks it dirty.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.error.ErrorModel errorModel = mErrorModel;
        de.selveria.azubiwelt.ui.common.progress.ProgressBarModel progress = mProgress;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt progressVisible = null;

        // 0xd means visible changed, progress replaced or full refresh. For example,
        // setProgress(null) sets 0x4; progressVisible stays null, and slot 0 is registered on
        // nothing.
        if ((dirtyFlags & 0xdL) != 0) {

                if (progress != null) {
                    // read progress.visible
                    progressVisible = progress.getVisible();
                }
                updateRegistration(0, progressVisible);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the reference is handed over; this binding registers no listener on the error
            // model itself.
            this.errorMessage.setModel(errorModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // BindableInt.bindVisibility applies the value to the ProgressBar; progressVisible is
            // null when no progress model is set.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.progressBar, progressVisible);
        }
        // The children run after this binding's own updates, so the error model set above is
        // already in place when errorMessage executes.
        executeBindingsOn(errorMessage);
        executeBindingsOn(toolbarShadow);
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
