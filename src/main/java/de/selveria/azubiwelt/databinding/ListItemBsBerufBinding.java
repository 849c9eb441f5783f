/*
 * Declares the views icon, linearLayout and title and the bindable variables item and click for
 * the list_item_bs_beruf layout, plus static inflate and bind entry points.
 * ListItemBsBerufBindingImpl implements the abstract setters and performs the view updates.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemBsBerufBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected Beruf mItem;

  @Bindable
  protected ClickHandler mClick;

  protected ListItemBsBerufBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout linearLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  public abstract void setItem(@Nullable Beruf item);

  @Nullable
  public Beruf getItem() {
    // Returns the last Beruf passed to setItem, or null.
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBsBerufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsBerufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_bs_beruf, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemBsBerufBinding>inflateInternal(inflater, R.layout.list_item_bs_beruf, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBsBerufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsBerufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemBsBerufBinding>inflateInternal(inflater, R.layout.list_item_bs_beruf, null, false, component);
  }

  public static ListItemBsBerufBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBsBerufBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from list_item_bs_beruf.
    return (ListItemBsBerufBinding)bind(component, view, R.layout.list_item_bs_beruf);
  }
}
