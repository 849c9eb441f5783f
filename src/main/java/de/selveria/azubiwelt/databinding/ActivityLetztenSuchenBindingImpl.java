/*
 * Connects a layout holding a toolbar, a RecyclerView, a tappable delete icon and two included
 * sub-layouts to two bound variables, an ErrorModel and an IconModel. The setters and an
 * observable callback store values, mark bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. The
 * IconModel's isEnable field is observed through local slot 0, so flipping it re-tints the icon
 * without setting the model again. The click handler is wired through a reused
 * OnClickListenerImpl. The included error and shadow bindings are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.DrawableManager;

/**
 * Dirty bits used throughout are 0x1 for a change of the isEnable value, 0x2 for ErrModel set, 0x4
 * for DeleteIconModel set and 0x8 for full invalidation.
 */
public class ActivityLetztenSuchenBindingImpl extends ActivityLetztenSuchenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 and 2 are tagged views, 3 and 4 are the two
        // layouts included inside the view at slot 2, and 5 and 6 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"include_error_message", "toolbar_shadow"},
            new int[] {3, 4},
            new int[] {R.layout.include_error_message,
                R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding mboundView21;
    @NonNull
    private final de.selveria.azubiwelt.databinding.ToolbarShadowBinding mboundView22;
    // listeners
    private OnClickListenerImpl mDeleteIconModelOnButtonClickOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityLetztenSuchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 7 by the slot plan above, which
        // the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLetztenSuchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the icon model's isEnable field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which this view was located, as is done for each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.menuDeleteAllSuchen.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect the initial state even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated separately.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use; the binding is also pending
            // while either included binding has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false so the caller can tell the value was not taken, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (11 == variableId) {
            setErrModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
        }
        else if (8 == variableId) {
            setDeleteIconModel((de.selveria.azubiwelt.ui.letztensuchen.IconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel ErrModel) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit
        // reads the new value.
        this.mErrModel = ErrModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDeleteIconModel(@Nullable de.selveria.azubiwelt.ui.letztensuchen.IconModel DeleteIconModel) {
        this.mDeleteIconModel = DeleteIconModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a true result tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteIconModelIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteIconModelIsEnable(androidx.databinding.ObservableField<java.lang.Boolean> DeleteIconModelIsEnable, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value changes; other ids are
        // ignored.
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
        // Snapshot and clear happen under the lock, so a change arriving during this pass sets a
        // fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.error.ErrorModel errModel = mErrModel;
        de.selveria.azubiwelt.ui.letztensuchen.IconModel deleteIconModel = mDeleteIconModel;
        int deleteIconModelIsEnableGetTintColor = 0;
        boolean deleteIconModelIsEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> deleteIconModelIsEnable = null;
        de.selveria.azubiwelt.ui.common.ClickHandler deleteIconModelOnButtonClick = null;
        java.lang.Boolean deleteIconModelIsEnableGetJavaLangObject = null;
        OnClickListenerImpl deleteIconModelOnButtonClickAndroidViewViewOnClickListener = null;

        // 0xd covers isEnable (0x1), the icon model (0x4) and full invalidation (0x8), so an
        // ErrModel-only change (0x2) skips all icon work.
        if ((dirtyFlags & 0xdL) != 0) {
            // The click handler depends only on the model itself, so an isEnable flip (0x1) leaves
            // the listener untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (deleteIconModel != null) {
                    // read deleteIconModel.onButtonClick
                    deleteIconModelOnButtonClick = deleteIconModel.getOnButtonClick();
                }
                // A null model or null handler leaves the local listener null, and the later
                // setOnClickListener then removes any earlier listener.
                if (deleteIconModelOnButtonClick != null) {
                    // read deleteIconModel.onButtonClick::onClick
                    deleteIconModelOnButtonClickAndroidViewViewOnClickListener = (((mDeleteIconModelOnButtonClickOnClickAndroidViewViewOnClickListener == null) ? (mDeleteIconModelOnButtonClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDeleteIconModelOnButtonClickOnClickAndroidViewViewOnClickListener).setValue(deleteIconModelOnButtonClick));
                }
            }

                if (deleteIconModel != null) {
                    // read deleteIconModel.isEnable
                    deleteIconModelIsEnable = deleteIconModel.getIsEnable();
                }
                // Called even with null, so replacing the model moves the observer to the new
                // field or drops it, and the old model no longer triggers rebinds.
                updateRegistration(0, deleteIconModelIsEnable);

                // Example: isEnable holding null or false unboxes to false, giving gray (the _dm
                // color when DrawableManager reports dark mode), while true gives ba_red. Dark
                // mode is read only when one of these bits is set.
                if (deleteIconModelIsEnable != null) {
                    // read DeleteIconModel.isEnable.get()
                    deleteIconModelIsEnableGetJavaLangObject = deleteIconModelIsEnable.get();
                }

                // read DeleteIconModel.isEnable.get().booleanValue()
                deleteIconModelIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(deleteIconModelIsEnableGetJavaLangObject);
            if((dirtyFlags & 0xdL) != 0) {
                if(deleteIconModelIsEnableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // enabled icon is tinted red, disabled icon gray depending on dark mode
            deleteIconModelIsEnableGetTintColor = deleteIconModelIsEnableGet ? (getColorFromResource(menuDeleteAllSuchen, R.color.ba_red)) : (DrawableManager.getInstance().isDarkmode() ? getColorFromResource(menuDeleteAllSuchen, R.color.light_medium_gray_dm) : getColorFromResource(menuDeleteAllSuchen, R.color.light_medium_gray));
        }
        // 0xa means ErrModel set or full invalidation; the included error layout receives the
        // model, even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView21.setModel(errModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.menuDeleteAllSuchen.setOnClickListener(deleteIconModelOnButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // setImageTintList exists from API 21 on; below that no tint is applied.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.menuDeleteAllSuchen.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(deleteIconModelIsEnableGetTintColor));
                }
        }
        // The included layouts bind in this same pass, after the error layout has been handed its
        // model.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returns itself only for a non-null handler, so a null handler yields no listener at all.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the handler stored by the latest setValue.
            this.value.onClick(arg0); 
        }
    }
}
