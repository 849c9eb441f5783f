/*
 * Holds typed references to the views of the suchergebnis_activity layout, plus four model slots
 * used by its binding expressions. The inflate overloads build a fresh tree from
 * R.layout.suchergebnis_activity, and the bind overloads wrap an existing one. All of them reach
 * ViewDataBinding, whose subclass constructor stores every view field once. The model fields are
 * read through concrete getters and written through abstract setters that a concrete subclass
 * supplies.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.model.MessageModel;
import de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.LocationModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model.SucheBlueButtonModel;

/**
 * View fields are public and final. After construction they cannot be reassigned, only the views
 * they point to can change.
 */
public abstract class SuchergebnisActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton buttonKartesuche;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding for an included layout. Its views are reached through this object's
   * own fields, not directly from this class.
   */
  @NonNull
  public final IncludeFavouriteSucheButtonBinding includeFavouriteSucheButton;

  /**
   * The fields linear and linear1 are typed only as View. Calling layout-specific methods on them
   * needs a cast to the actual class.
   */
  @NonNull
  public final View linear;

  @NonNull
  public final View linear1;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final TextView locationInfo;

  /**
   * This is typed as CoordinatorLayout, which is the view that Material components such as the
   * AppBarLayout above coordinate their scrolling with.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView menuLetztsuche;

  @NonNull
  public final ImageView menuSort;

  @NonNull
  public final TextView perimeterInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final ImageView sucheTypeImageView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  @NonNull
  public final LinearLayout toolbarSearchword;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected MessageModel mInfoTextModel;

  @Bindable
  protected LocationModel mLocationModel;

  /**
   * This uses SucheBlueButtonModel, not the BlueButtonModel type of the detail binding. The two
   * setBlueButtonModel methods therefore take different argument types.
   */
  @Bindable
  protected SucheBlueButtonModel mBlueButtonModel;

  @Bindable
  protected HorizontalProgressBarModel mSuggestProgress;

  /**
   * Parameters run in the same order as the field assignments below. Several share a type
   * (ImageView, TextView, LinearLayout, View), so swapped arguments compile and misassign fields.
   */
  protected SuchergebnisActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton buttonKartesuche, ImageView clearTextButton,
      CollapsingToolbarLayout collapsingToolbar,
      IncludeFavouriteSucheButtonBinding includeFavouriteSucheButton, View linear, View linear1,
      RelativeLayout locationContainer, TextView locationInfo, CoordinatorLayout mainContent,
      ImageView menuLetztsuche, ImageView menuSort, TextView perimeterInfo,
      RecyclerView recyclerView, AutoCompleteTextView searchInput, ImageView sucheTypeImageView,
      TabLayout tablayout, Toolbar toolbar, LinearLayout toolbarContent,
      LinearLayout toolbarSearchword, TextView toolbarTitle) {
    // ViewDataBinding receives the component, root and local field count before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonKartesuche = buttonKartesuche;
    this.clearTextButton = clearTextButton;
    this.collapsingToolbar = collapsingToolbar;
    this.includeFavouriteSucheButton = includeFavouriteSucheButton;
    this.linear = linear;
    this.linear1 = linear1;
    this.locationContainer = locationContainer;
    this.locationInfo = locationInfo;
    this.mainContent = mainContent;
    this.menuLetztsuche = menuLetztsuche;
    this.menuSort = menuSort;
    this.perimeterInfo = perimeterInfo;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.sucheTypeImageView = sucheTypeImageView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarSearchword = toolbarSearchword;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setInfoTextModel(@Nullable MessageModel infoTextModel);

  @Nullable
  public MessageModel getInfoTextModel() {
    return mInfoTextModel;
  }

  public abstract void setLocationModel(@Nullable LocationModel locationModel);

  @Nullable
  public LocationModel getLocationModel() {
    return mLocationModel;
  }

  public abstract void setBlueButtonModel(@Nullable SucheBlueButtonModel blueButtonModel);

  @Nullable
  public SucheBlueButtonModel getBlueButtonModel() {
    return mBlueButtonModel;
  }

  /**
   * This is abstract. How the progress model updates the views is left to the implementing
   * subclass.
   */
  public abstract void setSuggestProgress(@Nullable HorizontalProgressBarModel suggestProgress);

  @Nullable
  public HorizontalProgressBarModel getSuggestProgress() {
    return mSuggestProgress;
  }

  @NonNull
  public static SuchergebnisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuchergebnisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The method inflates R.layout.suchergebnis_activity under root. It attaches the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SuchergebnisActivityBinding>inflateInternal(inflater, R.layout.suchergebnis_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SuchergebnisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuchergebnisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned tree is detached. The caller must
    // attach getRoot() itself.
    return ViewDataBinding.<SuchergebnisActivityBinding>inflateInternal(inflater, R.layout.suchergebnis_activity, null, false, component);
  }

  public static SuchergebnisActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuchergebnisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an already inflated view and casts ViewDataBinding's result to this class for the
    // suchergebnis_activity layout id.
    return (SuchergebnisActivityBinding)bind(component, view, R.layout.suchergebnis_activity);
  }
}
