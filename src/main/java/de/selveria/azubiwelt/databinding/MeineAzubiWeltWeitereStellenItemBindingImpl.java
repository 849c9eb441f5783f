/*
 * Binds a WeitereStellenModel to its row by storing the model's suchprofilId as the tag of the
 * root TextView; no text is set from the model. Setting the item or invalidating sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings takes and clears the bits under a lock
 * before writing the tag. No observable fields are registered, so only those two calls lead to a
 * rebind.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.ui.azubiwelt.WeitereStellenModel;

public class MeineAzubiWeltWeitereStellenItemBindingImpl extends MeineAzubiWeltWeitereStellenItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no views looked up by id, because the layout's only bound view is
    // its root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // holder to recalculate flags
  private long mDirtyFlags = -1L;

  public MeineAzubiWeltWeitereStellenItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: index 0 holds the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MeineAzubiWeltWeitereStellenItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, so nothing observable is registered.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.weitereStellen.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and 0x1 a new item, and executeBindings reacts to
        // either through mask 0x3.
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
    // 19 is the item's property id; any other id returns false.
    if (19 == variableId) {
      setItem((WeitereStellenModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WeitereStellenModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables, every field change is ignored.
    switch (localFieldId) {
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
    long itemSuchprofilId = 0;
    de.selveria.azubiwelt.ui.azubiwelt.WeitereStellenModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.suchprofilId
                itemSuchprofilId = item.getSuchprofilId();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The id is stored boxed, so readers must cast the tag to Long. Example: a suchprofilId of
        // 42 stores Long.valueOf(42).
        this.weitereStellen.setTag(Long.valueOf(itemSuchprofilId));
    }
  }
}
