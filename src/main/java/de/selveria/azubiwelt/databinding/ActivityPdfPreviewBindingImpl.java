/*
 * Connects an ErrorModel and an IconModel to a layout in which the icon model's observable
 * isEnable value tints the share icon. An included error layout displays the error model. The
 * setters and the isEnable callback store values and mark bits in mDirtyFlags, and executeBindings
 * later takes a snapshot and updates only the parts whose inputs changed. A toolbar shadow layout
 * is included directly in the root and the error layout inside a FrameLayout. Both are
 * invalidated, given the lifecycle owner and executed alongside this binding.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.letztensuchen.IconModel;

/**
 * Dirty bits are 0x1 for a change of the isEnable value, 0x2 for ErrModel set, 0x4 for
 * ShareIconModel set and 0x8 for full invalidation.
 */
public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 is the share icon and 2 the FrameLayout (both found by tag), 3
    // is toolbar_shadow included in the root, 4 is include_error_message included in slot 2, and 5
    // to 8 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_shadow"},
        new int[] {3},
        new int[] {R.layout.toolbar_shadow});
    sIncludes.setIncludes(2, 
        new String[] {"include_error_message"},
        new int[] {4},
        new int[] {R.layout.include_error_message});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.circleindicator, 7);
    sViewsWithIds.put(R.id.progressbar, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ToolbarShadowBinding mboundView01;
  @NonNull
  private final FrameLayout mboundView2;
  @NonNull
  private final IncludeErrorMessageBinding mboundView21;

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;
  public ActivityPdfPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for the share icon model's isEnable field.
    super(bindingComponent, root, 1
        , (me.relex.circleindicator.CircleIndicator) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (de.selveria.azubiwelt.ui.common.view.ExtendedViewPager) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (de.selveria.azubiwelt.databinding.IncludeErrorMessageBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    // The share icon and the FrameLayout were located by tag, so their tags are cleared once
    // found.
    this.menuShare.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone marks every part stale, because each mask in executeBindings includes it. The
        // included bindings keep separate flags and are invalidated too.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending while either included layout has unbound changes.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 and 29 are the ids the setters pass to notifyPropertyChanged; any other id returns false
    // and leaves state unchanged.
    if (11 == variableId) {
      setErrModel((de.selveria.azubiwelt.backend.error.ErrorModel) variable);
    }
    else if (29 == variableId) {
      setShareIconModel((de.selveria.azubiwelt.ui.letztensuchen.IconModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setErrModel(@Nullable ErrorModel ErrModel) {
    this.mErrModel = ErrModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  public void setShareIconModel(@Nullable IconModel ShareIconModel) {
    // The field is assigned before 0x4 is marked, so the coming pass reads the new model.
    this.mShareIconModel = ShareIconModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is registered; returning true asks the base class for a rebind.
        return onChangeShareIconModelIsEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareIconModelIsEnable(ObservableField<Boolean> ShareIconModelIsEnable,
      int fieldId) {
    // An ObservableField reports a change of its value with fieldId 0.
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
    // Snapshot and reset happen under the lock, so a bit set by another thread during the pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.selveria.azubiwelt.backend.error.ErrorModel errModel = mErrModel;
    de.selveria.azubiwelt.ui.letztensuchen.IconModel shareIconModel = mShareIconModel;
    int shareIconModelIsEnableGetTintColor = 0;
    boolean shareIconModelIsEnableGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> shareIconModelIsEnable = null;
    java.lang.Boolean shareIconModelIsEnableGetJavaLangObject = null;

    // Runs for 0x1, 0x4 or 0x8; an ErrModel change alone (0x2) skips reading isEnable and the
    // tint.
    if ((dirtyFlags & 0xdL) != 0) {

        if (shareIconModel != null) {
            // read ShareIconModel.isEnable
            shareIconModelIsEnable = shareIconModel.getIsEnable();
        }
        // Moves the observer to the current model's field, or removes it when there is none, so a
        // replaced model no longer triggers rebinds.
        updateRegistration(0, shareIconModelIsEnable);

        // Example: isEnable holding null or false unboxes to false, giving gray (the _dm color
        // when DrawableManager reports dark mode), while true gives ba_red. The dark-mode check
        // runs only when one of these bits is set.
        if (shareIconModelIsEnable != null) {
            // read ShareIconModel.isEnable.get()
            shareIconModelIsEnableGetJavaLangObject = shareIconModelIsEnable.get();
        }

        // read ShareIconModel.isEnable.get().booleanValue()
        shareIconModelIsEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(shareIconModelIsEnableGetJavaLangObject);
        if((dirtyFlags & 0xdL) != 0) {
            if(shareIconModelIsEnableGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // enabled icon is tinted red, disabled icon gray depending on dark mode
        shareIconModelIsEnableGetTintColor = shareIconModelIsEnableGet ? (getColorFromResource(menuShare, R.color.ba_red)) : (DrawableManager.getInstance().isDarkmode() ? getColorFromResource(menuShare, R.color.light_medium_gray_dm) : getColorFromResource(menuShare, R.color.light_medium_gray));
    }
    // 0xa means ErrModel set or full invalidation; a null model is handed on as is.
    if ((dirtyFlags & 0xaL) != 0) {
        mboundView21.setModel(errModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // setImageTintList needs API 21; below that no tint is applied.
            if (getBuildSdkInt() >= 21) {
                this.menuShare.setImageTintList(Converters.convertColorToColorStateList(shareIconModelIsEnableGetTintColor));
            }
    }
    // The included layouts run their pending bindings in this same pass, the error layout after
    // receiving its model.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView21);
  }
}
