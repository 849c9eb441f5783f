/*
 * Concrete binding for berufsfelder_ebene1_item that shows a Berufsfeld's icon and name inside a
 * CardView and forwards clicks on the card to a ClickHandler. The setters store the value, set a
 * dirty bit and request a rebind. executeBindings then reads the item and wraps the handler in a
 * single listener object that is reused. The icon goes through BerufsfelderLevel1Adapter.loadIcon
 * and the name through the standard TextView adapter. Each is applied only when its own bit or the
 * full-rebind bit is set.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BerufsfelderEbene1ItemBindingImpl extends BerufsfelderEbene1ItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view is looked up by id; mapBindings reaches all three
        // views without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickListener;

    public BerufsfelderEbene1ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the card, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BerufsfelderEbene1ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the item and the handler are not observed. A change inside a
        // Berufsfeld does not update the views until setItem is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings (0x5 and 0x6)
                // include it. The flags field starts as all ones, so the very first pass runs both
                // blocks anyway.
                mDirtyFlags = 0x4L;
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
        // 19 and 7 are the ids that setItem and setClick pass to notifyPropertyChanged. Any other
        // id returns false.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Berufsfeld) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.model.Berufsfeld item = mItem;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        // These defaults are what reach the views when item is null: icon resource 0 and a null
        // name.
        int itemIconRes = 0;
        java.lang.String itemBezeichnung = null;
        android.view.View.OnClickListener clickOnClickListener = null;

        // 0x5 is item (0x1) plus full rebind (0x4). Example: setClick alone gives 0x2, so the icon
        // and the text are not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.bezeichnung
                    itemBezeichnung = item.getBezeichnung();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (click != null) {
                    // The listener object is created once and then retargeted, so the card keeps
                    // the same instance across rebinds. setValue returns that instance because
                    // click is non-null here.
                    clickOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When click is null the listener stays null, and the card's listener is cleared.
            this.mboundView0.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderLevel1Adapter.loadIcon(this.mboundView1, itemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBezeichnung);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the latest setValue call; onClick forwards each click to it.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler that was set last, so a rebind with a new handler redirects clicks
            // without replacing the card's listener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
