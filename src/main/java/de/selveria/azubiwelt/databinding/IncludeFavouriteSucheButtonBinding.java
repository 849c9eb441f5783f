/*
 * Holds typed references to a progress bar and a floating action button from the
 * include_favourite_suche_button layout, plus a bindable SucheBlueButtonModel that the subclass
 * applies through the abstract setModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree already inflated
 * from the same layout. getModel only returns the stored field, so it reflects the last setModel
 * call.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel;

public abstract class IncludeFavouriteSucheButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar blueButtonProgress;

  @NonNull
  public final FloatingActionButton buttonFavourate;

  /**
   * Written by setModel in the implementation and read back there at the start of each binding
   * pass.
   */
  @Bindable
  protected SucheBlueButtonModel mModel;

  protected IncludeFavouriteSucheButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar blueButtonProgress,
      FloatingActionButton buttonFavourate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueButtonProgress = blueButtonProgress;
    this.buttonFavourate = buttonFavourate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * binds the views as if every model value were absent.
   */
  public abstract void setModel(@Nullable SucheBlueButtonModel model);

  @Nullable
  public SucheBlueButtonModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeFavouriteSucheButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFavouriteSucheButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<IncludeFavouriteSucheButtonBinding>inflateInternal(inflater, R.layout.include_favourite_suche_button, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFavouriteSucheButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFavouriteSucheButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<IncludeFavouriteSucheButtonBinding>inflateInternal(inflater, R.layout.include_favourite_suche_button, null, false, component);
  }

  public static IncludeFavouriteSucheButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFavouriteSucheButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_favourite_suche_button, since bind
    // looks up the binding class by that layout id.
    return (IncludeFavouriteSucheButtonBinding)bind(component, view, R.layout.include_favourite_suche_button);
  }
}
