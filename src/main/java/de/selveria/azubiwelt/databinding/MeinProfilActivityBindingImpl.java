/*
 * Concrete binding that locates the layout's views, connects three include_contact_card bindings
 * and one toolbar_shadow binding, and copies personal-data fields into the edit boxes. Setters and
 * observable-field callbacks OR bits into mDirtyFlags, whose meanings are listed after the class,
 * and then request a rebind. executeBindings takes a snapshot of those bits and clears them. It
 * then refreshes only the views whose bits are set and re-registers observers on whatever
 * BindableString objects the model now returns. invalidateAll sets bit 0x4000, which every mask in
 * executeBindings includes, so construction triggers one full refresh.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel;
import de.selveria.azubiwelt.ui.lebenslauf.PersoenlicheDatenModel;

public class MeinProfilActivityBindingImpl extends MeinProfilActivityBinding {
  /**
   * Index 1 (the FrameLayout) contains toolbar_shadow at binding slot 15, and index 11 (a
   * LinearLayout) contains three include_contact_card layouts at slots 12 to 14; 26 is the size of
   * the bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {15},
            new int[] {R.layout.toolbar_shadow});
    sIncludes.setIncludes(11, 
            new String[] {"include_contact_card", "include_contact_card", "include_contact_card"},
            new int[] {12, 13, 14},
            new int[] {R.layout.include_contact_card, R.layout.include_contact_card, R.layout.include_contact_card});
    // Views that have an id but no binding expression get slots 16 to 25, so mapBindings can put
    // them in the array the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.scroll_view, 17);
    sViewsWithIds.put(R.id.imageViewBanner, 18);
    sViewsWithIds.put(R.id.imageButtonLargeCamera, 19);
    sViewsWithIds.put(R.id.profile_image_container, 20);
    sViewsWithIds.put(R.id.imageViewProfilePicture, 21);
    sViewsWithIds.put(R.id.profile_camera_icon, 22);
    sViewsWithIds.put(R.id.spinnerEducation, 23);
    sViewsWithIds.put(R.id.spinnerGraduationYear, 24);
    sViewsWithIds.put(R.id.contact_banner, 25);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Card bound to phoneModel; mboundView112 receives emailModel and mboundView113 receives
   * websiteModel in executeBindings.
   */
  @Nullable
  private final IncludeContactCardBinding mboundView111;
  @Nullable
  private final IncludeContactCardBinding mboundView112;
  @Nullable
  private final IncludeContactCardBinding mboundView113;
  /**
   * Included toolbar shadow; it gets no variables here and is only invalidated, executed and given
   * the lifecycle owner along with this binding.
   */
  @Nullable
  private final ToolbarShadowBinding mboundView12;
  @NonNull
  private final LinearLayout mboundView11;
  @NonNull
  private final FrameLayout mboundView1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4000 alone
   * before any rebind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeinProfilActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 26-entry array indexed by the slot numbers
    // set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private MeinProfilActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 observable slots match the nine BindableString fields that onFieldChange handles as ids 0
    // to 8; the array indices pick each view, for example slot 8 for editTextBirthday and slot 2
    // for editTextVorname.
    super(bindingComponent, root, 9
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.ScrollView) bindings[17]
        , (android.widget.AutoCompleteTextView) bindings[23]
        , (android.widget.AutoCompleteTextView) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[16]
        );
    // Clears the tags that marked these views for mapBindings, now that the references are held
    // directly.
    this.editTextBirthday.setTag(null);
    this.editTextEmail.setTag(null);
    this.editTextNachname.setTag(null);
    this.editTextPlzAndOrt.setTag(null);
    this.editTextSchoolAddress.setTag(null);
    this.editTextSchoolCity.setTag(null);
    this.editTextStrasse.setTag(null);
    this.editTextTelephone.setTag(null);
    this.editTextVorname.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView111 = (de.selveria.azubiwelt.databinding.IncludeContactCardBinding) bindings[12];
    // Registers each included binding as a child of this one so its lifecycle and rebinds are tied
    // to this parent.
    setContainedBinding(this.mboundView111);
    this.mboundView112 = (de.selveria.azubiwelt.databinding.IncludeContactCardBinding) bindings[13];
    setContainedBinding(this.mboundView112);
    this.mboundView113 = (de.selveria.azubiwelt.databinding.IncludeContactCardBinding) bindings[14];
    setContainedBinding(this.mboundView113);
    this.mboundView12 = (de.selveria.azubiwelt.databinding.ToolbarShadowBinding) bindings[15];
    setContainedBinding(this.mboundView12);
    // Stores this binding on the root view so a later bind on the same view finds it.
    setRootTag(root);
    // Must come after all child fields are set, because invalidateAll calls into each child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by the single
        // invalidate-all bit, which every branch mask in executeBindings contains.
        mDirtyFlags = 0x4000L;
    }
    // Children are invalidated as well, because their own bindings run inside this binding's
    // executeBindings.
    mboundView111.invalidateAll();
    mboundView112.invalidateAll();
    mboundView113.invalidateAll();
    mboundView12.invalidateAll();
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true as soon as this binding or any child has work pending; it returns false only
    // when all five are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView111.hasPendingBindings()) {
        return true;
    }
    if (mboundView112.hasPendingBindings()) {
        return true;
    }
    if (mboundView113.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The ids are the BR constants for the layout's variables. An unknown id returns false so the
    // caller can tell the variable does not belong to this layout. For example, id 10 goes to
    // setEmailModel, and a wrong object type throws ClassCastException at the cast.
    boolean variableSet = true;
    // variable ids as generated in BR
    if (25 == variableId) {
      setModel((de.selveria.azubiwelt.ui.lebenslauf.PersoenlicheDatenModel) variable);
    }
    else if (17 == variableId) {
      setInfoModel((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
    }
    else if (33 == variableId) {
      setWebsiteModel((de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel) variable);
    }
    else if (10 == variableId) {
      setEmailModel((de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel) variable);
    }
    else if (27 == variableId) {
      setPhoneModel((de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PersoenlicheDatenModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x200 (model) appears in all nine per-field masks, from 0x4201 to 0x4300, so replacing
      // the model re-reads every field and moves every observer.
      mDirtyFlags |= 0x200L;
    }
    // Tells property listeners of this binding that the model variable (id 25) changed.
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  public void setInfoModel(@Nullable ClickHandler InfoModel) {
    // Only stores the handler: it sets no dirty bit and requests no rebind.
    this.mInfoModel = InfoModel;
  }
  public void setWebsiteModel(@Nullable ProfileContactCardModel WebsiteModel) {
    this.mWebsiteModel = WebsiteModel;
    synchronized(this) {
      // Bit 0x800 is matched only by mask 0x4800, which rebinds just the website card.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  public void setEmailModel(@Nullable ProfileContactCardModel EmailModel) {
    this.mEmailModel = EmailModel;
    synchronized(this) {
      // Bit 0x1000 is matched by mask 0x5000, which rebinds only the email card.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setPhoneModel(@Nullable ProfileContactCardModel PhoneModel) {
    this.mPhoneModel = PhoneModel;
    synchronized(this) {
      // Bit 0x2000 is matched by mask 0x6000, which rebinds only the phone card.
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each included binding receives the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView111.setLifecycleOwner(lifecycleOwner);
    mboundView112.setLifecycleOwner(lifecycleOwner);
    mboundView113.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for strasse
    // through 8 for schulortLabel. A true result marks something dirty and makes the base class
    // request a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelStrasse((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 1 :
        return onChangeModelOrtLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 2 :
        return onChangeModelGeburtsdatumLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 3 :
        return onChangeModelEmail((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 4 :
        return onChangeModelSchulanschrift((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 5 :
        return onChangeModelTelefon((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 6 :
        return onChangeModelVorname((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 7 :
        return onChangeModelNachname((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
      case 8 :
        return onChangeModelSchulortLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelStrasse(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelStrasse, int fieldId) {
    // fieldId 0 means the whole object changed. For example, a strasse change sets bit 0x1, mask
    // 0x4201 then matches and only editTextStrasse is rebound; other property ids are ignored and
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelOrtLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelOrtLabel, int fieldId) {
    // Bit 0x2 maps to mask 0x4202, which re-reads ortLabel and refreshes editTextPlzAndOrt.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelGeburtsdatumLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelGeburtsdatumLabel, int fieldId) {
    // Bit 0x4 maps to mask 0x4204, which refreshes editTextBirthday.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelEmail(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelEmail, int fieldId) {
    // Bit 0x8 maps to mask 0x4208, which refreshes editTextEmail.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSchulanschrift(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelSchulanschrift, int fieldId) {
    // Bit 0x10 maps to mask 0x4210, which refreshes editTextSchoolAddress.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTelefon(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelTelefon, int fieldId) {
    // Bit 0x20 maps to mask 0x4220, which refreshes editTextTelephone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelVorname(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelVorname, int fieldId) {
    // Bit 0x40 maps to mask 0x4240, which refreshes editTextVorname.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelNachname(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelNachname, int fieldId) {
    // Bit 0x80 maps to mask 0x4280, which refreshes editTextNachname.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSchulortLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelSchulortLabel, int fieldId) {
    // Bit 0x100 maps to mask 0x4300, which refreshes editTextSchoolCity.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.selveria.azubiwelt.ui.lebenslauf.PersoenlicheDatenModel model = mModel;
    de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel websiteModel = mWebsiteModel;
    de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel emailModel = mEmailModel;
    de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel phoneModel = mPhoneModel;
    // These locals stay null when the model is null or their bit is clean. Each bindEditText below
    // uses the same mask as the branch that reads its local, so a local is only used after it was
    // read.
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelOrtLabel = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelNachname = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelEmail = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelSchulanschrift = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelVorname = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelStrasse = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelGeburtsdatumLabel = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelSchulortLabel = null;
    de.selveria.azubiwelt.ui.extension.binding.BindableString ModelTelefon = null;

    // 0x43ff covers bits 0 to 9 plus invalidate-all, that is, every bit tied to the model or its
    // fields.
    if ((dirtyFlags & 0x43ffL) != 0) {


        // For example, after setModel the flags hold 0x200, and 0x200 & 0x4201 is not zero, so
        // strasse is read from the new model.
        if ((dirtyFlags & 0x4201L) != 0) {
                if (model != null) {
                    // read Model.strasse
                    ModelStrasse = model.getStrasse();
                }
            // Moves the slot-0 observer to the current object; passing null drops the observer on
            // the old one.
            updateRegistration(0, ModelStrasse);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
                if (model != null) {
                    // read Model.ortLabel
                    ModelOrtLabel = model.getOrtLabel();
                }
            updateRegistration(1, ModelOrtLabel);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
                if (model != null) {
                    // read Model.geburtsdatumLabel
                    ModelGeburtsdatumLabel = model.getGeburtsdatumLabel();
                }
            updateRegistration(2, ModelGeburtsdatumLabel);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
                if (model != null) {
                    // read Model.email
                    ModelEmail = model.getEmail();
                }
            updateRegistration(3, ModelEmail);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
                if (model != null) {
                    // read Model.schulanschrift
                    ModelSchulanschrift = model.getSchulanschrift();
                }
            updateRegistration(4, ModelSchulanschrift);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
                if (model != null) {
                    // read Model.telefon
                    ModelTelefon = model.getTelefon();
                }
            updateRegistration(5, ModelTelefon);
        }
        if ((dirtyFlags & 0x4240L) != 0) {
                if (model != null) {
                    // read Model.vorname
                    ModelVorname = model.getVorname();
                }
            updateRegistration(6, ModelVorname);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
                if (model != null) {
                    // read Model.nachname
                    ModelNachname = model.getNachname();
                }
            updateRegistration(7, ModelNachname);
        }
        if ((dirtyFlags & 0x4300L) != 0) {
                if (model != null) {
                    // read Model.schulortLabel
                    ModelSchulortLabel = model.getSchulortLabel();
                }
            updateRegistration(8, ModelSchulortLabel);
        }
    }
    // Runs when phoneModel changed (0x2000) or on a full invalidate (0x4000).
    if ((dirtyFlags & 0x6000L) != 0) {

        this.mboundView111.setModel(phoneModel);
    }
    if ((dirtyFlags & 0x5000L) != 0) {

        this.mboundView112.setModel(emailModel);
    }
    if ((dirtyFlags & 0x4800L) != 0) {

        this.mboundView113.setModel(websiteModel);
    }
    // Pushes the value into the edit box. The mask equals the read branch's mask, so
    // ModelGeburtsdatumLabel is current here, or null if there is no model.
    if ((dirtyFlags & 0x4204L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextBirthday, ModelGeburtsdatumLabel);
    }
    if ((dirtyFlags & 0x4208L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextEmail, ModelEmail);
    }
    if ((dirtyFlags & 0x4280L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextNachname, ModelNachname);
    }
    if ((dirtyFlags & 0x4202L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextPlzAndOrt, ModelOrtLabel);
    }
    if ((dirtyFlags & 0x4210L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextSchoolAddress, ModelSchulanschrift);
    }
    if ((dirtyFlags & 0x4300L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextSchoolCity, ModelSchulortLabel);
    }
    if ((dirtyFlags & 0x4201L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextStrasse, ModelStrasse);
    }
    if ((dirtyFlags & 0x4220L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextTelephone, ModelTelefon);
    }
    if ((dirtyFlags & 0x4240L) != 0) {

        de.selveria.azubiwelt.ui.extension.binding.BindableString.bindEditText(this.editTextVorname, ModelVorname);
    }
    // Runs the children's pending bindings now, so the contact cards update in the same pass as
    // the edit fields.
    executeBindingsOn(mboundView111);
    executeBindingsOn(mboundView112);
    executeBindingsOn(mboundView113);
    executeBindingsOn(mboundView12);
  }
}
// flag mapping
//   flag 0 (0x1L): Model.strasse
//   flag 1 (0x2L): Model.ortLabel
//   flag 2 (0x4L): Model.geburtsdatumLabel
//   flag 3 (0x8L): Model.email
//   flag 4 (0x10L): Model.schulanschrift
//   flag 5 (0x20L): Model.telefon
//   flag 6 (0x40L): Model.vorname
//   flag 7 (0x80L): Model.nachname
//   flag 8 (0x100L): Model.schulortLabel
//   flag 9 (0x200L): model
//   flag 10 (0x400L): infoModel
//   flag 11 (0x800L): websiteModel
//   flag 12 (0x1000L): emailModel
//   flag 13 (0x2000L): phoneModel
//   flag 14 (0x4000L): invalidate all
// flag mapping end
