/*
 * Abstract binding type for the contact tile layout, exposing its single CardView and static
 * inflate and bind helpers. EntdeckenEinstiegFragmentBindingImpl holds one as an included child,
 * mapped from its own layout. The inflate methods here create a standalone instance of the same
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Binding for the contact tile of the discover screen. The layout declares no variables.
 */
public abstract class EntdeckenKontaktBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor.
   */
  @NonNull
  public final CardView entdeckenProfilKontakt;

  protected EntdeckenKontaktBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView entdeckenProfilKontakt) {
    // _localFieldCount is passed up unchanged. It sets how many observables this binding can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.entdeckenProfilKontakt = entdeckenProfilKontakt;
  }

  @NonNull
  public static EntdeckenKontaktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntdeckenKontaktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates entdecken_kontakt and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<EntdeckenKontaktBinding>inflateInternal(inflater, R.layout.entdecken_kontakt, root, attachToRoot, component);
  }

  @NonNull
  public static EntdeckenKontaktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntdeckenKontaktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<EntdeckenKontaktBinding>inflateInternal(inflater, R.layout.entdecken_kontakt, null, false, component);
  }

  public static EntdeckenKontaktBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntdeckenKontaktBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated entdecken_kontakt view and casts it.
    return (EntdeckenKontaktBinding)bind(component, view, R.layout.entdecken_kontakt);
  }
}
