/*
 * Declares the typed binding for the berufe_item layout. It holds three views fixed at
 * construction, an item model and a click handler as bindable values, and factories that inflate
 * the layout or attach to an existing view. The concrete subclass implements the setters, storing
 * into mItem and mClick, which the getters return. Inflate overloads without a component delegate
 * using DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeItemModel;

public abstract class BerufeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView berufBezeichnung;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView professionItem;

  @Bindable
  protected BerufeItemModel mItem;

  @Bindable
  protected ClickHandler mClick;

  /**
   * Views arrive already located in the inflated tree; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected BerufeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView berufBezeichnung, ImageView imageView, CardView professionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berufBezeichnung = berufBezeichnung;
    this.imageView = imageView;
    this.professionItem = professionItem;
  }

  public abstract void setItem(@Nullable BerufeItemModel item);

  @Nullable
  public BerufeItemModel getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static BerufeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BerufeItemBinding>inflateInternal(inflater, R.layout.berufe_item, root, attachToRoot, component);
  }

  @NonNull
  public static BerufeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the layout file are not resolved
    // against any container.
    return ViewDataBinding.<BerufeItemBinding>inflateInternal(inflater, R.layout.berufe_item, null, false, component);
  }

  @NonNull
  public static BerufeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the berufe_item layout id on this view, and the result is cast
    // to this type.
    return (BerufeItemBinding)bind(component, view, R.layout.berufe_item);
  }
}
