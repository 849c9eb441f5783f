/*
 * Holds the single TextView of the meine_azubi_welt_weitere_stellen_item layout and the
 * WeitereStellenModel bound to it, with static factories that inflate the layout or bind to an
 * existing view. The factories without a component pass DataBindingUtil's default component, and
 * all of them end in ViewDataBinding's inflateInternal or bind. The subclass implements setItem to
 * store the model in mItem and request a rebind, and getItem returns that stored model.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.WeitereStellenModel;

public abstract class MeineAzubiWeltWeitereStellenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView weitereStellen;

  @Bindable
  protected WeitereStellenModel mItem;

  protected MeineAzubiWeltWeitereStellenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView weitereStellen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weitereStellen = weitereStellen;
  }

  public abstract void setItem(@Nullable WeitereStellenModel item);

  @Nullable
  public WeitereStellenModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeineAzubiWeltWeitereStellenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root immediately, while false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltWeitereStellenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltWeitereStellenItemBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_weitere_stellen_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeineAzubiWeltWeitereStellenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltWeitereStellenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltWeitereStellenItemBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_weitere_stellen_item, null, false, component);
  }

  public static MeineAzubiWeltWeitereStellenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeineAzubiWeltWeitereStellenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for view was made from this layout, so view should
    // be that layout's root.
    return (MeineAzubiWeltWeitereStellenItemBinding)bind(component, view, R.layout.meine_azubi_welt_weitere_stellen_item);
  }
}
