/*
 * Declares the binding type for the list_item_info layout. It exposes its TextView as
 * itemInfoTextView and keeps the bindable ListItemInfo, which a concrete subclass sets and getItem
 * returns. The static inflate and bind factories look the layout up through ViewDataBinding, and
 * the variants without a component pass DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemInfo;

public abstract class ListItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemInfoTextView;

  @Bindable
  protected ListItemInfo mItem;

  protected ListItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoTextView = itemInfoTextView;
  }

  public abstract void setItem(@Nullable ListItemInfo Item);

  @Nullable
  public ListItemInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates list_item_info under root, and attachToRoot decides whether the view is attached.
    return ViewDataBinding.<ListItemInfoBinding>inflateInternal(inflater, R.layout.list_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned view.
    return ViewDataBinding.<ListItemInfoBinding>inflateInternal(inflater, R.layout.list_item_info, null, false, component);
  }

  @NonNull
  public static ListItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast assumes it was inflated from list_item_info.
    return (ListItemInfoBinding)bind(component, view, R.layout.list_item_info);
  }
}
