/*
 * Binds an ErrorModel to a RelativeLayout root and a TextView inside it. The model's observable
 * text and icon go onto the TextView, with the icon drawn above the text, and its observable int
 * becomes the root's visibility. setModel, or a change in one of the three observables, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only the views whose bits are set. updateRegistration ties each
 * observable to a local field index and onFieldChange maps that index back to its bit, so both
 * must keep the same numbering: 0 text, 1 icon, 2 visible.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeErrorMessageBindingImpl extends IncludeErrorMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeErrorMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into a two-slot array, with slot 0 the
        // root and slot 1 the TextView, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding registers, matching the indices
        // 0 to 2 used by updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the first bind starts from only the
        // invalidate-all bit rather than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set, and every mask in executeBindings includes it, so the
                // next pass re-reads the model and updates all three view properties.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings; this layout has no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 marks the model reference itself as changed, and every model-dependent mask
            // includes it, so all three observables are re-read and re-registered against the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; unknown
        // indices return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ModelText, int fieldId) {
        // fieldId 0 is what an observable sends when its whole value changes; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableInt ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setModel runs
        // meanwhile.
        de.selveria.azubiwelt.backend.error.ErrorModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> ModelText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon = null;
        java.lang.String modelTextGet = null;
        int modelVisibleGet = 0;
        android.graphics.drawable.Drawable modelIconGet = null;
        androidx.databinding.ObservableInt ModelVisible = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is text (0x1) plus model (0x8) plus invalidate-all (0x10). For example, an icon
            // change alone gives dirtyFlags 0x2, which fails this test and 0x1c but passes 0x1a,
            // so only the icon is read and applied.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Model != null) {
                        // read Model.text
                        ModelText = Model.getText();
                    }
                    // Moves the change listener from the previously registered observable to this
                    // one, or drops it when the model or its text is null.
                    updateRegistration(0, ModelText);

                    if (ModelText != null) {
                        // read Model.text.get()
                        modelTextGet = ModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (Model != null) {
                        // read Model.icon
                        ModelIcon = Model.getIcon();
                    }
                    updateRegistration(1, ModelIcon);

                    if (ModelIcon != null) {
                        // read Model.icon.get()
                        modelIconGet = ModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (Model != null) {
                        // read Model.visible
                        ModelVisible = Model.getVisible();
                    }
                    updateRegistration(2, ModelVisible);

                    // With a null model or observable, modelVisibleGet stays 0, which is
                    // View.VISIBLE, so the root still shows while null text and icon clear the
                    // TextView.
                    if (ModelVisible != null) {
                        // read Model.visible.get()
                        modelVisibleGet = ModelVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int is passed straight to setVisibility, so the observable has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView0.setVisibility(modelVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView1, modelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.text
        flag 1 (0x2L): Model.icon
        flag 2 (0x4L): Model.visible
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
