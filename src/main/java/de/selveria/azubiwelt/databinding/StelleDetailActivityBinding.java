/*
 * Holds typed references to the views of the stelle_detail_activity layout, along with slots for
 * the models that the layout's expressions read. The static inflate methods create the view tree
 * from R.layout.stelle_detail_activity, while the bind methods wrap a view tree that already
 * exists. Each path ends at ViewDataBinding, and the constructor there fills every view field
 * once. The eight model slots are read through the concrete getters below. They are written
 * through abstract setters, which a concrete subclass must implement.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.model.BlueButtonModel;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;
import de.selveria.azubiwelt.ui.common.model.StelleContactCardModel;
import de.selveria.azubiwelt.ui.entdecken.stelle.AusuebungsorteTitleVModel;
import de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailModel;

public abstract class StelleDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anlagen;

  @NonNull
  public final TextView anonymHinweis;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView arbeitgeberNameTextView;

  @NonNull
  public final TextView ausuebungsort;

  @NonNull
  public final LinearLayout ausuebungsortOrt;

  @NonNull
  public final RecyclerView ausuebungsortRecyclerView;

  @NonNull
  public final LinearLayout ausuebungsorteUntertitle;

  @NonNull
  public final TextView beschreibung;

  @NonNull
  public final LinearLayout bewerbung;

  @NonNull
  public final LinearLayout bewerbungsfrist;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandIcon;

  /**
   * This is a nested binding for an included layout, not a View. Reach its views through its own
   * fields.
   */
  @NonNull
  public final IncludeFavouriteButtonBinding includeFavouriteButton;

  @NonNull
  public final TextView refNumTextView;

  @NonNull
  public final NestedScrollView stellenScrollView;

  /**
   * Like includeFavouriteButton, this is a binding object, not a View, so toolbar widgets are one
   * field access deeper.
   */
  @NonNull
  public final ToolbarFarbverlaufPinBinding toolbar;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final LinearLayout verantwortung;

  @NonNull
  public final TextView voraussetzungen;

  @NonNull
  public final FrameLayout zappmapHolder;

  @Bindable
  protected StelleDetailModel mModel;

  @Bindable
  protected FavouriteButtonModel mFavouriteButtonModel;

  /**
   * The phone, email and website slots share the type StelleContactCardModel. Passing a model to
   * the wrong one of their three setters still compiles, but it would bind that model to the wrong
   * card.
   */
  @Bindable
  protected StelleContactCardModel mPhoneModel;

  @Bindable
  protected StelleContactCardModel mEmailModel;

  @Bindable
  protected StelleContactCardModel mWebsiteModel;

  @Bindable
  protected ErrorModel mErrorModel;

  @Bindable
  protected BlueButtonModel mBlueButtonModel;

  @Bindable
  protected AusuebungsorteTitleVModel mAusuebungsorteTitle;

  /**
   * Many parameters share a type, for example eight LinearLayout-or-TextView runs. Reordering the
   * arguments therefore compiles without error and silently puts the wrong view into a field.
   */
  protected StelleDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anlagen, TextView anonymHinweis, AppBarLayout appbar,
      TextView arbeitgeberNameTextView, TextView ausuebungsort, LinearLayout ausuebungsortOrt,
      RecyclerView ausuebungsortRecyclerView, LinearLayout ausuebungsorteUntertitle,
      TextView beschreibung, LinearLayout bewerbung, LinearLayout bewerbungsfrist,
      CollapsingToolbarLayout collapsingToolbar, ImageView expandIcon,
      IncludeFavouriteButtonBinding includeFavouriteButton, TextView refNumTextView,
      NestedScrollView stellenScrollView, ToolbarFarbverlaufPinBinding toolbar,
      ImageView transparentImage, LinearLayout verantwortung, TextView voraussetzungen,
      FrameLayout zappmapHolder) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anlagen = anlagen;
    this.anonymHinweis = anonymHinweis;
    this.appbar = appbar;
    this.arbeitgeberNameTextView = arbeitgeberNameTextView;
    this.ausuebungsort = ausuebungsort;
    this.ausuebungsortOrt = ausuebungsortOrt;
    this.ausuebungsortRecyclerView = ausuebungsortRecyclerView;
    this.ausuebungsorteUntertitle = ausuebungsorteUntertitle;
    this.beschreibung = beschreibung;
    this.bewerbung = bewerbung;
    this.bewerbungsfrist = bewerbungsfrist;
    this.collapsingToolbar = collapsingToolbar;
    this.expandIcon = expandIcon;
    this.includeFavouriteButton = includeFavouriteButton;
    this.refNumTextView = refNumTextView;
    this.stellenScrollView = stellenScrollView;
    this.toolbar = toolbar;
    this.transparentImage = transparentImage;
    this.verantwortung = verantwortung;
    this.voraussetzungen = voraussetzungen;
    this.zappmapHolder = zappmapHolder;
  }

  /**
   * This is abstract, so a concrete subclass decides how the value reaches mModel and the views.
   * Accepting null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable StelleDetailModel model);

  @Nullable
  public StelleDetailModel getModel() {
    return mModel;
  }

  public abstract void setFavouriteButtonModel(@Nullable FavouriteButtonModel favouriteButtonModel);

  @Nullable
  public FavouriteButtonModel getFavouriteButtonModel() {
    return mFavouriteButtonModel;
  }

  public abstract void setPhoneModel(@Nullable StelleContactCardModel phoneModel);

  @Nullable
  public StelleContactCardModel getPhoneModel() {
    return mPhoneModel;
  }

  public abstract void setEmailModel(@Nullable StelleContactCardModel emailModel);

  @Nullable
  public StelleContactCardModel getEmailModel() {
    return mEmailModel;
  }

  public abstract void setWebsiteModel(@Nullable StelleContactCardModel websiteModel);

  @Nullable
  public StelleContactCardModel getWebsiteModel() {
    return mWebsiteModel;
  }

  public abstract void setErrorModel(@Nullable ErrorModel errorModel);

  @Nullable
  public ErrorModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setBlueButtonModel(@Nullable BlueButtonModel blueButtonModel);

  @Nullable
  public BlueButtonModel getBlueButtonModel() {
    return mBlueButtonModel;
  }

  public abstract void setAusuebungsorteTitle(
      @Nullable AusuebungsorteTitleVModel ausuebungsorteTitle);

  @Nullable
  public AusuebungsorteTitleVModel getAusuebungsorteTitle() {
    return mAusuebungsorteTitle;
  }

  /**
   * This fills in DataBindingUtil.getDefaultComponent() and then delegates to the four-argument
   * overload, so both paths inflate the same layout.
   */
  @NonNull
  public static StelleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StelleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The method inflates R.layout.stelle_detail_activity with root as parent. attachToRoot
    // decides whether the new tree is also added to root.
    return ViewDataBinding.<StelleDetailActivityBinding>inflateInternal(inflater, R.layout.stelle_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StelleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StelleDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned tree is detached. The caller
    // must place getRoot() into a window or parent itself.
    return ViewDataBinding.<StelleDetailActivityBinding>inflateInternal(inflater, R.layout.stelle_detail_activity, null, false, component);
  }

  public static StelleDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StelleDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that has already been inflated instead of inflating a new one. The result
    // of the protected ViewDataBinding.bind is cast to this class for the stelle_detail_activity
    // layout id.
    return (StelleDetailActivityBinding)bind(component, view, R.layout.stelle_detail_activity);
  }
}
