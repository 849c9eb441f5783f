/*
 * Declares the typed handle for the list_item_link layout. It exposes the iconRow image and the
 * itemInfoTextView text view, plus one bindable ListItemLink item whose setter a subclass
 * implements to schedule a rebind. The static inflate and bind helpers all resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.list_item_link. The shorter overloads
 * pass DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItemLink;

public abstract class ListItemLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconRow;

  @NonNull
  public final TextView itemInfoTextView;

  /**
   * Write it through setItem so the change is marked for rebinding; getItem returns it unchanged.
   */
  @Bindable
  protected ListItemLink mItem;

  protected ListItemLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconRow, TextView itemInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRow = iconRow;
    this.itemInfoTextView = itemInfoTextView;
  }

  public abstract void setItem(@Nullable ListItemLink item);

  @Nullable
  public ListItemLink getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemLinkBinding>inflateInternal(inflater, R.layout.list_item_link, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must add the returned root view to a container.
    return ViewDataBinding.<ListItemLinkBinding>inflateInternal(inflater, R.layout.list_item_link, null, false, bindingComponent);
  }

  public static ListItemLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from list_item_link instead of inflating a new one.
    return (ListItemLinkBinding)bind(bindingComponent, view, R.layout.list_item_link);
  }
}
