/*
 * Holds the views of the map-search layout activity_karte_suche as public fields, plus two
 * bindable values: a Pager and a ProgressBarModel. The static inflate and bind methods are the
 * entry points. They either inflate that layout or attach to a view already inflated from it, and
 * they return a binding whose concrete subclass implements setPager and setProgress. Callers set
 * the values after they obtain the binding. The getters only return what the last setter stored.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.Pager;

/**
 * Abstract so that setPager and setProgress live in the subclass, which decides when the views
 * refresh; the fields here are only view references.
 */
public abstract class ActivityKarteSucheBinding extends ViewDataBinding {
  @NonNull
  public final Button currentPagerButton;

  @NonNull
  public final Button hierSucheButton;

  @NonNull
  public final FloatingActionButton hierSucheIcon;

  @NonNull
  public final Button lastItemButton;

  @NonNull
  public final Button lastPagerButton;

  @NonNull
  public final LinearLayout listPagerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final ProgressBar myLocationProgress;

  @NonNull
  public final Button nextItemButton;

  @NonNull
  public final Button nextPagerButton;

  @NonNull
  public final LinearLayout pagerView;

  @NonNull
  public final TextView stelleCountLabel;

  @NonNull
  public final RecyclerView stellenRView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button umkreisButton;

  /**
   * Null until setPager is called; getPager returns it as stored, and the subclass reads it when
   * it refreshes the button labels.
   */
  @Bindable
  protected Pager mPager;

  /**
   * Null until setProgress is called; getProgress returns it unchanged.
   */
  @Bindable
  protected ProgressBarModel mProgress;

  /**
   * _localFieldCount is passed straight to the superclass as the number of observable values the
   * subclass can register with updateRegistration, which is five in ActivityKarteSucheBindingImpl.
   * Each view argument is stored unchanged in its final field, so the argument order must match
   * the order the subclass passes them in.
   */
  protected ActivityKarteSucheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button currentPagerButton, Button hierSucheButton, FloatingActionButton hierSucheIcon,
      Button lastItemButton, Button lastPagerButton, LinearLayout listPagerView,
      CoordinatorLayout mainContent, FloatingActionButton myLocationButton,
      ProgressBar myLocationProgress, Button nextItemButton, Button nextPagerButton,
      LinearLayout pagerView, TextView stelleCountLabel, RecyclerView stellenRView, TextView title,
      Toolbar toolbar, Button umkreisButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPagerButton = currentPagerButton;
    this.hierSucheButton = hierSucheButton;
    this.hierSucheIcon = hierSucheIcon;
    this.lastItemButton = lastItemButton;
    this.lastPagerButton = lastPagerButton;
    this.listPagerView = listPagerView;
    this.mainContent = mainContent;
    this.myLocationButton = myLocationButton;
    this.myLocationProgress = myLocationProgress;
    this.nextItemButton = nextItemButton;
    this.nextPagerButton = nextPagerButton;
    this.pagerView = pagerView;
    this.stelleCountLabel = stelleCountLabel;
    this.stellenRView = stellenRView;
    this.title = title;
    this.toolbar = toolbar;
    this.umkreisButton = umkreisButton;
  }

  /**
   * Implementations store the value in mPager; in ActivityKarteSucheBindingImpl this also marks
   * the pager dirty and requests a rebind.
   */
  public abstract void setPager(Pager pager);

  public Pager getPager() {
    return mPager;
  }

  public abstract void setProgress(ProgressBarModel progress);

  public ProgressBarModel getProgress() {
    return mProgress;
  }

  /**
   * Uses the default binding component; when root is non-null and attachToRoot is false, root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityKarteSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument variant below, both inflating
   * activity_karte_suche through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityKarteSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKarteSucheBinding>inflateInternal(inflater, R.layout.activity_karte_suche, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * to the hierarchy itself.
   */
  @NonNull
  public static ActivityKarteSucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKarteSucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKarteSucheBinding>inflateInternal(inflater, R.layout.activity_karte_suche, null, false, component);
  }

  /**
   * The view must be the root of an activity_karte_suche inflation, because the lookup in the
   * two-argument overload is keyed by that layout id.
   */
  public static ActivityKarteSucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKarteSucheBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKarteSucheBinding)bind(component, view, R.layout.activity_karte_suche);
  }
}
