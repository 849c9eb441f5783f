/*
 * Binds the main_activity layout: it keeps final references to six views and two bindable model
 * fields whose setters are abstract. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.main_activity, so callers get a concrete
 * subclass without naming it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The getters
 * only read the models back; the subclass setters assign them and schedule a rebind.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.azubiwelt.BewertungVModel;
import de.selveria.azubiwelt.ui.suchen.model.BadgeModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bewertungAnfragen;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Only the subclass setter writes this field, so the getter returns the last value set, or
     * null before any call.
     */
    @Bindable
    protected BewertungVModel mBewertungModel;
    @Bindable
    protected BadgeModel mBadgeModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the six view
     * arguments are stored once and never reassigned.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bewertungAnfragen, FrameLayout container,
            DrawerLayout drawerLayout, NavigationView navigationView, TabLayout tablayout,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bewertungAnfragen = bewertungAnfragen;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
    }

    public abstract void setBewertungModel(@Nullable BewertungVModel bewertungModel);

    @Nullable
    public BewertungVModel getBewertungModel() {
        return mBewertungModel;
    }

    public abstract void setBadgeModel(@Nullable BadgeModel badgeModel);

    @Nullable
    public BadgeModel getBadgeModel() {
        return mBadgeModel;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }

    /**
     * Expects the root view of an already inflated main_activity layout; the cast at the end
     * relies on that.
     */
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
