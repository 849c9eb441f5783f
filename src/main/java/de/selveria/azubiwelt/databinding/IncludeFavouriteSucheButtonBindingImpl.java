/*
 * Keeps the favourite button and its progress bar in step with a SucheBlueButtonModel by recording
 * what changed in a bit mask and rebuilding only the affected view properties. setModel and the
 * four onChange handlers set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of the mask and clears it under the object's lock. It then reads the model values
 * whose bits are set, re-registers listeners on the observables it read, and pushes the values
 * into the views. The progress bar depends on progress.visible; the button's icon, visibility,
 * tint and click handling depend on favouriteButtonModel and active.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.BR;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel;
import de.selveria.azubiwelt.ui.extension.binding.BindableInt;

public class IncludeFavouriteSucheButtonBindingImpl extends IncludeFavouriteSucheButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no nested includes and no views found by id, mapBindings locates every view by its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelFavouriteButtonModelOnButtonClickOnClickAndroidViewViewOnClickListener;

    public IncludeFavouriteSucheButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, which the private constructor casts: slot 0 is the
        // FrameLayout root, slot 1 the button, slot 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeFavouriteSucheButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching localFieldId cases 0 to 3 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        // The lookup tags are cleared once the views are captured in fields.
        this.blueButtonProgress.setTag(null);
        this.buttonFavourate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first full pass, so the views are bound for a null model even before setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x3e), so setting it alone rebinds every view property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 25 is the only one this binding accepts; for any other id it returns false
        // and nothing is stored.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is also in every group mask, so replacing the model, including with null,
            // rebinds the progress bar and all button properties.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its model property changed, before the rebind runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 1 :
                return onChangeModelFavouriteButtonModelIcon((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeModelFavouriteButtonModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1, which appears only in mask 0x31, so only the progress bar's visibility is
     * rebound; changes reported under a specific field id are ignored.
     */
    private boolean onChangeModelProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x2, which rebinds only the button icon (mask 0x32) and re-reads
     * favouriteButtonModel (mask 0x3e).
     */
    private boolean onChangeModelFavouriteButtonModelIcon(androidx.databinding.ObservableField ModelFavouriteButtonModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x4, which rebinds only the button's visibility (mask 0x34).
     */
    private boolean onChangeModelFavouriteButtonModelVisible(androidx.databinding.ObservableInt ModelFavouriteButtonModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x8, which rebinds both the tint and the click setup, because both are applied
     * under mask 0x38.
     */
    private boolean onChangeModelActive(androidx.databinding.ObservableBoolean ModelActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared as one step under the lock, so a change that arrives during
        // the pass sets new bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelActiveGet = false;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelProgressVisible = null;
        android.graphics.drawable.Drawable modelFavouriteButtonModelIconGet = null;
        de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel mModel = this.mModel;
        androidx.databinding.ObservableField modelFavouriteButtonModelIcon = null;
        android.view.View.OnClickListener modelFavouriteButtonModelOnButtonClickOnClickAndroidViewView = null;
        de.selveria.azubiwelt.ui.common.ClickHandler modelFavouriteButtonModelOnButtonClick = null;
        int modelFavouriteButtonModelVisibleGet = 0;
        androidx.databinding.ObservableInt modelFavouriteButtonModelVisible = null;
        androidx.databinding.ObservableBoolean modelActive = null;
        int modelActiveBackgroundTint = 0;
        de.selveria.azubiwelt.ui.common.progress.ProgressBarModel modelProgress = null;
        de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel modelFavouriteButtonModel = null;

        // Nothing is read unless at least one of flags 0 to 5 is set; each nested mask is one
        // group's own flag plus 0x10 (model) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (mModel != null) {
                    // read model.progress
                    modelProgress = mModel.getProgress();
                }
                if (modelProgress != null) {
                    // read model.progress.visible
                    modelProgressVisible = modelProgress.getVisible();
                }
                // Runs even when the value is null, which drops the listener from a BindableInt of
                // a replaced model so that its changes stop arriving.
                updateRegistration(0, modelProgressVisible);
            }
            // Any button property flag, or a model change, requires favouriteButtonModel to be
            // read again.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (mModel != null) {
                    // read model.favouriteButtonModel
                    modelFavouriteButtonModel = mModel.getFavouriteButtonModel();
                }
                // The click listener is rebuilt under mask 0x38 because it is applied together
                // with active in a single setOnClick call.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (modelFavouriteButtonModel != null) {
                        // read model.favouriteButtonModel.onButtonClick
                        modelFavouriteButtonModelOnButtonClick = modelFavouriteButtonModel.getOnButtonClick();
                    }
                    if (modelFavouriteButtonModelOnButtonClick != null) {
                        // One OnClickListenerImpl is created per binding and then given the new
                        // ClickHandler; if there is no handler the listener stays null.
                        modelFavouriteButtonModelOnButtonClickOnClickAndroidViewView = (((mModelFavouriteButtonModelOnButtonClickOnClickAndroidViewViewOnClickListener == null) ? (mModelFavouriteButtonModelOnButtonClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelFavouriteButtonModelOnButtonClickOnClickAndroidViewViewOnClickListener).setValue(modelFavouriteButtonModelOnButtonClick));
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (modelFavouriteButtonModel != null) {
                        // read model.favouriteButtonModel.icon
                        modelFavouriteButtonModelIcon = modelFavouriteButtonModel.getIcon();
                    }
                    // Registering slot 1 makes a later change to icon reach
                    // onChangeModelFavouriteButtonModelIcon; null unregisters the previous icon
                    // field.
                    updateRegistration(1, modelFavouriteButtonModelIcon);
                    if (modelFavouriteButtonModelIcon != null) {
                        // read model.favouriteButtonModel.icon.get()
                        modelFavouriteButtonModelIconGet = (android.graphics.drawable.Drawable) modelFavouriteButtonModelIcon.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (modelFavouriteButtonModel != null) {
                        // read model.favouriteButtonModel.visible
                        modelFavouriteButtonModelVisible = modelFavouriteButtonModel.getVisible();
                    }
                    // Slot 2 watches visible; a null model or button model leaves the value at 0.
                    updateRegistration(2, modelFavouriteButtonModelVisible);
                    if (modelFavouriteButtonModelVisible != null) {
                        // read model.favouriteButtonModel.visible.get()
                        modelFavouriteButtonModelVisibleGet = modelFavouriteButtonModelVisible.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (mModel != null) {
                    // read model.active
                    modelActive = mModel.getActive();
                }
                // Slot 3 watches active, so toggling it rebinds the tint and clickability without
                // calling setModel again.
                updateRegistration(3, modelActive);
                if (modelActive != null) {
                    // read model.active.get()
                    modelActiveGet = modelActive.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelActiveGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null model or null active reads as false and gives light_grey; active true
                // gives azure_blue.
                modelActiveBackgroundTint = modelActiveGet ? R.color.azure_blue : R.color.light_grey;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The progress bar's visibility is handed to BindableInt.bindVisibility, which also
            // receives null when the model or its progress is missing.
            BindableInt.bindVisibility(this.blueButtonProgress, modelProgressVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The button icon is set through SucheBlueButtonModel.setFloatingActionButtonIcon and
            // may be null.
            SucheBlueButtonModel.setFloatingActionButtonIcon(this.buttonFavourate, modelFavouriteButtonModelIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The raw int goes to setVisibility, so the model must hold VISIBLE, INVISIBLE or
            // GONE; with no button model it is 0, which is VISIBLE.
            this.buttonFavourate.setVisibility(modelFavouriteButtonModelVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            SucheBlueButtonModel.setBackgroundTint(this.buttonFavourate, modelActiveBackgroundTint);
            // setOnClick attaches the listener and then sets clickable to active, so an inactive
            // button keeps its listener but does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonFavourate, modelFavouriteButtonModelOnButtonClickOnClickAndroidViewView, modelActiveGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress.visible
        flag 1 (0x2L): model.favouriteButtonModel.icon
        flag 2 (0x4L): model.favouriteButtonModel.visible
        flag 3 (0x8L): model.active
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.active.get() is false
        flag 7 (0x80L): model.active.get() is true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind, so one listener instance always forwards to the current model's
         * handler.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // A null handler yields null, so the result can be used directly as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler stored most recently; executeBindings only passes non-null
            // handlers.
            this.value.onClick(arg0); 
        }
    }
}
