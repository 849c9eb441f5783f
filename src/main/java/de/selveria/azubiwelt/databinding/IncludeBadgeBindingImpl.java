/*
 * Binds a BadgeModel to one TextView that forms the whole layout: its background, text, visibility
 * and click listener come from the model. The model's three observables (background, text,
 * visible) are registered in local slots 0 to 2. Their change callbacks and setModel each set a
 * dirty bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads
 * again only the model parts whose own bit, or the model or full-refresh bit, is set, and writes
 * just those properties to the badge.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeBadgeBindingImpl extends IncludeBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id; the single view slot holds the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl clickListenerImpl;

    public IncludeBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 is background, 1 is text, 2 is visible, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[0]
            );
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x18).
                mDirtyFlags = 0x10L;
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
        // Only id 25 is handled, the same id setModel notifies; other ids return false.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.suchen.model.BadgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.selveria.azubiwelt.ui.suchen.model.BadgeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 (model replaced) is in every property mask, so a new model refreshes all four
            // badge properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelBackground, int fieldId) {
        // Each of the three callbacks reacts only to BR._all and sets its own bit: 0x1 for
        // background, 0x2 for text, 0x4 for visible.
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.databinding.ObservableField<java.lang.String> ModelText, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(androidx.databinding.ObservableInt ModelVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextGet = null;
        int modelVisibleGet = 0;
        android.graphics.drawable.Drawable modelBackgroundGet = null;
        de.selveria.azubiwelt.ui.suchen.model.BadgeModel model = mModel;
        android.view.View.OnClickListener modelClickListener = null;
        OnClickListenerImpl modelClickListenerOnClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> modelText = null;
        androidx.databinding.ObservableInt modelVisible = null;

        // 0x1f covers all five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means background changed, model replaced or full refresh. For example, a text
            // change alone gives 0x2; 0x2 & 0x19 is 0, so background is skipped and only the 0x1a
            // group runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.background
                        modelBackground = model.getBackground();
                    }
                    // Re-register slot 0 on the current background field (or on nothing when the
                    // model or field is null), so later changes call onChangeModelBackground.
                    updateRegistration(0, modelBackground);


                    if (modelBackground != null) {
                        // read model.background.get()
                        modelBackgroundGet = modelBackground.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
                    updateRegistration(1, modelText);


                    if (modelText != null) {
                        // read model.text.get()
                        modelTextGet = modelText.get();
                    }
            }
            // The click listener comes from a plain getter, not an observable, so it is read again
            // only when the model is replaced or everything is refreshed (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.clickListener
                        modelClickListener = model.getClickListener();
                    }


                    if (modelClickListener != null) {
                        // read (model.clickListener)::onClick
                        if (clickListenerImpl == null) {
                            clickListenerImpl = new OnClickListenerImpl();
                        }
                        // Reused wrapper; setValue returns null for a null listener, which clears
                        // the badge's click listener below.
                        modelClickListenerOnClick = clickListenerImpl.setValue(modelClickListener);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.visible
                        modelVisible = model.getVisible();
                    }
                    updateRegistration(2, modelVisible);


                    // With a null model or field, modelVisibleGet stays 0, which is View.VISIBLE.
                    if (modelVisible != null) {
                        // read model.visible.get()
                        modelVisibleGet = modelVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null drawable is passed through when there is no model or no background value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badge, modelBackgroundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.badge.setVisibility(modelVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, modelTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.badge.setOnClickListener(modelClickListenerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener stored by setValue; onClick forwards the clicked view to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.background
        flag 1 (0x2L): model.text
        flag 2 (0x4L): model.visible
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
