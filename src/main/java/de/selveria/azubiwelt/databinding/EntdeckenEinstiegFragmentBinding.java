/*
 * Abstract binding type for the discover entry layout. It exposes the greeting text and three
 * tiles as final public view fields, and offers static inflate and bind entry points. The fields
 * are filled once, through the protected constructor, by EntdeckenEinstiegFragmentBindingImpl from
 * its mapped view slots. Callers then set texts and click listeners on these fields directly. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Binding for the entry screen of the discover tab: the greeting and the three tiles. The layout
 * declares no variables.
 */
public abstract class EntdeckenEinstiegFragmentBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final CardView entdeckenEinstiegBerufeentdecker;

  @NonNull
  public final CardView entdeckenEinstiegBerufsfelder;

  @NonNull
  public final TextView entdeckenEinstiegFarbverlaufFrage;

  @NonNull
  public final CardView entdeckenEinstiegStichwortsuche;

  /**
   * This parameter order differs from the slot order. The implementation passes slots 6, 5, 3 and
   * 4 to match it.
   */
  protected EntdeckenEinstiegFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView entdeckenEinstiegBerufeentdecker,
      CardView entdeckenEinstiegBerufsfelder, TextView entdeckenEinstiegFarbverlaufFrage,
      CardView entdeckenEinstiegStichwortsuche) {
    // _localFieldCount is the number of observables the binding can register; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.entdeckenEinstiegBerufeentdecker = entdeckenEinstiegBerufeentdecker;
    this.entdeckenEinstiegBerufsfelder = entdeckenEinstiegBerufsfelder;
    this.entdeckenEinstiegFarbverlaufFrage = entdeckenEinstiegFarbverlaufFrage;
    this.entdeckenEinstiegStichwortsuche = entdeckenEinstiegStichwortsuche;
  }

  @NonNull
  public static EntdeckenEinstiegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntdeckenEinstiegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<EntdeckenEinstiegFragmentBinding>inflateInternal(inflater, R.layout.entdecken_einstieg_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EntdeckenEinstiegFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntdeckenEinstiegFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return ViewDataBinding.<EntdeckenEinstiegFragmentBinding>inflateInternal(inflater, R.layout.entdecken_einstieg_fragment, null, false, component);
  }

  public static EntdeckenEinstiegFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntdeckenEinstiegFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it.
    return (EntdeckenEinstiegFragmentBinding)bind(component, view, R.layout.entdecken_einstieg_fragment);
  }
}
