/*
 * Declares the typed binding for the berufe_activity layout. It holds four view references fixed
 * at construction, four bindable model slots, and static factories that either inflate that layout
 * or attach to an existing view. Callers get an instance through inflate or bind, then pass it
 * models through the abstract setters. The concrete subclass stores each model in the protected
 * field that the matching getter returns. The overloads without a component delegate to the
 * deprecated ones, passing DataBindingUtil's default component, so every route ends in the same
 * library call keyed by R.layout.berufe_activity.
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

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.TitleModel;

public abstract class BerufeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView berufeList;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable fields are assigned only by the subclass setters and read back by the getters and the
   * subclass bind pass; they are protected so the subclass can write them.
   */
  @Bindable
  protected TitleModel mTitle;

  @Bindable
  protected FavouriteButtonModel mFavoriteButtonModel;

  @Bindable
  protected ProgressBarModel mProgress;

  @Bindable
  protected ErrorModel mErrorModel;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount tells the base
   * class how many observable slots it must be able to track.
   */
  protected BerufeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView berufeList, ImageView btnFavorite, CoordinatorLayout mainContent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berufeList = berufeList;
    this.btnFavorite = btnFavorite;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind rather than touching views at
   * once; null is accepted.
   */
  public abstract void setTitle(@Nullable TitleModel title);

  @Nullable
  public TitleModel getTitle() {
    return mTitle;
  }

  public abstract void setFavoriteButtonModel(
      @Nullable FavouriteButtonModel favoriteButtonModel);

  @Nullable
  public FavouriteButtonModel getFavoriteButtonModel() {
    return mFavoriteButtonModel;
  }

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

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the tree is returned unattached.
   */
  @NonNull
  public static BerufeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BerufeActivityBinding>inflateInternal(inflater, R.layout.berufe_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BerufeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere and the caller must
    // place it in a window or container.
    return ViewDataBinding.<BerufeActivityBinding>inflateInternal(inflater, R.layout.berufe_activity, null, false, component);
  }

  @NonNull
  public static BerufeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BerufeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the berufe_activity layout id on this view, and the result is
    // cast to this type.
    return (BerufeActivityBinding)bind(component, view, R.layout.berufe_activity);
  }
}
