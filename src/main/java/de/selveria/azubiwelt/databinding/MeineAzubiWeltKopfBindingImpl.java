/*
 * Shows the header model's name and place, and forwards the Merkliste button model to the included
 * button binding. Each setter ORs its own dirty bit and requests a rebind. Changes inside the
 * model's two observable fields arrive through onFieldChange and set bits 0x1 and 0x2.
 * executeBindings tests masks against the collected bits, updates only the affected text views,
 * and then runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the include, so both bindings stay in step.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Shows name and place of the header model (both observed) and hands the Merkliste RowButton to
 * the included button layout. Photo, banner and clicks are set by the fragment.
 */
@SuppressWarnings("unchecked")
public class MeineAzubiWeltKopfBindingImpl extends MeineAzubiWeltKopfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The button include is a direct child of the root and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_meine_azubi_welt_button"},
            new int[] {3},
            new int[] {R.layout.include_meine_azubi_welt_button});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast applied to bindings[n] in the constructor. Slots 1
        // and 2 hold the name and place TextViews, which are mapped without an id.
        sViewsWithIds.put(R.id.imageViewBanner, 4);
        sViewsWithIds.put(R.id.meine_azubi_welt_farbverlauf_bild, 5);
        sViewsWithIds.put(R.id.profile_camera_icon, 6);
        sViewsWithIds.put(R.id.meine_azubi_welt_farbverlauf_edit, 7);
        sViewsWithIds.put(R.id.meine_azubi_welt_lebenslauf, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final IncludeMeineAzubiWeltButtonBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MeineAzubiWeltKopfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the two text views, the include at 3 and the five views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeineAzubiWeltKopfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are registered: item.name (id 0) and item.ort (id 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeMeineAzubiWeltButtonBinding) bindings[3];
        // Registers the included binding as a child of this one with the base class.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all bits. 0x10 alone matches every mask in
                // executeBindings (0x17, 0x15, 0x16 and 0x18), so every view and the include are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so executeBindingsOn refreshes its views on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the included button still counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 23 are the ids that setItem and setMerklisteButton report. Other ids return
        // false.
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.ui.azubiwelt.model.MeineAzubiWeltKopfModel) variable);
        }
        else if (23 == variableId) {
            setMerklisteButton((de.selveria.azubiwelt.ui.azubiwelt.model.RowButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable de.selveria.azubiwelt.ui.azubiwelt.model.MeineAzubiWeltKopfModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is part of both text masks (0x15 and 0x16), because a new item may carry
            // different name and place fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMerklisteButton(@Nullable de.selveria.azubiwelt.ui.azubiwelt.model.RowButton MerklisteButton) {
        this.mMerklisteButton = MerklisteButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding tied to the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOrt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Only the _all field id marks the name dirty and returns true. Any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrt(androidx.databinding.ObservableField<java.lang.String> ItemOrt, int fieldId) {
        if (fieldId == de.selveria.azubiwelt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        de.selveria.azubiwelt.ui.azubiwelt.model.MeineAzubiWeltKopfModel item = mItem;
        de.selveria.azubiwelt.ui.azubiwelt.model.RowButton merklisteButton = mMerklisteButton;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemOrt = null;
        java.lang.String itemOrtGet = null;

        // 0x17 combines name, place, item and invalidateAll. A change of merklisteButton alone
        // (0x8) skips reading the model.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                    // Re-registering on each pass moves the listener to the current item's name
                    // field, or drops it when itemName is null.
                    updateRegistration(0, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        itemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.ort
                        itemOrt = item.getOrt();
                    }
                    updateRegistration(1, itemOrt);


                    if (itemOrt != null) {
                        // read item.ort.get()
                        itemOrtGet = itemOrt.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setModel(merklisteButton);
        }
        // With only item.ort changed, dirtyFlags is 0x2. 0x2 & 0x15 = 0 skips the name here, while
        // 0x2 & 0x16 = 0x2 sets the place below.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrtGet);
        }
        // Runs after setModel, so the include's pending bindings use the button model just passed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.ort
        flag 2 (0x4L): item
        flag 3 (0x8L): merklisteButton
        flag 4 (0x10L): null
    flag mapping end*/
}
