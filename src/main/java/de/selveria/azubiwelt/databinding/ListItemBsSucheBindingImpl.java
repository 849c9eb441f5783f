/*
 * Binds a list row to a LetztBerufSuche entry and a click handler. The entry's Stichwort fills
 * mboundView1, and the handler is wrapped in a reused OnClickListenerImpl on the row root
 * mboundView0. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears these bits under the lock and updates only the views that depend on them.
 * invalidateAll sets 0x4, which both masks include, to force a full pass.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBsSucheBindingImpl extends ListItemBsSucheBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ListItemBsSucheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are expected, so bindings[0] is the LinearLayout root and bindings[1]
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBsSucheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the scheduled executeBindings finds both views already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used by executeBindings (0x5 and 0x6), so
                // assigning it alone refreshes the text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. Other ids return false,
        // and a value of the wrong type fails at the cast.
        if (4 == variableId) {
            setBerufSuche((de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche) variable);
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
     * For example, setBerufSuche alone leaves 0x1. 0x1 & 0x5 is non-zero while 0x1 & 0x6 is zero,
     * so only the text is rewritten.
     */
    public void setBerufSuche(@Nullable de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche BerufSuche) {
        this.mBerufSuche = BerufSuche;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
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
        // There are no observed fields, so nothing is reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under one lock, so a setter that runs during the pass
        // sets its bit again and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche berufSuche = mBerufSuche;
        de.selveria.azubiwelt.ui.common.ClickHandler click = mClick;
        java.lang.String berufSucheStichwort = null;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;

        // Bits 0x1 or 0x4. A null berufSuche leaves the Stichwort null, which clears the text
        // view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (berufSuche != null) {
                    // read berufSuche.stichwort
                    berufSucheStichwort = berufSuche.getStichwort();
                }
        }
        // Bits 0x2 or 0x4. A null click leaves the listener null, so the row loses its listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (click != null) {
                    // reuse the cached listener wrapper
                    if (mClickOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is created once and then reused, and only the handler inside
                        // it changes.
                        mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    clickOnClickAndroidViewViewOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null value here detaches the previous listener.
            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, berufSucheStichwort);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            // A null handler yields null, so no listener without a target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings passes only non-null handlers to setValue, so value is set whenever
            // this wrapper is attached there.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): berufSuche
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
