/*
 * Declares the views and the model slot of the expandable-info-text layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.include_expandable_info_text, and both
 * bind overloads pass the same layout id to the base bind. Subclasses supply setModel; getModel
 * only returns the last stored mModel.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel;
import de.selveria.azubiwelt.ui.common.view.CustomExpandableTextView;

public abstract class IncludeExpandableInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final CustomExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @Bindable
  protected ExpandableInfoTextModel mModel;

  /**
   * _localFieldCount is how many observables the subclass will register; the three views come from
   * the subclass's mapped bindings array.
   */
  protected IncludeExpandableInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapse, CustomExpandableTextView expandTextView, TextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
  }

  public abstract void setModel(@Nullable ExpandableInfoTextModel Model);

  @Nullable
  public ExpandableInfoTextModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeExpandableInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent kept by DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeExpandableInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeExpandableInfoTextBinding>inflateInternal(inflater, R.layout.include_expandable_info_text, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeExpandableInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeExpandableInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns the detached root and
    // creates no layout params for it.
    return ViewDataBinding.<IncludeExpandableInfoTextBinding>inflateInternal(inflater, R.layout.include_expandable_info_text, null, false, component);
  }

  @NonNull
  public static IncludeExpandableInfoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeExpandableInfoTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a layout inflated from include_expandable_info_text
    // for this cast to match.
    return (IncludeExpandableInfoTextBinding)bind(component, view, R.layout.include_expandable_info_text);
  }
}
