/*
 * Abstract binding for one list row of berufsfelder_ebene2_item. It has two bindable variables, a
 * Berufsfeld item and a ClickHandler, whose setters a subclass implements. Every inflate and bind
 * overload resolves to the same layout id. The non-deprecated overloads fill in the default
 * component from DataBindingUtil and delegate to their deprecated counterparts.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class BerufsfelderEbene2ItemBinding extends ViewDataBinding {
  /**
   * Handler for row clicks. It may be null, in which case the implementation sets no click
   * listener.
   */
  @Bindable
  protected ClickHandler mClick;

  /**
   * The row's data, read for its text and favourite state when the binding runs.
   */
  @Bindable
  protected Berufsfeld mItem;

  protected BerufsfelderEbene2ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark only the text-and-icon part dirty, leaving the click
   * listener alone.
   */
  public abstract void setItem(@Nullable Berufsfeld item);

  @Nullable
  public Berufsfeld getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  /**
   * For a list row, pass the parent with attachToRoot false so the list can attach the view
   * itself.
   */
  @NonNull
  public static BerufsfelderEbene2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderEbene2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the berufsfelder_ebene2_item layout id. A view from any other layout
    // cannot be bound through this type.
    return ViewDataBinding.<BerufsfelderEbene2ItemBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene2_item, root, attachToRoot, component);
  }

  @NonNull
  public static BerufsfelderEbene2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderEbene2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BerufsfelderEbene2ItemBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene2_item, null, false, component);
  }

  @NonNull
  public static BerufsfelderEbene2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderEbene2ItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of berufsfelder_ebene2_item, and the cast narrows the library
    // result to this type.
    return (BerufsfelderEbene2ItemBinding)bind(component, view, R.layout.berufsfelder_ebene2_item);
  }
}
