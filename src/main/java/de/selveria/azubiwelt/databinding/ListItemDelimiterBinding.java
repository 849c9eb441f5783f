/*
 * Declares the binding type for the list_item_delimiter layout. It exposes its single TextView as
 * the public field title and keeps the bindable ListItemDelimiter, which a concrete subclass sets
 * and getItem returns. The static inflate and bind factories resolve that layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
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
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemDelimiter;

public abstract class ListItemDelimiterBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ListItemDelimiter mItem;

  protected ListItemDelimiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable ListItemDelimiter Item);

  @Nullable
  public ListItemDelimiter getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates list_item_delimiter under root, and attachToRoot decides whether the view is
    // attached.
    return ViewDataBinding.<ListItemDelimiterBinding>inflateInternal(inflater, R.layout.list_item_delimiter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDelimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ListItemDelimiterBinding>inflateInternal(inflater, R.layout.list_item_delimiter, null, false, component);
  }

  @NonNull
  public static ListItemDelimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelimiterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast assumes the view was inflated from list_item_delimiter.
    return (ListItemDelimiterBinding)bind(component, view, R.layout.list_item_delimiter);
  }
}
