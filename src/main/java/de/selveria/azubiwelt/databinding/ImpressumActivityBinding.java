/*
 * Declares the bindable state and factory methods for the impressum_activity layout: it keeps the
 * WebView reference and the ProgressBarModel and ErrorModel values, and leaves the setters that
 * store them and schedule view updates to a subclass. Every inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id; the overloads without a component
 * pass DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;

public abstract class ImpressumActivityBinding extends ViewDataBinding {

    @Bindable
    protected ProgressBarModel mProgress;
    @Bindable
    protected ErrorModel mErrorModel;

    /**
     * The layout's WebView, set once by the subclass constructor from its bindings array.
     */
    public final WebView webView;

    protected ImpressumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; getProgress only reads
     * the stored field.
     */
    public abstract void setProgress(@Nullable ProgressBarModel model);

    @Nullable
    public ProgressBarModel getProgress() {
        return mProgress;
    }

    /**
     * Same contract as setProgress, for the error model that the subclass passes on to its
     * error-message child.
     */
    public abstract void setErrorModel(@Nullable ErrorModel errorModel);

    @Nullable
    public ErrorModel getErrorModel() {
        return mErrorModel;
    }

    @NonNull
    public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImpressumActivityBinding>inflateInternal(inflater, R.layout.impressum_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a view hierarchy.
        return ViewDataBinding.<ImpressumActivityBinding>inflateInternal(inflater, R.layout.impressum_activity, null, false, component);
    }
    @NonNull
    public static ImpressumActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImpressumActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from impressum_activity, since bind looks
        // the binding up by that layout id.
        return (ImpressumActivityBinding)bind(component, view, R.layout.impressum_activity);
    }
}
