/*
 * Declares the root row of one training place as stelle and a bindable StelleModel slot, with
 * factories for R.layout.meine_azubi_welt_stelle_item. The subclass fills the row's text views
 * from the model. getItem only returns mItem, which is null until set.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.StelleModel;

/**
 * Binding for one new training place below an expanded search profile.
 */
public abstract class MeineAzubiWeltStelleItemBinding extends ViewDataBinding {
  /**
   * This is the layout's root LinearLayout itself (slot 0 in the implementation), so row clicks
   * can be set on it directly.
   */
  @NonNull
  public final LinearLayout stelle;

  @Bindable
  protected StelleModel mItem;

  /**
   * Only the root is exposed; the four text views stay private to the subclass.
   */
  protected MeineAzubiWeltStelleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout stelle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stelle = stelle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable StelleModel item);

  @Nullable
  public StelleModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeineAzubiWeltStelleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltStelleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltStelleItemBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_stelle_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeineAzubiWeltStelleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltStelleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltStelleItemBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_stelle_item, null, false, component);
  }

  public static MeineAzubiWeltStelleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeineAzubiWeltStelleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of a meine_azubi_welt_stelle_item layout.
    return (MeineAzubiWeltStelleItemBinding)bind(component, view, R.layout.meine_azubi_welt_stelle_item);
  }
}
