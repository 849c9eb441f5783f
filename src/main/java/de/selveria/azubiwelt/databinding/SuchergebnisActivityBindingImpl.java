/*
 * Binds the search-result screen's views to four model variables: location, info text, blue button
 * and suggestion progress. It keeps a bitmask of dirty flags so that only the affected view
 * updates are replayed. Setters and observable-field callbacks set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears the mask, re-registers
 * listeners on the observable sub-fields it reads, and writes the values into the views. The
 * included favourite-button binding is kept in step, because invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to it.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

@SuppressWarnings("unchecked")
public class SuchergebnisActivityBindingImpl extends SuchergebnisActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 binding slots match the count given to mapBindings. The include sits under root
        // slot 0, is stored at slot 5 and uses the include_favourite_suche_button layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_favourite_suche_button"},
            new int[] {5},
            new int[] {R.layout.include_favourite_suche_button});
        // Views found only by id, with no bound expressions, are placed at slots 6 to 22. Slots 0
        // to 4 hold the tagged views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_content, 8);
        sViewsWithIds.put(R.id.toolbar_searchword, 9);
        sViewsWithIds.put(R.id.suche_type_ImageView, 10);
        sViewsWithIds.put(R.id.search_input, 11);
        sViewsWithIds.put(R.id.clear_text_button, 12);
        sViewsWithIds.put(R.id.linear, 13);
        sViewsWithIds.put(R.id.location_container, 14);
        sViewsWithIds.put(R.id.linear1, 15);
        sViewsWithIds.put(R.id.tablayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
        sViewsWithIds.put(R.id.menu_letztsuche, 19);
        sViewsWithIds.put(R.id.menu_sort, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.button_kartesuche, 22);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x800. Bits 0
     * to 6 track observable sub-fields, bits 7 to 10 track the variables and bit 11 means a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public SuchergebnisActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SuchergebnisActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange
        // and the updateRegistration indices used in executeBindings.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (IncludeFavouriteSucheButtonBinding) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Links the included binding to this one as its container before any bind pass runs.
        setContainedBinding(this.includeFavouriteSucheButton);
// Clears the binding tags that mapBindings used to locate these views.
this.locationInfo.setTag(null);
this.mainContent.setTag(null);
this.mboundView1 = (android.widget.ProgressBar) bindings[1];
this.mboundView1.setTag(null);
this.mboundView4 = (android.widget.TextView) bindings[4];
this.mboundView4.setTag(null);
this.perimeterInfo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings (0x882, 0x8c0, 0x901,
                // 0x908, 0x910, 0xc20 and 0xa00), so a full invalidate rewrites every bound view.
                // Assigning instead of OR-ing is enough because that bit covers all the others.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately to be
        // fully rebound as well.
        includeFavouriteSucheButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFavouriteSucheButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 22, 18, 6 and 30 select the four variables. Any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails at
        // the cast.
        if (22 == variableId) {
            setLocationModel((de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel) variable);
        }
        else if (18 == variableId) {
            setInfoTextModel((de.selveria.azubiwelt.ui.common.model.MessageModel) variable);
        }
        else if (6 == variableId) {
            setBlueButtonModel((de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel) variable);
        }
        else if (30 == variableId) {
            setSuggestProgress((de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationModel(@Nullable de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel LocationModel) {
        // Each setter stores the value, sets its variable bit, notifies listeners with the same id
        // that setVariable uses, and schedules a rebind. For example, 0x80 is in both 0x882 and
        // 0x8c0, so a new location model re-reads both the city and perimeter labels.
        this.mLocationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setInfoTextModel(@Nullable de.selveria.azubiwelt.ui.common.model.MessageModel InfoTextModel) {
        this.mInfoTextModel = InfoTextModel;
        synchronized(this) {
            // 0x100 is in 0x901, 0x908 and 0x910, so the visibility, icon and text of the info
            // TextView are all refreshed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBlueButtonModel(@Nullable de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel BlueButtonModel) {
        this.mBlueButtonModel = BlueButtonModel;
        synchronized(this) {
            // 0x200 appears only in 0xa00, so a new blue-button model only triggers handing it to
            // the included binding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSuggestProgress(@Nullable de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel SuggestProgress) {
        this.mSuggestProgress = SuggestProgress;
        synchronized(this) {
            // 0x400 appears only in 0xc20, which refreshes the progress bar's visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle owner as this one.
        this.includeFavouriteSucheButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTextModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLocationModelCityLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangeIncludeFavouriteSucheButton((IncludeFavouriteSucheButtonBinding) object, fieldId);
            case 3 :
                return onChangeInfoTextModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeInfoTextModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSuggestProgressVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 6 :
                return onChangeLocationModelPerimeterLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTextModelVisible(androidx.databinding.ObservableInt InfoTextModelVisible, int fieldId) {
        // Only fieldId 0, the whole-value change notification sent by ObservableInt and
        // ObservableField, marks a flag. Changes reported under any other property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationModelCityLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString LocationModelCityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFavouriteSucheButton(IncludeFavouriteSucheButtonBinding IncludeFavouriteSucheButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTextModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> InfoTextModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTextModelText(androidx.databinding.ObservableField<java.lang.String> InfoTextModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestProgressVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt SuggestProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationModelPerimeterLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString LocationModelPerimeterLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means changes arriving during this pass set
        // fresh bits and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTextModelTextGet = null;
        // The variables are copied into locals so the whole pass works on one consistent set of
        // models.
        de.selveria.azubiwelt.ui.common.model.MessageModel infoTextModel = mInfoTextModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> infoTextModelIcon = null;
        android.graphics.drawable.Drawable infoTextModelIconGet = null;
        androidx.databinding.ObservableInt infoTextModelVisible = null;
        de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel suggestProgress = mSuggestProgress;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt suggestProgressVisible = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString locationModelCityLabel = null;
        de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel locationModel = mLocationModel;
        androidx.databinding.ObservableField<java.lang.String> infoTextModelText = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString locationModelPerimeterLabel = null;
        de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel blueButtonModel = mBlueButtonModel;
        int infoTextModelVisibleGet = 0;

        // 0x882 combines full rebind, a new locationModel and a city-label change. If the model is
        // null the label stays null, and updateRegistration(1, null) drops any listener left on
        // the previous label.
        if ((dirtyFlags & 0x882L) != 0) {



                if (locationModel != null) {
                    // read locationModel.CityLabel
                    locationModelCityLabel = locationModel.getCityLabel();
                }
                updateRegistration(1, locationModelCityLabel);
        }
        // 0x8c0 combines full rebind, a new locationModel and a perimeter-label change, handled
        // like the city label but in slot 6.
        if ((dirtyFlags & 0x8c0L) != 0) {



                if (locationModel != null) {
                    // read locationModel.PerimeterLabel
                    locationModelPerimeterLabel = locationModel.getPerimeterLabel();
                }
                updateRegistration(6, locationModelPerimeterLabel);
        }
        // 0x901 combines full rebind, a new infoTextModel and a visibility change. If the model or
        // its field is null, infoTextModelVisibleGet stays 0, which is View.VISIBLE, so the
        // TextView is shown.
        if ((dirtyFlags & 0x901L) != 0) {



                if (infoTextModel != null) {
                    // read infoTextModel.visible
                    infoTextModelVisible = infoTextModel.getVisible();
                }
                updateRegistration(0, infoTextModelVisible);


                if (infoTextModelVisible != null) {
                    // read infoTextModel.visible.get()
                    infoTextModelVisibleGet = infoTextModelVisible.get();
                }
        }
        // 0x908 refreshes the top drawable. A missing model or icon field leaves the drawable
        // null.
        if ((dirtyFlags & 0x908L) != 0) {



                if (infoTextModel != null) {
                    // read infoTextModel.icon
                    infoTextModelIcon = infoTextModel.getIcon();
                }
                updateRegistration(3, infoTextModelIcon);


                if (infoTextModelIcon != null) {
                    // read infoTextModel.icon.get()
                    infoTextModelIconGet = infoTextModelIcon.get();
                }
        }
        // 0x910 refreshes the text. A missing model or text field leaves the text null.
        if ((dirtyFlags & 0x910L) != 0) {



                if (infoTextModel != null) {
                    // read infoTextModel.text
                    infoTextModelText = infoTextModel.getText();
                }
                updateRegistration(4, infoTextModelText);


                if (infoTextModelText != null) {
                    // read infoTextModel.text.get()
                    infoTextModelTextGet = infoTextModelText.get();
                }
        }
        // 0xc20 combines full rebind, a new suggestProgress and a change of its visible field,
        // which is registered in slot 5.
        if ((dirtyFlags & 0xc20L) != 0) {




                if (suggestProgress != null) {
                    // read suggestProgress.visible
                    suggestProgressVisible = suggestProgress.getVisible();
                }
                updateRegistration(5, suggestProgressVisible);
        }

        // Runs on a full rebind or a new blue-button model, and passes a null model through to the
        // include unchanged.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.includeFavouriteSucheButton.setModel(blueButtonModel);
        }
        // The write phase reuses the same masks as the read phase, so each view is written only
        // when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x882L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.locationInfo, locationModelCityLabel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView1, suggestProgressVisible);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoTextModelTextGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView4, infoTextModelIconGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The raw int from the ObservableInt goes straight to setVisibility, so the model has
            // to hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView4.setVisibility(infoTextModelVisibleGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.perimeterInfo, locationModelPerimeterLabel);
        }
        // Runs the include's pending bindings in this same pass, after setModel above has marked
        // it dirty.
        executeBindingsOn(includeFavouriteSucheButton);
    }
    /* flag mapping
        flag 0 (0x1L): infoTextModel.visible
        flag 1 (0x2L): locationModel.CityLabel
        flag 2 (0x4L): includeFavouriteSucheButton
        flag 3 (0x8L): infoTextModel.icon
        flag 4 (0x10L): infoTextModel.text
        flag 5 (0x20L): suggestProgress.visible
        flag 6 (0x40L): locationModel.PerimeterLabel
        flag 7 (0x80L): locationModel
        flag 8 (0x100L): infoTextModel
        flag 9 (0x200L): blueButtonModel
        flag 10 (0x400L): suggestProgress
        flag 11 (0x800L): null
    flag mapping end*/
}
