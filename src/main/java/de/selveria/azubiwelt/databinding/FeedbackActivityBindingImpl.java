/*
 * Binds a feedback screen's views to a FeedbackModel: a message EditText and a send TextView, plus
 * a toolbar, scroll view, card and text views found by id. Setting the model, or a change in one
 * of its two observed parts (sendEnabled, nachricht), ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs are marked. sendEnabled picks the send background color and nachricht is
 * handed to the message field. The model's watcher and sendClick handler are attached only when
 * the model itself is replaced or everything is refreshed.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 of the nine-slot bindings array are found by view id; slots 0 to 2 (root,
        // message, send) are not listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.feedbackScrollView, 4);
        sViewsWithIds.put(R.id.h1, 5);
        sViewsWithIds.put(R.id.h2, 6);
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.info, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl sendClickListener;

    /**
     * Scans the view tree into a nine-element array (slots 0 to 8) and hands it to the private
     * constructor.
     */
    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 holds sendEnabled and slot 1 holds
        // nachricht, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clear the tags that were used to place these views into the bindings array.
        this.message.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Start with the full-refresh bit, so the first executeBindings fills every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings (0xc,
                // 0xd, 0xe), so assigning it instead of ORing still refreshes all three groups of
                // views.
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
        // Only variable id 25 is accepted, the same id setModel notifies; any other id returns
        // false to report that it was not handled.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.einstellungen.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.selveria.azubiwelt.ui.einstellungen.FeedbackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 (model replaced) is contained in 0xc, 0xd and 0xe, so a new model re-reads every
            // part of it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is whatever updateRegistration(0, ...) last registered, which
                // is the sendEnabled observable.
                return onChangeModelSendEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNachricht((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSendEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelSendEnabled, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // is ignored and returns false.
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNachricht(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelNachricht, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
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
            // Copy and clear the flags while holding the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.einstellungen.FeedbackModel model = mModel;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelNachricht = null;
        android.text.TextWatcher modelWatcher = null;
        de.selveria.azubiwelt.ui.common.ClickHandler modelSendClick = null;
        OnClickListenerImpl modelSendClickOnClick = null;
        int modelSendEnabledGetBooleanAzubiweltBaRedColorLightColorMediumGray = 0;
        boolean modelSendEnabledGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSendEnabled = null;
        java.lang.Boolean modelSendEnabledGet = null;

        // 0xf is the union of the four input bits; if none is set, no model values are read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means model replaced or full refresh; only then are the click handler and the
            // watcher read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.sendClick
                        modelSendClick = model.getSendClick();
                        // read model.watcher
                        modelWatcher = model.getWatcher();
                    }


                    if (modelSendClick != null) {
                        // read (model.sendClick)::onClick
                        if (sendClickListener == null) {
                            sendClickListener = new OnClickListenerImpl();
                        }
                        // One OnClickListenerImpl is reused; setValue swaps its delegate and
                        // returns it, or returns null when the handler is null.
                        modelSendClickOnClick = sendClickListener.setValue(modelSendClick);
                    }
            }
            // 0xd adds the sendEnabled bit. For example, if only sendEnabled fired, dirtyFlags is
            // 0x1: 0x1 & 0xd is nonzero, so the color is recomputed, while 0x1 & 0xc is 0 and the
            // listeners are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.sendEnabled
                        modelSendEnabled = model.getSendEnabled();
                    }
                    // Re-register slot 0 on the current observable (or on nothing if the model or
                    // field is null), so later set() calls reach onChangeModelSendEnabled.
                    updateRegistration(0, modelSendEnabled);


                    if (modelSendEnabled != null) {
                        // read model.sendEnabled.get()
                        modelSendEnabledGet = modelSendEnabled.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.sendEnabled.get())
                modelSendEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelSendEnabledGet);

                if ((dirtyFlags & 0xdL) != 0) {
                    if(modelSendEnabledGetBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.sendEnabled.get()) ? ?attr/azubiwelt_ba_red : ?attr/azubiwelt_light_medium_gray
                modelSendEnabledGetBooleanAzubiweltBaRedColorLightColorMediumGray = ((modelSendEnabledGetBoolean) ? (de.selveria.azubiwelt.util.Commons.getAttributeColor(getRoot().getContext(), R.attr.azubiwelt_ba_red)) : (de.selveria.azubiwelt.util.Commons.getAttributeColor(getRoot().getContext(), R.attr.azubiwelt_light_medium_gray)));
            }
            // 0xe means nachricht changed, model replaced or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.nachricht
                        modelNachricht = model.getNachricht();
                    }
                    // Registers the nachricht object in slot 1 so its change notifications come
                    // back through onChangeModelNachricht.
                    updateRegistration(1, modelNachricht);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for a replaced model or a full refresh; with a null model, both the
            // watcher and the click listener passed here are null.
            this.message.addTextChangedListener(modelWatcher);
            this.send.setOnClickListener(modelSendClickOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the EditText and the current nachricht (null when there is no model) to
            // BindableString.bindEditText.
            de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.message, modelNachricht);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The chosen color int is wrapped into a drawable and set as the send view's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.send, androidx.databinding.adapters.Converters.convertColorToDrawable(modelSendEnabledGetBooleanAzubiweltBaRedColorLightColorMediumGray));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate stored by setValue, to which onClick forwards the clicked view; a null handler
         * makes setValue return null, so the send view's click listener is cleared.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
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
        flag 0 (0x1L): model.sendEnabled
        flag 1 (0x2L): model.nachricht
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.sendEnabled.get() is false
        flag 5 (0x20L): model.sendEnabled.get() is true
    flag mapping end*/
}
