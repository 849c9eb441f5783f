/*
 * Binds one Ausbildungsstelle row. The item fills the title, four text views and a favourite icon;
 * an ObservableBoolean delete model shows or hides the delete and order icons; and a click handler
 * becomes the row's click listener. Each setter stores its value, ORs in a dirty bit (delete model
 * 0x1, item 0x2, click 0x4) and requests a rebind. executeBindings snapshots the bits and updates
 * only the view groups whose mask they hit, with 0x8 meaning invalidate all. The delete model is
 * also observed, so toggling it triggers a rebind without calling the setter again.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class ListItemStelleBindingImpl extends ListItemStelleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: this layout has no included layouts and no id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private ListItemStelleBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ListItemStelleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is stelleView, 1 imgDelete, 2 title, 3 to 7 the unnamed image and text
        // views, and 8 imgOrder, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemStelleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setDeleteModel uses to observe the ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imgDelete.setTag(null);
        this.imgOrder.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.stelleView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a full first bind, since 0x8 lies in every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids are 19 for the item, 9 for the delete model and 7 for the click handler. An
        // unknown id returns false and changes nothing.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Ausbildungsstelle) variable);
        }
        else if (9 == variableId) {
            setDeleteModel((androidx.databinding.ObservableBoolean) variable);
        }
        else if (7 == variableId) {
            setClick((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives every item-derived view. The item's getters are read only later, in
     * executeBindings, and the item itself is not observed, so changes inside the same object show
     * only after another rebind.
     */
    public void setItem(@Nullable de.selveria.azubiwelt.backend.model.Ausbildungsstelle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setDeleteModel(@Nullable androidx.databinding.ObservableBoolean DeleteModel) {
        // Registering in slot 0 moves the observation from any earlier delete model to this one,
        // so later changes to it arrive through onFieldChange.
        updateRegistration(0, DeleteModel);
        this.mDeleteModel = DeleteModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets the delete-model bit and returns true, so a rebind follows.
     * Any other id is ignored and returns false.
     */
    private boolean onChangeDeleteModel(androidx.databinding.ObservableBoolean DeleteModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setters that run during binding queue their
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.model.Ausbildungsstelle item = mItem;
        androidx.databinding.ObservableBoolean deleteModel = mDeleteModel;
        boolean deleteModelGet = false;
        android.graphics.drawable.Drawable itemFavouriteDrawable = null;
        java.lang.String itemTitel = null;
        java.lang.String itemAdresse = null;
        java.lang.String itemArbeitgeber = null;
        java.lang.String itemEntfernungLabel = null;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        java.lang.String itemEintrittsterminLabel = null;
        boolean itemFavourite = false;

        // Mask 0xa means item or invalidate-all. A null item leaves every string null and the
        // favourite flag false, which clears those texts and the icon below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.titel
                    itemTitel = item.getTitel();
                    // read item.adresse
                    itemAdresse = item.getAdresse();
                    // read item.favourite
                    itemFavourite = item.isFavourite();
                    // read item.entfernungLabel
                    itemEntfernungLabel = item.getEntfernungLabel();
                    // read item.arbeitgeber
                    itemArbeitgeber = item.getArbeitgeber();
                    // read item.eintrittsterminLabel
                    itemEintrittsterminLabel = item.getEintrittsterminLabel();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemFavourite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.favourite ? icon_favorit_aktiv : null
                itemFavouriteDrawable = itemFavourite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorit_aktiv) : null;
        }
        // Stays 0 when the delete bits are clean, but in that case the visibility calls below are
        // skipped too.
        int deleteModelViewsVISIBLEViewsGONE = 0;
        // Mask 0x9 means delete model or invalidate-all, and a null model reads as false, giving
        // GONE. Example: setItem and setClick in one frame give dirty 0x6. Since 0x6 & 0x9 is 0,
        // visibility is left alone, while 0xa and 0xc both match.
        if ((dirtyFlags & 0x9L) != 0) {



                if (deleteModel != null) {
                    // read deleteModel.get()
                    deleteModelGet = deleteModel.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(deleteModelGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read deleteModel.get() ? View.VISIBLE : View.GONE
                deleteModelViewsVISIBLEViewsGONE = ((deleteModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xc means click or invalidate-all. With a null click the listener stays null, and
        // the row's click listener is cleared below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new ListItemStelleBindingImpl.OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The delete and order icons share one visibility value, so they appear or vanish
            // together.
            this.imgDelete.setVisibility(deleteModelViewsVISIBLEViewsGONE);
            this.imgOrder.setVisibility(deleteModelViewsVISIBLEViewsGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A favourite item shows icon_favorit_aktiv; otherwise a null drawable removes the
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemFavouriteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemArbeitgeber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemEintrittsterminLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAdresse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemEntfernungLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener goes on stelleView, the view held in bindings slot 0.
            this.stelleView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteModel
        flag 1 (0x2L): item
        flag 2 (0x4L): click
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item.favourite ? icon_favorit_aktiv : null
        flag 5 (0x20L): item.favourite ? icon_favorit_aktiv : null
        flag 6 (0x40L): deleteModel.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): deleteModel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to. It is replaced on every bind in which the click
         * bits are dirty.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
