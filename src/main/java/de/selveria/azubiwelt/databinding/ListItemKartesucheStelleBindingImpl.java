/*
 * Implements the Kartesuche row binding. It holds six bound views besides title, a dirty mask and
 * one reusable click listener. executeBindings pushes the Ausbildungsstelle's titel, arbeitgeber,
 * eintrittsterminLabel, adresse and entfernungLabel into text views, shows a favourite icon in the
 * image view, and puts the ClickHandler on the root LinearLayout. setItem and setClick each set
 * their own bit and schedule a rebind, so changing one variable re-runs only the blocks that
 * depend on it. Nothing inside the item is observed, so to refresh the row call setItem or
 * invalidateAll.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public class ListItemKartesucheStelleBindingImpl extends ListItemKartesucheStelleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has a non-null click handler, then reused; afterwards only
     * its target handler is swapped.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.isFavourite() is false
        flag 4 (0x10L): item.isFavourite() is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ListItemKartesucheStelleBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Seven views are mapped by index: 0 is the root LinearLayout, 1 is title, 2 is the image,
        // and 3 to 6 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemKartesucheStelleBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // A local field count of 0 means no observable values are tracked, so onFieldChange never
        // causes a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is needed, because both masks checked in executeBindings
            // (0x5 and 0x6) include it.
            mDirtyFlags = 0x4L;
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
        // Ids 19 and 7 route to setItem and setClick; any other id returns false and leaves state
        // untouched.
        if (19 == variableId) {
            setItem((Ausbildungsstelle) variable);
        } else if (7 == variableId) {
            setClick((ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Ausbildungsstelle Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set before requestRebind so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed values, every id falls to the default case and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitel = null;
        de.selveria.azubiwelt.backend.model.Ausbildungsstelle item = mItem;
        boolean itemIsFavourite = false;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemEntfernungLabel = null;
        android.graphics.drawable.Drawable javaLangObjectNullBoolean = null;
        java.lang.String itemArbeitgeber = null;
        java.lang.String itemEintrittsterminLabel = null;
        java.lang.String itemAdresse = null;

        // 0x5 means the item bit or invalidate-all. With a null item, every string stays null and
        // itemIsFavourite stays false, so all five text views and the image are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titel
                    itemTitel = item.getTitel();
                    // read item.adresse
                    itemAdresse = item.getAdresse();
                    // read item.isFavourite()
                    itemIsFavourite = item.isFavourite();
                    // read item.entfernungLabel
                    itemEntfernungLabel = item.getEntfernungLabel();
                    // read item.arbeitgeber
                    itemArbeitgeber = item.getArbeitgeber();
                    // read item.eintrittsterminLabel
                    itemEintrittsterminLabel = item.getEintrittsterminLabel();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isFavourite() ? @drawable/icon_favorit_aktiv : null
                javaLangObjectNullBoolean = (itemIsFavourite) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_favorit_aktiv) : null;
        }
        // 0x6 means the click bit or invalidate-all. A null handler leaves the listener null, so
        // the root's click listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {

            if (click != null) {
                // read click::onClick
                clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For a favourite, the icon_favorit_aktiv drawable is loaded through
            // AppCompatResources with the image view's context. Any other item passes null, which
            // removes an icon left over from a row that earlier showed a favourite.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, javaLangObjectNullBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemArbeitgeber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemEintrittsterminLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAdresse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEntfernungLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitel);
        }
    }
    /**
     * Adapts a ClickHandler to View.OnClickListener, so one listener object can be kept and given
     * a new target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which here is the row's root LinearLayout, to the
            // handler.
            this.value.onClick(arg0); 
        }
    }
}
