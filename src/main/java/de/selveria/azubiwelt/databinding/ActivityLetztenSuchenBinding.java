/*
 * Holds the views of the recent-searches layout activity_letzten_suchen: a delete-all ImageView, a
 * RecyclerView and a Toolbar. It also holds two bindable values, an ErrorModel and an IconModel.
 * The inflate and bind methods create the binding or attach it to an existing view. The concrete
 * subclass implements the two setters, and the getters return whatever was last stored.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.letztensuchen.IconModel;

/**
 * Abstract so that the behaviour of setErrModel and setDeleteIconModel comes from the subclass;
 * this class only keeps view references and the stored values.
 */
public abstract class ActivityLetztenSuchenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuDeleteAllSuchen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setErrModel runs; getErrModel returns it unchanged.
   */
  @Bindable
  protected ErrorModel mErrModel;

  /**
   * Null until setDeleteIconModel runs; getDeleteIconModel returns it unchanged.
   */
  @Bindable
  protected IconModel mDeleteIconModel;

  /**
   * The three views are stored exactly as passed, so callers must keep this parameter order;
   * _localFieldCount goes unchanged to the superclass.
   */
  protected ActivityLetztenSuchenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuDeleteAllSuchen, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuDeleteAllSuchen = menuDeleteAllSuchen;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setErrModel(ErrorModel errModel);

  public ErrorModel getErrModel() {
    return mErrModel;
  }

  /**
   * Abstract, so whether storing a new icon model also refreshes any view is decided by the
   * subclass.
   */
  public abstract void setDeleteIconModel(IconModel deleteIconModel);

  public IconModel getDeleteIconModel() {
    return mDeleteIconModel;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLetztenSuchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLetztenSuchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLetztenSuchenBinding>inflateInternal(inflater, R.layout.activity_letzten_suchen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLetztenSuchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLetztenSuchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLetztenSuchenBinding>inflateInternal(inflater, R.layout.activity_letzten_suchen, null, false, component);
  }

  /**
   * The view must be the root of an activity_letzten_suchen inflation, since the lookup in the
   * two-argument overload is keyed by that layout id.
   */
  public static ActivityLetztenSuchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLetztenSuchenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLetztenSuchenBinding)bind(component, view, R.layout.activity_letzten_suchen);
  }
}
