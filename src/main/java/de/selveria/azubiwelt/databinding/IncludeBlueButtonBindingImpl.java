/*
 * Implements the blue button binding: it pushes the model's title into the text view, its visible
 * value into the card's visibility, and its click handler and clickable flag onto the card. A long
 * of dirty bits records what changed. setModel, invalidateAll and the observable callbacks set
 * bits and request a rebind; executeBindings later reads and clears those bits under the same lock
 * and refreshes only the views whose bits are set. Each of the three observables read from the
 * model is registered in its own slot, so later changes to it come back through onFieldChange.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.selveria.azubiwelt.R;

public class IncludeBlueButtonBindingImpl extends IncludeBlueButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the icon is looked up by id, and it lands at index 3 of the bindings array; indexes 0
    // to 2 are the views found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 3);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private OnClickListenerImpl mModelOnButtonClickOnClickAndroidViewViewOnClickListener;

  public IncludeBlueButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-element array, one slot per view, before the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludeBlueButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots: title, clickable and visible.
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clearing the tags removes the markers used during mapping so they do not stay on the views.
    this.floatingButton.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 rather than OR-ing it is enough, because every refresh mask in
        // executeBindings contains 0x10, so the next pass rereads everything.
        mDirtyFlags = 0x10L;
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
    // 25 is the same id that setModel passes to notifyPropertyChanged; any other id is rejected
    // with false.
    if (25 == variableId) {
      setModel((de.selveria.azubiwelt.ui.common.model.BlueButtonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable de.selveria.azubiwelt.ui.common.model.BlueButtonModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x8 is part of all three refresh masks, so a new model rereads the title, the clickable
      // flag, the handler and the visibility.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeModelVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
    // These observables report set() with field id 0. Any other id is ignored, and returning false
    // tells the base class not to rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelClickable(androidx.databinding.ObservableBoolean ModelClickable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVisible(androidx.databinding.ObservableInt ModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitleGet = null;
    boolean modelClickableGet = false;
    int modelVisibleGet = 0;
    de.selveria.azubiwelt.ui.common.model.BlueButtonModel model = mModel;
    de.selveria.azubiwelt.ui.common.ClickHandler modelOnButtonClickOnClickAndroidViewView = null;
    OnClickListenerImpl modelOnButtonClickOnClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
    androidx.databinding.ObservableBoolean modelClickable = null;
    androidx.databinding.ObservableInt modelVisible = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers title, model or invalidate-all. For example, after only model.title.set(...)
      // the flags are 0x1, so only the text is rewritten.
      if ((dirtyFlags & 0x19L) != 0) {

        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
        }
        // This runs even when modelTitle is null, so slot 0 is switched to the current model's
        // observable or emptied.
        updateRegistration(0, modelTitle);


        if (modelTitle != null) {
          // read model.title.get()
          modelTitleGet = modelTitle.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (model != null) {
          // read model.clickable
          modelClickable = model.getClickable();
          // read model.onButtonClick
          modelOnButtonClickOnClickAndroidViewView = model.getOnButtonClick();
        }
        updateRegistration(1, modelClickable);


        if (modelClickable != null) {
          // read model.clickable.get()
          modelClickableGet = modelClickable.get();
        }
        // One listener object is reused and pointed at the current handler. When the handler is
        // null, the local listener stays null and the card gets no click listener.
        if (modelOnButtonClickOnClickAndroidViewView != null) {
          // read model.onButtonClick::onClick
          if (mModelOnButtonClickOnClickAndroidViewViewOnClickListener == null) {
            mModelOnButtonClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          modelOnButtonClickOnClickAndroidViewViewOnClickListener = mModelOnButtonClickOnClickAndroidViewViewOnClickListener.setValue(modelOnButtonClickOnClickAndroidViewView);
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (model != null) {
          // read model.visible
          modelVisible = model.getVisible();
        }
        updateRegistration(2, modelVisible);


        if (modelVisible != null) {
          // read model.visible.get()
          modelVisibleGet = modelVisible.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // With no model or no visible observable, modelVisibleGet stays 0, which is View.VISIBLE.
      this.floatingButton.setVisibility(modelVisibleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      ViewBindingAdapter.setOnClick(this.floatingButton, modelOnButtonClickOnClickAndroidViewViewOnClickListener, modelClickableGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitleGet);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private de.selveria.azubiwelt.ui.common.ClickHandler value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
    public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets callers clear the view's listener instead of
      // attaching one that would call a null value.
      return value == null ? null : this;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.title
      flag 1 (0x2L): model.clickable
      flag 2 (0x4L): model.visible
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
