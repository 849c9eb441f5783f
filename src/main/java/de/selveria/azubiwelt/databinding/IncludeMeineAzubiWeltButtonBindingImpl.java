/*
 * Applies a RowButton model to a row made of a clickable RelativeLayout root, a left icon and a
 * title text. The model has no observable parts, so updates happen only through setModel or
 * invalidateAll; each sets a dirty bit and requests a rebind. executeBindings then reads title,
 * clickHandler and iconLeft together and writes all three views in one pass. A single reusable
 * OnClickListenerImpl forwards root clicks to the model's ClickHandler.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class IncludeMeineAzubiWeltButtonBindingImpl extends IncludeMeineAzubiWeltButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon_row is found by id (slot 3); slots 0 to 2 are found by their binding tags.
        sViewsWithIds.put(R.id.icon_row, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mModelClickHandlerOnClickAndroidViewViewOnClickListener;

    public IncludeMeineAzubiWeltButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root RelativeLayout, 1 iconHeart, 2 the title TextView,
        // 3 iconRow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMeineAzubiWeltButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so changes inside a RowButton are not seen until setModel is called
        // again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.iconHeart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and the model flag 0x1 together form mask 0x3, so either one rebinds every
                // view.
                mDirtyFlags = 0x2L;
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
        // Id 25 is the only variable accepted; any other id leaves the model unchanged and returns
        // false.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.azubiwelt.model.RowButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.selveria.azubiwelt.ui.azubiwelt.model.RowButton Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model, including null, sets 0x1 and so rebinds title, icon and listener
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener modelClickHandlerionOnClickAndroidViewView = null;
        de.selveria.azubiwelt.ui.azubiwelt.model.RowButton mModel = this.mModel;
        android.graphics.drawable.Drawable modelIconLeft = null;
        de.selveria.azubiwelt.ui.common.ClickHandler modelClickHandlerJavaLangObjectNullableClickHandler = null;


        // All three values are read together, so a change to any one of them means rebinding every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mModel != null) {
                // read model.title
                modelTitle = mModel.getTitle();
                // read model.clickHandler
                modelClickHandlerJavaLangObjectNullableClickHandler = mModel.getClickHandler();
                // read model.iconLeft
                modelIconLeft = mModel.getIconLeft();
            }


            // A null handler gives a null listener, which removes click handling from the root;
            // otherwise the shared listener is pointed at the new handler.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read (model.clickHandler != null) ? (model.clickHandler.onClick(view)) : (null)
                    modelClickHandlerionOnClickAndroidViewView = ((modelClickHandlerJavaLangObjectNullableClickHandler != null) ? ((((mModelClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mModelClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClickHandlerOnClickAndroidViewViewOnClickListener).setValue(modelClickHandlerJavaLangObjectNullableClickHandler))) : (null));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three values stay null: the icon is cleared, the root loses
            // its listener and the title is emptied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconHeart, modelIconLeft);
            this.mboundView0.setOnClickListener(modelClickHandlerionOnClickAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind that has a handler, so the one listener attached to the root
         * forwards to the current model.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // A null handler yields null, so the result can be used directly as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored handler; executeBindings only installs this listener when the
            // handler is non-null.
            this.value.onClick(arg0); 
        }
    }
}
