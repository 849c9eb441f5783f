/*
 * Keeps the search list row in step with its four variables through a bit set of dirty flags. Each
 * setter or observed change ORs in a bit and requests a rebind; executeBindings later takes and
 * clears the whole set under the lock and updates only the views whose bits are present. The
 * item's ort and umkreis values and the deleteModel are observed, so their changes mark the row
 * dirty without the setter being called again. An included badge binding runs in lockstep: it is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * row.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.selveria.azubiwelt.R;

public class ListItemSucheBindingImpl extends ListItemSucheBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 2, the LinearLayout, hosts the include_badge layout,
        // whose binding lands in slot 9; that is why bindings[9] is cast to IncludeBadgeBinding
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"include_badge"},
            new int[] {9},
            new int[] {R.layout.include_badge});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final IncludeBadgeBinding mboundView21;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ListItemSucheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-element array by tag index; the
        // private constructor then picks the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemSucheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observer slots: 0 for item.ort, 1 for item.umkreis and 2 for deleteModel,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags held the layout markers that mapBindings looked up; they are cleared once the
        // views are captured.
        this.imgDelete.setTag(null);
        this.imgOrder.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeBadgeBinding) bindings[9];
        // Registers the include as a contained binding of this row, so the base class handles it
        // together with this binding.
        setContainedBinding(this.mboundView21);
        this.sucheContent.setTag(null);
        this.textOrt.setTag(null);
        this.textStichwort.setTag(null);
        this.textSucheTyp.setTag(null);
        this.typeImage.setTag(null);
        this.umkreis.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "all" bit. Every mask tested in executeBindings includes it, so this
                // one bit forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, so it needs its own invalidation.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge include counts as pending work for the row.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id is ignored and reported with false. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel) variable);
        }
        else if (9 == variableId) {
            setDeleteModel((androidx.databinding.ObservableBoolean) variable);
        }
        else if (7 == variableId) {
            setClick((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setBadgeModel((de.selveria.azubiwelt.ui.suchen.model.BadgeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the item and sets bit 0x8. The observer registrations for its ort and umkreis
     * move to the new values later, inside executeBindings.
     */
    public void setItem(@Nullable de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setDeleteModel(@Nullable androidx.databinding.ObservableBoolean DeleteModel) {
        // Re-registering slot 2 detaches the listener from any previous ObservableBoolean before
        // attaching it to the new one, so toggling an old model no longer touches this row.
        updateRegistration(2, DeleteModel);
        this.mDeleteModel = DeleteModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Stores the handler only. The listener object that wraps it is created or updated during the
     * next executeBindings, not here.
     */
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBadgeModel(@Nullable de.selveria.azubiwelt.ui.suchen.model.BadgeModel BadgeModel) {
        this.mBadgeModel = BadgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrt((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 1 :
                return onChangeItemUmkreis((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangeDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrt(de.selveria.azubiwelt.ui.extension.binding.BindableString ItemOrt, int fieldId) {
        // Only field id 0, the whole-object change, marks the row dirty. Notifications for other
        // property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUmkreis(de.selveria.azubiwelt.ui.extension.binding.BindableString ItemUmkreis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x4 with setDeleteModel, so flipping the boolean and replacing the model lead to
     * the same visibility update.
     */
    private boolean onChangeDeleteModel(androidx.databinding.ObservableBoolean DeleteModel, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every view in this pass sees the same
        // values.
        de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel item = mItem;
        androidx.databinding.ObservableBoolean deleteModel = mDeleteModel;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        de.selveria.azubiwelt.ui.suchen.model.BadgeModel badgeModel = mBadgeModel;
        java.lang.CharSequence textSucheTypeItemGetSucheTyp = null;
        boolean deleteModelGet = false;
        int imgDeleteAndroidVisibilityVISIBLEImgOrderAndroidVisibilityVISIBLEViewGONE = 0;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        int itemImageResource = 0;
        de.selveria.azubiwelt.ui.extension.binding.BindableString itemOrt = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString itemUmkreis = null;
        java.lang.CharSequence textStichwortItemGetStichwort = null;

        // 0x4b combines the all bit 0x40, item 0x8, umkreis 0x2 and ort 0x1. For example, if only
        // ort changes the flags are 0x1: they pass this mask and 0x49 but not 0x4a or 0x48, so
        // only textOrt is rewritten.
        if ((dirtyFlags & 0x4bL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.ort
                        itemOrt = item.getOrt();
                    }
                    // Runs even when item is null, in which case it registers null; this drops the
                    // old ort observer, so a new item moves the subscription to its own ort
                    // object.
                    updateRegistration(0, itemOrt);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (item != null) {
                        // read item.umkreis
                        itemUmkreis = item.getUmkreis();
                    }
                    updateRegistration(1, itemUmkreis);
            }
            if ((dirtyFlags & 0x48L) != 0) {

                    // With a null item the texts stay null and the image resource stays 0; those
                    // values are then written to the views.
                    if (item != null) {
                        // read item.stichwort
                        textStichwortItemGetStichwort = item.getStichwort();
                        // read item.sucheTyp
                        textSucheTypeItemGetSucheTyp = item.getSucheTyp();
                        // read item.imageResource
                        itemImageResource = item.getImageResource();
                    }
            }
        }
        // A null deleteModel counts as false, so both the delete icon and the order icon are GONE
        // until a model holding true is bound.
        if ((dirtyFlags & 0x44L) != 0) {

                if (deleteModel != null) {
                    // read deleteModel.get()
                    deleteModelGet = deleteModel.get();
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(deleteModelGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read deleteModel.get() ? View.VISIBLE : View.GONE
                imgDeleteAndroidVisibilityVISIBLEImgOrderAndroidVisibilityVISIBLEViewGONE = (deleteModelGet) ? View.VISIBLE : View.GONE;
        }
        // 0x50 is click plus all. A non-null handler reuses one listener object and only swaps its
        // target; a null handler leaves the local null, so sucheContent's click listener is
        // removed.
        if ((dirtyFlags & 0x50L) != 0) {
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            this.imgDelete.setVisibility(imgDeleteAndroidVisibilityVISIBLEImgOrderAndroidVisibilityVISIBLEViewGONE);
            this.imgOrder.setVisibility(imgDeleteAndroidVisibilityVISIBLEImgOrderAndroidVisibilityVISIBLEViewGONE);
        }
        // Pushes the badge model into the include, which tracks it with its own flags;
        // executeBindingsOn below then runs the include in the same pass.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView21.setModel(badgeModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.sucheContent.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.textOrt, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(itemOrt));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textStichwort, textStichwortItemGetStichwort);
            TextViewBindingAdapter.setText(this.textSucheTyp, textSucheTypeItemGetSucheTyp);
            this.typeImage.setImageResource(itemImageResource);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.umkreis, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(itemUmkreis));
        }
        // Runs the include's pending bindings after this row's own, so the badge is refreshed in
        // the same pass as the texts.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance per row, cached in mClickOnClickAndroidViewViewOnClickListener. setValue
         * returns null for a null handler, so no listener is installed, and returns this
         * otherwise, which lets the chained assignment above work.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the current handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.ort
        0x2L: item.umkreis
        0x4L: deleteModel
        0x8L: item
        0x10L: click
        0x20L: badgeModel
        0x40L: all
    */
}
