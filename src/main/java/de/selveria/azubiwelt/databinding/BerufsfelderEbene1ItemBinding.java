/*
 * Typed handle for the berufsfelder_ebene1_item layout, with two bindable variables: the
 * Berufsfeld to show and the ClickHandler called on click. No views are exposed; the subclass
 * keeps them private and fills them from the item in executeBindings. The getters return what the
 * abstract setters last stored. The static inflate and bind methods pass this layout's id to the
 * data binding runtime so it can build the subclass.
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
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class BerufsfelderEbene1ItemBinding extends ViewDataBinding {
  @Bindable
  protected Berufsfeld mItem;

  @Bindable
  protected ClickHandler mClick;

  /**
   * Takes no view arguments because this class exposes none of the layout's views.
   */
  protected BerufsfelderEbene1ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the item dirty and request a rebind. A null item makes the next pass set
   * icon resource 0 and a null name.
   */
  public abstract void setItem(@Nullable Berufsfeld item);

  @Nullable
  public Berufsfeld getItem() {
    return mItem;
  }

  /**
   * A null handler clears the card's click listener on the next pass.
   */
  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static BerufsfelderEbene1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component registered with DataBindingUtil as
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BerufsfelderEbene1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BerufsfelderEbene1ItemBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene1_item, root, attachToRoot, component);
  }

  @NonNull
  public static BerufsfelderEbene1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BerufsfelderEbene1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BerufsfelderEbene1ItemBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene1_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated berufsfelder_ebene1_item, because the runtime chooses
   * the binding class by this layout id.
   */
  public static BerufsfelderEbene1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BerufsfelderEbene1ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BerufsfelderEbene1ItemBinding)bind(component, view, R.layout.berufsfelder_ebene1_item);
  }
}
