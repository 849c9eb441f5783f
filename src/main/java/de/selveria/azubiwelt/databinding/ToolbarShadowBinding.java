/*
 * Declares the binding for the toolbar_shadow layout, which exposes no child views or variables.
 * Its static inflate and bind factories hand that layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package de.selveria.azubiwelt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarShadowBinding extends ViewDataBinding {
    protected ToolbarShadowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarShadowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.toolbar_shadow, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarShadowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarShadowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned view.
        return androidx.databinding.ViewDataBinding.<ToolbarShadowBinding>inflateInternal(inflater, de.selveria.azubiwelt.R.layout.toolbar_shadow, null, false, component);
    }
    @NonNull
    public static ToolbarShadowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarShadowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated toolbar_shadow view and casts the result to this type.
        return (ToolbarShadowBinding)bind(component, view, de.selveria.azubiwelt.R.layout.toolbar_shadow);
    }
}
