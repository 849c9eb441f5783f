/*
 * Binds a FavouriteButtonModel to a FloatingActionButton that is itself the layout root. The
 * model's observable drawable becomes the button image, its observable int the visibility, and its
 * ClickHandler the click listener. Icon and visibility are registered as local fields 0 and 1 with
 * dirty bits 0x1 and 0x2. The click handler comes from a plain getter, re-read only when the model
 * (0x4) or everything (0x8) is dirty. One lazily created OnClickListenerImpl is reused across
 * passes, with its handler swapped in through setValue.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeFavouriteButtonBindingImpl extends IncludeFavouriteButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl onButtonClickListener;

    public IncludeFavouriteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding the root, which is the button itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeFavouriteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are registered: icon at index 0 and visibility at index 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[0]
            );
        this.buttonFavourate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is in every mask in executeBindings, so all three button properties
                // are applied on the next pass.
                mDirtyFlags = 0x8L;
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
        // 25 is the only accepted variable id; any other returns false.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 marks the new model reference, which every model-dependent mask includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices match the updateRegistration calls: 0 icon, 1 visible.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableInt ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are snapshotted and cleared under the lock, so concurrent changes set new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel Model = mModel;
        android.graphics.drawable.Drawable modelIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon = null;
        de.selveria.azubiwelt.ui.common.ClickHandler modelOnButtonClick = null;
        androidx.databinding.ObservableInt ModelVisible = null;
        int modelVisibleGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is icon (0x1) plus model (0x4) plus invalidate-all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    if (Model != null) {
                        // read Model.icon
                        ModelIcon = Model.getIcon();
                    }
                    updateRegistration(0, ModelIcon);

                    if (ModelIcon != null) {
                        // read Model.icon.get()
                        modelIconGet = ModelIcon.get();
                    }
            }
            // 0xc holds only the model and invalidate bits, so a handler replaced inside the same
            // model is picked up only after setModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (Model != null) {
                        // read Model.onButtonClick
                        modelOnButtonClick = Model.getOnButtonClick();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (Model != null) {
                        // read Model.visible
                        ModelVisible = Model.getVisible();
                    }
                    updateRegistration(1, ModelVisible);

                    // A null model or observable leaves 0, View.VISIBLE, so the button stays
                    // shown.
                    if (ModelVisible != null) {
                        // read Model.visible.get()
                        modelVisibleGet = ModelVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null handler sets a null listener, removing any earlier one; otherwise the shared
            // listener is created if needed and given the new handler. A visibility change alone
            // gives 0x2, which fails 0xc and 0xd, so only setVisibility runs.
            this.buttonFavourate.setOnClickListener((((modelOnButtonClick) != null) ? ((onButtonClickListener == null) ? (onButtonClickListener = new OnClickListenerImpl()) : onButtonClickListener).setValue(modelOnButtonClick) : null));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable clears the button image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonFavourate, modelIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonFavourate.setVisibility(modelVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener; the
         * field is overwritten either way.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever handler the last bind stored.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.icon
        flag 1 (0x2L): Model.visible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
