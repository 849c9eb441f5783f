/*
 * Typed view binding for the list_item_beruf row. It exposes the row LinearLayout, a delete
 * ImageView and a title TextView, plus three bindable variables: an ObservableBoolean delete
 * model, a Beruf item and a ClickHandler. Static inflate and bind factories create the concrete
 * subclass from the layout id. The setters are abstract and the getters only return the protected
 * fields.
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
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemBerufBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout berufView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView title;

  /**
   * The one observable variable. A listener registered on it lets a later change of its value
   * re-render the row without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mDeleteModel;

  @Bindable
  protected Beruf mItem;

  @Bindable
  protected ClickHandler mClick;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The subclass passes 1,
   * for the delete model.
   */
  protected ListItemBerufBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout berufView, ImageView imgDelete, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berufView = berufView;
    this.imgDelete = imgDelete;
    this.title = title;
  }

  /**
   * Replacing the model must move the change listener from the old ObservableBoolean to the new
   * one. Otherwise value changes of the new model would go unnoticed.
   */
  public abstract void setDeleteModel(@Nullable ObservableBoolean deleteModel);

  @Nullable
  public ObservableBoolean getDeleteModel() {
    return mDeleteModel;
  }

  public abstract void setItem(@Nullable Beruf item);

  @Nullable
  public Beruf getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemBerufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally configured default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBerufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_beruf under root, attaches it only when attachToRoot is true, and binds
    // its views.
    return ViewDataBinding.<ListItemBerufBinding>inflateInternal(inflater, R.layout.list_item_beruf, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBerufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBerufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ListItemBerufBinding>inflateInternal(inflater, R.layout.list_item_beruf, null, false, component);
  }

  public static ListItemBerufBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBerufBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_beruf, since that layout id is passed
    // along.
    return (ListItemBerufBinding)bind(component, view, R.layout.list_item_beruf);
  }
}
