/*
 * Declares the binding for a list row made of an icon and a TextView, with one bindable item of
 * the KeineNeueStellenModel type. All static inflate and bind overloads route to the same layout
 * resource. The subclass implements setItem to schedule a rebind of the row's text and click
 * listener.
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

import de.selveria.azubiwelt.ui.azubiwelt.KeineNeueStellenModel;

public abstract class MeineAzubiWeltKeineNeueStellenItemBinding extends ViewDataBinding {
  /**
   * Found by its view id rather than by a binding tag. executeBindings never writes to it.
   */
  @NonNull
  public final ImageView iconRow;

  /**
   * Receives the item's text on each rebind.
   */
  @NonNull
  public final TextView keineNeueStellen;

  /**
   * Read by getItem. Only setItem writes it, so that a rebind follows.
   */
  @Bindable
  protected KeineNeueStellenModel mItem;

  /**
   * Stores the views already located by the subclass, with _localFieldCount passed to the base.
   */
  protected MeineAzubiWeltKeineNeueStellenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconRow, TextView keineNeueStellen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRow = iconRow;
    this.keineNeueStellen = keineNeueStellen;
  }

  public abstract void setItem(@Nullable KeineNeueStellenModel item);

  @Nullable
  public KeineNeueStellenModel getItem() {
    return mItem;
  }

  /**
   * Supplies DataBindingUtil's default component. attachToRoot decides whether the row is added to
   * root.
   */
  @NonNull
  public static MeineAzubiWeltKeineNeueStellenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKeineNeueStellenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout. The unchecked cast requires the layout to map to this binding type.
    return ViewDataBinding.<MeineAzubiWeltKeineNeueStellenItemBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_keine_neue_stellen_item, root, attachToRoot, component);
  }

  /**
   * No parent: the row is inflated without parent layout params and is not attached.
   */
  @NonNull
  public static MeineAzubiWeltKeineNeueStellenItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKeineNeueStellenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltKeineNeueStellenItemBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_keine_neue_stellen_item, null, false, component);
  }

  @NonNull
  public static MeineAzubiWeltKeineNeueStellenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKeineNeueStellenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast fails on a view from another layout.
    return (MeineAzubiWeltKeineNeueStellenItemBinding)bind(component, view, de.selveria.azubiwelt.R.layout.meine_azubi_welt_keine_neue_stellen_item);
  }
}
