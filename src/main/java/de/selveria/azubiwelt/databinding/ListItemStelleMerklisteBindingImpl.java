/*
 * Binds an Ausbildungsstelle item, a ClickHandler and an ObservableBoolean delete mode to the
 * views of one list row. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads the item's
 * values only for the groups whose bits are set, and then writes only the views those groups feed.
 * Each observable the item exposes is watched through a numbered slot from 0 to 9, and
 * onFieldChange maps the slot number to its bit. Bit 0x400 marks a new item, 0x800 a new click
 * handler and 0x1000 a full refresh, so every group mask contains 0x1000 and every item-derived
 * mask contains 0x400.
 */
package de.selveria.azubiwelt.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

/**
 * Holds the row's views and the three bound variables, and turns the mDirtyFlags bits into view
 * updates.
 */
public class ListItemStelleMerklisteBindingImpl extends ListItemStelleMerklisteBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views need to be looked up by id alone; every view is reached through the
     * bindings array index instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views from here on have no id in the layout, so they are kept privately by their index in
     * the bindings array, for example mboundView15 is bindings[15].
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The only non-TextView among the unnamed views; it shares the deleted-state visibility with
     * mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 20 is the size of the bindings array, which matches the indices 0 to 19 used in the
     * private constructor.
     */
    public ListItemStelleMerklisteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the number of observable slots, which matches the cases 0 to 9 in
     * onFieldChange and the slot numbers given to updateRegistration.
     */
    private ListItemStelleMerklisteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Each mapped view's tag is cleared once the view is held in a field, so the lookup tags
        // do not stay on the live views.
        this.beworben.setTag(null);
        this.beworbenImage.setTag(null);
        this.beworbenTv.setTag(null);
        this.expandBewerbung.setTag(null);
        this.expandableBewerbung.setTag(null);
        this.imgDelete.setTag(null);
        this.imgOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stelleView.setTag(null);
        this.title.setTag(null);
        this.vorgestelltTv.setTag(null);
        this.vorstellung.setTag(null);
        this.vorstellungImg.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the row
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view and not just
        // the ones a setter touched.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in. This is enough because every mask tested in
     * executeBindings includes 0x1000, so that single bit forces every group to recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the expanded bits that
     * executeBindings only ever sets on its local copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The numeric ids are the same ones the setters pass to notifyPropertyChanged. For any other
     * id it returns false and sets nothing, which tells the caller that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((de.selveria.azubiwelt.backend.model.Ausbildungsstelle) variable);
        }
        else if (9 == variableId) {
            setDeleteModel((androidx.databinding.ObservableBoolean) variable);
        }
        else if (7 == variableId) {
            setClick((de.selveria.azubiwelt.ui.common.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Does not register a listener for the item itself. Its inner observables are re-registered
     * one by one in executeBindings, and bit 0x400 makes every item-derived group run again there.
     */
    public void setItem(@Nullable de.selveria.azubiwelt.backend.model.Ausbildungsstelle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Unlike the item, the delete model is watched directly in slot 1. Registering it before
     * storing it lets a change to this ObservableBoolean raise bit 0x2 through
     * onChangeDeleteModel.
     */
    public void setDeleteModel(@Nullable androidx.databinding.ObservableBoolean DeleteModel) {
        updateRegistration(1, DeleteModel);
        this.mDeleteModel = DeleteModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only bit 0x800 is set. In executeBindings this bit falls only inside mask 0x1e00, so a new
     * handler rebuilds the click listener and also re-reads isGeloescht to get the clickable
     * state.
     */
    public void setClick(@Nullable de.selveria.azubiwelt.ui.common.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The slot number tells which watched observable fired, because the casts here depend on the
     * type registered in that slot. For example, slot 3 was registered with item.isBeworben() and
     * is cast back to ObservableBoolean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsVorgestellt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemBewerbungSatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemIsBeworben((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemVorgestelltDateLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 5 :
                return onChangeItemVorgestelltIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeItemIsBewerbenMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemBeworbenIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeItemBeworbenDateLabel((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 9 :
                return onChangeItemIsGeloescht((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice that ObservableBoolean and ObservableField send,
     * marks the bit. For any other id it returns false, so no rebind is scheduled. The other slot
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeItemIsVorgestellt(androidx.databinding.ObservableBoolean ItemIsVorgestellt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x2 with setDeleteModel, so replacing the model and toggling its value go through
     * the same update path.
     */
    private boolean onChangeDeleteModel(androidx.databinding.ObservableBoolean DeleteModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBewerbungSatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemBewerbungSatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsBeworben(androidx.databinding.ObservableBoolean ItemIsBeworben, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the visibility and the text of mboundView19.
     */
    private boolean onChangeItemVorgestelltDateLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString ItemVorgestelltDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVorgestelltIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemVorgestelltIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsBewerbenMode(androidx.databinding.ObservableBoolean ItemIsBewerbenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeworbenIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemBeworbenIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the visibility and the text of mboundView15.
     */
    private boolean onChangeItemBeworbenDateLabel(de.selveria.azubiwelt.ui.extension.binding.BindableString ItemBeworbenDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds two groups at once: the visibility of mboundView8 and mboundView9, and the
     * click state of stelleView.
     */
    private boolean onChangeItemIsGeloescht(androidx.databinding.ObservableBoolean ItemIsGeloescht, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes every value the dirty groups need, then writes those
     * values to the views. A group whose bits are clear leaves its views untouched, so the default
     * values of the locals are never applied to them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in a single locked step. A change that arrives while binding
        // is in progress sets fresh bits and leads to another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread during
        // this pass cannot mix two items in one update.
        Ausbildungsstelle item = mItem;
        ObservableBoolean deleteModel = mDeleteModel;
        ClickHandler click = mClick;
        String itemTitel = null;
        int itemContentColor = 0;
        int itemTextTitelColor = 0;
        String itemArbeitgeber = null;
        String itemAdresse = null;
        String itemEintrittsterminLabel = null;
        Drawable vorstellungBackground = null;
        int vorgestelltTvColor = 0;
        int mboundView19Color = 0;
        Drawable itemBewerbungSatusIconGet = null;
        Drawable beworbenBackground = null;
        int beworbenTvColor = 0;
        int mboundView15Color = 0;
        BindableString itemVorgestelltDateLabel = null;
        int mboundView19Visibility = 0;
        Drawable itemVorgestelltIconGet = null;
        int expandableBewerbungVisibility = 0;
        Drawable expandBewerbungBackground = null;
        Drawable itemBeworbenIconGet = null;
        BindableString itemBeworbenDateLabel = null;
        int mboundView15Visibility = 0;
        boolean stelleViewClickable = false;
        int itemIsGeloeschtVisibility = 0;
        int expandBewerbungVisibility = 0;
        int deleteModelVisibility = 0;
        OnClickListenerImpl clickOnClickListener = null;

        // 0x1ffd covers every bit except 0x2. A change that only toggles the delete model skips
        // all item reads and goes straight to the 0x1002 block.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Plain values are only re-read when the item is replaced or on a full refresh. For
            // example, dirtyFlags 0x1 (isVorgestellt toggled) fails 0x1400, so the title and
            // address keep their current text.
            if ((dirtyFlags & 0x1400L) != 0) {
                    if (item != null) {
                        itemTitel = item.getTitel();
                        itemContentColor = item.getContentColor();
                        itemTextTitelColor = item.getTextTitelColor();
                        itemArbeitgeber = item.getArbeitgeber();
                        itemAdresse = item.getAdresse();
                        itemEintrittsterminLabel = item.getEintrittsterminLabel();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    ObservableBoolean itemIsVorgestellt = null;
                    boolean itemVorgestelltBoolean = false;
                    if (item != null) {
                        itemIsVorgestellt = item.isVorgestellt();
                    }
                    // Re-points slot 0 at the observable the current item returns now. After
                    // setItem, the row therefore follows the new item's flag and not the previous
                    // one's.
                    updateRegistration(0, itemIsVorgestellt);
                    if (itemIsVorgestellt != null) {
                        itemVorgestelltBoolean = itemIsVorgestellt.get();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(itemVorgestelltBoolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read itemVorgestelltBoolean ? @drawable/button_radius_red : @drawable/button_radius_white
                    vorstellungBackground = itemVorgestelltBoolean ? AppCompatResources.getDrawable(vorstellung.getContext(), R.drawable.button_radius_red) : AppCompatResources.getDrawable(vorstellung.getContext(), R.drawable.button_radius_white);
                    // read itemVorgestelltBoolean ? @android:color/white : @color/ba_red
                    vorgestelltTvColor = itemVorgestelltBoolean ? getColorFromResource(vorgestelltTv, android.R.color.white) : getColorFromResource(vorgestelltTv, R.color.ba_red);
                    mboundView19Color = itemVorgestelltBoolean ? getColorFromResource(mboundView19, android.R.color.white) : getColorFromResource(mboundView19, R.color.ba_red);
            }
            // Only the drawable is read here. It is shown on expandBewerbung, whose background is
            // set separately by the isBewerbenMode group.
            if ((dirtyFlags & 0x1404L) != 0) {
                    ObservableField<Drawable> itemBewerbungSatusIcon = null;
                    if (item != null) {
                        itemBewerbungSatusIcon = item.getBewerbungSatusIcon();
                    }
                    updateRegistration(2, itemBewerbungSatusIcon);
                    if (itemBewerbungSatusIcon != null) {
                        itemBewerbungSatusIconGet = itemBewerbungSatusIcon.get();
                    }
            }
            // This mirrors the isVorgestellt group for beworben, beworbenTv and mboundView15,
            // using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x1408L) != 0) {
                    ObservableBoolean itemIsBeworben = null;
                    boolean itemIsBeworbenBoolean = false;
                    if (item != null) {
                        itemIsBeworben = item.isBeworben();
                    }
                    updateRegistration(3, itemIsBeworben);
                    if (itemIsBeworben != null) {
                        itemIsBeworbenBoolean = itemIsBeworben.get();
                    }
                if((dirtyFlags & 0x1408L) != 0) {
                    if(itemIsBeworbenBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read itemIsBeworbenBoolean ? @android:color/white : @color/ba_red
                    beworbenTvColor = itemIsBeworbenBoolean ? getColorFromResource(beworbenTv, android.R.color.white) : getColorFromResource(beworbenTv, R.color.ba_red);
                    // read itemIsBeworbenBoolean ? @drawable/button_radius_red : @drawable/button_radius_white
                    beworbenBackground = AppCompatResources.getDrawable(beworben.getContext(), itemIsBeworbenBoolean ? R.drawable.button_radius_red : R.drawable.button_radius_white);
                    mboundView15Color = itemIsBeworbenBoolean ? getColorFromResource(mboundView15, android.R.color.white) : getColorFromResource(mboundView15, R.color.ba_red);
            }
            // BindableString is watched in slot 4, so a change to the label's value re-runs this
            // block and refreshes both the visibility and the text.
            if ((dirtyFlags & 0x1410L) != 0) {
                    if (item != null) {
                        itemVorgestelltDateLabel = item.getVorgestelltDateLabel();
                    }
                    updateRegistration(4, itemVorgestelltDateLabel);
                    // TextUtils.isEmpty treats both null and "" as empty. A missing item, a
                    // missing label and an empty label therefore all hide mboundView19.
                    boolean itemVorgestelltDateLabelEmpty = TextUtils.isEmpty(itemVorgestelltDateLabel != null ? itemVorgestelltDateLabel.get() : null);
                if((dirtyFlags & 0x1410L) != 0) {
                    if(itemVorgestelltDateLabelEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read isEmpty(itemVorgestelltDateLabel) ? View.GONE : View.VISIBLE
                    mboundView19Visibility = itemVorgestelltDateLabelEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                    ObservableField<Drawable> itemVorgestelltIcon = null;
                    if (item != null) {
                        itemVorgestelltIcon = item.getVorgestelltIcon();
                    }
                    updateRegistration(5, itemVorgestelltIcon);
                    if (itemVorgestelltIcon != null) {
                        itemVorgestelltIconGet = itemVorgestelltIcon.get();
                    }
            }
            // isBewerbenMode opens or closes expandableBewerbung and colours its toggle button.
            // With no item, the mode counts as false, so the section is GONE and the button is
            // white.
            if ((dirtyFlags & 0x1440L) != 0) {
                    ObservableBoolean itemIsBewerbenMode = null;
                    boolean itemBewerbenMode = false;
                    if (item != null) {
                        itemIsBewerbenMode = item.isBewerbenMode();
                    }
                    updateRegistration(6, itemIsBewerbenMode);
                    if (itemIsBewerbenMode != null) {
                        itemBewerbenMode = itemIsBewerbenMode.get();
                    }
                if((dirtyFlags & 0x1440L) != 0) {
                    if(itemBewerbenMode) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read itemBewerbenMode ? View.VISIBLE : View.GONE
                    expandableBewerbungVisibility = itemBewerbenMode ? View.VISIBLE : View.GONE;
                    // read itemBewerbenMode ? @drawable/button_radius_red : @drawable/button_radius_white
                    expandBewerbungBackground = itemBewerbenMode ? AppCompatResources.getDrawable(expandBewerbung.getContext(), R.drawable.button_radius_red) : AppCompatResources.getDrawable(expandBewerbung.getContext(), R.drawable.button_radius_white);
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                    ObservableField<Drawable> itemBeworbenIcon = null;
                    if (item != null) {
                        itemBeworbenIcon = item.getBeworbenIcon();
                    }
                    updateRegistration(7, itemBeworbenIcon);
                    if (itemBeworbenIcon != null) {
                        itemBeworbenIconGet = itemBeworbenIcon.get();
                    }
            }
            // The same rule as the vorgestellt label applies here, using slot 8 and bit 0x100,
            // with the result going to mboundView15.
            if ((dirtyFlags & 0x1500L) != 0) {
                    if (item != null) {
                        itemBeworbenDateLabel = item.getBeworbenDateLabel();
                    }
                    updateRegistration(8, itemBeworbenDateLabel);
                    boolean itemBeworbenDateLabelEmpty = TextUtils.isEmpty(itemBeworbenDateLabel != null ? itemBeworbenDateLabel.get() : null);
                if((dirtyFlags & 0x1500L) != 0) {
                    if(itemBeworbenDateLabelEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read isEmpty(itemBeworbenDateLabel) ? View.GONE : View.VISIBLE
                    mboundView15Visibility = itemBeworbenDateLabelEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1e00 also includes the click bit 0x800, so a new click handler re-reads
            // isGeloescht here, because the clickable state passed with the listener comes from
            // it.
            if ((dirtyFlags & 0x1e00L) != 0) {
                    ObservableBoolean itemIsGeloescht = null;
                    boolean itemIsGeloeschtBoolean = false;
                    if (item != null) {
                        itemIsGeloescht = item.isGeloescht();
                    }
                    updateRegistration(9, itemIsGeloescht);
                    if (itemIsGeloescht != null) {
                        itemIsGeloeschtBoolean = itemIsGeloescht.get();
                    }
                if((dirtyFlags & 0x1e00L) != 0) {
                    dirtyFlags |= itemIsGeloeschtBoolean ? 0x10000000L : 0x8000000L;
                }
                // The narrower mask 0x1600 leaves out the click bit. A handler change alone
                // therefore does not recompute the visibility of mboundView8 and mboundView9.
                if((dirtyFlags & 0x1600L) != 0) {
                    dirtyFlags |= itemIsGeloeschtBoolean ? 0x1000000000L : 0x800000000L;
                }
                    // deleted entries are not clickable
                    stelleViewClickable = !itemIsGeloeschtBoolean;
                // INVISIBLE rather than GONE keeps the space of these two views reserved, so the
                // row layout does not shift when an entry's deleted state changes.
                if ((dirtyFlags & 0x1600L) != 0) {
                    // read itemIsGeloescht.get() ? View.VISIBLE : View.INVISIBLE
                    itemIsGeloeschtVisibility = itemIsGeloeschtBoolean ? View.VISIBLE : View.INVISIBLE;
                }
            }
        }
        // This block is kept outside the 0x1ffd block because its bit 0x2 is left out of that
        // mask. Its mask 0x1002 has no item bit, so replacing the item alone does not refresh it.
        if ((dirtyFlags & 0x1002L) != 0) {
                boolean deleteModelBoolean = false;
                if (deleteModel != null) {
                    deleteModelBoolean = deleteModel.get();
                }
            if((dirtyFlags & 0x1002L) != 0) {
                if(deleteModelBoolean) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
                // read deleteModel.get() ? View.GONE : View.VISIBLE
                expandBewerbungVisibility = deleteModelBoolean ? View.GONE : View.VISIBLE;
                // read deleteModel.get() ? View.VISIBLE : View.GONE
                deleteModelVisibility = deleteModelBoolean ? View.VISIBLE : View.GONE;
        }
        // The listener object is created once and then reused across passes, with only its handler
        // swapped. When click is null, this block is skipped and clickOnClickListener stays null.
        if ((dirtyFlags & 0x1e00L) != 0 && click != null) {
                OnClickListenerImpl listener = mClickOnClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mClickOnClickAndroidViewViewOnClickListener = listener;
                }
                // setValue returns the listener itself here, because the condition above has
                // already ensured that click is not null.
                clickOnClickListener = listener.setValue(click);
        }
        // batch finished
        if ((dirtyFlags & 0x1408L) != 0) {
            ViewBindingAdapter.setBackground(this.beworben, beworbenBackground);
            this.beworbenTv.setTextColor(beworbenTvColor);
            this.mboundView15.setTextColor(mboundView15Color);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.beworbenImage, itemBeworbenIconGet);
        }
        // imgDelete and imgOrder share one visibility value, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.expandBewerbung.setVisibility(expandBewerbungVisibility);
            this.imgDelete.setVisibility(deleteModelVisibility);
            this.imgOrder.setVisibility(deleteModelVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            ViewBindingAdapter.setBackground(this.expandBewerbung, expandBewerbungBackground);
            this.expandableBewerbung.setVisibility(expandableBewerbungVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // This sets the icon of the expandBewerbung ImageView, while the background applied at
            // 543 comes from a different group. The two can update independently.
            ImageViewBindingAdapter.setImageDrawable(this.expandBewerbung, itemBewerbungSatusIconGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            this.mboundView15.setVisibility(mboundView15Visibility);
            // convertBindableToString turns the BindableString into the text that setText
            // receives, and this happens in the same step that sets the visibility from that
            // label's emptiness.
            TextViewBindingAdapter.setText(this.mboundView15, BindableString.convertBindableToString(itemBeworbenDateLabel));
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mboundView19.setTextColor(mboundView19Color);
            this.vorgestelltTv.setTextColor(vorgestelltTvColor);
            ViewBindingAdapter.setBackground(this.vorstellung, vorstellungBackground);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.mboundView19.setVisibility(mboundView19Visibility);
            TextViewBindingAdapter.setText(this.mboundView19, BindableString.convertBindableToString(itemVorgestelltDateLabel));
        }
        // The three detail texts share the item's content colour, while the title has its own
        // colour. All of them are written only when the item is replaced or on a full refresh.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView5.setTextColor(itemContentColor);
            TextViewBindingAdapter.setText(this.mboundView5, itemArbeitgeber);
            this.mboundView6.setTextColor(itemContentColor);
            TextViewBindingAdapter.setText(this.mboundView6, itemEintrittsterminLabel);
            this.mboundView7.setTextColor(itemContentColor);
            TextViewBindingAdapter.setText(this.mboundView7, itemAdresse);
            this.title.setTextColor(itemTextTitelColor);
            TextViewBindingAdapter.setText(this.title, itemTitel);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            this.mboundView8.setVisibility(itemIsGeloeschtVisibility);
            this.mboundView9.setVisibility(itemIsGeloeschtVisibility);
        }
        // Passes the listener together with the clickable flag. A deleted entry gets clickable
        // false, and a row without a handler gets a null listener.
        if ((dirtyFlags & 0x1e00L) != 0) {
            ViewBindingAdapter.setOnClick(this.stelleView, clickOnClickListener, stelleViewClickable);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.vorstellungImg, itemVorgestelltIconGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that the current pass installed. It is replaced in place by setValue
         * rather than by creating a new listener.
         */
        private de.selveria.azubiwelt.ui.common.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller can hand a missing listener straight to
         * the view.
         */
        public OnClickListenerImpl setValue(de.selveria.azubiwelt.ui.common.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
