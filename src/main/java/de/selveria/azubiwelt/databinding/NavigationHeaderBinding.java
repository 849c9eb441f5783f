/*
 * Typed binding for the navigation drawer header layout, R.layout.navigation_header. The static
 * inflate overloads build a new view hierarchy from that layout, and bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, and those do the work in ViewDataBinding. NavigationHeaderBindingImpl
 * is the subclass shown that fills it in.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Binding for the header of the navigation drawer. It has no variables and no views with ids.
 */
public abstract class NavigationHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * NavigationHeaderBindingImpl passes 0.
   */
  protected NavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout with root as parent, adds it to root only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<NavigationHeaderBinding>inflateInternal(inflater, R.layout.navigation_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header is inflated detached and gets no parent layout params, so the
    // caller has to add the returned root view itself.
    return ViewDataBinding.<NavigationHeaderBinding>inflateInternal(inflater, R.layout.navigation_header, null, false, component);
  }

  public static NavigationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a view inflated from navigation_header, since the lookup is keyed
    // by that layout id.
    return (NavigationHeaderBinding)bind(component, view, R.layout.navigation_header);
  }
}
