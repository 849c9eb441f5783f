/*
 * Typed view binding for the list_item_ausuebungsort row. It holds the row's LinearLayout, two
 * TextViews and a forward ImageView, plus three bindable variables: an Adress item and two
 * ClickHandlers. Callers create it through the static inflate or bind factories, which pass the
 * layout id to ViewDataBinding and return the concrete subclass that ViewDataBinding builds. The
 * setters are abstract, so storing a value and refreshing the views happens in that subclass; the
 * getters only return the protected fields.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public abstract class ListItemAusuebungsortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ausuebungsortContent;

  @NonNull
  public final TextView stadt;

  @NonNull
  public final TextView textStrasse;

  @NonNull
  public final ImageView weiterIcon;

  /**
   * Address shown by the row. Read back through getItem, and null until a setter assigns it.
   */
  @Bindable
  protected Adress mItem;

  @Bindable
  protected ClickHandler mWeiterClick;

  @Bindable
  protected ClickHandler mItemClick;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable fields the subclass listens to, and it goes straight to ViewDataBinding.
   */
  protected ListItemAusuebungsortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ausuebungsortContent, TextView stadt, TextView textStrasse,
      ImageView weiterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ausuebungsortContent = ausuebungsortContent;
    this.stadt = stadt;
    this.textStrasse = textStrasse;
    this.weiterIcon = weiterIcon;
  }

  /**
   * Implementations must also mark the row dirty and request a rebind. Assigning mItem directly
   * would leave the views unchanged.
   */
  public abstract void setItem(@Nullable Adress item);

  @Nullable
  public Adress getItem() {
    return mItem;
  }

  public abstract void setWeiterClick(@Nullable ClickHandler weiterClick);

  @Nullable
  public ClickHandler getWeiterClick() {
    return mWeiterClick;
  }

  public abstract void setItemClick(@Nullable ClickHandler itemClick);

  @Nullable
  public ClickHandler getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ListItemAusuebungsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally configured default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAusuebungsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list_item_ausuebungsort layout under root, attaches it only
    // when attachToRoot is true, and binds the resulting views.
    return ViewDataBinding.<ListItemAusuebungsortBinding>inflateInternal(inflater, R.layout.list_item_ausuebungsort, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAusuebungsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAusuebungsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ListItemAusuebungsortBinding>inflateInternal(inflater, R.layout.list_item_ausuebungsort, null, false, component);
  }

  public static ListItemAusuebungsortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAusuebungsortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_ausuebungsort, since the layout id is
    // passed alongside it.
    return (ListItemAusuebungsortBinding)bind(component, view, R.layout.list_item_ausuebungsort);
  }
}
