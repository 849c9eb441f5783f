/*
 * Declares the typed binding for the include_error_message layout; it holds an ErrorModel but
 * exposes no views of its own. Instances come from the inflate overloads, which all pass that
 * layout to ViewDataBinding.inflateInternal with either the default component or a given one, or
 * from bind on a view already inflated. A subclass supplies setModel.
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
import de.selveria.azubiwelt.backend.error.ErrorModel;

public abstract class IncludeErrorMessageBinding extends ViewDataBinding {
  /**
   * Only the subclass's setModel stores this field; getModel hands it back, and it is null before
   * the first set.
   */
  @Bindable
  protected ErrorModel mModel;

  /**
   * Only the base fields are set, because this layout exposes no views here and nothing else is
   * passed in.
   */
  protected IncludeErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ErrorModel model);

  @Nullable
  public ErrorModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_error_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeErrorMessageBinding>inflateInternal(inflater, R.layout.include_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_error_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent; the caller must
    // add it to a layout.
    return ViewDataBinding.<IncludeErrorMessageBinding>inflateInternal(inflater, R.layout.include_error_message, null, false, component);
  }

  public static IncludeErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view through the layout id and casts it to this type.
    return (IncludeErrorMessageBinding)bind(component, view, R.layout.include_error_message);
  }
}
