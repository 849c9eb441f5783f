/*
 * Connects a FavouriteButtonModel to the favourite ImageView by binding its icon drawable and
 * click handler. setModel and changes to the model's icon field set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, re-reads the affected values and applies them.
 * Clicks go through one reusable OnClickListenerImpl that forwards to the model's ClickHandler.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

@SuppressWarnings("unchecked")
public class ToolbarFarbverlaufPinBindingImpl extends ToolbarFarbverlaufPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btn_share is located by id alone, at slot 2. Slots 0 and 1 are the tagged toolbar
        // and favourite button.
        sViewsWithIds.put(R.id.btn_share, 2);
    }
    /**
     * Created once and then reused on every rebind that supplies a click handler.
     */
    private OnClickListenerImpl mModelOnButtonClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ToolbarFarbverlaufPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarFarbverlaufPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the model's icon observable, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
this.btnFavorit.setTag(null);
this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full rebind refreshes both the icon and
                // the click listener.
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
        // Only variable id 25 is known. Any other id returns false.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so a new model refreshes both the icon and the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in 0x7, so an icon change redraws the drawable but leaves the
                    // click listener alone.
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
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelIcon = null;
        de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel model = mModel;
        android.graphics.drawable.Drawable modelIconGet = null;
        de.selveria.azubiwelt.ui.common.ClickHandler modelOnButtonClick = null;
        de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBindingImpl.OnClickListenerImpl modelOnButtonClickOnClickAndroidViewViewOnClickListener = null;

        // For example, an icon-only change gives dirtyFlags 0x1: this block and the drawable write
        // run, while both 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                }
                updateRegistration(0, modelIcon);


                if (modelIcon != null) {
                    // read model.icon.get()
                    modelIconGet = modelIcon.get();
                }
        }
        // If the model or its handler is null, the listener local stays null, and
        // setOnClickListener(null) then removes click handling.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.onButtonClick
                    modelOnButtonClick = model.getOnButtonClick();
                }


                if (modelOnButtonClick != null) {

                    if (mModelOnButtonClickOnClickAndroidViewViewOnClickListener == null) {
                        mModelOnButtonClickOnClickAndroidViewViewOnClickListener = new de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the same instance when the handler is non-null, so the
                    // listener is installed with the new target.
                    modelOnButtonClickOnClickAndroidViewViewOnClickListener = mModelOnButtonClickOnClickAndroidViewViewOnClickListener.setValue(modelOnButtonClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnFavorit.setOnClickListener(modelOnButtonClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFavorit, modelIconGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler makes the caller install no listener, so onClick
            // is reached only while a handler is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.icon
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
