/*
 * Gives typed access to the views of the berufe_suche_dialog layout: a search input, a clear
 * button, a type icon, a progress bar, a suggestion RecyclerView and two helper views. Callers get
 * an instance from one of the static inflate or bind methods. Each of these passes this layout's
 * resource id to the data binding runtime, which builds the concrete subclass and hands the
 * resolved views to the protected constructor. The layout declares no variables, so the class
 * holds only view references and no binding state of its own.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;

/**
 * The view fields are final and set once in the constructor, so they stay the same for the
 * lifetime of the binding. The subclass decides which entry of its view array goes into each
 * field.
 */
public abstract class BerufeSucheDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText berufSearchInput;

  @NonNull
  public final RecyclerView berufSucheSuggetionList;

  @NonNull
  public final LinearLayout blockBerufeSuche;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final View linear;

  @NonNull
  public final ImageView sucheTypeImageView;

  @NonNull
  public final ProgressBar suchenProgressBar;

  @NonNull
  public final View viewForFocus;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * listeners. The subclass passes 0 because this layout observes nothing.
   */
  protected BerufeSucheDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText berufSearchInput, RecyclerView berufSucheSuggetionList, LinearLayout blockBerufeSuche,
      ImageView clearTextButton, View linear, ImageView sucheTypeImageView,
      ProgressBar suchenProgressBar, View viewForFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berufSearchInput = berufSearchInput;
    this.berufSucheSuggetionList = berufSucheSuggetionList;
    this.blockBerufeSuche = blockBerufeSuche;
    this.clearTextButton = clearTextButton;
    this.linear = linear;
    this.sucheTypeImageView = sucheTypeImageView;
    this.suchenProgressBar = suchenProgressBar;
    this.viewForFocus = viewForFocus;
  }

  /**
   * Uses the component registered with DataBindingUtil as the default, which is null when none was
   * set.
   */
  @NonNull
  public static BerufeSucheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BerufeSucheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BerufeSucheDialogBinding>inflateInternal(inflater, R.layout.berufe_suche_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BerufeSucheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BerufeSucheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BerufeSucheDialogBinding>inflateInternal(inflater, R.layout.berufe_suche_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated berufe_suche_dialog, because the runtime picks the
   * binding class by this layout id.
   */
  public static BerufeSucheDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BerufeSucheDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BerufeSucheDialogBinding)bind(component, view, R.layout.berufe_suche_dialog);
  }
}
