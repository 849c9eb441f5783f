/*
 * Declares the binding type for the list_item_error layout. It exposes its TextView as
 * itemErrorTextView and keeps the bindable ListItemError, which a concrete subclass sets and
 * getItem returns. The static inflate and bind factories resolve that layout through
 * ViewDataBinding, and the variants without a component pass DataBindingUtil's default component.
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
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;

public abstract class ListItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemErrorTextView;

  @Bindable
  protected ListItemError mItem;

  protected ListItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemErrorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemErrorTextView = itemErrorTextView;
  }

  public abstract void setItem(@Nullable ListItemError Item);

  @Nullable
  public ListItemError getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates list_item_error under root, and attachToRoot controls whether it is attached.
    return ViewDataBinding.<ListItemErrorBinding>inflateInternal(inflater, R.layout.list_item_error, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned view.
    return ViewDataBinding.<ListItemErrorBinding>inflateInternal(inflater, R.layout.list_item_error, null, false, component);
  }

  @NonNull
  public static ListItemErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast assumes the view came from list_item_error.
    return (ListItemErrorBinding)bind(component, view, R.layout.list_item_error);
  }
}
