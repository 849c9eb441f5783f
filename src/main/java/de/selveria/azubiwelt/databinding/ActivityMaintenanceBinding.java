/*
 * Declares typed references to the views of the activity_maintenance layout: a container, an image
 * and three text views. It also provides static factories that inflate that layout or bind an
 * existing view tree of it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout id, and the result is cast to this type.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive already
   * located.
   */
  protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView descriptionTextView, TextView headlineTextView,
      ImageView imageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.headlineTextView = headlineTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; the others pass the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and the caller must place the root view.
    return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_maintenance, for example one set as content
   * view.
   */
  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
  }
}
