/*
 * Typed handle for the listview_message layout. It holds the error text view and the star toggle,
 * exposes the ListItemError variable through a getter, and offers static factories that inflate or
 * attach the layout. Storing the variable and refreshing the text are left to the subclass through
 * the abstract setItem.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemError;

public abstract class ListviewMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemErrorTextView;

  @NonNull
  public final ToggleButton starred;

  /**
   * Last value passed to setItem; null until one is set.
   */
  @Bindable
  protected ListItemError mItem;

  /**
   * The two views must be supplied in parameter order; they stay fixed for the lifetime of the
   * binding.
   */
  protected ListviewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemErrorTextView, ToggleButton starred) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemErrorTextView = itemErrorTextView;
    this.starred = starred;
  }

  public abstract void setItem(@Nullable ListItemError item);

  @Nullable
  public ListItemError getItem() {
    return mItem;
  }

  @NonNull
  public static ListviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListviewMessageBinding>inflateInternal(inflater, R.layout.listview_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to its container.
    return ViewDataBinding.<ListviewMessageBinding>inflateInternal(inflater, R.layout.listview_message, null, false, component);
  }

  public static ListviewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListviewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view is expected to be the root of
    // listview_message.
    return (ListviewMessageBinding)bind(component, view, R.layout.listview_message);
  }
}
