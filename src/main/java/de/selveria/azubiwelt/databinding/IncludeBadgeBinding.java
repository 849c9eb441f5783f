/*
 * Declares the bindable BadgeModel and the single badge TextView for the include_badge layout, and
 * leaves setModel to a subclass that stores the model and schedules the view update. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id;
 * the shorter ones fill in DataBindingUtil's default component.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;

public abstract class IncludeBadgeBinding extends ViewDataBinding {

    @Bindable
    protected BadgeModel mModel;

    /**
     * The badge TextView, which the subclass takes from slot 0 of its bindings array, the root
     * view of the layout.
     */
    public final TextView badge;

    protected IncludeBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
    }

    /**
     * Implementations store the model and request a rebind; getModel only returns the stored
     * field.
     */
    public abstract void setModel(@Nullable BadgeModel model);

    @Nullable
    public BadgeModel getModel() {
        return mModel;
    }

    @NonNull
    public static IncludeBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeBadgeBinding>inflateInternal(inflater, R.layout.include_badge, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached: the caller must place the returned root view itself.
        return ViewDataBinding.<IncludeBadgeBinding>inflateInternal(inflater, R.layout.include_badge, null, false, component);
    }
    @NonNull
    public static IncludeBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from include_badge.
        return (IncludeBadgeBinding)bind(component, view, R.layout.include_badge);
    }
}
