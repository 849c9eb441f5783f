/*
 * Gives typed access to the views of the city_selection_activity layout and holds two bindable
 * models: one for a horizontal progress bar and one for a message. The static factories inflate
 * that layout, or wrap a view already inflated from it, and return an instance of this type. The
 * setters are abstract, so the concrete subclass decides how a new model reaches the views. The
 * getters only return the fields that subclass writes.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.ui.common.model.MessageModel;
import de.selveria.azubiwelt.ui.common.progress.HorizontalProgressBarModel;

@SuppressWarnings("unchecked")
public abstract class CitySelectionActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnGps;

    @NonNull
    public final ImageView buttonCancelSearch;

    @NonNull
    public final ImageView deleteCity;

    @NonNull
    public final EditText editTextSearch;

    @NonNull
    public final ListView listViewSearchResult;

    @NonNull
    public final ProgressBar progressLoc;

    @NonNull
    public final TextView searchInfo;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the last model given to setProgress. It may be null, and the getter returns it
     * unchanged.
     */
    @Bindable
    protected HorizontalProgressBarModel mProgress;

    /**
     * Same pattern as mProgress: written by the subclass's setMessageModel and read back by
     * getMessageModel.
     */
    @Bindable
    protected MessageModel mMessageModel;

    protected CitySelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnGps, ImageView buttonCancelSearch, ImageView deleteCity, EditText editTextSearch,
            ListView listViewSearchResult, ProgressBar progressLoc, TextView searchInfo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGps = btnGps;
        this.buttonCancelSearch = buttonCancelSearch;
        this.deleteCity = deleteCity;
        this.editTextSearch = editTextSearch;
        this.listViewSearchResult = listViewSearchResult;
        this.progressLoc = progressLoc;
        this.searchInfo = searchInfo;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so views change on the
     * next binding pass rather than during this call.
     */
    public abstract void setProgress(@Nullable HorizontalProgressBarModel progress);

    @Nullable
    public HorizontalProgressBarModel getProgress() {
        return mProgress;
    }

    public abstract void setMessageModel(@Nullable MessageModel messageModel);

    @Nullable
    public MessageModel getMessageModel() {
        return mMessageModel;
    }

    @NonNull
    public static CitySelectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form, using the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CitySelectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself; the cast depends on this layout producing a subclass of this type.
        return (CitySelectionActivityBinding)ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.city_selection_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CitySelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CitySelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no layout
        // parameters from a container.
        return (CitySelectionActivityBinding)ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.city_selection_activity, null, false, component);
    }

    public static CitySelectionActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CitySelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the given view using this layout's id and casts the result to
        // this type.
        return (CitySelectionActivityBinding)bind(component, view, de.selveria.azubiwelt.R.layout.city_selection_activity);
    }
}
