/*
 * Declares the typed binding for the include_blue_button layout: it exposes the card, icon and
 * relative-layout views and holds the BlueButtonModel that drives them. Callers get an instance
 * from one of the inflate overloads, which all pass that layout to
 * ViewDataBinding.inflateInternal, or from bind for a view that is already inflated. The concrete
 * subclass implements setModel and the refresh logic. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.model.BlueButtonModel;

public abstract class IncludeBlueButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView floatingButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout root;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected BlueButtonModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the three views
   * arrive already found and cast.
   */
  protected IncludeBlueButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView floatingButton, ImageView icon, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingButton;
    this.icon = icon;
    this.root = root;
  }

  public abstract void setModel(@Nullable BlueButtonModel model);

  @Nullable
  public BlueButtonModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeBlueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_blue_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeBlueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBlueButtonBinding>inflateInternal(inflater, R.layout.include_blue_button, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBlueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_blue_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeBlueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBlueButtonBinding>inflateInternal(inflater, R.layout.include_blue_button, null, false, component);
  }

  public static IncludeBlueButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeBlueButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from include_blue_button; the library finds the
    // binding by the layout id, and the result is cast to this type.
    return (IncludeBlueButtonBinding)bind(component, view, R.layout.include_blue_button);
  }
}
