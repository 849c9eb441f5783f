/*
 * Declares the typed binding for the include_contact_card layout: it exposes the card container,
 * image and text views and holds the BaseContactCardModel that feeds them. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with that layout, using either the default component
 * from DataBindingUtil or one the caller gives; bind attaches to a view inflated elsewhere.
 * Setting the model and refreshing the views is left to the concrete subclass.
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
import de.selveria.azubiwelt.ui.common.model.BaseContactCardModel;

public abstract class IncludeContactCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactCard;

  @NonNull
  public final ImageView contactCardImage;

  @NonNull
  public final TextView contactCardText;

  /**
   * The subclass's setModel assigns this field; it is null until then, and getModel returns
   * whatever is stored.
   */
  @Bindable
  protected BaseContactCardModel mModel;

  /**
   * The views arrive already found and cast, and _localFieldCount tells the base class how many
   * observables the subclass may register.
   */
  protected IncludeContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactCard, ImageView contactCardImage, TextView contactCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCard = contactCard;
    this.contactCardImage = contactCardImage;
    this.contactCardText = contactCardText;
  }

  public abstract void setModel(@Nullable BaseContactCardModel model);

  @Nullable
  public BaseContactCardModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default component is used, so both overloads produce the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_contact_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeContactCardBinding>inflateInternal(inflater, R.layout.include_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_contact_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view tree with no parent; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<IncludeContactCardBinding>inflateInternal(inflater, R.layout.include_contact_card, null, false, component);
  }

  public static IncludeContactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeContactCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeContactCardBinding)bind(component, view, R.layout.include_contact_card);
  }
}
