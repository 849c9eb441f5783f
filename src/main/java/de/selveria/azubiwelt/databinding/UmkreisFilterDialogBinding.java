package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Holds the two views with ids in the umkreis_filter_dialog layout; the generated subclass fills
 * them from the inflated view tree.
 */
public abstract class UmkreisFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView perimeterTitle;

  /**
   * The local field count goes to ViewDataBinding; the subclass passes 0, so nothing is observed
   * for changes.
   */
  protected UmkreisFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView perimeterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.perimeterTitle = perimeterTitle;
  }

  @NonNull
  public static UmkreisFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.umkreis_filter_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UmkreisFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always targets R.layout.umkreis_filter_dialog; the root view must match that
    // layout, or the cast of the result fails.
    return ViewDataBinding.<UmkreisFilterDialogBinding>inflateInternal(inflater, R.layout.umkreis_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UmkreisFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.umkreis_filter_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UmkreisFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UmkreisFilterDialogBinding>inflateInternal(inflater, R.layout.umkreis_filter_dialog, null, false, component);
  }

  public static UmkreisFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UmkreisFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view inflated from another layout is rejected by the base class, so the cast here
    // only sees this layout's binding.
    return (UmkreisFilterDialogBinding)bind(component, view, R.layout.umkreis_filter_dialog);
  }
}
