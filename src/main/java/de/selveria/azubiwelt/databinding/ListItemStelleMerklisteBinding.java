/*
 * Declares the binding for the list_item_stelle_merkliste layout. It carries twelve views that
 * have ids and the same three bindable variables as the list_item_stelle binding: a delete model,
 * an Ausbildungsstelle item and a click handler. The setters are abstract and left to a subclass,
 * while the getters return the protected fields. Every inflate and bind overload routes to
 * ViewDataBinding with that layout id, and DataBindingUtil's default component is used when none
 * is passed.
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

public abstract class ListItemStelleMerklisteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beworben;

  @NonNull
  public final ImageView beworbenImage;

  @NonNull
  public final TextView beworbenTv;

  @NonNull
  public final ImageView expandBewerbung;

  @NonNull
  public final LinearLayout expandableBewerbung;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout stelleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vorgestelltTv;

  @NonNull
  public final LinearLayout vorstellung;

  @NonNull
  public final ImageView vorstellungImg;

  /**
   * These bindable fields are readable through the getters below. This class itself never writes
   * them.
   */
  @Bindable
  protected ObservableBoolean mDeleteModel;

  @Bindable
  protected Ausbildungsstelle mItem;

  @Bindable
  protected ClickHandler mClick;

  /**
   * Stores each of the twelve views exactly as passed; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ListItemStelleMerklisteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beworben, ImageView beworbenImage, TextView beworbenTv, ImageView expandBewerbung,
      LinearLayout expandableBewerbung, ImageView imgDelete, ImageView imgOrder,
      LinearLayout stelleView, TextView title, TextView vorgestelltTv, LinearLayout vorstellung,
      ImageView vorstellungImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beworben = beworben;
    this.beworbenImage = beworbenImage;
    this.beworbenTv = beworbenTv;
    this.expandBewerbung = expandBewerbung;
    this.expandableBewerbung = expandableBewerbung;
    this.imgDelete = imgDelete;
    this.imgOrder = imgOrder;
    this.stelleView = stelleView;
    this.title = title;
    this.vorgestelltTv = vorgestelltTv;
    this.vorstellung = vorstellung;
    this.vorstellungImg = vorstellungImg;
  }

  /**
   * Abstract here; this class implements only the matching getter, which returns the current field
   * value.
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
  public static ListItemStelleMerklisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. The overload it calls is deprecated, so callers should prefer this
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStelleMerklisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, and root may be null.
    return ViewDataBinding.<ListItemStelleMerklisteBinding>inflateInternal(inflater, R.layout.list_item_stelle_merkliste, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStelleMerklisteBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStelleMerklisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied and the
    // caller must add the view itself.
    return ViewDataBinding.<ListItemStelleMerklisteBinding>inflateInternal(inflater, R.layout.list_item_stelle_merkliste, null, false, component);
  }

  @NonNull
  public static ListItemStelleMerklisteBinding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemStelleMerklisteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given view, looked up with the list_item_stelle_merkliste layout id, and casts the
    // result to this binding type.
    return (ListItemStelleMerklisteBinding)bind(component, view, R.layout.list_item_stelle_merkliste);
  }
}
