/*
 * Declares the binding for a list row with an icon and a TextView, and one bindable item of the
 * KeineSuchenModel type. Every static inflate and bind overload resolves to the same layout
 * resource and differs only in parent, attach flag and binding component. The subclass supplies
 * setItem, which schedules the rebind.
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

import de.selveria.azubiwelt.ui.azubiwelt.KeineSuchenModel;

public abstract class MeineAzubiWeltKeineSuchenItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconRow;

  /**
   * The row's TextView, exposed as a field so callers can reach it without a view lookup.
   */
  @NonNull
  public final TextView keineSuchen;

  /**
   * Read by getItem. Only the subclass setItem writes it, so that a rebind follows.
   */
  @Bindable
  protected KeineSuchenModel mItem;

  /**
   * Stores the views already found by the subclass. _localFieldCount goes to the base class for
   * observable tracking.
   */
  protected MeineAzubiWeltKeineSuchenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconRow, TextView keineSuchen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRow = iconRow;
    this.keineSuchen = keineSuchen;
  }

  public abstract void setItem(@Nullable KeineSuchenModel item);

  @Nullable
  public KeineSuchenModel getItem() {
    return mItem;
  }

  /**
   * Supplies DataBindingUtil's default component. attachToRoot decides whether the row is added to
   * root.
   */
  @NonNull
  public static MeineAzubiWeltKeineSuchenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKeineSuchenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout. The unchecked cast requires the layout to map to this binding type.
    return ViewDataBinding.<MeineAzubiWeltKeineSuchenItemBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_keine_suchen_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MeineAzubiWeltKeineSuchenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKeineSuchenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltKeineSuchenItemBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_keine_suchen_item, null, false, component);
  }

  @NonNull
  public static MeineAzubiWeltKeineSuchenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKeineSuchenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast fails on a view from another layout.
    return (MeineAzubiWeltKeineSuchenItemBinding)bind(component, view, de.selveria.azubiwelt.R.layout.meine_azubi_welt_keine_suchen_item);
  }
}
