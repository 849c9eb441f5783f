/*
 * Fills four TextViews of a training-place row from a StelleModel. setItem stores the model, sets
 * flag 0x1 and requests a rebind. executeBindings then reads title, description, date and place
 * from the model and writes them with TextViewBindingAdapter.setText. No field of the model is
 * observed, so a change inside an already bound StelleModel shows only after setItem or
 * invalidateAll.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows title, employer, start date and place of a StelleModel. The row's clicks are set by the
 * fragment.
 */
public class MeineAzubiWeltStelleItemBindingImpl extends MeineAzubiWeltStelleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there is no include and no view is looked up by id, so all five slots
        // come from mapBindings walking the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MeineAzubiWeltStelleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeineAzubiWeltStelleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, and it becomes the parent's stelle field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // stelle is assigned by the parent constructor, so its tag can only be reset after super
        // returns.
        this.stelle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 19 is the id that setItem reports. Other ids return false.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.azubiwelt.StelleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.ui.azubiwelt.StelleModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setItem during the pass marks
            // the row dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.azubiwelt.StelleModel item = mItem;
        java.lang.String itemTitel = null;
        java.lang.String itemBeschreibung = null;
        java.lang.String itemDatum = null;
        java.lang.String itemOrt = null;

        // 0x3 combines 0x1 (item) and 0x2 (invalidateAll). Both cases refresh all four texts
        // together, because there are no finer flags.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all four locals stay null, so the views are set to null
                // instead of keeping earlier values.
                if (item != null) {
                    // read item.titel
                    itemTitel = item.getTitel();
                    // read item.beschreibung
                    itemBeschreibung = item.getBeschreibung();
                    // read item.datum
                    itemDatum = item.getDatum();
                    // read item.ort
                    itemOrt = item.getOrt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeschreibung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDatum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemOrt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
