/*
 * Holds typed references to two ImageViews from include_meine_azubi_welt_button together with a
 * bindable RowButton model, which the subclass applies through setModel. Every inflate overload
 * goes through ViewDataBinding.inflateInternal with that layout id. The component defaults to
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view already inflated from the
 * same layout, and getModel returns whatever setModel stored last.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.model.RowButton;

public abstract class IncludeMeineAzubiWeltButtonBinding extends ViewDataBinding {
  /**
   * The implementation sets this view's drawable from the model's left icon.
   */
  @NonNull
  public final ImageView iconHeart;

  /**
   * Found by id and never written during binding, so its content comes from the layout or from
   * caller code.
   */
  @NonNull
  public final ImageView iconRow;

  @Bindable
  protected RowButton mModel;

  protected IncludeMeineAzubiWeltButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconHeart, ImageView iconRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconHeart = iconHeart;
    this.iconRow = iconRow;
  }

  /**
   * Implementations store the model and rebind the icon, title and click listener; null clears all
   * three.
   */
  public abstract void setModel(@Nullable RowButton model);

  @Nullable
  public RowButton getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeMeineAzubiWeltButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMeineAzubiWeltButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<IncludeMeineAzubiWeltButtonBinding>inflateInternal(inflater, R.layout.include_meine_azubi_welt_button, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMeineAzubiWeltButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMeineAzubiWeltButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<IncludeMeineAzubiWeltButtonBinding>inflateInternal(inflater, R.layout.include_meine_azubi_welt_button, null, false, component);
  }

  public static IncludeMeineAzubiWeltButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMeineAzubiWeltButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_meine_azubi_welt_button, since bind
    // picks the binding class by that layout id.
    return (IncludeMeineAzubiWeltButtonBinding)bind(component, view, R.layout.include_meine_azubi_welt_button);
  }
}
