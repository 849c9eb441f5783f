/*
 * Connects one list row to a Berufsfeld item, an icon drawable and a click handler. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The row
 * root gets a reused OnClickListenerImpl wrapping the handler, mboundView1 shows the icon,
 * mboundView2 the item's Bezeichnung, and mboundView3 the active favourite drawable or nothing.
 * invalidateAll sets the bit that every mask in executeBindings includes, which forces a full
 * pass; the constructor calls it once the views are cached.
 */
package de.selveria.azubiwelt.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class ListItemBsBerufsfeldBindingImpl extends ListItemBsBerufsfeldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included layouts and no views looked up by id
        // alone, so mapBindings works only from the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ListItemBsBerufsfeldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views, so the array handed to the private constructor is
        // indexed 0 to 3 in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBsBerufsfeldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none registered, onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after the view is cached frees the tag slot that the mapping step
        // used.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This must come after all four views are assigned, since the rebind it schedules reads
        // them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x8 is part of every mask
                // tested in executeBindings and so already covers item, icon and click.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller knows this layout has no such variable, while a value of
        // the wrong type fails with ClassCastException at the cast.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Berufsfeld) variable);
        }
        else if (15 == variableId) {
            setIcon((Drawable) variable);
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
     * For example, setItem alone leaves dirty bits 0x1, so executeBindings rewrites the text and
     * favourite image (mask 0x9) but leaves the icon and listener untouched.
     */
    public void setItem(@Nullable de.selveria.azubiwelt.backend.model.Berufsfeld Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        // No observable fields are registered, so field-level changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter that runs during the pass sets its
        // bit again and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.backend.model.Berufsfeld item = mItem;
        android.graphics.drawable.Drawable icon = mIcon;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        boolean itemIsFavourite = false;
        java.lang.String itemGetBezeichnung = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView3ContextIconFavoritAktiv = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Bits 0x1 or 0x8 mean the item changed or a full pass is due. A null item leaves
        // isFavourite false and the text null, which clears both mboundView2 and mboundView3.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.isFavourite()
                    itemIsFavourite = item.isFavourite();
                    // read item.getBezeichnung()
                    itemGetBezeichnung = item.getBezeichnung();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsFavourite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isFavourite() ? @drawable/icon_favorit_aktiv : null
                androidxAppcompatContentResResourcesGetDrawableMboundView3ContextIconFavoritAktiv = ((itemIsFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorit_aktiv)) : (null));
        }
        // Runs on click change (0x4) or a full pass (0x8). A null click leaves the local listener
        // null, so the row's listener is removed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (click != null) {
                    // reuse the cached listener wrapper
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // One wrapper is created lazily and reused across rebinds, and only its
                        // handler is swapped.
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The value passed here may be null, which detaches any earlier listener from the row.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Bits 0x2 or 0x8. For example, setIcon alone gives 0x2, and 0x2 & 0xa is non-zero while
        // 0x2 & 0x9 is zero, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetBezeichnung);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableMboundView3ContextIconFavoritAktiv);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returning null for a null handler lets the caller install no listener rather than one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings passes only non-null handlers to setValue, so value is set whenever
            // this wrapper was attached there.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): icon
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isFavourite() ? @drawable/icon_favorit_aktiv : null
        flag 5 (0x20L): item.isFavourite() ? @drawable/icon_favorit_aktiv : null
    flag mapping end*/
}
