/*
 * Exposes typed references to the views of the merkliste_activity layout: a toolbar, a tab layout,
 * a swipe-to-refresh container, a RecyclerView, a progress bar, an edit-bookmark icon and an
 * included floating-button binding. It declares no bound variables, so callers drive these views
 * directly through the fields. All static inflate and bind methods resolve to ViewDataBinding with
 * R.layout.merkliste_activity, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.R;

public abstract class MerklisteActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editBookmark;

  /**
   * The included layout appears as its own binding object rather than as a view, so its inner
   * views are reached through that binding.
   */
  @NonNull
  public final IncludeFloatingButtonBinding floatingButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  protected MerklisteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editBookmark, IncludeFloatingButtonBinding floatingButton, ProgressBar progressbar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tablayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBookmark = editBookmark;
    this.floatingButton = floatingButton;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MerklisteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root immediately, while false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerklisteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerklisteActivityBinding>inflateInternal(inflater, R.layout.merkliste_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MerklisteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerklisteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<MerklisteActivityBinding>inflateInternal(inflater, R.layout.merkliste_activity, null, false, component);
  }

  public static MerklisteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerklisteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from whatever binding ViewDataBinding returns for this view and layout
    // id, so view should be this layout's root.
    return (MerklisteActivityBinding)bind(component, view, R.layout.merkliste_activity);
  }
}
