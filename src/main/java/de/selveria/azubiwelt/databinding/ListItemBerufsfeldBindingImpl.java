/*
 * Binds one Berufsfeld list row: the item's Bezeichnung goes into a TextView, an icon drawable
 * into an ImageView, a ClickHandler onto the root layout, and an ObservableBoolean shows or hides
 * the delete image. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The delete model is also observed through local field slot 0, so
 * flipping its boolean marks the same bit through onFieldChange without setDeleteModel being
 * called again.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBerufsfeldBindingImpl extends ListItemBerufsfeldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and collects the 4 tagged views into an array whose
     * indexes 0 to 3 match the casts in the private constructor. sIncludes and sViewsWithIds are
     * null because this layout has no includes and no views that are found only by ID.
     */
    public ListItemBerufsfeldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBerufsfeldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is slot 0 used by setDeleteModel and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags only served mapBindings to locate the views, so they are reset to null once the
        // references are held.
        this.berufsfelderView.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs in the constructor so that the first pending pass fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 is part of every mask tested in
                // executeBindings (0x11, 0x12, 0x14, 0x18), so this single bit forces a full
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means views are out of date; the field starts as all ones, so a
            // fresh instance reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and casts, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false instead of failing.
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Berufsfeld) variable);
        }
        else if (15 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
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

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.backend.model.Berufsfeld Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDeleteModel(@Nullable androidx.databinding.ObservableBoolean DeleteModel) {
        // Moves slot 0 to the new ObservableBoolean, so changes on the previous object no longer
        // reach this binding; passing null just stops observing.
        updateRegistration(0, DeleteModel);
        this.mDeleteModel = DeleteModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it belongs to deleteModel; any other slot yields false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteModel(androidx.databinding.ObservableBoolean DeleteModel, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so only that id marks the delete bit and
        // returns true to trigger a rebind.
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
        // Snapshot and reset happen together under the lock, so a setter running during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.model.Berufsfeld item = mItem;
        java.lang.String itemBezeichnung = null;
        int deleteModelViewVISIBLEViewGONE = 0;
        boolean deleteModelGet = false;
        android.graphics.drawable.Drawable icon = mIcon;
        androidx.databinding.ObservableBoolean deleteModel = mDeleteModel;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0x12 is the item bit 0x2 or the full-refresh bit 0x10; a null item leaves the text null,
        // which clears the TextView.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                }
        }
        // 0x11 covers the deleteModel bit and full refresh; a null model counts as false, so the
        // delete image is GONE, and a model holding true gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {


                if (deleteModel != null) {
                    // read deleteModel.get()
                    deleteModelGet = deleteModel.get();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(deleteModelGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read deleteModel.get() ? View.VISIBLE : View.GONE
                deleteModelViewVISIBLEViewGONE = ((deleteModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes; a null click
                // leaves the local null, so the later setOnClickListener removes any listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.berufsfelderView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The visibility is written only when the delete bit or full refresh is set, using the
            // value computed above.
            this.imgDelete.setVisibility(deleteModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null icon clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBezeichnung);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so one expression both updates
         * the wrapper and yields the listener to install.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap with the clicked view to the stored ClickHandler.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): deleteModel
        flag 1 (0x2L): item
        flag 2 (0x4L): icon
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): deleteModel.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): deleteModel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
