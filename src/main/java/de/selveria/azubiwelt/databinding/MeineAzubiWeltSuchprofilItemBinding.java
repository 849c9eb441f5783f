/*
 * Holds the view references and the bound SuchprofilModel for the meine_azubi_welt_suchprofil_item
 * layout, with static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding; the overloads without a component pass
 * DataBindingUtil's default one. Subclasses supply setItem, which stores the model in mItem and
 * schedules a rebind, so getItem returns whatever the last setItem stored.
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
import de.selveria.azubiwelt.ui.azubiwelt.SuchprofilModel;

public abstract class MeineAzubiWeltSuchprofilItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView ortUmkreis;

  @NonNull
  public final LinearLayout suchprofilItem;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView umkreis;

  @Bindable
  protected SuchprofilModel mItem;

  protected MeineAzubiWeltSuchprofilItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expandIcon, TextView ortUmkreis, LinearLayout suchprofilItem,
      ImageView typeImage, TextView umkreis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.ortUmkreis = ortUmkreis;
    this.suchprofilItem = suchprofilItem;
    this.typeImage = typeImage;
    this.umkreis = umkreis;
  }

  public abstract void setItem(@Nullable SuchprofilModel item);

  @Nullable
  public SuchprofilModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeineAzubiWeltSuchprofilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltSuchprofilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltSuchprofilItemBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_suchprofil_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeineAzubiWeltSuchprofilItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltSuchprofilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<MeineAzubiWeltSuchprofilItemBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_suchprofil_item, null, false, component);
  }

  public static MeineAzubiWeltSuchprofilItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeineAzubiWeltSuchprofilItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the binding found for it
    // belongs to this layout.
    return (MeineAzubiWeltSuchprofilItemBinding)bind(component, view, R.layout.meine_azubi_welt_suchprofil_item);
  }
}
