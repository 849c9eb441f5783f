/*
 * Declares the binding for a list row whose only view is a TextView, with a single bindable item
 * of the GesehenMarkierenModel type. Its static inflate and bind overloads all resolve to the same
 * layout resource and differ only in parent, attach flag and binding component. The subclass
 * supplies setItem, which schedules the rebind that writes the item's data onto the view.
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

import de.selveria.azubiwelt.ui.azubiwelt.GesehenMarkierenModel;

public abstract class MeineAzubiWeltGesehenMarkierenItemBinding extends ViewDataBinding {
  /**
   * The row's TextView. The subclass stores the item's suchprofilId in its tag.
   */
  @NonNull
  public final TextView gesehenMarkieren;

  /**
   * Read by getItem. Only the subclass setItem writes it, so that a rebind follows.
   */
  @Bindable
  protected GesehenMarkierenModel mItem;

  /**
   * Stores the view already found by the subclass. _localFieldCount is handed to the base class
   * for observable tracking.
   */
  protected MeineAzubiWeltGesehenMarkierenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gesehenMarkieren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gesehenMarkieren = gesehenMarkieren;
  }

  public abstract void setItem(@Nullable GesehenMarkierenModel item);

  @Nullable
  public GesehenMarkierenModel getItem() {
    return mItem;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static MeineAzubiWeltGesehenMarkierenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltGesehenMarkierenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the row layout. The unchecked cast requires the layout to map to this binding type.
    return ViewDataBinding.<MeineAzubiWeltGesehenMarkierenItemBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_gesehen_markieren_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static MeineAzubiWeltGesehenMarkierenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltGesehenMarkierenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltGesehenMarkierenItemBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_gesehen_markieren_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout and casts it to this type.
   */
  @NonNull
  public static MeineAzubiWeltGesehenMarkierenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltGesehenMarkierenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeineAzubiWeltGesehenMarkierenItemBinding)bind(component, view, de.selveria.azubiwelt.R.layout.meine_azubi_welt_gesehen_markieren_item);
  }
}
