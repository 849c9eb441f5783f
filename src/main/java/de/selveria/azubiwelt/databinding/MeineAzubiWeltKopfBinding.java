/*
 * Declares the header's views and two bindable slots: the header model in mItem and the Merkliste
 * button model in mMerklisteButton. It also offers factories that inflate or bind
 * R.layout.meine_azubi_welt_kopf. Setting either slot is left to a subclass, and each getter only
 * returns its field, which is null until set. The factories without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the base bind.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.model.MeineAzubiWeltKopfModel;
import de.selveria.azubiwelt.ui.azubiwelt.model.RowButton;

/**
 * Binding for the header row of Meine AzubiWelt: banner, profile photo, name and place, the
 * profile link and the Merkliste button.
 */
public abstract class MeineAzubiWeltKopfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final CircleImageView meineAzubiWeltFarbverlaufBild;

  @NonNull
  public final ImageView meineAzubiWeltFarbverlaufEdit;

  @NonNull
  public final LinearLayout meineAzubiWeltLebenslauf;

  @NonNull
  public final ImageView profileCameraIcon;

  /**
   * Protected so the subclass can read it during its binding pass.
   */
  @Bindable
  protected MeineAzubiWeltKopfModel mItem;

  /**
   * Independent of mItem, so the button model can be replaced without re-reading name and place.
   */
  @Bindable
  protected RowButton mMerklisteButton;

  /**
   * The five views arrive already located by the subclass. The name and place text views are not
   * among them and are not exposed by this class.
   */
  protected MeineAzubiWeltKopfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBanner, CircleImageView meineAzubiWeltFarbverlaufBild,
      ImageView meineAzubiWeltFarbverlaufEdit, LinearLayout meineAzubiWeltLebenslauf,
      ImageView profileCameraIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBanner = imageViewBanner;
    this.meineAzubiWeltFarbverlaufBild = meineAzubiWeltFarbverlaufBild;
    this.meineAzubiWeltFarbverlaufEdit = meineAzubiWeltFarbverlaufEdit;
    this.meineAzubiWeltLebenslauf = meineAzubiWeltLebenslauf;
    this.profileCameraIcon = profileCameraIcon;
  }

  public abstract void setItem(@Nullable MeineAzubiWeltKopfModel item);

  @Nullable
  public MeineAzubiWeltKopfModel getItem() {
    return mItem;
  }

  public abstract void setMerklisteButton(@Nullable RowButton merklisteButton);

  @Nullable
  public RowButton getMerklisteButton() {
    return mMerklisteButton;
  }

  @NonNull
  public static MeineAzubiWeltKopfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKopfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, cast to
    // this type.
    return ViewDataBinding.<MeineAzubiWeltKopfBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_kopf, root, attachToRoot, component);
  }

  @NonNull
  public static MeineAzubiWeltKopfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeineAzubiWeltKopfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<MeineAzubiWeltKopfBinding>inflateInternal(inflater, R.layout.meine_azubi_welt_kopf, null, false, component);
  }

  public static MeineAzubiWeltKopfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeineAzubiWeltKopfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of a meine_azubi_welt_kopf layout.
    return (MeineAzubiWeltKopfBinding)bind(component, view, R.layout.meine_azubi_welt_kopf);
  }
}
