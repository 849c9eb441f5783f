/*
 * Keeps the main_activity views in step with a BewertungVModel and a BadgeModel through a bit mask
 * of dirty flags. Setting a model, or a change in one of the six observables the rating model
 * exposes, sets a bit and requests a rebind. executeBindings then copies and clears the mask under
 * the instance lock and updates only the views whose bits are set. The observables sit in slots
 * 0–5 through updateRegistration, and onFieldChange maps each slot back to its bit. The two
 * included bindings are invalidated, rebound and given the lifecycle owner along with this one.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.BewertungVModel;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 15-element array: the include at index 1 puts its toolbar_shadow
        // binding in slot 10, and the one at index 2 puts its include_badge binding in slot 9. The
        // constructor reads these same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {10},
            new int[] {R.layout.toolbar_shadow});
        sIncludes.setIncludes(2, 
            new String[] {"include_badge"},
            new int[] {9},
            new int[] {R.layout.include_badge});
        // Views found by id go to slots 11–14, which the constructor casts to Toolbar, TabLayout,
        // the container FrameLayout and NavigationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tablayout, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.navigation_view, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final de.selveria.azubiwelt.databinding.ToolbarShadowBinding mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeBadgeBinding mboundView21;
    /**
     * mboundView4 and mboundView5 show frage and frageText; buttons 6, 7 and 8 carry ja, nein and
     * the later action, and button 8's visibility is bound too.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private OnClickListenerImpl mBewertungModelLaterClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * These two listeners and the later-handler one above start null; executeBindings creates each
     * on first need and then reuses it.
     */
    private OnClickListenerImpl1 mBewertungModelJaClickHandlerOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBewertungModelNeinClickHandlerOnClickAndroidViewViewOnClickListener;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count and matches slots 0–5 in onFieldChange; slot 0 is the
        // DrawerLayout root and slot 3 the request panel.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[3], (android.widget.FrameLayout) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.google.android.material.navigation.NavigationView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Only views taken from the array by position get their tags reset to null; the four
        // id-mapped views are left as they are.
        this.bewertungAnfragen.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.selveria.azubiwelt.databinding.IncludeBadgeBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // This call comes last because invalidateAll reaches into both included bindings, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed, and every mask tested in executeBindings (0x17f,
        // 0x180, 0x140–0x160) contains 0x100, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is requested.
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or either included binding still has work;
        // the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 5 routes to setBewertungModel and 3 to setBadgeModel; any other id returns false. A
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setBewertungModel((BewertungVModel) variable);
        }
        else if (3 == variableId) {
            setBadgeModel((BadgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBewertungModel(@Nullable BewertungVModel BewertungModel) {
        // Flag 0x40 is in every rating-related mask, so a new model rereads all six observables,
        // re-registers them and rebinds all three listeners.
        this.mBewertungModel = BewertungModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBadgeModel(@Nullable BadgeModel BadgeModel) {
        // Only 0x80 is set, and it lies outside 0x17f, so the next pass skips the rating section
        // and just hands the model to the badge include.
        this.mBadgeModel = BadgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on makes the included bindings observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBewertungModelFrageText((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 1 :
                return onChangeBewertungModelJa((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangeBewertungModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBewertungModelFrage((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 4 :
                return onChangeBewertungModelNein((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 5 :
                return onChangeBewertungModelLaterButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBewertungModelFrageText(de.selveria.azubiwelt.ui.extension.binding.BindableString BewertungModelFrageText, int fieldId) {
        // Only field id 0 sets the bit. Any other id leaves the mask untouched and returns false,
        // and the five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBewertungModelJa(de.selveria.azubiwelt.ui.extension.binding.BindableString BewertungModelJa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBewertungModelVisible(androidx.databinding.ObservableInt BewertungModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBewertungModelFrage(de.selveria.azubiwelt.ui.extension.binding.BindableString BewertungModelFrage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBewertungModelNein(de.selveria.azubiwelt.ui.extension.binding.BindableString BewertungModelNein, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBewertungModelLaterButtonVisible(androidx.databinding.ObservableInt BewertungModelLaterButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and cleared under the lock, a change that arrives while views
        // update sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bewertungModelFrageTextConvertBindableToString = null;
        java.lang.String bewertungModelJaConvertBindableToString = null;
        java.lang.String bewertungModelFrageConvertBindableToString = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString bewertungModelJa = null;
        java.lang.String bewertungModelNeinConvertBindableToString = null;
        androidx.databinding.ObservableInt bewertungModelVisible = null;
        int bewertungModelLaterButtonVisibleGet = 0;
        de.selveria.azubiwelt.ui.common.ClickHandler bewertungModelJaClickHandler = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString bewertungModelFrageText = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString bewertungModelNein = null;
        de.selveria.azubiwelt.ui.common.ClickHandler bewertungModelLaterClickHandler = null;
        androidx.databinding.ObservableInt bewertungModelLaterButtonVisible = null;
        int bewertungModelVisibleGet = 0;
        de.selveria.azubiwelt.ui.common.ClickHandler bewertungModelNeinClickHandler = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString bewertungModelFrage = null;
        de.selveria.azubiwelt.ui.suchen.model.BadgeModel badgeModel = mBadgeModel;
        de.selveria.azubiwelt.ui.azubiwelt.BewertungVModel bewertungModel = mBewertungModel;
        android.view.View.OnClickListener bewertungModelJaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bewertungModelNeinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bewertungModelLaterAndroidViewViewOnClickListener = null;

        // 0x17f covers bits 0–6 and 8, everything except the badge model; with only 0x80 dirty,
        // nothing is read from the rating model.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.jaClickHandler
                        bewertungModelJaClickHandler = bewertungModel.getJaClickHandler();
                        // read bewertungModel.laterClickHandler
                        bewertungModelLaterClickHandler = bewertungModel.getLaterClickHandler();
                        // read bewertungModel.neinClickHandler
                        bewertungModelNeinClickHandler = bewertungModel.getNeinClickHandler();
                    }

                    // listeners are created once and reused, only the handler is replaced
                    bewertungModelJaAndroidViewViewOnClickListener = (bewertungModelJaClickHandler != null) ? ((mBewertungModelJaClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mBewertungModelJaClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBewertungModelJaClickHandlerOnClickAndroidViewViewOnClickListener).setValue(bewertungModelJaClickHandler) : null;
                    // Example: if getLaterClickHandler returns null, the expression yields null
                    // and button 8 loses its listener, while the cached OnClickListenerImpl keeps
                    // its old handler but stays detached.
                    bewertungModelLaterAndroidViewViewOnClickListener = (bewertungModelLaterClickHandler != null) ? ((mBewertungModelLaterClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mBewertungModelLaterClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBewertungModelLaterClickHandlerOnClickAndroidViewViewOnClickListener).setValue(bewertungModelLaterClickHandler) : null;
                    bewertungModelNeinAndroidViewViewOnClickListener = (bewertungModelNeinClickHandler != null) ? ((mBewertungModelNeinClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mBewertungModelNeinClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mBewertungModelNeinClickHandlerOnClickAndroidViewViewOnClickListener).setValue(bewertungModelNeinClickHandler) : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.frageText
                        bewertungModelFrageText = bewertungModel.getFrageText();
                    }
                    // Puts the current frageText observable in slot 0 in place of whatever was
                    // there, so its later changes come back as flag 0x1 through onFieldChange.
                    updateRegistration(0, bewertungModelFrageText);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.ja
                        bewertungModelJa = bewertungModel.getJa();
                    }
                    updateRegistration(1, bewertungModelJa);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.visible
                        bewertungModelVisible = bewertungModel.isVisible();
                    }
                    updateRegistration(2, bewertungModelVisible);

                    // With a null model or observable, bewertungModelVisibleGet stays 0, which
                    // equals View.VISIBLE, so the panel is shown.
                    if (bewertungModelVisible != null) {
                        // read bewertungModel.visible.get()
                        bewertungModelVisibleGet = bewertungModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.frage
                        bewertungModelFrage = bewertungModel.getFrage();
                    }
                    updateRegistration(3, bewertungModelFrage);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.nein
                        bewertungModelNein = bewertungModel.getNein();
                    }
                    updateRegistration(4, bewertungModelNein);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (bewertungModel != null) {
                        // read bewertungModel.laterButtonVisible
                        bewertungModelLaterButtonVisible = bewertungModel.isLaterButtonVisible();
                    }
                    updateRegistration(5, bewertungModelLaterButtonVisible);

                    if (bewertungModelLaterButtonVisible != null) {
                        // read bewertungModel.laterButtonVisible.get()
                        bewertungModelLaterButtonVisibleGet = bewertungModelLaterButtonVisible.get();
                    }
            }
        }
        // Example: a change to visible sets 0x4, and 0x4 & 0x144 is non-zero, so only this
        // visibility update runs, and texts and listeners stay as they are.
        if ((dirtyFlags & 0x144L) != 0) {

            this.bewertungAnfragen.setVisibility(bewertungModelVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView21.setModel(badgeModel);
        }
        // Each text view updates only when its own bit, the model bit 0x40 or the invalidate bit
        // 0x100 is set.
        if ((dirtyFlags & 0x148L) != 0) {

            bewertungModelFrageConvertBindableToString = de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(bewertungModelFrage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bewertungModelFrageConvertBindableToString);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            bewertungModelFrageTextConvertBindableToString = de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(bewertungModelFrageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bewertungModelFrageTextConvertBindableToString);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            bewertungModelJaConvertBindableToString = de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(bewertungModelJa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bewertungModelJaConvertBindableToString);
        }
        // All three listeners are set together because the handlers are not observable, so only
        // 0x40 or 0x100 can change them.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView6.setOnClickListener(bewertungModelJaAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(bewertungModelNeinAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(bewertungModelLaterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            bewertungModelNeinConvertBindableToString = de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(bewertungModelNein);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bewertungModelNeinConvertBindableToString);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // As with the panel, a null model or observable leaves the value at 0, so the later
            // button is shown.
            this.mboundView8.setVisibility(bewertungModelLaterButtonVisibleGet);
        }
        // The included bindings run their own pending work after this binding's views on every
        // pass, whatever this mask held.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue replaces this handler on each rebind where the model's handler is non-null.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue has received a non-null
            // handler.
            value.onClick(arg0);
        }
    }
    /**
     * The same forwarding stub, cached for the ja handler on mboundView6; OnClickListenerImpl2
     * does the same for nein on mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl1 setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl2 setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bewertungModel.frageText
        flag 1 (0x2L): bewertungModel.ja
        flag 2 (0x4L): bewertungModel.visible
        flag 3 (0x8L): bewertungModel.frage
        flag 4 (0x10L): bewertungModel.nein
        flag 5 (0x20L): bewertungModel.laterButtonVisible
        flag 6 (0x40L): bewertungModel
        flag 7 (0x80L): badgeModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
