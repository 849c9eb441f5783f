/*
 * Abstract binding for berufsfelder_header. It has a single Integer title variable that a subclass
 * sets. Its inflate and bind overloads resolve to the berufsfelder_header layout, and the
 * non-deprecated ones use the default component from DataBindingUtil.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public abstract class BerufsfelderHeaderBinding extends ViewDataBinding {
  /**
   * Boxed, so the title can be null. The implementation unboxes it and passes the number to
   * TextView.setText(int), which treats it as a string resource id.
   */
  @Bindable
  protected Integer mTitle;

  protected BerufsfelderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind when the title
   * changes.
   */
  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  @NonNull
  public static BerufsfelderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params, and the header view is
    // returned unattached.
    return ViewDataBinding.<BerufsfelderHeaderBinding>inflateInternal(inflater, R.layout.berufsfelder_header, root, attachToRoot, component);
  }

  @NonNull
  public static BerufsfelderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BerufsfelderHeaderBinding>inflateInternal(inflater, R.layout.berufsfelder_header, null, false, component);
  }

  @NonNull
  public static BerufsfelderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of berufsfelder_header, and the cast narrows the library result to
    // this type.
    return (BerufsfelderHeaderBinding)bind(component, view, R.layout.berufsfelder_header);
  }
}
