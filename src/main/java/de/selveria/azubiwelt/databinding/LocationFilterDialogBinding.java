/*
 * Typed handle for the location_filter_dialog layout. It exposes seven views: the close,
 * delete-text and GPS buttons, the city input and its container, the perimeter title and a
 * progress bar. It declares no bindable variables, so callers obtain it through the inflate or
 * bind factories and attach behaviour to the views themselves; the binding pushes no data into the
 * layout.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public abstract class LocationFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDeleteText;

  @NonNull
  public final ImageView btnGps;

  @NonNull
  public final AutoCompleteTextView cityInput;

  @NonNull
  public final LinearLayout cityInputLayout;

  @NonNull
  public final TextView perimeterTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * The views are captured once here and never change; their order must match the parameter list.
   */
  protected LocationFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnDeleteText, ImageView btnGps, AutoCompleteTextView cityInput,
      LinearLayout cityInputLayout, TextView perimeterTitle, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDeleteText = btnDeleteText;
    this.btnGps = btnGps;
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.perimeterTitle = perimeterTitle;
    this.progress = progress;
  }

  @NonNull
  public static LocationFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, like the other short overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationFilterDialogBinding>inflateInternal(inflater, R.layout.location_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until a caller
    // adds the view to a container.
    return ViewDataBinding.<LocationFilterDialogBinding>inflateInternal(inflater, R.layout.location_filter_dialog, null, false, component);
  }

  public static LocationFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already came from location_filter_dialog instead of inflating a new one.
    return (LocationFilterDialogBinding)bind(component, view, R.layout.location_filter_dialog);
  }
}
