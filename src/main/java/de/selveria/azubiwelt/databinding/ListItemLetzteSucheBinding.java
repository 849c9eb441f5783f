/*
 * Declares the typed handle for the list_item_letzte_suche layout. It exposes six views with ids,
 * from the sucheContent container to the typeImage icon, plus two bindable variables: a
 * CommonSucheProfilVModel item and a ClickHandler. Subclasses implement the setters so that they
 * mark the binding dirty and schedule a rebind. The static inflate and bind helpers all resolve to
 * ViewDataBinding's inflateInternal or bind for this layout, using DataBindingUtil's default
 * component when none is given.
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
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;

public abstract class ListItemLetzteSucheBinding extends ViewDataBinding {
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
   * Holds the last value passed to setItem; the getter returns it as is, null included.
   */
  @Bindable
  protected CommonSucheProfilVModel mItem;

  @Bindable
  protected ClickHandler mClick;

  /**
   * The subclass passes in views already found in the layout's binding array; _localFieldCount
   * sets the number of slots for observed values.
   */
  protected ListItemLetzteSucheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sucheContent, TextView textOrt, TextView textStichwort, TextView textSucheTyp,
      ImageView typeImage, TextView umkreis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sucheContent = sucheContent;
    this.textOrt = textOrt;
    this.textStichwort = textStichwort;
    this.textSucheTyp = textSucheTyp;
    this.typeImage = typeImage;
    this.umkreis = umkreis;
  }

  public abstract void setItem(@Nullable CommonSucheProfilVModel item);

  @Nullable
  public CommonSucheProfilVModel getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemLetzteSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLetzteSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemLetzteSucheBinding>inflateInternal(inflater, R.layout.list_item_letzte_suche, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLetzteSucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLetzteSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ListItemLetzteSucheBinding>inflateInternal(inflater, R.layout.list_item_letzte_suche, null, false, bindingComponent);
  }

  public static ListItemLetzteSucheBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_letzte_suche instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLetzteSucheBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemLetzteSucheBinding)bind(bindingComponent, view, R.layout.list_item_letzte_suche);
  }
}
