/*
 * Implements the berufe_activity binding by tracking pending changes as bits and updating only the
 * views those bits affect. The four model setters, and change callbacks from three observed fields
 * (favourite icon, favourite visibility, progress visibility), each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits, reads the models and
 * re-registers observers on their nested observables. It pushes the values into the favourite
 * button, the title text, the progress bar and the included error-message binding. That included
 * binding is kept in step: invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class BerufeActivityBindingImpl extends BerufeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. Slot 3, the FrameLayout, hosts one included layout whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"include_error_message"},
            new int[] {5},
            new int[] {R.layout.include_error_message});
        // Toolbar and list have ids but no bound expressions; they are mapped to slots 6 and 7 so
        // the base class can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.berufe_list, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Reused listener wrapper: a rebind swaps the handler held inside it instead of allocating a
     * new listener. It is created on the first non-null handler.
     */
    @Nullable
    private OnClickListenerImpl mFavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener;

    public BerufeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-entry array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BerufeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots this binding can subscribe to, matching local
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.btnFavorite.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit that appears in every mask tested in executeBindings.
                // Setting only this bit therefore refreshes every view, e.g. 0x80 & 0x8d != 0 and
                // 0x80 & 0xc0 != 0.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its own views are rewritten when
        // executeBindingsOn runs at the end of executeBindings.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since its views are part of
        // this screen.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setFavoriteButtonModel((de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel) variable);
        }
        else if (12 == variableId) {
            setErrorModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
        }
        else if (28 == variableId) {
            setProgress((de.selveria.azubiwelt.ui.common.progress.ProgressBarModel) variable);
        }
        else if (31 == variableId) {
            setTitle((de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each model setter stores the field, marks its own bit, notifies listeners under its id and
     * requests a rebind. Views change later, when executeBindings runs, not inside this call.
     */
    public void setFavoriteButtonModel(@Nullable de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel FavoriteButtonModel) {
        this.mFavoriteButtonModel = FavoriteButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setErrorModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.ProgressBarModel Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setTitle(@Nullable de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.TitleModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteButtonModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) observable, fieldId);
            case 1 :
                return onChangeProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) observable, fieldId);
            case 2 :
                return onChangeFavoriteButtonModelVisible((androidx.databinding.ObservableInt) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteButtonModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> FavoriteButtonModelIcon, int fieldId) {
        // Only change id 0 marks the icon bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteButtonModelVisible(androidx.databinding.ObservableInt FavoriteButtonModelVisible, int fieldId) {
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
        // Snapshotting and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits and trigger another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are copied to locals once, so every view in this pass sees the same references
        // even if a setter replaces a field midway.
        de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel favoriteButtonModel = mFavoriteButtonModel;
        de.selveria.azubiwelt.backend.error.ErrorModel errorModel = mErrorModel;
        de.selveria.azubiwelt.ui.common.progress.ProgressBarModel progress = mProgress;
        de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.TitleModel title = mTitle;
        OnClickListenerImpl FavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable FavoriteButtonModelIconGetValue = null;
        int FavoriteButtonModelVisibleGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> FavoriteButtonModelIcon = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible = null;
        de.selveria.azubiwelt.ui.common.ClickHandler FavoriteButtonModelOnButtonClick = null;
        androidx.databinding.ObservableInt FavoriteButtonModelVisible = null;
        java.lang.String titleTitle = null;
        int titleTextSize = 0;

        // 0x8d groups every bit that depends on favoriteButtonModel: the model itself (0x8), its
        // icon (0x1), its visibility (0x4) and full refresh (0x80).
        if ((dirtyFlags & 0x8dL) != 0) {


            // Runs when the model or its visibility observable changed. For example, a visibility
            // change alone gives 0x4, and 0x4 & 0x8c is nonzero.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (favoriteButtonModel != null) {
                        // read favoriteButtonModel.visible
                        FavoriteButtonModelVisible = favoriteButtonModel.getVisible();
                    }
                    // Registration runs even when the observable is null, so slot 2 follows the
                    // current model's field and drops any subscription to a replaced model's
                    // field.
                    updateRegistration(2, FavoriteButtonModelVisible);


                    // With no model or no observable, the button gets 0, the initial value of the
                    // local, which is View.VISIBLE.
                    if (FavoriteButtonModelVisible != null) {
                        // read favoriteButtonModel.visible.get()
                        FavoriteButtonModelVisibleGet = FavoriteButtonModelVisible.get();
                    }
            }
            // 0x89 covers a replaced model, a change in the icon observable, or full refresh. A
            // null model leaves the drawable null, which clears the image.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (favoriteButtonModel != null) {
                        // read favoriteButtonModel.icon
                        FavoriteButtonModelIcon = favoriteButtonModel.getIcon();
                    }
                    updateRegistration(0, FavoriteButtonModelIcon);


                    if (FavoriteButtonModelIcon != null) {
                        // read favoriteButtonModel.icon.get()
                        FavoriteButtonModelIconGetValue = FavoriteButtonModelIcon.get();
                    }
            }
            // The click handler is not observed, so it is re-read only when the model itself is
            // replaced (0x8) or on full refresh.
            if ((dirtyFlags & 0x88L) != 0) {



                    if (favoriteButtonModel != null) {
                        // read favoriteButtonModel.onButtonClick
                        FavoriteButtonModelOnButtonClick = favoriteButtonModel.getOnButtonClick();
                    }


                    // When the handler is null the local listener stays null, and the button's
                    // listener is removed below.
                    if (FavoriteButtonModelOnButtonClick != null) {
                        // read favoriteButtonModel.onButtonClick::onClick
                        FavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener = (((mFavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mFavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener).setValue(FavoriteButtonModelOnButtonClick));
                    }
            }
        }
        // 0xa2 covers a replaced progress model (0x20), a change in its visibility observable
        // (0x2) or full refresh. Only the observable is passed on; reading its value is left to
        // bindVisibility.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (progress != null) {
                    // read progress.visible
                    ProgressVisible = progress.getVisible();
                }
                updateRegistration(1, ProgressVisible);
        }
        // 0xc0 covers a replaced title model or full refresh. Title fields are plain reads, so
        // changes inside the title model appear only after setTitle or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                    // read title.textSize
                    titleTextSize = title.getTextSize();
                }
        }
        // View updates use the same masks as the reads above, so each view is touched only when a
        // value feeding it was recomputed in this pass.
        if ((dirtyFlags & 0x88L) != 0) {

            this.btnFavorite.setOnClickListener(FavoriteButtonModelOnButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFavorite, FavoriteButtonModelIconGetValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.btnFavorite.setVisibility(FavoriteButtonModelVisibleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleTitle);
            // With a null title model the text becomes null and the size 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, titleTextSize);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Hands the error model to the included binding; executeBindingsOn below runs that
            // binding's pending work in this same pass.
            this.mboundView5.setModel(errorModel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView4, ProgressVisible);
        }
        // Runs on every pass, after this layout's own views have been set.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returns this when a handler is set and null otherwise. The caller can then assign the
         * result directly as the view's listener, and a null handler clears it.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the handler stored by the latest setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteButtonModel.icon
        flag 1 (0x2L): progress.visible
        flag 2 (0x4L): favoriteButtonModel.visible
        flag 3 (0x8L): favoriteButtonModel
        flag 4 (0x10L): errorModel
        flag 5 (0x20L): progress
        flag 6 (0x40L): title
        flag 7 (0x80L): null
    flag mapping end*/
}
