/*
 * Declares the bindable variables action and click for the list_item_bs_action layout and offers
 * static inflate and bind entry points; the setters are abstract and implemented by
 * ListItemBsActionBindingImpl, which turns the values into view updates.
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
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemAction;

public abstract class ListItemBsActionBinding extends ViewDataBinding {
  @Bindable
  protected ListItemAction mAction;

  @Bindable
  protected ClickHandler mClick;

  protected ListItemBsActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAction(@Nullable ListItemAction action);

  @Nullable
  public ListItemAction getAction() {
    return mAction;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so custom binding adapters come from
    // whatever was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_bs_action and wraps the result; attachToRoot
    // decides whether the row is added to root right away.
    return ViewDataBinding.<ListItemBsActionBinding>inflateInternal(inflater, R.layout.list_item_bs_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // a container.
    return ViewDataBinding.<ListItemBsActionBinding>inflateInternal(inflater, R.layout.list_item_bs_action, null, false, component);
  }

  public static ListItemBsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from list_item_bs_action.
    return (ListItemBsActionBinding)bind(component, view, R.layout.list_item_bs_action);
  }
}
