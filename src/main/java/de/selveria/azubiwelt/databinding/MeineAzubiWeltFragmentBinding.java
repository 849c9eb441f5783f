/*
 * Declares the binding for the fragment layout, which holds a swipe-to-refresh container around a
 * RecyclerView. It exposes both views as fields and holds two bindable variables: a model and an
 * item binder. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource, and the overloads without a component pass DataBindingUtil's
 * default one. The subclass implements the two setters, so assigning either variable schedules a
 * rebind of the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment;
import de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel;

public abstract class MeineAzubiWeltFragmentBinding extends ViewDataBinding {
  /**
   * The RecyclerView that receives the list content. It is set once in the constructor and is
   * never null afterwards.
   */
  @NonNull
  public final RecyclerView inhalt;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Backing field for getModel. Only the subclass setter writes it, so callers must use setModel
   * to get a rebind.
   */
  @Bindable
  protected MeineAzubiWeltModel mModel;

  @Bindable
  protected MeineAzubiWeltFragment.MeineAzubiWeltItemBinder mItemBinder;

  /**
   * Receives views the subclass has already located. _localFieldCount is passed to the base class,
   * which uses it to track observable fields.
   */
  protected MeineAzubiWeltFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inhalt, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inhalt = inhalt;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setModel(@Nullable MeineAzubiWeltModel model);

  @Nullable
  public MeineAzubiWeltModel getModel() {
    return mModel;
  }

  public abstract void setItemBinder(@Nullable MeineAzubiWeltFragment.MeineAzubiWeltItemBinder itemBinder);

  @Nullable
  public MeineAzubiWeltFragment.MeineAzubiWeltItemBinder getItemBinder() {
    return mItemBinder;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component. With attachToRoot
   * true, the inflated view is added to root.
   */
  @NonNull
  public static MeineAzubiWeltFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout and returns its binding. The cast is unchecked, so the layout
    // must map to this binding type.
    return ViewDataBinding.<MeineAzubiWeltFragmentBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static MeineAzubiWeltFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeineAzubiWeltFragmentBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.meine_azubi_welt_fragment, null, false, component);
  }

  @NonNull
  public static MeineAzubiWeltFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast fails if the view came from a
    // different layout.
    return (MeineAzubiWeltFragmentBinding)bind(component, view, de.selveria.azubiwelt.R.layout.meine_azubi_welt_fragment);
  }
}
