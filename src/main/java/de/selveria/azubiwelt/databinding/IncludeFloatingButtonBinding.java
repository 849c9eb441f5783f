/*
 * Gives typed handles to the views of the include_floating_button layout: the root RelativeLayout,
 * a CardView, two LinearLayouts and a plain View. Callers use these handles to attach listeners or
 * change the views. The layout declares no bindable variables. The inflate and bind overloads all
 * resolve to that one layout id and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public abstract class IncludeFloatingButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout export;

  @NonNull
  public final CardView floatingButton;

  /**
   * Filled from binding slot 0, the layout's root view, so it is the same view as getRoot() but
   * typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View seperater;

  @NonNull
  public final LinearLayout sort;

  protected IncludeFloatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout export, CardView floatingButton, RelativeLayout root,
      View seperater, LinearLayout sort) {
    // The base class receives the observable slot count; the view fields are then assigned once
    // and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.export = export;
    this.floatingButton = floatingButton;
    this.root = root;
    this.seperater = seperater;
    this.sort = sort;
  }

  @NonNull
  public static IncludeFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeFloatingButtonBinding>inflateInternal(inflater, R.layout.include_floating_button, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<IncludeFloatingButtonBinding>inflateInternal(inflater, R.layout.include_floating_button, null, false, component);
  }

  public static IncludeFloatingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFloatingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from include_floating_button, the layout id
    // that bind uses to choose the binding class.
    return (IncludeFloatingButtonBinding)bind(component, view, R.layout.include_floating_button);
  }
}
