/*
 * Typed handle for the berufsfelder_ebene1_activity layout. It exposes a search text view, the
 * first-level list, the search block and helper views, plus two bindable variables: a
 * ProgressBarModel and an ErrorModel. The setters are abstract: the concrete subclass stores the
 * value, marks it dirty and schedules a rebind, while the getters here return the stored field.
 * Instances come from the static inflate and bind methods, which all pass this layout's id to the
 * data binding runtime so it can build the matching subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;

public abstract class BerufsfelderEbene1ActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView berufSearchInput;

  @NonNull
  public final RecyclerView berufsfelderEbene1List;

  @NonNull
  public final LinearLayout blockBerufeSuche;

  @NonNull
  public final View linear;

  @NonNull
  public final ImageView sucheTypeImageView;

  @NonNull
  public final View viewForFocus;

  /**
   * Only the subclass setter writes this field. The subclass passes a matching property id to
   * notifyPropertyChanged so observers of this binding learn of the change.
   */
  @Bindable
  protected ProgressBarModel mProgress;

  @Bindable
  protected ErrorModel mErrorModel;

  /**
   * The constructor takes six views. The other parts of the layout, such as the included toolbar,
   * the error block and the progress bar, stay private to the subclass.
   */
  protected BerufsfelderEbene1ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView berufSearchInput, RecyclerView berufsfelderEbene1List,
      LinearLayout blockBerufeSuche, View linear, ImageView sucheTypeImageView,
      View viewForFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berufSearchInput = berufSearchInput;
    this.berufsfelderEbene1List = berufsfelderEbene1List;
    this.blockBerufeSuche = blockBerufeSuche;
    this.linear = linear;
    this.sucheTypeImageView = sucheTypeImageView;
    this.viewForFocus = viewForFocus;
  }

  /**
   * Implementations request a rebind, and on the next binding pass the progress bar's visibility
   * follows the model's visible value.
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
  public static BerufsfelderEbene1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component registered with DataBindingUtil as
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BerufsfelderEbene1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BerufsfelderEbene1ActivityBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene1_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BerufsfelderEbene1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BerufsfelderEbene1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BerufsfelderEbene1ActivityBinding>inflateInternal(inflater, R.layout.berufsfelder_ebene1_activity, null, false, component);
  }

  public static BerufsfelderEbene1ActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated berufsfelder_ebene1_activity, because the runtime
    // chooses the binding class by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BerufsfelderEbene1ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BerufsfelderEbene1ActivityBinding)bind(component, view, R.layout.berufsfelder_ebene1_activity);
  }
}
