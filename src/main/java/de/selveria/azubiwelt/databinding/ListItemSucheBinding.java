/*
 * Declares the typed handle for the list_item_suche layout: eight view fields captured once at
 * construction, four bindable variables read back through plain getters, and static factories that
 * inflate or attach that layout. The setters are abstract, so storing a variable and refreshing
 * the views happens in the concrete subclass. Callers get an instance only through inflate or
 * bind, which return that subclass typed as this class.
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
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;

public abstract class ListItemSucheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout sucheContent;

  @NonNull
  public final TextView textOrt;

  @NonNull
  public final TextView textStichwort;

  @NonNull
  public final TextView textSucheTyp;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView umkreis;

  /**
   * Protected state written by the subclass setters. The getters below return whatever was last
   * set, including null.
   */
  @Bindable
  protected ObservableBoolean mDeleteModel;

  @Bindable
  protected CommonSucheProfilVModel mItem;

  @Bindable
  protected BadgeModel mBadgeModel;

  @Bindable
  protected ClickHandler mClick;

  /**
   * The local field count goes straight to the base class, which reserves that many observer
   * slots. The views must be passed in parameter order, or a field would hold the wrong widget.
   */
  protected ListItemSucheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgOrder, LinearLayout sucheContent, TextView textOrt,
      TextView textStichwort, TextView textSucheTyp, ImageView typeImage, TextView umkreis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgOrder = imgOrder;
    this.sucheContent = sucheContent;
    this.textOrt = textOrt;
    this.textStichwort = textStichwort;
    this.textSucheTyp = textSucheTyp;
    this.typeImage = typeImage;
    this.umkreis = umkreis;
  }

  public abstract void setDeleteModel(@Nullable ObservableBoolean deleteModel);

  @Nullable
  public ObservableBoolean getDeleteModel() {
    return mDeleteModel;
  }

  public abstract void setItem(@Nullable CommonSucheProfilVModel item);

  @Nullable
  public CommonSucheProfilVModel getItem() {
    return mItem;
  }

  public abstract void setBadgeModel(@Nullable BadgeModel badgeModel);

  @Nullable
  public BadgeModel getBadgeModel() {
    return mBadgeModel;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  /**
   * Short overload that passes DataBindingUtil.getDefaultComponent(), so it gives the same result
   * as the four-argument form called with that component.
   */
  @NonNull
  public static ListItemSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.list_item_suche. Root and attachToRoot behave as in
    // LayoutInflater.inflate, so a null root yields a detached view.
    return ViewDataBinding.<ListItemSucheBinding>inflateInternal(inflater, R.layout.list_item_suche, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is never attached here; the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.<ListItemSucheBinding>inflateInternal(inflater, R.layout.list_item_suche, null, false, component);
  }

  public static ListItemSucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSucheBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating a new one. The view is
    // expected to be the root of list_item_suche.
    return (ListItemSucheBinding)bind(component, view, R.layout.list_item_suche);
  }
}
