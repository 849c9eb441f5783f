/*
 * Declares the binding for the berufdetails_activity layout: typed references to its identified
 * views and to two nested bindings, plus five bindable model variables. The view fields are final
 * and filled once by the constructor. The setters are abstract, so a subclass decides how a new
 * model is stored and pushed into the views. The getters here just return the last stored value,
 * which is null until the matching setter has run. The static inflate and bind methods are the
 * entry points; the forms without a component argument fall back to DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal or bind with the same layout resource.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.model.BlueButtonModel;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailModel;

import me.relex.circleindicator.CircleIndicator;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public abstract class BerufdetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout dauer;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final View imageShadow;

  /**
   * A nested binding for an included layout rather than a view, so its variables are set through
   * it; the subclass hands it the favourite button model.
   */
  @NonNull
  public final IncludeFavouriteButtonBinding includeFavouriteButton;

  @NonNull
  public final ImageView kopfBild;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout pagerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Also a nested binding, not a toolbar widget; the subclass gives it the same favourite button
   * model as includeFavouriteButton.
   */
  @NonNull
  public final ToolbarFarbverlaufPinBinding toolbar;

  @NonNull
  public final LinearLayout typ;

  /**
   * Written only by the subclass setter, so getModel returns null until setModel has run; the
   * other four protected model fields follow the same rule.
   */
  @Bindable
  protected BerufsDetailModel mModel;

  @Bindable
  protected FavouriteButtonModel mFavouriteButtonModel;

  @Bindable
  protected BlueButtonModel mBlueButtonModel;

  @Bindable
  protected ErrorModel mErrorModel;

  @Bindable
  protected ProgressBarModel mProgress;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change listeners.
   * Each view argument must already be cast to its declared type, because these fields are final
   * and assigned exactly once here.
   */
  protected BerufdetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CircleIndicator circleindicator,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout dauer, ImageView icVideo,
      View imageShadow, IncludeFavouriteButtonBinding includeFavouriteButton, ImageView kopfBild,
      CoordinatorLayout mainContent, ViewPager pager, RelativeLayout pagerContainer,
      NestedScrollView scrollView, ToolbarFarbverlaufPinBinding toolbar, LinearLayout typ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.circleindicator = circleindicator;
    this.collapsingToolbar = collapsingToolbar;
    this.dauer = dauer;
    this.icVideo = icVideo;
    this.imageShadow = imageShadow;
    this.includeFavouriteButton = includeFavouriteButton;
    this.kopfBild = kopfBild;
    this.mainContent = mainContent;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.typ = typ;
  }

  /**
   * An implementation stores the model, marks it dirty and schedules a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable BerufsDetailModel Model);

  @Nullable
  public BerufsDetailModel getModel() {
    return mModel;
  }

  public abstract void setFavouriteButtonModel(@Nullable FavouriteButtonModel favouriteButtonModel);

  @Nullable
  public FavouriteButtonModel getFavouriteButtonModel() {
    return mFavouriteButtonModel;
  }

  public abstract void setBlueButtonModel(@Nullable BlueButtonModel blueButtonModel);

  @Nullable
  public BlueButtonModel getBlueButtonModel() {
    return mBlueButtonModel;
  }

  public abstract void setErrorModel(@Nullable ErrorModel errorModel);

  @Nullable
  public ErrorModel getErrorModel() {
    return mErrorModel;
  }

  public abstract void setProgress(@Nullable ProgressBarModel progress);

  @Nullable
  public ProgressBarModel getProgress() {
    return mProgress;
  }

  @NonNull
  public static BerufdetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the returned tree is not attached to anything and gets no layout
    // parameters from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BerufdetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add binding.getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<BerufdetailsActivityBinding>inflateInternal(inflater, R.layout.berufdetails_activity, null, false, component);
  }

  @NonNull
  public static BerufdetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged to the four-argument form, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BerufdetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BerufdetailsActivityBinding>inflateInternal(inflater, R.layout.berufdetails_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BerufdetailsActivityBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere, for example by setContentView, and only the
    // binding is needed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is the same as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static BerufdetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated berufdetails_activity layout; the untyped
    // result of the base bind is cast to this class.
    return (BerufdetailsActivityBinding)bind(component, view, R.layout.berufdetails_activity);
  }
}
