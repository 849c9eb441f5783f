/*
 * Drives an expandable info block from an ExpandableInfoTextModel. A RelativeLayout root takes the
 * model's visibility, a title TextView takes the title and its own visibility, and a
 * CustomExpandableTextView receives the text plus a collapsed line limit that is also applied to
 * an inner TextView. The four Bindable fields (title visibility, title, text, visibility) are
 * registered as local fields 0 to 3, each with one dirty bit, while the model reference and
 * invalidate-all use bits 4 and 5. The Bindable wrappers are handed whole to static helpers that
 * unwrap or apply them. maxLines is read as a plain int.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.selveria.azubiwelt.R;

public class IncludeExpandableInfoTextBindingImpl extends IncludeExpandableInfoTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The collapse button has an id but no binding expression, so it is found by id and placed
        // in slot 4, after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.expand_collapse, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeExpandableInfoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 root, 1 title TextView, 2 expandable view, 3 inner text view, 4
        // collapse button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeExpandableInfoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[4]
            , (de.selveria.azubiwelt.ui.common.view.CustomExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views get their tags cleared; the collapse button, found by id, is left
        // as it is.
        this.expandTextView.setTag(null);
        this.expandableText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) appears in every mask in executeBindings, so one invalidate
                // refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only accepted variable id; any other id returns false.
        if (25 == variableId) {
            setModel((de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 marks a new model reference, which forces every field below to be re-read,
            // including maxLines.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the indices passed to updateRegistration: 0 titleVisble, 1 title, 2
        // text, 3 visible.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleVisble((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
            case 1 :
                return onChangeModelTitle((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 2 :
                return onChangeModelText((de.selveria.azubiwelt.ui.extension.binding.BindableString) object, fieldId);
            case 3 :
                return onChangeModelVisible((de.selveria.azubiwelt.ui.extension.binding.BindableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitleVisble(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelTitleVisble, int fieldId) {
        // Returning true only for a whole-value change (fieldId 0) is what schedules the rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(de.selveria.azubiwelt.ui.extension.binding.BindableString ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock so that changes arriving during
            // the pass trigger a later pass.
            mDirtyFlags = 0;
        }
        de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel Model = mModel;
        de.selveria.azubiwelt.ui.extension.binding.BindableString ModelTitle = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelVisible = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableString ModelText = null;
        de.selveria.azubiwelt.ui.extension.binding.BindableInt ModelTitleVisble = null;
        int modelMaxLines = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is titleVisble (0x1) plus model (0x10) plus invalidate-all (0x20). A title
            // change alone gives 0x2, which passes only 0x32, so the pass ends with a single
            // setText on the title.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (Model != null) {
                        // read Model.titleVisble
                        ModelTitleVisble = Model.getTitleVisble();
                    }
                    updateRegistration(0, ModelTitleVisble);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (Model != null) {
                        // read Model.title
                        ModelTitle = Model.getTitle();
                    }
                    updateRegistration(1, ModelTitle);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (Model != null) {
                        // read Model.text
                        ModelText = Model.getText();
                    }
                    updateRegistration(2, ModelText);
            }
            // 0x30 holds only the model and invalidate bits, so a maxLines change inside an
            // existing model appears only after setModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {
                // read Model.maxLines
                if (Model != null) {
                    modelMaxLines = Model.getMaxLines();
                } else {
                    // A null model yields a limit of 0 for both the collapsed view and the inner
                    // text.
                    modelMaxLines = 0;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (Model != null) {
                        // read Model.visible
                        ModelVisible = Model.getVisible();
                    }
                    updateRegistration(3, ModelVisible);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text wrapper is converted to a String first; the result, together with the
            // expandable view, goes to loadInfoText.
            de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailModel.loadInfoText(this.expandTextView, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(ModelText));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same limit sets the expandable view's collapsed line count and the inner
            // TextView's max lines.
            this.expandTextView.setMaxCollapsedLines(modelMaxLines);
            this.expandableText.setMaxLines(modelMaxLines);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // bindVisibility receives the wrapper itself, which is null when the model is null.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView0, ModelVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, de.selveria.azubiwelt.ui.extension.binding.BindableString.convertBindableToString(ModelTitle));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title TextView is updated from two fields: its text above, and its visibility
            // here from titleVisble.
            de.selveria.azubiwelt.ui.extension.binding.BindableInt.bindVisibility(this.mboundView1, ModelTitleVisble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.titleVisble
        flag 1 (0x2L): Model.title
        flag 2 (0x4L): Model.text
        flag 3 (0x8L): Model.visible
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
