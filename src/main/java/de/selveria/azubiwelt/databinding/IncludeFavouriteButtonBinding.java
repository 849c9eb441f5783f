/*
 * Holds the floating action button and the FavouriteButtonModel slot of the favourite-button
 * layout, and supplies static ways to create the binding. All inflate overloads reach
 * inflateInternal with R.layout.include_favourite_button, and bind attaches to an already inflated
 * root of that layout. Overloads without a component argument fall back to DataBindingUtil's
 * default component. setModel is left to subclasses, and getModel returns the stored mModel.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;

public abstract class IncludeFavouriteButtonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonFavourate;

  @Bindable
  protected FavouriteButtonModel mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected IncludeFavouriteButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton buttonFavourate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFavourate = buttonFavourate;
  }

  public abstract void setModel(@Nullable FavouriteButtonModel Model);

  @Nullable
  public FavouriteButtonModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeFavouriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeFavouriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFavouriteButtonBinding>inflateInternal(inflater, R.layout.include_favourite_button, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFavouriteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeFavouriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no layout
    // params.
    return ViewDataBinding.<IncludeFavouriteButtonBinding>inflateInternal(inflater, R.layout.include_favourite_button, null, false, component);
  }

  @NonNull
  public static IncludeFavouriteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeFavouriteButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from include_favourite_button for
    // this cast to match.
    return (IncludeFavouriteButtonBinding)bind(component, view, R.layout.include_favourite_button);
  }
}
