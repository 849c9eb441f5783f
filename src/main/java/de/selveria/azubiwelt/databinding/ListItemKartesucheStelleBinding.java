/*
 * Declares the typed handle for the list_item_kartesuche_stelle layout: a public title TextView
 * plus two bindable variables, an Ausbildungsstelle item and a ClickHandler. Subclasses must
 * implement the setters so that they schedule a rebind. The static inflate and bind helpers all
 * end in ViewDataBinding's inflateInternal or bind for R.layout.list_item_kartesuche_stelle. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemKartesucheStelleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected Ausbildungsstelle mItem;

  @Bindable
  protected ClickHandler mClick;

  protected ListItemKartesucheStelleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable Ausbildungsstelle item);

  @Nullable
  public Ausbildungsstelle getItem() {
    return mItem;
  }

  public abstract void setClick(@Nullable ClickHandler click);

  @Nullable
  public ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ListItemKartesucheStelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; with attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKartesucheStelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemKartesucheStelleBinding>inflateInternal(inflater, R.layout.list_item_kartesuche_stelle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemKartesucheStelleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKartesucheStelleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ListItemKartesucheStelleBinding>inflateInternal(inflater, R.layout.list_item_kartesuche_stelle, null, false, bindingComponent);
  }

  public static ListItemKartesucheStelleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemKartesucheStelleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemKartesucheStelleBinding)bind(bindingComponent, view, R.layout.list_item_kartesuche_stelle);
  }
}
