/*
 * Implements the contact card binding: it shows the model's text, icon and text colour, and sets
 * the card's background, enabled state and click listener. Five observables read from the model
 * are each registered in their own slot. Their changes arrive through onFieldChange, which sets
 * one dirty bit each, while setModel and invalidateAll set broader bits. executeBindings takes and
 * clears the bits under a lock and then touches only the views whose masks match, so a single
 * observable change rewrites a single property.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeContactCardBindingImpl extends IncludeContactCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All three views are found through binding tags, so no id lookup table is needed.
    sViewsWithIds = null;
  }
  // listeners
  private OnClickListenerImpl mModelClickOnClickAndroidViewViewOnClickListener;

  public IncludeContactCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has three slots: 0 is the card container, 1 the image and 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 slots are reserved, one each for text, icon, card background, enabled and text colour.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.contactCard.setTag(null);
    this.contactCardImage.setTag(null);
    this.contactCardText.setTag(null);
    setRootTag(root);
    // This makes the first pass fill every view even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every refresh mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so everything is
        // reread.
        mDirtyFlags = 0x40L;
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
    // Only id 25, the one setModel reports through notifyPropertyChanged, is accepted; any other
    // id returns false so the caller knows the variable does not belong here.
    if (25 == variableId) {
      setModel((de.selveria.azubiwelt.ui.common.model.BaseContactCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable de.selveria.azubiwelt.ui.common.model.BaseContactCardModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x20 is part of every refresh mask, so a new model rereads all five observable values and
      // rebinds the click listener.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings; each cast relies
    // on that slot holding the type registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeModelText((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 1 :
        return onChangeModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeModelCardBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 3 :
        return onChangeModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeModelTextColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelText(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelText, int fieldId) {
    // Field id 0 marks a whole-value change. Other ids leave the flags alone and return false, so
    // no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCardBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelCardBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ModelTextColor, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and reset under the lock, so a change arriving mid-pass marks new
      // bits and triggers a further pass rather than being dropped.
      mDirtyFlags = 0;
    }
    de.selveria.azubiwelt.ui.common.model.BaseContactCardModel model = mModel;
    android.content.res.ColorStateList modelTextColorGet = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelCardBackground = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString modelText = null;
    boolean modelEnabledJavaLangObjectNull = false;
    androidx.databinding.ObservableField<android.content.res.ColorStateList> modelTextColor = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelIcon = null;
    java.lang.Boolean modelEnabledGet = null;
    android.graphics.drawable.Drawable modelIconGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelEnabled = null;
    android.graphics.drawable.Drawable modelCardBackgroundGet = null;
    java.lang.String modelTextConvertBindableToString = null;
    de.selveria.azubiwelt.ui.common.ClickHandler modelClickOnClickAndroidViewView = null;
    OnClickListenerImpl modelClickOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (model != null) {
          // read model.text
          modelText = model.getText();
        }
        // Switches slot 0 to the current model's text, or empties it when there is none, so an old
        // model's text no longer triggers rebinds.
        updateRegistration(0, modelText);


        // read BindableString.convertBindableToString(model.text)
        modelTextConvertBindableToString = de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(modelText);
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (model != null) {
          // read model.textColor
          modelTextColor = model.getTextColor();
        }
        updateRegistration(4, modelTextColor);


        if (modelTextColor != null) {
          // read model.textColor.get()
          modelTextColorGet = modelTextColor.get();
        }
      }
      // 0x62 covers icon, model or invalidate-all; with no model or no icon observable, the image
      // drawable is set to null.
      if ((dirtyFlags & 0x62L) != 0) {

        if (model != null) {
          // read model.icon
          modelIcon = model.getIcon();
        }
        updateRegistration(1, modelIcon);


        if (modelIcon != null) {
          // read model.icon.get()
          modelIconGet = modelIcon.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (model != null) {
          // read model.cardBackground
          modelCardBackground = model.getCardBackground();
        }
        updateRegistration(2, modelCardBackground);


        if (modelCardBackground != null) {
          // read model.cardBackground.get()
          modelCardBackgroundGet = modelCardBackground.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (model != null) {
          // read model.enabled
          modelEnabled = model.getEnabled();
        }
        updateRegistration(3, modelEnabled);


        if (modelEnabled != null) {
          // read model.enabled.get()
          modelEnabledGet = modelEnabled.get();
        }


        // a missing value counts as enabled
        modelEnabledJavaLangObjectNull = (modelEnabledGet == null) ? true : modelEnabledGet.booleanValue();
      }
      // The click handler is read from the model without an observable, so it only changes when
      // the model is replaced or everything is invalidated; for example, flags of 0x8 alone skip
      // this block.
      if ((dirtyFlags & 0x60L) != 0) {

        if (model != null) {
          // read model.click
          modelClickOnClickAndroidViewView = model.getClick();
        }


        if (modelClickOnClickAndroidViewView != null) {
          // read model.click::onClick
          if (mModelClickOnClickAndroidViewViewOnClickListener == null) {
            mModelClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          // setValue returns null for a null handler, so the card's listener is cleared instead of
          // set to one that forwards to nothing.
          modelClickOnClickAndroidViewViewOnClickListener = mModelClickOnClickAndroidViewViewOnClickListener.setValue(modelClickOnClickAndroidViewView);
        }
      }
    }
    // For example, a change to model.cardBackground alone sets 0x4; 0x4 & 0x64 is non-zero, so the
    // background is reapplied while the other five view updates are skipped.
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contactCard, modelCardBackgroundGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.contactCard.setEnabled(modelEnabledJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.contactCard.setOnClickListener(modelClickOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.contactCardImage, modelIconGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactCardText, modelTextConvertBindableToString);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      de.selveria.azubiwelt.ui.common.model.BaseContactCardModel.setPaddingLeft(this.contactCardText, modelTextColorGet);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private de.selveria.azubiwelt.ui.common.ClickHandler value;
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to the handler given last to setValue; the same instance is reused across passes.
      this.value.onClick(arg0);
    }
    public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.text
      flag 1 (0x2L): model.icon
      flag 2 (0x4L): model.cardBackground
      flag 3 (0x8L): model.enabled
      flag 4 (0x10L): model.textColor
      flag 5 (0x20L): model
      flag 6 (0x40L): null
    flag mapping end*/
}
