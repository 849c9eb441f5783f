/*
 * Typed view binding for the list_item_berufsfeld row. It exposes the row LinearLayout and a
 * delete ImageView and carries four bindable variables: an ObservableBoolean delete model, a
 * Berufsfeld item, an icon Drawable and a ClickHandler. Static inflate and bind factories turn the
 * layout id into the concrete subclass that ViewDataBinding creates. The setters are abstract, so
 * applying values to views is left to that subclass; the getters only return the protected fields.
 */
package de.selveria.azubiwelt.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemBerufsfeldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout berufsfelderView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Observable, so a subclass can watch its value. A change can then refresh the row without the
   * setter being called again.
   */
  @Bindable
  protected ObservableBoolean mDeleteModel;

  @Bindable
  protected Berufsfeld mItem;

  /**
   * Supplied by the caller as a ready Drawable, separate from mItem.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected ClickHandler mClick;

  /**
   * Views arrive already resolved from the inflated layout. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass watches.
   */
  protected ListItemBerufsfeldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout berufsfelderView, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berufsfelderView = berufsfelderView;
    this.imgDelete = imgDelete;
  }

  /**
   * Implementations that observe the model need to move their listener when the model object is
   * replaced.
   */
  public abstract void setDeleteModel(@Nullable ObservableBoolean deleteModel);

  @Nullable
  public ObservableBoolean getDeleteModel() {
    return mDeleteModel;
  }

  public abstract void setItem(@Nullable Berufsfeld item);

  @Nullable
  public Berufsfeld getItem() {
    return mItem;
  }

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
  public static ListItemBerufsfeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally configured default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBerufsfeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_berufsfeld under root, attaches it only when attachToRoot is true, and
    // binds the views.
    return ViewDataBinding.<ListItemBerufsfeldBinding>inflateInternal(inflater, R.layout.list_item_berufsfeld, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBerufsfeldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBerufsfeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must add the returned root view to a container.
    return ViewDataBinding.<ListItemBerufsfeldBinding>inflateInternal(inflater, R.layout.list_item_berufsfeld, null, false, component);
  }

  public static ListItemBerufsfeldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBerufsfeldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_berufsfeld, the layout id passed here.
    return (ListItemBerufsfeldBinding)bind(component, view, R.layout.list_item_berufsfeld);
  }
}
