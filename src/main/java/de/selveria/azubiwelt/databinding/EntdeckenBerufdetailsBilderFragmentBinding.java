/*
 * Abstract binding type for a picture pager page. It holds the imageUrl variable, which subclasses
 * fill through setImageUrl, and it offers static inflate and bind entry points. Each entry point
 * resolves to the entdecken_berufdetails_bilder_fragment layout. The overloads without a component
 * pass DataBindingUtil's default component.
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

/**
 * Binding for one page of the job picture pager. Its only variable is the picture URL.
 */
public abstract class EntdeckenBerufdetailsBilderFragmentBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  /**
   * The subclass passes 0 here, since it registers no observables.
   */
  protected EntdeckenBerufdetailsBilderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static EntdeckenBerufdetailsBilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntdeckenBerufdetailsBilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<EntdeckenBerufdetailsBilderFragmentBinding>inflateInternal(inflater, R.layout.entdecken_berufdetails_bilder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EntdeckenBerufdetailsBilderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntdeckenBerufdetailsBilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<EntdeckenBerufdetailsBilderFragmentBinding>inflateInternal(inflater, R.layout.entdecken_berufdetails_bilder_fragment, null, false, component);
  }

  public static EntdeckenBerufdetailsBilderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntdeckenBerufdetailsBilderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout. A view from a different
    // layout would not match this cast.
    return (EntdeckenBerufdetailsBilderFragmentBinding)bind(component, view, R.layout.entdecken_berufdetails_bilder_fragment);
  }
}
