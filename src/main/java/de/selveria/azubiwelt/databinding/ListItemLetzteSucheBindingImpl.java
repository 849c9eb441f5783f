/*
 * Implements the list_item_letzte_suche binding. executeBindings copies stichwort, sucheTyp and
 * the image resource from the CommonSucheProfilVModel when the item changes. It also observes the
 * item's ort and umkreis BindableString values, so their own changes update textOrt and umkreis
 * without a new setItem. Each pass that reads those two values registers them in slots 0 and 1. A
 * later change arrives through onFieldChange, sets the matching dirty bit and, by returning true,
 * leads to a rebind. One listener object forwards row clicks to the ClickHandler.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

public class ListItemLetzteSucheBindingImpl extends ListItemLetzteSucheBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a non-null handler, then kept and given a new target each
     * time.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): item.ort
        flag 1 (0x2L): item.umkreis
        flag 2 (0x4L): item
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ListItemLetzteSucheBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemLetzteSucheBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // A local field count of 2 gives the observation slots for ort (0) and umkreis (1). The
        // array order is: root container 0, image 1, stichwort 2, sucheTyp 3, ort 4, umkreis 5.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
        );
        this.sucheContent.setTag(null);
        this.textOrt.setTag(null);
        this.textStichwort.setTag(null);
        this.textSucheTyp.setTag(null);
        this.typeImage.setTag(null);
        this.umkreis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit 0x10 is set, and every mask in executeBindings contains
            // it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((CommonSucheProfilVModel) variable);
        } else if (7 == variableId) {
            setClick((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommonSucheProfilVModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item bit 0x4 is also part of the ort and umkreis masks, so a new item re-reads
            // and re-registers both observed strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots not listed fall through to false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrt((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 1 :
                return onChangeItemUmkreis((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeItemOrt(de.selveria.azubiwelt.ui.extension.binding.BindableString ItemOrt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Only the textOrt block (mask 0x15) reacts to this bit. For example, a change
                    // to ort leaves stichwort and umkreis untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUmkreis(de.selveria.azubiwelt.ui.extension.binding.BindableString ItemUmkreis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel item = mItem;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        BindableString itemOrt = null;
        int itemImage = 0;
        BindableString itemUmkreis = null;
        java.lang.CharSequence itemStichwort = null;
        java.lang.CharSequence itemSucheTyp = null;

        // 0x17 means ort, umkreis, item or invalidate-all. A pass triggered only by click (0x8)
        // skips every item read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.ort
                        itemOrt = item.getOrt();
                    }
                    // Runs even when item is null, so the slot always follows the current value. A
                    // new BindableString replaces the previous observation, and null leaves the
                    // slot unobserved.
                    updateRegistration(0, itemOrt);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.umkreis
                        itemUmkreis = item.getUmkreis();
                    }
                    updateRegistration(1, itemUmkreis);
            }

            // 0x14 means item or invalidate-all. These three values are read only here, so later
            // changes inside the item show only after setItem or invalidateAll.
            if ((dirtyFlags & 0x14L) != 0) {



                    if (item != null) {
                        // read item.imageResource
                        itemImage = item.getImageResource();
                        // read item.stichwort
                        itemStichwort = item.getStichwort();
                        // read item.sucheTyp
                        itemSucheTyp = item.getSucheTyp();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null handler leaves the listener null, which removes the click listener from
            // sucheContent.
            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.sucheContent.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // itemOrt is null when item is null; the text shown in that case depends on
            // convertBindableToString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrt, BindableString.convertBindableToString(itemOrt));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStichwort, itemStichwort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSucheTyp, itemSucheTyp);
            // With a null item, itemImage stays 0 and is still passed to setImageResource.
            this.typeImage.setImageResource(itemImage);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.umkreis, BindableString.convertBindableToString(itemUmkreis));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
