/*
 * Fills the search-profile row from a SuchprofilModel: the keyword and search-type texts, the type
 * icon, the location text, the badge, and an expand arrow whose rotation and row background follow
 * the model's expanded flag. Setting the item, or a change in either observed value (the expanded
 * flag or the location string), only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. The included badge layout is a child binding, and this binding forwards
 * invalidation, the pending check, the lifecycle owner and execution to it.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.SuchprofilModel;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.model.CommonSucheProfilVModel;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;

public class MeineAzubiWeltSuchprofilItemBindingImpl extends MeineAzubiWeltSuchprofilItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight view slots are mapped, and slot 6 holds the include_badge binding included in the root
    // (slot 0) rather than a plain view.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"include_badge"},
            new int[] {6},
            new int[] { R.layout.include_badge});
    sViewsWithIds = new SparseIntArray();
    // umkreis is found by its id and lands in slot 7.
    sViewsWithIds.put(R.id.umkreis, 7);
  }

  @NonNull
  private final IncludeBadgeBinding mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  // holder to recalculate flags
  private long mDirtyFlags = -1L;

  public MeineAzubiWeltSuchprofilItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the views and the included binding
    // indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MeineAzubiWeltSuchprofilItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots for item.expanded (0) and
    // item.commenSucheVmodel.ort (1).
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        );
    this.expandIcon.setTag(null);
    this.mboundView0 = (IncludeBadgeBinding) bindings[6];
    // Registers the badge binding as a child, so it is rebound together with this row.
    setContainedBinding(this.mboundView0);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.ortUmkreis.setTag(null);
    this.suchprofilItem.setTag(null);
    this.typeImage.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so every view gets its bound value on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks everything as stale; the other bits are 0x1 for expanded, 0x2 for the
        // location string and 0x4 for a new item, and every mask in executeBindings includes 0x8.
        mDirtyFlags = 0x8L;
    }
    // The badge include keeps its own flags, so it has to be invalidated separately.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the badge include also counts as pending for this row.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the property id of the item variable; any other id is ignored and reported as not set.
    if (19 == variableId) {
      setItem((SuchprofilModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SuchprofilModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 falls inside every mask that executeBindings tests, so a new item rebinds all
      // views and re-registers both observers.
      mDirtyFlags |= 0x4L;
    }
    // Uses the same property id that setVariable accepts.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the badge include.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration, 0 for expanded and 1 for the
    // location string; any other slot triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemExpanded((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItemCommenSucheVmodelOrt((BindableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemExpanded(ObservableBoolean item_expanded, int fieldId) {
    // Marking 0x1 reruns only the rotation and background steps, because 0x1 lies inside mask 0xd
    // but outside 0xc and 0xe.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCommenSucheVmodelOrt(BindableString item_commenSucheVmodel_ort,
      int fieldId) {
    // Marking 0x2 reruns only the location text, because 0x2 lies outside both the 0xc and 0xd
    // masks.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the same lock the setters use, so a change that arrives
    // during binding sets fresh bits and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemExpanded = false;
    float itemExpandedResImageViewRotationFloat = 0;
    int suchprofilItemBackgroundColor = 0;
    int imageResource = 0;
    BindableString itemCommenSucheVmodelOrt = null;
    CharSequence itemCommenSucheVmodelStichwort = null;
    CharSequence itemCommenSucheVmodelSucheTyp = null;
    BadgeModel itemBadgeModel = null;
    ObservableBoolean itemExpanded1 = null;
    SuchprofilModel item = mItem;
    CommonSucheProfilVModel itemCommenSucheVmodel = null;

    // 0xf is the union of all four bits; a pass with no bits set changes no view and only lets the
    // badge include run its own pending work.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xe covers a new location string, a new item or a full invalidation, the cases that need
        // commenSucheVmodel. Example: when only expanded toggles, dirtyFlags is 0x1, 0x1 & 0xe is
        // 0, and no text view is touched.
        if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.commenSucheVmodel
                    itemCommenSucheVmodel = item.getCommenSucheVmodel();
                }

                // Keyword, type and icon come from plain getters with no observer, so they refresh
                // only for a new item or a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (itemCommenSucheVmodel != null) {
                            // read item.commenSucheVmodel.stichwort
                            itemCommenSucheVmodelStichwort = itemCommenSucheVmodel.getStichwort();
                            // read item.commenSucheVmodel.sucheTyp
                            itemCommenSucheVmodelSucheTyp = itemCommenSucheVmodel.getSucheTyp();
                            // read item.commenSucheVmodel.imageResource
                            imageResource = itemCommenSucheVmodel.getImageResource();
                        }
                }

                if (itemCommenSucheVmodel != null) {
                    // read item.commenSucheVmodel.ort
                    itemCommenSucheVmodelOrt = itemCommenSucheVmodel.getOrt();
                }
            // Moves observer slot 1 to the current location object, so a later change on it
            // arrives through onFieldChange; with a null item the slot receives null.
            updateRegistration(1, itemCommenSucheVmodelOrt);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.badgeModel
                    itemBadgeModel = item.getBadgeModel();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.expanded
                    itemExpanded1 = item.getExpanded();
                }
            // Does the same for slot 0 and the expanded flag; a null item or null flag leaves
            // itemExpanded false, which binds the collapsed look.
            updateRegistration(0, itemExpanded1);

                if (itemExpanded1 != null) {
                    // read item.expanded.get()
                    itemExpanded = itemExpanded1.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemExpanded) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read DrawableManager.getInstance().isDarkmode()
            boolean drawableManagerGetInstanceIsDarkmode = DrawableManager.getInstance().isDarkmode();
            // expanded items get a gray background, collapsed ones the plain theme background
            int suchprofilItemBackgroundColorRes;
            if (itemExpanded) {
                suchprofilItemBackgroundColorRes = (drawableManagerGetInstanceIsDarkmode) ? (R.color.light_medium_gray_dm) : (R.color.light_medium_gray);
            }
            else {
                suchprofilItemBackgroundColorRes = (drawableManagerGetInstanceIsDarkmode) ? (android.R.color.black) : (android.R.color.white);
            }
            // Example: a collapsed row in dark mode picks android.R.color.black, and an expanded
            // row in light mode picks light_medium_gray; the chosen id is then resolved to a color
            // value through suchprofilItem's context.
            suchprofilItemBackgroundColor = getColorFromResource(suchprofilItem, suchprofilItemBackgroundColorRes);
            // read item.expanded.get() ? -90f : 90f
            itemExpandedResImageViewRotationFloat = ((itemExpanded) ? (-90f) : (90f));
        }
    }

    // Only a new item or a full invalidation rewrites the texts, icon, badge model and content
    // description; with a null item these become null, null, resource 0 and a null badge model.
    if ((dirtyFlags & 0xcL) != 0) {
        // The content description is set only on API level 4 and above.
        if (getBuildSdkInt() >= 4) {
            this.expandIcon.setContentDescription(itemCommenSucheVmodelStichwort);
        }
        // setModel hands the badge include its model, and its views update when executeBindingsOn
        // runs below.
        this.mboundView0.setModel(itemBadgeModel);
        TextViewBindingAdapter.setText(this.mboundView2, itemCommenSucheVmodelStichwort);
        TextViewBindingAdapter.setText(this.mboundView3, itemCommenSucheVmodelSucheTyp);
        this.typeImage.setImageResource(imageResource);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // api target 11
        if (getBuildSdkInt() >= 11) {
            // The arrow gets -90 degrees when expanded and 90 when collapsed, applied only on API
            // level 11 and above.
            this.expandIcon.setRotation(itemExpandedResImageViewRotationFloat);
        }
        // The color int becomes a ColorDrawable background for the whole row.
        ViewBindingAdapter.setBackground(this.suchprofilItem, Converters.convertColorToDrawable(suchprofilItemBackgroundColor));
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // convertBindableToString turns the observable location into text; this step runs for bit
        // 0x2, 0x4 or 0x8.
        TextViewBindingAdapter.setText(this.ortUmkreis, BindableString.convertBindableToString(itemCommenSucheVmodelOrt));
    }
    // Runs the badge include's pending bindings last, after setModel above, so it binds the model
    // just handed over.
    executeBindingsOn(mboundView0);
  }
}
