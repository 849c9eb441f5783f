/*
 * Concrete binding for the berufdetails_activity layout, connecting the detail, progress, error,
 * favourite and blue button models to views and to six nested bindings. Construction collects 30
 * view slots in one array via mapBindings, guided by the two static tables, moves them into
 * fields, links the nested bindings and marks everything dirty. Each setter stores its model, sets
 * one bit in mDirtyFlags and requests a rebind. Observable values read from the models are
 * registered in numbered slots, and their changes arrive in onFieldChange, which sets further
 * bits. executeBindings takes and clears the bits under the lock, reads only the values whose mask
 * is hit, re-registers listeners, writes the views and nested models, and then runs the nested
 * bindings.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;

public class BerufdetailsActivityBindingImpl extends BerufdetailsActivityBinding {

    /**
     * Describes the include tags: for a parent slot it lists the included layout names, the slots
     * their bindings land in and their layout resources. For example, parent slot 5 holds two
     * include_expandable_info_text layouts in slots 15 and 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count; it must match the count passed to mapBindings, since slots 0
        // to 29 are all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_blue_button"},
            new int[] {18},
            new int[] {R.layout.include_blue_button});
        sIncludes.setIncludes(1, 
            new String[] {"include_favourite_button"},
            new int[] {17},
            new int[] {R.layout.include_favourite_button});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_farbverlauf_pin"},
            new int[] {14},
            new int[] {R.layout.toolbar_farbverlauf_pin});
        sIncludes.setIncludes(5, 
            new String[] {"include_expandable_info_text", "include_expandable_info_text"},
            new int[] {15, 16},
            new int[] {R.layout.include_expandable_info_text, R.layout.include_expandable_info_text});
        sIncludes.setIncludes(12, 
            new String[] {"include_error_message"},
            new int[] {19},
            new int[] {R.layout.include_error_message});
        // Maps view ids to slots 20 to 29 for views that are exposed as fields but receive no
        // bound values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.kopfBild, 21);
        sViewsWithIds.put(R.id.imageShadow, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.typ, 24);
        sViewsWithIds.put(R.id.dauer, 25);
        sViewsWithIds.put(R.id.pager_container, 26);
        sViewsWithIds.put(R.id.pager, 27);
        sViewsWithIds.put(R.id.circleindicator, 28);
        sViewsWithIds.put(R.id.ic_video, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Error message binding included inside the FrameLayout of slot 12, stored in slot 19.
     */
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding mboundView121;
    /**
     * Blue button binding included directly under the root view, stored in slot 18.
     */
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeBlueButtonBinding mboundView01;
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBinding mboundView51;
    @Nullable
    private final de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBinding mboundView52;

    public BerufdetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the array that the private
        // constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BerufdetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local observable slots are reserved, numbered 0 to 8, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (me.relex.circleindicator.CircleIndicator) bindings[28]
            , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[22]
            , (de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBinding) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the tag that mapBindings used to find this view, so the view tag is free again
        // after mapping.
        this.collapsingToolbar.setTag(null);
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.includeFavouriteButton);
        this.mainContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.selveria.azubiwelt.databinding.IncludeBlueButtonBinding) bindings[18];
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[19];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBinding) bindings[15];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBinding) bindings[16];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass writes every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is flag 14, and every mask tested in executeBindings includes it (for
                // example 0x4240 and 0x5000), so this single bit makes every block run. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        // The six nested bindings are invalidated as well, so they redraw fully and not only the
        // parts their new models change.
        toolbar.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        includeFavouriteButton.invalidateAll();
        mboundView01.invalidateAll();
        mboundView121.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (includeFavouriteButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailModel) variable);
        }
        else if (28 == variableId) {
            setProgress((de.selveria.azubiwelt.ui.common.progress.ProgressBarModel) variable);
        }
        else if (12 == variableId) {
            setErrorModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
        }
        else if (14 == variableId) {
            setFavouriteButtonModel((de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel) variable);
        }
        else if (6 == variableId) {
            setBlueButtonModel((de.selveria.azubiwelt.ui.common.model.BlueButtonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets flag 10 (0x400), which appears only in mask 0x4404, so only the progress visibility
     * block re-runs.
     */
    @Override
    public void setProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.ProgressBarModel progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Sets flag 11 (0x800), tested by mask 0x4800, which hands the model to the included error
     * message binding.
     */
    @Override
    public void setErrorModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel errorModel) {
        this.mErrorModel = errorModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets flag 12 (0x1000); mask 0x5000 then passes the model to both includeFavouriteButton and
     * toolbar.
     */
    @Override
    public void setFavouriteButtonModel(@Nullable de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel favouriteButtonModel) {
        this.mFavouriteButtonModel = favouriteButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets flag 13 (0x2000), tested by mask 0x6000, which passes the model to the included blue
     * button binding in slot 18.
     */
    @Override
    public void setBlueButtonModel(@Nullable de.selveria.azubiwelt.ui.common.model.BlueButtonModel blueButtonModel) {
        this.mBlueButtonModel = blueButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        includeFavouriteButton.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBinding) object, fieldId);
            case 1 :
                return onChangeModelVideoImage((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangeProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 3 :
                return onChangeModelTyp((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 4 :
                return onChangeModelSteckbriefVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 5 :
                return onChangeModelVideoVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 6 :
                return onChangeModelVideoInfo((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 7 :
                return onChangeIncludeFavouriteButton((de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBinding) object, fieldId);
            case 8 :
                return onChangeModelDauer((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; any other fieldId returns
        // false without a rebind. The handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoImage(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelVideoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTyp(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelTyp, int fieldId) {
        // For example, a change to the typ value in slot 3 sets 0x8, and mask 0x4208 then re-runs
        // both the typ read and the two views showing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSteckbriefVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelSteckbriefVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVideoInfo(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelVideoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFavouriteButton(de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBinding IncludeFavouriteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDauer(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelDauer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the same lock the setters use, so a change arriving
        // while this pass runs sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works with one consistent set of models,
        // even if a setter replaces one meanwhile.
        de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailModel model = mModel;
        de.selveria.azubiwelt.ui.common.progress.ProgressBarModel progress = mProgress;
        de.selveria.azubiwelt.backend.error.ErrorModel errorModel = mErrorModel;
        de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel favouriteButtonModel = mFavouriteButtonModel;
        de.selveria.azubiwelt.ui.common.model.BlueButtonModel blueButtonModel = mBlueButtonModel;

        // These stay null when their model is null, so the views and nested bindings below then
        // receive null values.
        de.selveria.azubiwelt.ui.extension.binding.BindableInt progressVisible = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelVideoInfo = null;
        de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel modelUeberblickModel = null;
        de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel modelArbeitsbedingungenModel = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelSteckbriefVisible = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelDauer = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelVideoVisible = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelVideoImage = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelTyp = null;

        // Mask 0x4240 is flag 14, flag 9 (model) and flag 6 (videoInfo); the block runs on
        // invalidateAll, on a new model, or when the registered videoInfo reports a change.
        if ((dirtyFlags & 0x4240L) != 0) {

                if (model != null) {
                    // read model.videoInfo
                    modelVideoInfo = model.getVideoInfo();
                }
                // Replaces whatever was registered in slot 6 with the current value, so later
                // changes reach onChangeModelVideoInfo; with a null value the slot ends up holding
                // nothing.
                updateRegistration(6, modelVideoInfo);
        }
        if ((dirtyFlags & 0x4210L) != 0) {

                if (model != null) {
                    // read model.steckbriefVisible
                    modelSteckbriefVisible = model.getSteckbriefVisible();
                }
                updateRegistration(4, modelSteckbriefVisible);
        }
        // These two models are not registered in any slot, so they are re-read only when the whole
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x4200L) != 0) {

                if (model != null) {
                    // read model.ueberblickModel
                    modelUeberblickModel = model.getUeberblickModel();
                    // read model.arbeitsbedingungenModel
                    modelArbeitsbedingungenModel = model.getArbeitsbedingungenModel();
                }
        }
        if ((dirtyFlags & 0x4220L) != 0) {

                if (model != null) {
                    // read model.videoVisible
                    modelVideoVisible = model.getVideoVisible();
                }
                updateRegistration(5, modelVideoVisible);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

                if (model != null) {
                    // read model.videoImage
                    modelVideoImage = model.getVideoImage();
                }
                updateRegistration(1, modelVideoImage);
        }
        // Mask 0x4404 depends on progress (flag 10) and its visible value (flag 2), not on the
        // detail model.
        if ((dirtyFlags & 0x4404L) != 0) {

                if (progress != null) {
                    // read progress.visible
                    progressVisible = progress.getVisible();
                }
                updateRegistration(2, progressVisible);
        }
        if ((dirtyFlags & 0x4208L) != 0) {

                if (model != null) {
                    // read model.typ
                    modelTyp = model.getTyp();
                }
                updateRegistration(3, modelTyp);
        }
        if ((dirtyFlags & 0x4300L) != 0) {

                if (model != null) {
                    // read model.dauer
                    modelDauer = model.getDauer();
                }
                updateRegistration(8, modelDauer);
        }

        // Mask 0x5000 is flag 14 plus flag 12; all reads finish before any view or nested binding
        // is written below.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.includeFavouriteButton.setModel(favouriteButtonModel);
            this.toolbar.setModel(favouriteButtonModel);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.mboundView01.setModel(blueButtonModel);
        }
        if ((dirtyFlags & 0x4240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelVideoInfo));
        }
        if ((dirtyFlags & 0x4210L) != 0) {

            // Slot 11's visibility follows the steckbriefVisible value read above under the same
            // mask, 0x4210.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView11, modelSteckbriefVisible);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // Passes the error model, possibly null, to the included error message binding in slot
            // 19.
            this.mboundView121.setModel(errorModel);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView13, progressVisible);
        }
        if ((dirtyFlags & 0x4208L) != 0) {

            // The same typ value is written to two views, slot 3 through bindEditText and slot 6
            // through setText; model.dauer below is treated the same way for slots 4 and 7.
            de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.mboundView3, modelTyp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelTyp));
        }
        if ((dirtyFlags & 0x4300L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.mboundView4, modelDauer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelDauer));
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            // The two info text views in slots 15 and 16 get different parts of the model under
            // the same mask, 0x4200.
            this.mboundView51.setModel(modelUeberblickModel);
            this.mboundView52.setModel(modelArbeitsbedingungenModel);
        }
        if ((dirtyFlags & 0x4220L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView8, modelVideoVisible);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.mboundView9, modelVideoImage);
        }
        // The nested bindings run after their models were set above, so they show the new models
        // in this same pass rather than in a later frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(includeFavouriteButton);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView121);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.videoImage
        flag 2 (0x4L): progress.visible
        flag 3 (0x8L): model.typ
        flag 4 (0x10L): model.steckbriefVisible
        flag 5 (0x20L): model.videoVisible
        flag 6 (0x40L): model.videoInfo
        flag 7 (0x80L): includeFavouriteButton
        flag 8 (0x100L): model.dauer
        flag 9 (0x200L): model
        flag 10 (0x400L): progress
        flag 11 (0x800L): errorModel
        flag 12 (0x1000L): favouriteButtonModel
        flag 13 (0x2000L): blueButtonModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
