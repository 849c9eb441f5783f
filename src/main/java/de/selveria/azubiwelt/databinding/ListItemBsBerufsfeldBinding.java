/*
 * Declares the bindable variables item, icon and click for the list_item_bs_berufsfeld layout and
 * provides static inflate and bind entry points; the abstract setters are for a subclass to
 * implement, and the getters return the stored values.
 */
package de.selveria.azubiwelt.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ListItemBsBerufsfeldBinding extends ViewDataBinding {
  @Bindable
  protected Berufsfeld mItem;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected ClickHandler mClick;

  protected ListItemBsBerufsfeldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through, which sets how many observable slots the subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Berufsfeld item);

  @Nullable
  public Berufsfeld getItem() {
    return mItem;
  }

  /**
   * Takes any Drawable, or null.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBsBerufsfeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsBerufsfeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_bs_berufsfeld, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemBsBerufsfeldBinding>inflateInternal(inflater, R.layout.list_item_bs_berufsfeld, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBsBerufsfeldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBsBerufsfeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ListItemBsBerufsfeldBinding>inflateInternal(inflater, R.layout.list_item_bs_berufsfeld, null, false, component);
  }

  public static ListItemBsBerufsfeldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBsBerufsfeldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from list_item_bs_berufsfeld.
    return (ListItemBsBerufsfeldBinding)bind(component, view, R.layout.list_item_bs_berufsfeld);
  }
}
