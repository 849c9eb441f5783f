/*
 * Declares the binding for the list_item_stelle layout. It holds the four views that have ids and
 * three bindable variables: a delete model, an Ausbildungsstelle item and a click handler. The
 * setters are left abstract for a subclass, while the getters return the protected fields. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and DataBindingUtil's default component is used when none is passed.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemStelleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout stelleView;

  @NonNull
  public final TextView title;

  @Bindable
  protected ObservableBoolean mDeleteModel;

  @Bindable
  protected Ausbildungsstelle mItem;

  @Bindable
  protected ClickHandler mClick;

  /**
   * The local field count is passed unchanged to ViewDataBinding, and each view argument is stored
   * as it is given.
   */
  protected ListItemStelleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgOrder, LinearLayout stelleView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgOrder = imgOrder;
    this.stelleView = stelleView;
    this.title = title;
  }

  /**
   * Abstract here; this class implements only the matching getter.
   */
  public abstract void setDeleteModel(@Nullable ObservableBoolean deleteModel);

  @Nullable
  public ObservableBoolean getDeleteModel() {
    return mDeleteModel;
  }

  public abstract void setItem(@Nullable Ausbildungsstelle item);

  @Nullable
  public Ausbildungsstelle getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemStelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument form it calls is deprecated, so
    // callers should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, and root may be null.
    return ViewDataBinding.<ListItemStelleBinding>inflateInternal(inflater, R.layout.list_item_stelle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStelleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemStelleBinding>inflateInternal(inflater, R.layout.list_item_stelle, null, false, component);
  }

  @NonNull
  public static ListItemStelleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStelleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, looked up with the list_item_stelle layout id, instead of
    // inflating a new one.
    return (ListItemStelleBinding)bind(component, view, R.layout.list_item_stelle);
  }
}
