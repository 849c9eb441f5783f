/*
 * Abstract binding for the berufsfelder_ebene2_activity layout. It holds typed references to six
 * views: the app bar, icon, list, collapsing toolbar, coordinator and toolbar. It also holds two
 * bindable variables, an ErrorModel and a ProgressBarModel, whose setters a subclass implements.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. Callers therefore get a working binding without naming the subclass. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and pass on to their
 * deprecated counterparts.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;

public abstract class BerufsfelderEbene2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView berufsfeldIcon;

  @NonNull
  public final RecyclerView berufsfelderList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the error model variable. The subclass setter writes it, and getErrorModel
   * returns it unchanged, null included.
   */
  @Bindable
  protected ErrorModel mErrorModel;

  @Bindable
  protected ProgressBarModel mProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved from the subclass's bindings array, and after this constructor the
   * fields stay fixed for the binding's lifetime.
   */
  protected BerufsfelderEbene2ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView berufsfeldIcon,
      RecyclerView berufsfelderList, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout mainContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.berufsfeldIcon = berufsfeldIcon;
    this.berufsfelderList = berufsfelderList;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can store the value, set its own dirty bit and request a rebind
   * in one call.
   */
  public abstract void setProgress(@Nullable ProgressBarModel progress);

  @Nullable
  public ProgressBarModel getProgress() {
    return mProgress;
  }

  public abstract void setErrorModel(@Nullable ErrorModel errorModel);

  @Nullable
  public ErrorModel getErrorModel() {
    return mErrorModel;
  }

  @NonNull
  public static BerufsfelderEbene2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderEbene2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<BerufsfelderEbene2ActivityBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BerufsfelderEbene2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderEbene2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root is inflated without parent layout params and is
    // left unattached.
    return ViewDataBinding.<BerufsfelderEbene2ActivityBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene2_activity, null, false, component);
  }

  @NonNull
  public static BerufsfelderEbene2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufsfelderEbene2ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of berufsfelder_ebene2_activity, and the cast narrows
    // the library's general result to this type.
    return (BerufsfelderEbene2ActivityBinding)bind(component, view, R.layout.berufsfelder_ebene2_activity);
  }
}
