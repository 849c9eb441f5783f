/*
 * Connects one layout's views and its eight included sub-layout bindings to eight bindable
 * variables, and copies their values into the text, visibility and rotation of those views. The
 * constructor resolves the view array from the static include and id tables, clears view tags and
 * schedules a first full bind. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the values whose bits are set, re-registers the observables it read, writes the matching
 * views, and finally flushes the included bindings. Bit 37, set by invalidateAll, is part of every
 * mask tested, so a full invalidation refreshes every view.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Keeps one 64-bit dirty word in which bits 0 to 28 stand for observable slots, bits 29 to 36 for
 * the eight variables, and bit 37 for a full invalidation. Every update path, whether a setter, a
 * field change or invalidateAll, ends in executeBindings.
 */
public class StelleDetailActivityBindingImpl extends StelleDetailActivityBinding {

    /**
     * Describes, for each parent view index, which included layouts sit inside it and which slots
     * of the bindings array their bindings occupy, so that mapBindings can inflate-bind them in
     * place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that are located by their id instead of by a
     * layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 53 slots, matching the array length that the public constructor asks mapBindings
        // to fill (indices 0 to 52).
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Arguments are: the parent's own slot, the included layout names, the slots their
        // bindings land in, and their layout resources. Here the view in slot 1 contains one
        // include whose binding goes to slot 44.
        sIncludes.setIncludes(1, 
            new String[] {"include_favourite_button"},
            new int[] {44},
            new int[] {R.layout.include_favourite_button});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_farbverlauf_pin"},
            new int[] {38},
            new int[] {R.layout.toolbar_farbverlauf_pin});
        sIncludes.setIncludes(11, 
            new String[] {"include_expandable_info_text"},
            new int[] {39},
            new int[] {R.layout.include_expandable_info_text});
        // One parent (slot 34, later contactCardsLayout) holds three copies of the same
        // contact-card layout. Their bindings land in slots 40, 41 and 42, which the constructor
        // casts to phoneCard, emailCard and websiteCard in that order.
        sIncludes.setIncludes(34, 
            new String[] {"include_contact_card", "include_contact_card", "include_contact_card"},
            new int[] {40, 41, 42},
            new int[] {R.layout.include_contact_card,
            R.layout.include_contact_card,
            R.layout.include_contact_card});
        sIncludes.setIncludes(36, 
            new String[] {"include_error_message"},
            new int[] {43},
            new int[] {R.layout.include_error_message});
        sIncludes.setIncludes(37, 
            new String[] {"include_blue_button"},
            new int[] {45},
            new int[] {R.layout.include_blue_button});
        // Slots 46 to 52 are reached only through these ids. They are passed to the superclass
        // constructor and get no setTag(null) call here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 46);
        sViewsWithIds.put(R.id.stellenScrollView, 47);
        sViewsWithIds.put(R.id.beschreibung, 48);
        sViewsWithIds.put(R.id.ausuebungsort, 49);
        sViewsWithIds.put(R.id.zappmapHolder, 50);
        sViewsWithIds.put(R.id.transparent_image, 51);
        sViewsWithIds.put(R.id.ausuebungsortRecyclerView, 52);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView beginnTextView;
    @NonNull
    private final android.widget.LinearLayout beschreibungLayout;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBinding beschreibungInfoText;
    @NonNull
    private final android.widget.TextView brancheTextView;
    @NonNull
    private final android.widget.TextView betriebsizeTextView;
    /**
     * A plain View with no text binding; its only update is its visibility, which follows the same
     * value as ausuebungsorteUntertitle.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView ausuebungsorteTitleTextView;
    @NonNull
    private final android.widget.LinearLayout abschlussLayout;
    @NonNull
    private final android.widget.TextView abschlussTextView;
    @NonNull
    private final android.widget.TextView anlagenTextView;
    @NonNull
    private final android.widget.TextView bewerbungTextView;
    @NonNull
    private final android.widget.TextView verantwortungTextView;
    @NonNull
    private final android.widget.TextView arbeitgeberTextView;
    @NonNull
    private final android.widget.TextView titelTextView;
    @NonNull
    private final android.widget.TextView zustaendigeAgenturTextView;
    @NonNull
    private final android.widget.TextView ansprechpartnerNameTextView;
    @NonNull
    private final android.widget.TextView ansprechpartnerStrasseTextView;
    @NonNull
    private final android.widget.TextView ansprechpartnerOrtTextView;
    @NonNull
    private final android.widget.LinearLayout contactCardsLayout;
    /**
     * phoneCard, emailCard and websiteCard are three separate bindings of one card layout. Each
     * one is driven by its own StelleContactCardModel variable.
     */
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeContactCardBinding phoneCard;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeContactCardBinding emailCard;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeContactCardBinding websiteCard;
    @NonNull
    private final android.widget.RelativeLayout bewerbungsFormularLinkLayout;
    @NonNull
    private final android.widget.FrameLayout errorMessageHolder;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding errorMessage;
    @NonNull
    private final android.widget.FrameLayout blueButtonHolder;
    @NonNull
    private final de.selveria.azubiwelt.databinding.IncludeBlueButtonBinding blueButton;
    @NonNull
    private final android.widget.TextView arbeitgeberShortAddressTextView;
    @NonNull
    private final android.widget.TextView veroeffentlichtTextView;
    @NonNull
    private final android.widget.TextView bewerbungsfristTextView;
    /**
     * Taken from slot 0 of the bindings array, which mapBindings fills with the root view passed
     * in.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Resolves every tagged, included and id-mapped view under root into a 53-element array in one
     * pass, then hands it to the private constructor.
     */
    public StelleDetailActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and pulls each view or included binding out of its fixed slot. The
     * casts must match the layout, or a ClassCastException is thrown here.
     */
    private StelleDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 29 is the number of local observable slots, 0 to 28, which matches the cases handled
        // in onFieldChange. The remaining arguments fill the views stored by the superclass,
        // drawing on slots across the whole array, including 46 to 52 from sViewsWithIds.
        super(bindingComponent, root, 29
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBinding) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[47]
            , (de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBinding) bindings[38]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[50]
            );
        // Clearing the tag that the layout used to locate each bound view leaves the view's tag
        // free for other code. It happens after the array has been built, so lookups are
        // unaffected.
        this.anlagen.setTag(null);
        this.anonymHinweis.setTag(null);
        this.arbeitgeberNameTextView.setTag(null);
        this.ausuebungsortOrt.setTag(null);
        this.ausuebungsorteUntertitle.setTag(null);
        this.bewerbung.setTag(null);
        this.bewerbungsfrist.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.expandIcon.setTag(null);
        // Registering an included binding as contained links it to this binding, so its pending
        // work is flushed together with this one.
        setContainedBinding(this.includeFavouriteButton);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The coordinator layout in slot 1 is also the parent slot that sIncludes gives the
        // favourite-button include.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.beginnTextView = (android.widget.TextView) bindings[10];
        this.beginnTextView.setTag(null);
        this.beschreibungLayout = (android.widget.LinearLayout) bindings[11];
        this.beschreibungLayout.setTag(null);
        this.beschreibungInfoText = (de.selveria.azubiwelt.databinding.IncludeExpandableInfoTextBinding) bindings[39];
        setContainedBinding(this.beschreibungInfoText);
        this.brancheTextView = (android.widget.TextView) bindings[12];
        this.brancheTextView.setTag(null);
        this.betriebsizeTextView = (android.widget.TextView) bindings[13];
        this.betriebsizeTextView.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.ausuebungsorteTitleTextView = (android.widget.TextView) bindings[17];
        this.ausuebungsorteTitleTextView.setTag(null);
        this.abschlussLayout = (android.widget.LinearLayout) bindings[20];
        this.abschlussLayout.setTag(null);
        this.abschlussTextView = (android.widget.TextView) bindings[21];
        this.abschlussTextView.setTag(null);
        this.anlagenTextView = (android.widget.TextView) bindings[23];
        this.anlagenTextView.setTag(null);
        this.bewerbungTextView = (android.widget.TextView) bindings[25];
        this.bewerbungTextView.setTag(null);
        this.verantwortungTextView = (android.widget.TextView) bindings[27];
        this.verantwortungTextView.setTag(null);
        this.arbeitgeberTextView = (android.widget.TextView) bindings[29];
        this.arbeitgeberTextView.setTag(null);
        this.titelTextView = (android.widget.TextView) bindings[3];
        this.titelTextView.setTag(null);
        this.zustaendigeAgenturTextView = (android.widget.TextView) bindings[30];
        this.zustaendigeAgenturTextView.setTag(null);
        this.ansprechpartnerNameTextView = (android.widget.TextView) bindings[31];
        this.ansprechpartnerNameTextView.setTag(null);
        this.ansprechpartnerStrasseTextView = (android.widget.TextView) bindings[32];
        this.ansprechpartnerStrasseTextView.setTag(null);
        this.ansprechpartnerOrtTextView = (android.widget.TextView) bindings[33];
        this.ansprechpartnerOrtTextView.setTag(null);
        // Slot 34 is the parent declared in sIncludes for the three contact-card includes.
        this.contactCardsLayout = (android.widget.LinearLayout) bindings[34];
        this.contactCardsLayout.setTag(null);
        this.phoneCard = (de.selveria.azubiwelt.databinding.IncludeContactCardBinding) bindings[40];
        setContainedBinding(this.phoneCard);
        this.emailCard = (de.selveria.azubiwelt.databinding.IncludeContactCardBinding) bindings[41];
        setContainedBinding(this.emailCard);
        this.websiteCard = (de.selveria.azubiwelt.databinding.IncludeContactCardBinding) bindings[42];
        setContainedBinding(this.websiteCard);
        this.bewerbungsFormularLinkLayout = (android.widget.RelativeLayout) bindings[35];
        this.bewerbungsFormularLinkLayout.setTag(null);
        // The holder in slot 36 and the blue-button holder in slot 37 are the parents that
        // sIncludes gives the error-message and blue-button includes.
        this.errorMessageHolder = (android.widget.FrameLayout) bindings[36];
        this.errorMessageHolder.setTag(null);
        this.errorMessage = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[43];
        setContainedBinding(this.errorMessage);
        this.blueButtonHolder = (android.widget.FrameLayout) bindings[37];
        this.blueButtonHolder.setTag(null);
        this.blueButton = (de.selveria.azubiwelt.databinding.IncludeBlueButtonBinding) bindings[45];
        setContainedBinding(this.blueButton);
        this.arbeitgeberShortAddressTextView = (android.widget.TextView) bindings[6];
        this.arbeitgeberShortAddressTextView.setTag(null);
        this.veroeffentlichtTextView = (android.widget.TextView) bindings[7];
        this.veroeffentlichtTextView.setTag(null);
        this.bewerbungsfristTextView = (android.widget.TextView) bindings[9];
        this.bewerbungsfristTextView.setTag(null);
        this.refNumTextView.setTag(null);
        setContainedBinding(this.toolbar);
        this.verantwortung.setTag(null);
        this.voraussetzungen.setTag(null);
        // Attaches this binding to the root view, so that binding lookups on that view can return
        // this instance.
        setRootTag(root);
        // This must come last: the first bind needs every field assigned above, and setting bit 37
        // makes every mask in executeBindings match.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this layout and of all eight included bindings, then schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Any pending bits are replaced by bit 37 alone,
                // which every mask in executeBindings contains anyway, so no view update is lost.
                mDirtyFlags = 0x2000000000L;
        }
        // Each included binding is invalidated separately, because its own dirty state is not
        // covered by this binding's flags.
        toolbar.invalidateAll();
        beschreibungInfoText.invalidateAll();
        phoneCard.invalidateAll();
        emailCard.invalidateAll();
        websiteCard.invalidateAll();
        errorMessage.invalidateAll();
        includeFavouriteButton.invalidateAll();
        blueButton.invalidateAll();
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set or any of the eight included bindings
     * still has work, and checks in that order, stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock used by every writer, so a bit set concurrently by
        // a setter or field callback is either seen here or set afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (beschreibungInfoText.hasPendingBindings()) {
            return true;
        }
        if (phoneCard.hasPendingBindings()) {
            return true;
        }
        if (emailCard.hasPendingBindings()) {
            return true;
        }
        if (websiteCard.hasPendingBindings()) {
            return true;
        }
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        if (includeFavouriteButton.hasPendingBindings()) {
            return true;
        }
        if (blueButton.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's flags are zero and every included binding reports no
        // pending work.
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the typed setter. The ids match the ones each
     * setter passes to notifyPropertyChanged, for example 25 for setModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true, so only the final else branch can turn the result into false.
        boolean variableSet = true;
        if (25 == variableId) {
            // A null variable is passed through unchanged. A value of the wrong type throws
            // ClassCastException at this cast instead of returning false.
            setModel((de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailModel) variable);
        }
        else if (10 == variableId) {
            setEmailModel((de.selveria.azubiwelt.ui.common.model.StelleContactCardModel) variable);
        }
        else if (27 == variableId) {
            setPhoneModel((de.selveria.azubiwelt.ui.common.model.StelleContactCardModel) variable);
        }
        else if (12 == variableId) {
            setErrorModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
        }
        else if (2 == variableId) {
            setAusuebungsorteTitle((de.selveria.azubiwelt.ui.entdecken.stelle.AusuebungsorteTitleVModel) variable);
        }
        else if (33 == variableId) {
            setWebsiteModel((de.selveria.azubiwelt.ui.common.model.StelleContactCardModel) variable);
        }
        else if (14 == variableId) {
            setFavouriteButtonModel((de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel) variable);
        }
        else if (6 == variableId) {
            setBlueButtonModel((de.selveria.azubiwelt.ui.common.model.BlueButtonModel) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched; returning false tells the
            // caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 29. That bit appears in every mask of the model section in
     * executeBindings, so every model-derived view is recomputed, for example mask 0x2020000010 =
     * bit 37 | bit 29 | bit 4.
     */
    public void setModel(@Nullable de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The new reference is stored before the bit is set. executeBindings copies mModel
            // only after it has taken the flags, so it reads a reference at least as new as the
            // bit it saw.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies observers of this binding itself under variable id 25. This is separate from
        // rebinding the views.
        notifyPropertyChanged(25);
        // Batches work: several setter calls made before the scheduled rebind run produce a single
        // executeBindings pass.
        super.requestRebind();
    }
    /**
     * Bit 30 feeds only the emailCard.setModel step, through mask 0x2040000000.
     */
    public void setEmailModel(@Nullable de.selveria.azubiwelt.ui.common.model.StelleContactCardModel EmailModel) {
        this.mEmailModel = EmailModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 31 feeds only the phoneCard.setModel step, through mask 0x2080000000.
     */
    public void setPhoneModel(@Nullable de.selveria.azubiwelt.ui.common.model.StelleContactCardModel PhoneModel) {
        this.mPhoneModel = PhoneModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 32 feeds only the errorMessage.setModel step, through mask 0x2100000000.
     */
    public void setErrorModel(@Nullable de.selveria.azubiwelt.backend.error.ErrorModel ErrorModel) {
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 33 triggers the whole ausuebungsorteTitle section: expand-icon rotation, subtitle
     * visibility and title text.
     */
    public void setAusuebungsorteTitle(@Nullable de.selveria.azubiwelt.ui.entdecken.stelle.AusuebungsorteTitleVModel AusuebungsorteTitle) {
        this.mAusuebungsorteTitle = AusuebungsorteTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 34 feeds only the websiteCard.setModel step, through mask 0x2400000000.
     */
    public void setWebsiteModel(@Nullable de.selveria.azubiwelt.ui.common.model.StelleContactCardModel WebsiteModel) {
        this.mWebsiteModel = WebsiteModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 35 drives two includes at once, because executeBindings passes this model to both
     * includeFavouriteButton and toolbar.
     */
    public void setFavouriteButtonModel(@Nullable de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel FavouriteButtonModel) {
        this.mFavouriteButtonModel = FavouriteButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 36 feeds only the blueButton.setModel step, through mask 0x3000000000.
     */
    public void setBlueButtonModel(@Nullable de.selveria.azubiwelt.ui.common.model.BlueButtonModel BlueButtonModel) {
        this.mBlueButtonModel = BlueButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all eight included bindings, so that they observe with
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so that this binding's own state is set before the
        // children are updated.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        beschreibungInfoText.setLifecycleOwner(lifecycleOwner);
        phoneCard.setLifecycleOwner(lifecycleOwner);
        emailCard.setLifecycleOwner(lifecycleOwner);
        websiteCard.setLifecycleOwner(lifecycleOwner);
        errorMessage.setLifecycleOwner(lifecycleOwner);
        includeFavouriteButton.setLifecycleOwner(lifecycleOwner);
        blueButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks for the observables registered by updateRegistration. localFieldId
     * is the slot number that was passed there, for example slot 0 for model.beginn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot. If a slot's registration and its
        // case ever disagree, the cast here fails.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBeginn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelZustaendigeAgentur((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangeModelBewerbungsFormularLinkVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 3 :
                return onChangeModelBetriebsize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelBewerbung((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelAnsprechpartnerStrasse((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBranche((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelAnlagen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelArbeitgeberName((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 9 :
                return onChangeModelVoraussetzungenVisibility((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 10 :
                return onChangeModelArbeitgeberShortAddress((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 11 :
                return onChangeModelHasAusuebungsortTextAddr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelAbschluss((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelAgenturVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 14 :
                return onChangeAusuebungsorteTitleExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModelArbeitgeberVisble((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 16 :
                return onChangeModelTitel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 17 :
                return onChangeModelReferenznummer((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 18 :
                return onChangeModelAnsprechpartnerOrt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelBewerbungsfristVisibility((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 20 :
                return onChangeToolbar((de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBinding) object, fieldId);
            case 21 :
                return onChangeModelVerantwortung((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelBewerbungsfrist((de.selveria.azubiwelt.ui.extension.binding.BindableDate) object, fieldId);
            case 23 :
                return onChangeAusuebungsorteTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeModelVeroeffentlicht((de.selveria.azubiwelt.ui.extension.binding.BindableDate) object, fieldId);
            case 25 :
                return onChangeModelAnsprechpartnerName((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 26 :
                return onChangeAusuebungsorteTitleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeModelAnonymTextVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 28 :
                return onChangeIncludeFavouriteButton((de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBinding) object, fieldId);
        }
        // Slots outside 0 to 28 are never registered in this class, so they report no change.
        return false;
    }
    /**
     * Only a notification carrying BR._all counts. It sets bit 0, which has the same number as the
     * slot, and returns true so a rebind follows. Any other property id is ignored and returns
     * false.
     */
    private boolean onChangeModelBeginn(androidx.databinding.ObservableField<java.lang.String> ModelBeginn, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    // The slot-to-bit rule is the same in every handler below: slot n sets bit 1
                    // shifted left by n, for example slot 12 sets 0x1000.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelZustaendigeAgentur(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelZustaendigeAgentur, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBewerbungsFormularLinkVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelBewerbungsFormularLinkVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBetriebsize(androidx.databinding.ObservableField<java.lang.String> ModelBetriebsize, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBewerbung(androidx.databinding.ObservableField<java.lang.String> ModelBewerbung, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnsprechpartnerStrasse(androidx.databinding.ObservableField<java.lang.String> ModelAnsprechpartnerStrasse, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBranche(androidx.databinding.ObservableField<java.lang.String> ModelBranche, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnlagen(androidx.databinding.ObservableField<java.lang.String> ModelAnlagen, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArbeitgeberName(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelArbeitgeberName, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVoraussetzungenVisibility(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelVoraussetzungenVisibility, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArbeitgeberShortAddress(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelArbeitgeberShortAddress, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasAusuebungsortTextAddr(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasAusuebungsortTextAddr, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAbschluss(androidx.databinding.ObservableField<java.lang.String> ModelAbschluss, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgenturVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelAgenturVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 belongs to the ausuebungsorteTitle variable, not the model. Its bit 14 is tested
     * only by the 0x2200004000 mask that controls the expand-icon rotation.
     */
    private boolean onChangeAusuebungsorteTitleExpanded(androidx.databinding.ObservableBoolean AusuebungsorteTitleExpanded, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArbeitgeberVisble(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelArbeitgeberVisble, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitel(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelTitel, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReferenznummer(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelReferenznummer, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnsprechpartnerOrt(androidx.databinding.ObservableField<java.lang.String> ModelAnsprechpartnerOrt, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBewerbungsfristVisibility(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelBewerbungsfristVisibility, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 receives change notifications from the included toolbar binding itself. Bit 20 is
     * not part of the model mask 0x202b6fbfff.
     */
    private boolean onChangeToolbar(de.selveria.azubiwelt.databinding.ToolbarFarbverlaufPinBinding Toolbar, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVerantwortung(androidx.databinding.ObservableField<java.lang.String> ModelVerantwortung, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBewerbungsfrist(de.selveria.azubiwelt.ui.extension.binding.BindableDate ModelBewerbungsfrist, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 feeds the visibility of ausuebungsorteUntertitle and mboundView15 through mask
     * 0x2200800000.
     */
    private boolean onChangeAusuebungsorteTitleVisible(androidx.databinding.ObservableInt AusuebungsorteTitleVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVeroeffentlicht(de.selveria.azubiwelt.ui.extension.binding.BindableDate ModelVeroeffentlicht, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnsprechpartnerName(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelAnsprechpartnerName, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 feeds only the ausuebungsorteTitleTextView text through mask 0x2204000000.
     */
    private boolean onChangeAusuebungsorteTitleTitle(androidx.databinding.ObservableField<java.lang.String> AusuebungsorteTitleTitle, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAnonymTextVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelAnonymTextVisible, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 receives change notifications from the included favourite-button binding. Like the
     * toolbar's bit, it is outside the model mask.
     */
    private boolean onChangeIncludeFavouriteButton(de.selveria.azubiwelt.databinding.IncludeFavouriteButtonBinding IncludeFavouriteButton, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes values for every dirty group and re-registers
     * observables; then it writes views. Each step is guarded by a mask of its own bit, its
     * variable's bit and bit 37.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically. A change that arrives during this pass sets
        // fresh bits in mDirtyFlags and causes another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null for objects and 0 for ints. When the model is null, text views get
        // null and the int visibilities stay 0, which is View.VISIBLE, unless a branch below
        // assigns otherwise.
        java.lang.String modelBeginn = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelZustaendigeAgentur = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelBewerbungsFormularLinkVisible = null;
        java.lang.String modelBetriebsize = null;
        de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel modelBeschreibungModel = null;
        java.lang.String modelBewerbung = null;
        int modelBewerbungVisibility = 0;
        java.lang.String modelAnsprechpartnerStrasse = null;
        int modelAnsprechpartnerStrasseVisibility = 0;
        java.lang.String modelBranche = null;
        java.lang.String modelAnlagen = null;
        int modelAnlagenVisibility = 0;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelArbeitgeberName = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelVoraussetzungenVisibility = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelArbeitgeberShortAddress = null;
        int modelHasAusuebungsortTextAddrVisibility = 0;
        java.lang.String modelAbschluss = null;
        int modelAbschlussVisibility = 0;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelAgenturVisible = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelArbeitgeberVisble = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelTitel = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelReferenznummer = null;
        java.lang.String modelAnsprechpartnerOrt = null;
        int modelAnsprechpartnerOrtVisibility = 0;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelBewerbungsfristVisibility = null;
        java.lang.String modelVerantwortung = null;
        int modelVerantwortungVisibility = 0;
        de.selveria.azubiwelt.ui.extension.binding.BindableDate modelBewerbungsfrist = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableDate modelVeroeffentlicht = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString modelAnsprechpartnerName = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt modelAnonymTextVisible = null;
        int ausuebungsorteTitleExpandedRotation = 0;
        int ausuebungsorteTitleVisible = 0;
        java.lang.String ausuebungsorteTitleTitle = null;
        // Copies the variables into locals once, so that a setter running mid-pass cannot mix two
        // models within one pass.
        de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailModel model = mModel;
        de.selveria.azubiwelt.ui.common.model.StelleContactCardModel emailModel = mEmailModel;
        de.selveria.azubiwelt.ui.common.model.StelleContactCardModel phoneModel = mPhoneModel;
        de.selveria.azubiwelt.backend.error.ErrorModel errorModel = mErrorModel;
        de.selveria.azubiwelt.ui.entdecken.stelle.AusuebungsorteTitleVModel ausuebungsorteTitle = mAusuebungsorteTitle;
        de.selveria.azubiwelt.ui.common.model.StelleContactCardModel websiteModel = mWebsiteModel;
        de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel favouriteButtonModel = mFavouriteButtonModel;
        de.selveria.azubiwelt.ui.common.model.BlueButtonModel blueButtonModel = mBlueButtonModel;

        // Mask of bit 37, bit 29 and bits 0 to 13, 15 to 19, 21, 22, 24, 25, 27: every slot owned
        // by the model. Bits 14, 20, 23, 26 and 28 are left out because they belong to other
        // sources.
        if ((dirtyFlags & 0x202b6fbfffL) != 0) {
            // The same shape repeats for each field: fetch the field object from the model,
            // register it in its slot, then read the current value.
            if ((dirtyFlags & 0x2020000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelBeginnField = null;
                if (model != null) {
                    // read model.beginn
                    modelBeginnField = model.getBeginn();
                }
                // Registering the possibly new field object replaces the listener on the slot's
                // previous object. Passing null, when the model is null, leaves the slot with
                // nothing observed.
                updateRegistration(0, modelBeginnField);
                // A null field yields a null string, which the text adapter shows as empty text.
                if (modelBeginnField != null) {
                    modelBeginn = modelBeginnField.get();
                }
            }
            if ((dirtyFlags & 0x2020000002L) != 0) {
                if (model != null) {
                    // read model.zustaendigeAgentur
                    modelZustaendigeAgentur = model.getZustaendigeAgentur();
                }
                updateRegistration(1, modelZustaendigeAgentur);
            }
            if ((dirtyFlags & 0x2020000004L) != 0) {
                if (model != null) {
                    // read model.bewerbungsFormularLinkVisible
                    modelBewerbungsFormularLinkVisible = model.getBewerbungsFormularLinkVisible();
                }
                updateRegistration(2, modelBewerbungsFormularLinkVisible);
            }
            if ((dirtyFlags & 0x2020000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelBetriebsizeField = null;
                if (model != null) {
                    // read model.betriebsize
                    modelBetriebsizeField = model.getBetriebsize();
                }
                updateRegistration(3, modelBetriebsizeField);
                if (modelBetriebsizeField != null) {
                    modelBetriebsize = modelBetriebsizeField.get();
                }
            }
            // beschreibungModel is read without any updateRegistration. Its replacement inside the
            // same model is picked up only when bit 29 or bit 37 is set, for example by setModel
            // or invalidateAll.
            if ((dirtyFlags & 0x2020000000L) != 0 && model != null) {
                // read model.beschreibungModel
                modelBeschreibungModel = model.getBeschreibungModel();
            }
            if ((dirtyFlags & 0x2020000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelBewerbungField = null;
                if (model != null) {
                    // read model.bewerbung
                    modelBewerbungField = model.getBewerbung();
                }
                updateRegistration(4, modelBewerbungField);
                if (modelBewerbungField != null) {
                    modelBewerbung = modelBewerbungField.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing field or an empty
                // string both hide the section. For example, "" gives GONE and "x" gives VISIBLE.
                boolean modelBewerbungEmpty = android.text.TextUtils.isEmpty(modelBewerbung);
                if ((dirtyFlags & 0x2020000010L) != 0) {
                    dirtyFlags |= modelBewerbungEmpty ? 549755813888L : 274877906944L;
                }
                // hide the section when there is no text
                modelBewerbungVisibility = modelBewerbungEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x2020000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelAnsprechpartnerStrasseField = null;
                if (model != null) {
                    // read model.ansprechpartnerStrasse
                    modelAnsprechpartnerStrasseField = model.getAnsprechpartnerStrasse();
                }
                updateRegistration(5, modelAnsprechpartnerStrasseField);
                if (modelAnsprechpartnerStrasseField != null) {
                    modelAnsprechpartnerStrasse = modelAnsprechpartnerStrasseField.get();
                }
                // This is a null check, not an emptiness check. An empty street string keeps the
                // view VISIBLE with blank text, unlike the isEmpty-based sections.
                boolean modelAnsprechpartnerStrasseNotNull = modelAnsprechpartnerStrasse != null;
                if ((dirtyFlags & 0x2020000020L) != 0) {
                    dirtyFlags |= modelAnsprechpartnerStrasseNotNull ? 9007199254740992L : 4503599627370496L;
                }
                modelAnsprechpartnerStrasseVisibility = modelAnsprechpartnerStrasseNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2020000040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelBrancheField = null;
                if (model != null) {
                    // read model.branche
                    modelBrancheField = model.getBranche();
                }
                updateRegistration(6, modelBrancheField);
                if (modelBrancheField != null) {
                    modelBranche = modelBrancheField.get();
                }
            }
            if ((dirtyFlags & 0x2020000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelAnlagenField = null;
                if (model != null) {
                    // read model.anlagen
                    modelAnlagenField = model.getAnlagen();
                }
                updateRegistration(7, modelAnlagenField);
                if (modelAnlagenField != null) {
                    modelAnlagen = modelAnlagenField.get();
                }
                // Same rule as bewerbung: the anlagen section becomes GONE for null or "" and
                // VISIBLE otherwise.
                boolean modelAnlagenEmpty = android.text.TextUtils.isEmpty(modelAnlagen);
                if ((dirtyFlags & 0x2020000080L) != 0) {
                    dirtyFlags |= modelAnlagenEmpty ? 140737488355328L : 70368744177664L;
                }
                modelAnlagenVisibility = modelAnlagenEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x2020000100L) != 0) {
                if (model != null) {
                    // read model.arbeitgeberName
                    modelArbeitgeberName = model.getArbeitgeberName();
                }
                updateRegistration(8, modelArbeitgeberName);
            }
            if ((dirtyFlags & 0x2020000200L) != 0) {
                if (model != null) {
                    // read model.voraussetzungenVisibility
                    modelVoraussetzungenVisibility = model.getVoraussetzungenVisibility();
                }
                updateRegistration(9, modelVoraussetzungenVisibility);
            }
            if ((dirtyFlags & 0x2020000400L) != 0) {
                if (model != null) {
                    // read model.arbeitgeberShortAddress
                    modelArbeitgeberShortAddress = model.getArbeitgeberShortAddress();
                }
                updateRegistration(10, modelArbeitgeberShortAddress);
            }
            if ((dirtyFlags & 0x2020000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelHasAusuebungsortTextAddr = null;
                if (model != null) {
                    // read model.hasAusuebungsortTextAddr
                    modelHasAusuebungsortTextAddr = model.getHasAusuebungsortTextAddr();
                }
                updateRegistration(11, modelHasAusuebungsortTextAddr);
                // safeUnbox turns a null field object, or a field holding null, into false, so the
                // place row is hidden unless the value is exactly true.
                boolean hasAusuebungsortTextAddr = androidx.databinding.ViewDataBinding.safeUnbox(modelHasAusuebungsortTextAddr != null
                        ? modelHasAusuebungsortTextAddr.get() : null);
                if ((dirtyFlags & 0x2020000800L) != 0) {
                    dirtyFlags |= hasAusuebungsortTextAddr ? 562949953421312L : 281474976710656L;
                }
                modelHasAusuebungsortTextAddrVisibility = hasAusuebungsortTextAddr ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2020001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelAbschlussField = null;
                if (model != null) {
                    // read model.abschluss
                    modelAbschlussField = model.getAbschluss();
                }
                updateRegistration(12, modelAbschlussField);
                if (modelAbschlussField != null) {
                    modelAbschluss = modelAbschlussField.get();
                }
                // The abschluss layout follows the isEmpty rule; its visibility is applied to
                // abschlussLayout, not to the text view.
                boolean modelAbschlussEmpty = android.text.TextUtils.isEmpty(modelAbschluss);
                if ((dirtyFlags & 0x2020001000L) != 0) {
                    dirtyFlags |= modelAbschlussEmpty ? 35184372088832L : 17592186044416L;
                }
                modelAbschlussVisibility = modelAbschlussEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Only the BindableInt is fetched and registered here. Turning it into a visibility is
            // left to BindableInt.bindVisibility in the write phase.
            if ((dirtyFlags & 0x2020002000L) != 0) {
                if (model != null) {
                    // read model.agenturVisible
                    modelAgenturVisible = model.getAgenturVisible();
                }
                updateRegistration(13, modelAgenturVisible);
            }
            if ((dirtyFlags & 0x2020008000L) != 0) {
                if (model != null) {
                    // read model.arbeitgeberVisble
                    modelArbeitgeberVisble = model.getArbeitgeberVisble();
                }
                updateRegistration(15, modelArbeitgeberVisble);
            }
            if ((dirtyFlags & 0x2020010000L) != 0) {
                if (model != null) {
                    // read model.titel
                    modelTitel = model.getTitel();
                }
                updateRegistration(16, modelTitel);
            }
            if ((dirtyFlags & 0x2020020000L) != 0) {
                if (model != null) {
                    // read model.referenznummer
                    modelReferenznummer = model.getReferenznummer();
                }
                updateRegistration(17, modelReferenznummer);
            }
            // Same null-only rule as the street: a null place string gives GONE, while any
            // non-null string, even "", gives VISIBLE.
            if ((dirtyFlags & 0x2020040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelAnsprechpartnerOrtField = null;
                if (model != null) {
                    // read model.ansprechpartnerOrt
                    modelAnsprechpartnerOrtField = model.getAnsprechpartnerOrt();
                }
                updateRegistration(18, modelAnsprechpartnerOrtField);
                if (modelAnsprechpartnerOrtField != null) {
                    modelAnsprechpartnerOrt = modelAnsprechpartnerOrtField.get();
                }
                boolean modelAnsprechpartnerOrtNotNull = modelAnsprechpartnerOrt != null;
                if ((dirtyFlags & 0x2020040000L) != 0) {
                    dirtyFlags |= modelAnsprechpartnerOrtNotNull ? 8796093022208L : 4398046511104L;
                }
                modelAnsprechpartnerOrtVisibility = modelAnsprechpartnerOrtNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2020080000L) != 0) {
                if (model != null) {
                    // read model.bewerbungsfristVisibility
                    modelBewerbungsfristVisibility = model.getBewerbungsfristVisibility();
                }
                updateRegistration(19, modelBewerbungsfristVisibility);
            }
            if ((dirtyFlags & 0x2020200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelVerantwortungField = null;
                if (model != null) {
                    // read model.verantwortung
                    modelVerantwortungField = model.getVerantwortung();
                }
                updateRegistration(21, modelVerantwortungField);
                if (modelVerantwortungField != null) {
                    modelVerantwortung = modelVerantwortungField.get();
                }
                // The verantwortung section follows the isEmpty rule and is hidden for null or "".
                boolean modelVerantwortungEmpty = android.text.TextUtils.isEmpty(modelVerantwortung);
                if ((dirtyFlags & 0x2020200000L) != 0) {
                    dirtyFlags |= modelVerantwortungEmpty ? 2251799813685248L : 1125899906842624L;
                }
                modelVerantwortungVisibility = modelVerantwortungEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Date fields are only fetched and registered here; their formatting happens in
            // BindableDate.bindDateText in the write phase.
            if ((dirtyFlags & 0x2020400000L) != 0) {
                if (model != null) {
                    // read model.bewerbungsfrist
                    modelBewerbungsfrist = model.getBewerbungsfrist();
                }
                updateRegistration(22, modelBewerbungsfrist);
            }
            if ((dirtyFlags & 0x2021000000L) != 0) {
                if (model != null) {
                    // read model.veroeffentlicht
                    modelVeroeffentlicht = model.getVeroeffentlicht();
                }
                updateRegistration(24, modelVeroeffentlicht);
            }
            if ((dirtyFlags & 0x2022000000L) != 0) {
                if (model != null) {
                    // read model.ansprechpartnerName
                    modelAnsprechpartnerName = model.getAnsprechpartnerName();
                }
                updateRegistration(25, modelAnsprechpartnerName);
            }
            if ((dirtyFlags & 0x2028000000L) != 0) {
                if (model != null) {
                    // read model.anonymTextVisible
                    modelAnonymTextVisible = model.getAnonymTextVisible();
                }
                updateRegistration(27, modelAnonymTextVisible);
            }
        }
        // Mask of bit 37, bit 33 and slots 14, 23 and 26, which are the three observables owned by
        // ausuebungsorteTitle.
        if ((dirtyFlags & 0x2204804000L) != 0) {
            if ((dirtyFlags & 0x2200004000L) != 0) {
                androidx.databinding.ObservableBoolean ausuebungsorteTitleExpanded = null;
                if (ausuebungsorteTitle != null) {
                    // read ausuebungsorteTitle.expanded
                    ausuebungsorteTitleExpanded = ausuebungsorteTitle.getExpanded();
                }
                updateRegistration(14, ausuebungsorteTitleExpanded);
                // A missing title model or a missing expanded field leaves this false, so the icon
                // gets 90. Only a true value gives -90.
                boolean expanded = false;
                if (ausuebungsorteTitleExpanded != null) {
                    expanded = ausuebungsorteTitleExpanded.get();
                }
                if ((dirtyFlags & 0x2200004000L) != 0) {
                    dirtyFlags |= expanded ? 2199023255552L : 1099511627776L;
                }
                // read ausuebungsorteTitle.expanded ? -90 : 90
                ausuebungsorteTitleExpandedRotation = expanded ? -90 : 90;
            }
            // If ausuebungsorteTitle or its visible field is null, the value stays 0, which is
            // View.VISIBLE, so both dependent views are shown.
            if ((dirtyFlags & 0x2200800000L) != 0) {
                androidx.databinding.ObservableInt ausuebungsorteTitleVisibleField = null;
                if (ausuebungsorteTitle != null) {
                    // read ausuebungsorteTitle.visible
                    ausuebungsorteTitleVisibleField = ausuebungsorteTitle.getVisible();
                }
                updateRegistration(23, ausuebungsorteTitleVisibleField);
                if (ausuebungsorteTitleVisibleField != null) {
                    ausuebungsorteTitleVisible = ausuebungsorteTitleVisibleField.get();
                }
            }
            // A null title model or title field leaves the title text null.
            if ((dirtyFlags & 0x2204000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ausuebungsorteTitleTitleField = null;
                if (ausuebungsorteTitle != null) {
                    // read ausuebungsorteTitle.title
                    ausuebungsorteTitleTitleField = ausuebungsorteTitle.getTitle();
                }
                updateRegistration(26, ausuebungsorteTitleTitleField);
                if (ausuebungsorteTitleTitleField != null) {
                    ausuebungsorteTitleTitle = ausuebungsorteTitleTitleField.get();
                }
            }
        }

        // From here on, views are written. Each guard repeats the mask used to compute the value,
        // so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x2020000080L) != 0) {
            this.anlagen.setVisibility(modelAnlagenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anlagenTextView, modelAnlagen);
        }
        // The visibility mapping of the BindableInt, including its null case, belongs to
        // bindVisibility and is not decided here.
        if ((dirtyFlags & 0x2028000000L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.anonymHinweis, modelAnonymTextVisible);
        }
        // One employer name feeds two text views. arbeitgeberTextView also gets its visibility
        // from slot 15 further down, while arbeitgeberNameTextView always stays visible here.
        if ((dirtyFlags & 0x2020000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arbeitgeberNameTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelArbeitgeberName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arbeitgeberTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelArbeitgeberName));
        }
        if ((dirtyFlags & 0x2020000800L) != 0) {
            this.ausuebungsortOrt.setVisibility(modelHasAusuebungsortTextAddrVisibility);
        }
        // Two views share one visibility value, so both always show or hide together.
        if ((dirtyFlags & 0x2200800000L) != 0) {
            this.ausuebungsorteUntertitle.setVisibility(ausuebungsorteTitleVisible);
            this.mboundView15.setVisibility(ausuebungsorteTitleVisible);
        }
        if ((dirtyFlags & 0x2020000010L) != 0) {
            this.bewerbung.setVisibility(modelBewerbungVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bewerbungTextView, modelBewerbung);
        }
        if ((dirtyFlags & 0x2020080000L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.bewerbungsfrist, modelBewerbungsfristVisibility);
        }
        // setRotation only exists from API 11 onward, so on older builds the icon keeps its layout
        // rotation.
        if ((dirtyFlags & 0x2200004000L) != 0 && getBuildSdkInt() >= 11) {
            this.expandIcon.setRotation(ausuebungsorteTitleExpandedRotation);
        }
        // The same favourite-button model goes into both the favourite-button include and the
        // toolbar include, so they show one shared state.
        if ((dirtyFlags & 0x2800000000L) != 0) {
            this.includeFavouriteButton.setModel(favouriteButtonModel);
            this.toolbar.setModel(favouriteButtonModel);
        }
        if ((dirtyFlags & 0x2020000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beginnTextView, modelBeginn);
        }
        // Guarded by the model and invalidation bits only, matching the way beschreibungModel is
        // read without registration.
        if ((dirtyFlags & 0x2020000000L) != 0) {
            this.beschreibungInfoText.setModel(modelBeschreibungModel);
        }
        if ((dirtyFlags & 0x2020000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brancheTextView, modelBranche);
        }
        if ((dirtyFlags & 0x2020000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betriebsizeTextView, modelBetriebsize);
        }
        if ((dirtyFlags & 0x2204000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ausuebungsorteTitleTextView, ausuebungsorteTitleTitle);
        }
        if ((dirtyFlags & 0x2020001000L) != 0) {
            this.abschlussLayout.setVisibility(modelAbschlussVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abschlussTextView, modelAbschluss);
        }
        if ((dirtyFlags & 0x2020200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verantwortungTextView, modelVerantwortung);
            this.verantwortung.setVisibility(modelVerantwortungVisibility);
        }
        // Visibility is applied after the employer text was set above. Both writes target the same
        // view, and the order does not matter because they change different properties.
        if ((dirtyFlags & 0x2020008000L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.arbeitgeberTextView, modelArbeitgeberVisble);
        }
        if ((dirtyFlags & 0x2020010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titelTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelTitel));
        }
        if ((dirtyFlags & 0x2020000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zustaendigeAgenturTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelZustaendigeAgentur));
        }
        // zustaendigeAgenturTextView takes its text from slot 1 and its visibility from slot 13,
        // so a change to either field refreshes only its own property.
        if ((dirtyFlags & 0x2020002000L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.zustaendigeAgenturTextView, modelAgenturVisible);
        }
        if ((dirtyFlags & 0x2022000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ansprechpartnerNameTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelAnsprechpartnerName));
        }
        // Visibility and text come from the same snapshot of the street field, so they cannot
        // disagree within one pass.
        if ((dirtyFlags & 0x2020000020L) != 0) {
            this.ansprechpartnerStrasseTextView.setVisibility(modelAnsprechpartnerStrasseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ansprechpartnerStrasseTextView, modelAnsprechpartnerStrasse);
        }
        if ((dirtyFlags & 0x2020040000L) != 0) {
            this.ansprechpartnerOrtTextView.setVisibility(modelAnsprechpartnerOrtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ansprechpartnerOrtTextView, modelAnsprechpartnerOrt);
        }
        // Each contact card gets its own model. A null model is passed through, and the card
        // binding decides what a null model shows.
        if ((dirtyFlags & 0x2080000000L) != 0) {
            this.phoneCard.setModel(phoneModel);
        }
        if ((dirtyFlags & 0x2040000000L) != 0) {
            this.emailCard.setModel(emailModel);
        }
        if ((dirtyFlags & 0x2400000000L) != 0) {
            this.websiteCard.setModel(websiteModel);
        }
        if ((dirtyFlags & 0x2020000004L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.bewerbungsFormularLinkLayout, modelBewerbungsFormularLinkVisible);
        }
        // The error include is refreshed only when the error model is set or all bindings are
        // invalidated; nothing in this class observes fields inside it.
        if ((dirtyFlags & 0x2100000000L) != 0) {
            this.errorMessage.setModel(errorModel);
        }
        // Mask 0x3000000000 is bit 36 (blue-button model) together with bit 37.
        if ((dirtyFlags & 0x3000000000L) != 0) {
            this.blueButton.setModel(blueButtonModel);
        }
        if ((dirtyFlags & 0x2020000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arbeitgeberShortAddressTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelArbeitgeberShortAddress));
        }
        // Both date views are formatted by the same BindableDate adapter, and each is guarded by
        // its own slot bit (24 and 22).
        if ((dirtyFlags & 0x2021000000L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableDate.bindDateText(this.veroeffentlichtTextView, modelVeroeffentlicht);
        }
        if ((dirtyFlags & 0x2020400000L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableDate.bindDateText(this.bewerbungsfristTextView, modelBewerbungsfrist);
        }
        if ((dirtyFlags & 0x2020020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNumTextView,
                    de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelReferenznummer));
        }
        if ((dirtyFlags & 0x2020000200L) != 0) {
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.voraussetzungen, modelVoraussetzungenVisibility);
        }
        // The included bindings are flushed last, after their setModel calls above, so each one
        // binds against the model it has just received and not the previous one.
        executeBindingsOn(toolbar);
        executeBindingsOn(beschreibungInfoText);
        executeBindingsOn(phoneCard);
        executeBindingsOn(emailCard);
        executeBindingsOn(websiteCard);
        executeBindingsOn(errorMessage);
        executeBindingsOn(includeFavouriteButton);
        executeBindingsOn(blueButton);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
