/*
 * Fills the views and models of the city selection binding and pushes model values into them
 * through a bit mask of dirty flags. Setters and observable-field callbacks only set bits and
 * request a rebind. executeBindings takes a copy of the mask and clears it under the lock. It then
 * reads only the model parts whose bits are set, re-registers observers on the current observable
 * objects, and writes the progress bar visibility and the info text view's text, top drawable and
 * visibility. An included toolbar_shadow binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CitySelectionActivityBindingImpl extends CitySelectionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0, FrameLayout 1, the id-less ProgressBar 2, the info TextView 3, the
        // included binding 4, and the seven views with ids at 5 to 11. The include is declared
        // inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {4},
            new int[] {de.selveria.azubiwelt.R.layout.toolbar_shadow});
        // Maps view ids to slots in the array that mapBindings fills. These numbers must match the
        // indexes cast in the private constructor, or the casts fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.toolbar, 5);
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.delete_city, 6);
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.editTextSearch, 7);
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.buttonCancelSearch, 8);
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.btn_gps, 9);
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.progressLoc, 10);
        sViewsWithIds.put(de.selveria.azubiwelt.R.id.listViewSearchResult, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included toolbar_shadow layout. Invalidation, the lifecycle owner and
     * execution are forwarded to it.
     */
    @NonNull
    private final de.selveria.azubiwelt.databinding.ToolbarShadowBinding mboundView11;
    /**
     * Reached through slot 2 rather than through a view id. Its visibility follows
     * progress.visible.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public CitySelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CitySelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ListView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInfo.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set. Every guard in executeBindings includes it (0x52, 0x61,
                // 0x64, 0x68), so a full invalidate rewrites every view.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, so both refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings stay pending while the included binding still has work, even when this one's
        // mask is zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setProgress and id 24 to setMessageModel, the same ids those setters pass
        // to notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (28 == variableId) {
            setProgress((de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel) variable);
        }
        else if (24 == variableId) {
            setMessageModel((de.selveria.azubiwelt.ui.common.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x10 marks a new progress model, so the next pass re-reads its visible object
            // and re-registers slot 1.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are told of the change before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setMessageModel(@Nullable de.selveria.azubiwelt.ui.common.model.MessageModel MessageModel) {
        this.mMessageModel = MessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe under it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 progress visibility, 2
        // message visibility, 3 icon. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 2 :
                return onChangeMessageModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMessageModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageModelText(androidx.databinding.ObservableField<java.lang.String> MessageModelText, int fieldId) {
        // Only a change of the whole object (BR._all) marks the text dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageModelVisible(androidx.databinding.ObservableInt MessageModelVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MessageModelIcon, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel progressModel = mProgress;
        de.selveria.azubiwelt.ui.common.model.MessageModel messageModel = mMessageModel;
        androidx.databinding.ObservableField<java.lang.String> messageModelText = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt progressVisible = null;
        androidx.databinding.ObservableInt messageModelVisible = null;
        java.lang.String messageModelTextGet = null;
        int messageModelVisibleGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> messageModelIcon = null;
        android.graphics.drawable.Drawable messageModelIconGet = null;

        // 0x7f covers all seven bits. With none set, no model is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x52 is 0x40, 0x10 and 0x02: full invalidate, a new progress model, or its visible
            // field changing. For example, setProgress sets 0x10, 0x10 & 0x52 is nonzero, and the
            // visible object is read again.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (progressModel != null) {
                        // read progress.visible
                        progressVisible = progressModel.getVisible();
                    }
                // With a null model, progressVisible stays null and updateRegistration drops the
                // earlier observer on slot 1.
                updateRegistration(1, progressVisible);
            }

            // 0x61 is 0x40, 0x20 and 0x01: full invalidate, a new message model, or a text change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.text
                        messageModelText = messageModel.getText();
                    }
                updateRegistration(0, messageModelText);


                // A null model or text field leaves messageModelTextGet null, and that null is
                // passed to setText.
                if (messageModelText != null) {
                    // read messageModel.text.get()
                    messageModelTextGet = messageModelText.get();
                }
            }
            // 0x64 is 0x40, 0x20 and 0x04: full invalidate, a new message model, or a visibility
            // change.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.visible
                        messageModelVisible = messageModel.getVisible();
                    }
                updateRegistration(2, messageModelVisible);


                // A missing visible field leaves 0, which is View.VISIBLE, so the info text view
                // is shown by default.
                if (messageModelVisible != null) {
                    // read messageModel.visible.get()
                    messageModelVisibleGet = messageModelVisible.get();
                }
            }
            // 0x68 is 0x40, 0x20 and 0x08: full invalidate, a new message model, or an icon
            // change. A missing icon leaves null for the top drawable.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (messageModel != null) {
                        // read messageModel.icon
                        messageModelIcon = messageModel.getIcon();
                    }
                updateRegistration(3, messageModelIcon);


                if (messageModelIcon != null) {
                    // read messageModel.icon.get()
                    messageModelIconGet = messageModelIcon.get();
                }
            }
        }
        // Each view write uses the same mask as its read above, so a view is only touched when its
        // input may have changed.
        if ((dirtyFlags & 0x52L) != 0) {

            // The BindableInt may be null here when no progress model is set.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView2, progressVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.searchInfo, messageModelIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInfo, messageModelTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.searchInfo.setVisibility(messageModelVisibleGet);
        }
        // The included layout's pending bindings run after this binding's own writes.
        executeBindingsOn(mboundView11);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces the value
     * with 0x40 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageModel.text
        flag 1 (0x2L): progress.visible
        flag 2 (0x4L): messageModel.visible
        flag 3 (0x8L): messageModel.icon
        flag 4 (0x10L): progress
        flag 5 (0x20L): messageModel
        flag 6 (0x40L): null
    flag mapping end*/
}
