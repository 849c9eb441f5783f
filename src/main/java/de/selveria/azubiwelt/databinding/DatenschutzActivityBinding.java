/*
 * Gives typed access to the web view of the datenschutz_activity layout. The static factories
 * inflate that layout, or wrap a view already inflated from it. The layout declares no bindable
 * variables, so this type has no setters or getters.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class DatenschutzActivityBinding extends ViewDataBinding {
    @NonNull
    public final WebView webViewPrivacy;

    protected DatenschutzActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webViewPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        // The web view is stored once at construction and never reassigned.
        this.webViewPrivacy = webViewPrivacy;
    }

    @NonNull
    public static DatenschutzActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatenschutzActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DatenschutzActivityBinding)ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.datenschutz_activity, root, attachToRoot, component);
    }

    @NonNull
    public static DatenschutzActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DatenschutzActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (DatenschutzActivityBinding)ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.datenschutz_activity, null, false, component);
    }

    public static DatenschutzActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatenschutzActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the view by this layout's id and casts it to this type.
        return (DatenschutzActivityBinding)bind(component, view, de.selveria.azubiwelt.R.layout.datenschutz_activity);
    }
}
