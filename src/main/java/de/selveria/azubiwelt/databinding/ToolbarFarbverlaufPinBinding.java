/*
 * Declares the binding for the toolbar_farbverlauf_pin layout, exposing the favourite button,
 * share button and toolbar views plus a bindable FavouriteButtonModel whose setter the subclass
 * supplies. The static inflate and bind factories hand the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when no component is given.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;

public abstract class ToolbarFarbverlaufPinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnFavorit;
    @NonNull
    public final android.widget.ImageView btnShare;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected FavouriteButtonModel mModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers listeners
     * on.
     */
    protected ToolbarFarbverlaufPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnFavorit
        , android.widget.ImageView btnShare
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorit = btnFavorit;
        this.btnShare = btnShare;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel Model);
    @Nullable
    public de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel getModel() {
        return mModel;
    }
    @NonNull
    public static ToolbarFarbverlaufPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the default component is
        // filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarFarbverlaufPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.toolbar_farbverlauf_pin, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarFarbverlaufPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarFarbverlaufPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<ToolbarFarbverlaufPinBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.toolbar_farbverlauf_pin, null, false, component);
    }
    @NonNull
    public static ToolbarFarbverlaufPinBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarFarbverlaufPinBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that was inflated from this layout elsewhere, casting the result to this
        // type.
        return (ToolbarFarbverlaufPinBinding)bind(component, view, de.selveria.azubiwelt.R.layout.toolbar_farbverlauf_pin);
    }
}
