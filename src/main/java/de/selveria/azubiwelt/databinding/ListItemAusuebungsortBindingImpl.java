/*
 * Implements the Ausübungsort row binding with a bit mask of which inputs changed, so
 * executeBindings updates only the views those inputs feed. Each setter stores its value, sets its
 * bit under the object lock, notifies property listeners and requests a rebind. executeBindings
 * takes and clears the mask in one locked step. It then reads street and short address from the
 * Adress and wraps each ClickHandler in a reusable listener before pushing text and listeners to
 * the views. Bit 0x8 means "rebind everything" and appears in every mask test, so the first pass
 * sets all views.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public class ListItemAusuebungsortBindingImpl extends ListItemAusuebungsortBinding  {

  /**
   * Both null: mapBindings gets no included layouts and no extra id-to-index table for this
   * layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // cached click listeners
  private OnClickListenerImpl1 itemClickListener;
  /**
   * Each listener is created on first need and then reused. setValue only swaps the wrapped
   * handler, so later rebinds with a new ClickHandler allocate nothing.
   */
  private OnClickListenerImpl weiterClickListener;

  public ListItemAusuebungsortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of bound views that mapBindings collects into the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemAusuebungsortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array indices follow the layout's binding order: 0 is the row, 1 the street text, 2 the city
    // text, 3 the forward icon. Note that stadt is index 2 and textStrasse index 1. The 0 means no
    // observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    // Clears the tags mapBindings relied on. setRootTag then links the root view to this binding.
    this.ausuebungsortContent.setTag(null);
    this.stadt.setTag(null);
    this.textStrasse.setTag(null);
    this.weiterIcon.setTag(null);
    setRootTag(root);
    // Guarantees one full binding pass even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone matches every mask in executeBindings (0x9, 0xa,
        // 0xc), so all views are rebound. It also replaces the all-ones initial value.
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
    // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
    // false, so the caller knows the variable does not belong to this layout.
    if (19 == variableId) {
      setItem((Adress) variable);
    }
    else if (34 == variableId) {
      setWeiterClick((ClickHandler) variable);
    }
    else if (21 == variableId) {
      setItemClick((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Adress Item) {
    this.mItem = Item;
    synchronized(this) {
      // The lock keeps this bit from racing with executeBindings, which reads and clears the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setWeiterClick(@Nullable ClickHandler WeiterClick) {
    this.mWeiterClick = WeiterClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setItemClick(@Nullable ClickHandler ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered here (local field count 0), so there are no change
    // callbacks to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together means a setter running after this point sets a fresh bit and
      // triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    java.lang.String itemShortAddress = null;
    java.lang.String itemStrasse = null;
    de.selveria.azubiwelt.backend.model.Adress item = mItem;
    ClickHandler weiterClick = mWeiterClick;
    OnClickListenerImpl1 itemClickMItemClickPerformClickAndroidViewViewAnonymousClass4539415265 = null;
    de.selveria.azubiwelt.ui.common.ClickHandler itemClick = mItemClick;
    OnClickListenerImpl weiterClickMWeiterClickPerformClickAndroidViewViewAnonymousClass4675500277 = null;

    // 0x9 is the item bit plus the full bit. Example: after only setItem, the mask is 0x1. 0x1 &
    // 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero, so only the two text views refresh.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null item leaves both strings null, so both text views end up empty.
        if (item != null) {
          // read item.shortAddress
          itemShortAddress = item.getShortAddress();
          // read item.strasse
          itemStrasse = item.getStrasse();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {



        // With a null handler the local stays null, and the later setOnClickListener(null) removes
        // any earlier listener from the icon.
        if (weiterClick != null) {
          // read weiterClick::onClick
          weiterClickMWeiterClickPerformClickAndroidViewViewAnonymousClass4675500277 = (((weiterClickListener == null) ? (weiterClickListener = new OnClickListenerImpl()) : weiterClickListener).setValue(weiterClick));
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



        if (itemClick != null) {
          // read itemClick::onClick
          itemClickMItemClickPerformClickAndroidViewViewAnonymousClass4539415265 = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl1()) : itemClickListener).setValue(itemClick));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

      // Null when itemClick is null, which makes the row stop reacting to clicks.
      this.ausuebungsortContent.setOnClickListener(itemClickMItemClickPerformClickAndroidViewViewAnonymousClass4539415265);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stadt, itemShortAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStrasse, itemStrasse);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.weiterIcon.setOnClickListener(weiterClickMWeiterClickPerformClickAndroidViewViewAnonymousClass4675500277);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private ClickHandler value;
      /**
       * Returns null for a null handler, so the caller gets either a usable listener or none.
       */
      public OnClickListenerImpl setValue(ClickHandler value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // Forwards the clicked view unchanged to the wrapped handler.
          this.value.onClick(view); 
      }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private ClickHandler value;
      public OnClickListenerImpl1 setValue(ClickHandler value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          this.value.onClick(view); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): weiterClick
      flag 2 (0x4L): itemClick
      flag 3 (0x8L): null
    flag mapping end*/
}
