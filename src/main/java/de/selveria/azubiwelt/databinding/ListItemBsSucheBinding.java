/*
 * Declares the binding type for the list_item_bs_suche layout. It keeps the bindable BerufSuche
 * and click-handler fields, which concrete subclasses write through their abstract setters and the
 * getters return. The static inflate and bind factories resolve that layout through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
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
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemBsSucheBinding extends ViewDataBinding {
  /**
   * The field is protected so that the implementing setter can assign it directly before it
   * requests a rebind.
   */
  @Bindable
  protected LetztBerufSuche mBerufSuche;

  @Bindable
  protected ClickHandler mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ListItemBsSucheBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBerufSuche(@Nullable LetztBerufSuche BerufSuche);

  @Nullable
  public LetztBerufSuche getBerufSuche() {
    return mBerufSuche;
  }

  public abstract void setClick(@Nullable ClickHandler Click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBsSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates list_item_bs_suche under root. Whether the view is attached to root is decided by
    // attachToRoot.
    return ViewDataBinding.<ListItemBsSucheBinding>inflateInternal(inflater, R.layout.list_item_bs_suche, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBsSucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ListItemBsSucheBinding>inflateInternal(inflater, R.layout.list_item_bs_suche, null, false, component);
  }

  @NonNull
  public static ListItemBsSucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsSucheBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the view came from
    // list_item_bs_suche.
    return (ListItemBsSucheBinding)bind(component, view, R.layout.list_item_bs_suche);
  }
}
