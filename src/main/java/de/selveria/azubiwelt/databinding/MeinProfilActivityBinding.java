/*
 * An abstract data binding for the mein_profil_activity layout. It keeps final references to the
 * layout's edit fields, image views, toolbar and containers, plus five bindable variables: a
 * personal-data model, a click handler and three contact-card models. The getters here only return
 * the stored variables, while the setters are left to a concrete subclass so it can record what
 * changed. The static inflate overloads create the layout from its resource id, and the bind
 * overloads attach to a view that already exists; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel;
import de.selveria.azubiwelt.ui.lebenslauf.PersoenlicheDatenModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references are fixed once in the constructor and never change, while the m-prefixed
 * variables are written by the subclass's setters, which is where change tracking happens.
 */
public abstract class MeinProfilActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactBanner;

  @NonNull
  public final EditText editTextBirthday;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNachname;

  @NonNull
  public final EditText editTextPlzAndOrt;

  @NonNull
  public final EditText editTextSchoolAddress;

  @NonNull
  public final EditText editTextSchoolCity;

  @NonNull
  public final EditText editTextStrasse;

  @NonNull
  public final EditText editTextTelephone;

  @NonNull
  public final EditText editTextVorname;

  @NonNull
  public final ImageButton imageButtonLargeCamera;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final CircleImageView imageViewProfilePicture;

  @NonNull
  public final ImageView profileCameraIcon;

  @NonNull
  public final RelativeLayout profileImageContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView spinnerEducation;

  @NonNull
  public final AutoCompleteTextView spinnerGraduationYear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Source of the nine personal-data text fields shown in the edit boxes; the subclass reads its
   * BindableString getters when rebinding.
   */
  @Bindable
  protected PersoenlicheDatenModel mModel;

  /**
   * Returned by getInfoModel; nothing in this class reads it beyond that.
   */
  @Bindable
  protected ClickHandler mInfoModel;

  /**
   * The phone, email and website variables share one type but each is forwarded to its own contact
   * card by the subclass.
   */
  @Bindable
  protected ProfileContactCardModel mPhoneModel;

  @Bindable
  protected ProfileContactCardModel mEmailModel;

  @Bindable
  protected ProfileContactCardModel mWebsiteModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for tracked fields.
   * Each view argument is stored unchanged in the field of the same name, so callers must pass
   * them in exactly the declared order or views get swapped.
   */
  protected MeinProfilActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactBanner, EditText editTextBirthday, EditText editTextEmail,
      EditText editTextNachname, EditText editTextPlzAndOrt, EditText editTextSchoolAddress,
      EditText editTextSchoolCity, EditText editTextStrasse, EditText editTextTelephone,
      EditText editTextVorname, ImageButton imageButtonLargeCamera, ImageView imageViewBanner,
      CircleImageView imageViewProfilePicture, ImageView profileCameraIcon,
      RelativeLayout profileImageContainer, ScrollView scrollView,
      AutoCompleteTextView spinnerEducation, AutoCompleteTextView spinnerGraduationYear,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBanner = contactBanner;
    this.editTextBirthday = editTextBirthday;
    this.editTextEmail = editTextEmail;
    this.editTextNachname = editTextNachname;
    this.editTextPlzAndOrt = editTextPlzAndOrt;
    this.editTextSchoolAddress = editTextSchoolAddress;
    this.editTextSchoolCity = editTextSchoolCity;
    this.editTextStrasse = editTextStrasse;
    this.editTextTelephone = editTextTelephone;
    this.editTextVorname = editTextVorname;
    this.imageButtonLargeCamera = imageButtonLargeCamera;
    this.imageViewBanner = imageViewBanner;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.profileCameraIcon = profileCameraIcon;
    this.profileImageContainer = profileImageContainer;
    this.scrollView = scrollView;
    this.spinnerEducation = spinnerEducation;
    this.spinnerGraduationYear = spinnerGraduationYear;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can both store the model and flag every dependent view for a rebind;
   * a null model is allowed.
   */
  public abstract void setModel(@Nullable PersoenlicheDatenModel model);

  @Nullable
  public PersoenlicheDatenModel getModel() {
    return mModel;
  }

  public abstract void setInfoModel(@Nullable ClickHandler infoModel);

  @Nullable
  public ClickHandler getInfoModel() {
    return mInfoModel;
  }

  public abstract void setPhoneModel(@Nullable ProfileContactCardModel phoneModel);

  @Nullable
  public ProfileContactCardModel getPhoneModel() {
    return mPhoneModel;
  }

  public abstract void setEmailModel(@Nullable ProfileContactCardModel emailModel);

  @Nullable
  public ProfileContactCardModel getEmailModel() {
    return mEmailModel;
  }

  public abstract void setWebsiteModel(@Nullable ProfileContactCardModel websiteModel);

  @Nullable
  public ProfileContactCardModel getWebsiteModel() {
    return mWebsiteModel;
  }

  /**
   * Shortcut that supplies the default binding component; when attachToRoot is true the inflated
   * layout is added to root.
   */
  @NonNull
  public static MeinProfilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeinProfilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.mein_profil_activity and returns the binding typed as this
    // class.
    return ViewDataBinding.<MeinProfilActivityBinding>inflateInternal(inflater, R.layout.mein_profil_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeinProfilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached view tree the caller must place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeinProfilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent together with attachToRoot false means layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<MeinProfilActivityBinding>inflateInternal(inflater, R.layout.mein_profil_activity, null, false, component);
  }

  /**
   * Uses an already inflated view instead of creating a new one, with the default component.
   */
  public static MeinProfilActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeinProfilActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast holds only if the view was
    // inflated from mein_profil_activity.
    return (MeinProfilActivityBinding)bind(component, view, R.layout.mein_profil_activity);
  }
}
