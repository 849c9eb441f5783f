/*
 * Keeps five pager buttons on the map-search screen in step with a Pager. Each of the Pager's five
 * BindableString labels is shown as the text of one button. Setters and label-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the buttons whose bits are set. mDirtyFlags is shared between these paths and is
 * always read and written under synchronized(this). Each label sits in its own observable slot (0
 * to 4), so a change to one label refreshes only its button.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

public class ActivityKarteSucheBindingImpl extends ActivityKarteSucheBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to positions in the bindings array: positions 6 to 16 are views found by id,
     * and positions 0 to 5 are left for the views not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.stelle_count_label, 8);
        sViewsWithIds.put(R.id.list_pager_view, 9);
        sViewsWithIds.put(R.id.my_location_button, 10);
        sViewsWithIds.put(R.id.my_location_progress, 11);
        sViewsWithIds.put(R.id.hier_suche_icon, 12);
        sViewsWithIds.put(R.id.stellen_RView, 13);
        sViewsWithIds.put(R.id.pager_view, 14);
        sViewsWithIds.put(R.id.umkreis_button, 15);
        sViewsWithIds.put(R.id.hier_suche_button, 16);
    }

    /**
     * mapBindings walks root and fills a 17-slot array, one slot per position 0 to 16, which the
     * private constructor then unpacks.
     */
    public ActivityKarteSucheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes its array slot by position, so every index must agree with sViewsWithIds and
     * with the superclass parameter order; 5 is the number of label slots handled in
     * onFieldChange.
     */
    private ActivityKarteSucheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.Button) bindings[15]
            );
        // The six views held in slots 0 to 5 have their tags cleared here; the views that were
        // found by id are not touched.
        this.currentPagerButton.setTag(null);
        this.lastItemButton.setTag(null);
        this.lastPagerButton.setTag(null);
        this.mainContent.setTag(null);
        this.nextItemButton.setTag(null);
        this.nextPagerButton.setTag(null);
        // Ties this binding to root so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets the catch-all flag so the first executeBindings fills every button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: bit 0x80 is in every mask that executeBindings
                // tests, so on its own it forces all five labels to be re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are routed; any other id returns false so the caller can
        // tell that the variable is not part of this layout.
        if (28 == variableId) {
            setProgress((ProgressBarModel) variable);
        }
        else if (26 == variableId) {
            setPager((de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.Pager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable ProgressBarModel Progress) {
        this.mProgress = Progress;
    }

    @Override
    public void setPager(@Nullable de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.Pager Pager) {
        // Bit 0x40 is in every label mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new Pager, or a
        // null one, re-reads all five labels and moves the listeners to them.
        this.mPager = Pager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 26 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, from 0
        // for currentItemLabel to 4 for nextItemLabel; a true return asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePagerCurrentItemLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 1 :
                return onChangePagerLastItemLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangePagerLastPageLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 3 :
                return onChangePagerNextPageLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 4 :
                return onChangePagerNextItemLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerCurrentItemLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString PagerCurrentItemLabel, int fieldId) {
        // fieldId 0 means the whole BindableString reported a change; any other field id leaves
        // the flags alone and returns false, so nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerLastItemLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString PagerLastItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerLastPageLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString PagerLastPageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerNextPageLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString PagerNextPageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerNextItemLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString PagerNextItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.Pager pager = mPager;
        de.selveria.azubiwelt.ui.extension.binding.BindableString pagerCurrentItemLabel = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString pagerLastItemLabel = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString pagerLastPageLabel = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString pagerNextPageLabel = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString pagerNextItemLabel = null;

        // 0xdf covers every bit except 0x20 (progress), the only bits that lead to reading labels.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Example: a change to currentItemLabel sets only 0x1; 0x1 & 0xc1 is non-zero while
            // 0x1 & 0xc2, 0xc4, 0xc8 and 0xd0 are zero, so only this label is re-read and only
            // currentPagerButton is updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (pager != null) {
                    // read pager.currentItemLabel
                    pagerCurrentItemLabel = pager.getCurrentItemLabel();
                }
                // Called even when pager is null, so the slot is then registered with null and any
                // listener on the previous label is dropped.
                updateRegistration(0, pagerCurrentItemLabel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (pager != null) {
                    // read pager.lastItemLabel
                    pagerLastItemLabel = pager.getLastItemLabel();
                }
                updateRegistration(1, pagerLastItemLabel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (pager != null) {
                    // read pager.lastPageLabel
                    pagerLastPageLabel = pager.getLastPageLabel();
                }
                updateRegistration(2, pagerLastPageLabel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (pager != null) {
                    // read pager.nextPageLabel
                    pagerNextPageLabel = pager.getNextPageLabel();
                }
                updateRegistration(3, pagerNextPageLabel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (pager != null) {
                    // read pager.nextItemLabel
                    pagerNextItemLabel = pager.getNextItemLabel();
                }
                updateRegistration(4, pagerNextItemLabel);
            }
        }
        // Tests the same mask as the read above, and 0xc1 falls inside 0xdf, so
        // pagerCurrentItemLabel has already been read (or left null for a null pager) whenever
        // this runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPagerButton, BindableString.convertBindableToString(pagerCurrentItemLabel));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastItemButton, BindableString.convertBindableToString(pagerLastItemLabel));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPagerButton, BindableString.convertBindableToString(pagerLastPageLabel));
        }
        // nextItemButton is tested against 0xd0 and nextPagerButton against 0xc8, matching the
        // bits of the labels they show rather than the order of the reads above.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextItemButton, BindableString.convertBindableToString(pagerNextItemLabel));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextPagerButton, BindableString.convertBindableToString(pagerNextPageLabel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pager.currentItemLabel
        flag 1 (0x2L): pager.lastItemLabel
        flag 2 (0x4L): pager.lastPageLabel
        flag 3 (0x8L): pager.nextPageLabel
        flag 4 (0x10L): pager.nextItemLabel
        flag 5 (0x20L): progress
        flag 6 (0x40L): pager
        flag 7 (0x80L): null
    flag mapping end*/
}
