/*
 * Implements the Beruf row binding. It tracks changed inputs in a bit mask, and in executeBindings
 * it: sets the title to the profession name; shows a favourite icon for favourite items; shows or
 * hides the delete icon from the ObservableBoolean; and routes row clicks to the ClickHandler. The
 * delete model is registered as local field 0, so both setDeleteModel and a later change of its
 * value set the same bit 0x1. Setters and change callbacks only set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock and touches only views whose bits are
 * set.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public class ListItemBerufBindingImpl extends ListItemBerufBinding  {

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
  private final android.widget.ImageView mboundView3;
  // cached click listener
  private OnClickListenerImpl clickListener;

  public ListItemBerufBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of bound views collected by mapBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemBerufBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observable field, the delete model. Indices: 0 is the row, 1 the delete icon, 2 the title,
    // 3 the favourite image.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.berufView.setTag(null);
    this.imgDelete.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 matches every mask tested in executeBindings (0xa, 0x9, 0xc), so a full pass
        // follows.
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
    // Each id matches its setter's notifyPropertyChanged id. Unknown ids return false.
    if (19 == variableId) {
      setItem((Beruf) variable);
    }
    else if (9 == variableId) {
      setDeleteModel((ObservableBoolean) variable);
    }
    else if (7 == variableId) {
      setClick((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Beruf Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setDeleteModel(@Nullable ObservableBoolean DeleteModel) {
    // Moves the change listener at local field 0 from the previous model to this one. Passing null
    // only removes it.
    updateRegistration(0, DeleteModel);
    this.mDeleteModel = DeleteModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable ClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0, the delete model, is registered. Anything else reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDeleteModel((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeleteModel(ObservableBoolean DeleteModel, int fieldId) {
    // ObservableBoolean.set notifies with field id 0. Returning true makes ViewDataBinding request
    // a rebind, which then runs the 0x9 branch.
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
    synchronized(this) {
      // Reading and clearing under one lock makes a concurrent setter trigger a fresh pass instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    java.lang.String itemBezeichnung = null;
    de.selveria.azubiwelt.backend.model.Beruf item = mItem;
    int deleteModelBooleanViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableBoolean deleteModel = mDeleteModel;
    android.graphics.drawable.Drawable itemFavouriteBooleanFavouriteIconAndroidDrawableContentResGet = null;
    boolean itemFavourite = false;
    ClickHandler click = mClick;
    OnClickListenerImpl clickMClickPerformClickAndroidViewViewAnonymousClass4539415265 = null;

    // 0xa is the item bit plus the full bit. With a null item, itemFavourite stays false and the
    // title stays null, so no icon or text is shown.
    if ((dirtyFlags & 0xaL) != 0) {


        if (item != null) {
          // read item.favourite
          itemFavourite = item.isFavourite();
          // read item.bezeichnung
          itemBezeichnung = item.getBezeichnung();
        }
        if((dirtyFlags & 0xaL) != 0) {
          if(itemFavourite) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // only favourites show an icon
        itemFavouriteBooleanFavouriteIconAndroidDrawableContentResGet = itemFavourite ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_favorit_aktiv) : null;
    }
    // 0x9 is the delete-model bit plus the full bit. Example: model set to true gives get() true
    // and VISIBLE. A null model or false gives GONE, so the icon also stops taking space.
    if ((dirtyFlags & 0x9L) != 0) {


        boolean deleteModelGet = false;
        if (deleteModel != null) {
          // read deleteModel.get()
          deleteModelGet = deleteModel.get();
        }

        if((dirtyFlags & 0x9L) != 0) {
          if(deleteModelGet) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }


        // read deleteModel.get() ? View.VISIBLE : View.GONE
        deleteModelBooleanViewGONEViewVISIBLE = ((deleteModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // A null handler leaves the local null, so the row's click listener is cleared below.
        if (click != null) {
          // read click::onClick
          clickMClickPerformClickAndroidViewViewAnonymousClass4539415265 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(click));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

      // Null here removes any listener set in an earlier pass.
      this.berufView.setOnClickListener(clickMClickPerformClickAndroidViewViewAnonymousClass4539415265);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.imgDelete.setVisibility(deleteModelBooleanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // A null drawable clears the image, which is the case for items that are not favourites.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemFavouriteBooleanFavouriteIconAndroidDrawableContentResGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemBezeichnung);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private ClickHandler value;
      /**
       * Returns null for a null handler, so the caller sets no listener in that case.
       */
      public OnClickListenerImpl setValue(ClickHandler value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // Passes the clicked view straight to the wrapped handler.
          this.value.onClick(view); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deleteModel
      flag 1 (0x2L): item
      flag 2 (0x4L): click
      flag 3 (0x8L): null
      flag 4 (0x10L): item.favourite ? favourite icon : null
      flag 5 (0x20L): item.favourite ? favourite icon : null
      flag 6 (0x40L): deleteModel.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): deleteModel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
