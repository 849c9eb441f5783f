/*
 * Keeps the send button and message field of the e-mail form in step with an EmailSenderModel.
 * setModel and changes to the model's sendEnabled observable set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views they
 * cover. sendEnabled drives the button's enabled state and background color. The click handler and
 * text watcher are attached only when the model itself changes or everything is invalidated.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;

/**
 * Binds the message form to an EmailSenderModel. The model exposes public fields, so they are read
 * directly; only sendEnabled is observed.
 */
public class EmailSenderActivityBindingImpl extends EmailSenderActivityBinding {

    /**
     * Both stay null: the layout has no includes and no views that are mapped by id alone.
     */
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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelSendClickOnClickAndroidViewViewOnClickListener;

    public EmailSenderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root at 0, message at 1, send button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmailSenderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is registered: model.sendEnabled (id 0).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags the layout used to find these views during mapping.
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x7 and 0x6, in executeBindings. A full
                // invalidation therefore refreshes the enabled state, the color, the click
                // listener and the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from the model, from sendEnabled or
            // from a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setModel notifies with. Any other id is rejected by returning
        // false.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 means a new model. The next pass re-reads the listeners and moves the
            // sendEnabled registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateRegistration(0, ...) in executeBindings, and it
        // is the only slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSendEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSendEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelSendEnabled, int fieldId) {
        // Only a change reported with BR._all, as ObservableField.set sends, marks bit 0x1. Any
        // other property id returns false and triggers no rebind.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderModel model = mModel;
        android.text.TextWatcher modelWatcher = null;
        de.selveria.azubiwelt.ui.common.ClickHandler modelSendClick = null;
        OnClickListenerImpl modelSendClickOnClickAndroidViewViewOnClickListener = null;
        int modelSendEnabledGetBooleanAzubiweltBaRedAzubiweltLightMediumGray = 0;
        boolean modelSendEnabledGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSendEnabled = null;
        java.lang.Boolean modelSendEnabledGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener and watcher are read only for a new model or a full invalidation. A
            // bare sendEnabled change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.sendClick
                        modelSendClick = model.sendClick;
                        // read model.watcher
                        modelWatcher = model.watcher;
                    }


                    // A single OnClickListenerImpl is created lazily and then reused. setValue
                    // returns null for a null handler, so a model without sendClick leaves the
                    // button with no listener.
                    if (modelSendClick != null) {
                        // read (model.sendClick)::onClick
                        modelSendClickOnClickAndroidViewViewOnClickListener = (((mModelSendClickOnClickAndroidViewViewOnClickListener == null) ? (mModelSendClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelSendClickOnClickAndroidViewViewOnClickListener).setValue(modelSendClick));
                    }
            }

                if (model != null) {
                    // read model.sendEnabled
                    modelSendEnabled = model.sendEnabled;
                }
                // Moves the observer to the current model's sendEnabled. With no model, null is
                // passed and nothing is observed.
                updateRegistration(0, modelSendEnabled);


                if (modelSendEnabled != null) {
                    // read model.sendEnabled.get()
                    modelSendEnabledGet = modelSendEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.sendEnabled.get())
                modelSendEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSendEnabledGet);
            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // gives a disabled, gray button. The bits 0x10 and 0x8 only record which branch was
            // taken in the local copy and are not read again.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSendEnabledGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(model.sendEnabled.get()) ? ?attr/azubiwelt_ba_red : ?attr/azubiwelt_light_medium_gray
                modelSendEnabledGetBooleanAzubiweltBaRedAzubiweltLightMediumGray = ((modelSendEnabledGetBoolean) ? (de.selveria.azubiwelt.util.Commons.getAttributeColor(getRoot().getContext(), R.attr.azubiwelt_ba_red)) : (de.selveria.azubiwelt.util.Commons.getAttributeColor(getRoot().getContext(), R.attr.azubiwelt_light_medium_gray)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The button stays disabled, and gray, until the watcher has seen some text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSend, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSendEnabledGetBooleanAzubiweltBaRedAzubiweltLightMediumGray));
            this.btnSend.setEnabled(modelSendEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSend.setOnClickListener(modelSendClickOnClickAndroidViewViewOnClickListener);
            this.message.addTextChangedListener(modelWatcher);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model's ClickHandler. The instance is kept across rebinds, and only this value is
         * swapped.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged. This listener is only attached while value is
            // non-null, because setValue returns null otherwise.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sendEnabled
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(model.sendEnabled.get()) is false
        flag 4 (0x10L): safeUnbox(model.sendEnabled.get()) is true
    flag mapping end*/
}
