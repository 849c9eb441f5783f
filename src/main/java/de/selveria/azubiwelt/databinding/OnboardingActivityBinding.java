/*
 * Typed binding for the onboarding screen layout, R.layout.onboarding_activity. It exposes the
 * logo, the page ViewPager, its CircleIndicator and the next button as final public fields. Static
 * inflate creates the hierarchy from the layout, and bind wraps one that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which delegate to ViewDataBinding. A subclass such as OnboardingActivityBindingImpl
 * hands the views over once in the constructor, so the fields never change after construction.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.selveria.azubiwelt.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Typed view references for the onboarding screen. The layout declares no variables.
 */
public abstract class OnboardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baLogo;

  @NonNull
  public final Button btnNext;

  /**
   * Dot indicator view from the me.relex.circleindicator library; nothing in this class links it
   * to viewPager.
   */
  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in this parameter order. OnboardingActivityBindingImpl supplies
   * bindings[1], [4], [3] and [2], so any reordering here must be matched by its casts.
   */
  protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baLogo, Button btnNext, CircleIndicator pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baLogo = baLogo;
    this.btnNext = btnNext;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates onboarding_activity under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root, for
    // example through setContentView.
    return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
  }

  public static OnboardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated onboarding_activity layout, since the lookup is keyed
    // by that layout id.
    return (OnboardingActivityBinding)bind(component, view, R.layout.onboarding_activity);
  }
}
