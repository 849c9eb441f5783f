/*
 * Typed binding for one onboarding page layout, R.layout.onboarding_last_page_item, holding an
 * icon, a title and an editable text field. Static inflate builds the views from that layout, and
 * bind wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding. The subclass hands the three views to the constructor once, and the final
 * fields keep them for the life of the binding.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

/**
 * Typed view references for the last onboarding page, the one with the name field. The layout
 * declares no variables.
 */
public abstract class OnboardingLastPageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardingPageIcon;

  /**
   * An EditText, so what the user types is read from this view directly; the binding has no
   * variable that would carry it.
   */
  @NonNull
  public final EditText onboardingPageText;

  @NonNull
  public final TextView onboardingPageTitle;

  /**
   * Parameter order is icon, text, title. OnboardingLastPageItemBindingImpl passes bindings[1],
   * [3] and [2] to match, so both sides have to change together.
   */
  protected OnboardingLastPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView onboardingPageIcon, EditText onboardingPageText,
      TextView onboardingPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingPageIcon = onboardingPageIcon;
    this.onboardingPageText = onboardingPageText;
    this.onboardingPageTitle = onboardingPageTitle;
  }

  @NonNull
  public static OnboardingLastPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLastPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the page is added to root at once; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<OnboardingLastPageItemBinding>inflateInternal(inflater, R.layout.onboarding_last_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingLastPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLastPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the page root gets no layout params until it is added somewhere.
    return ViewDataBinding.<OnboardingLastPageItemBinding>inflateInternal(inflater, R.layout.onboarding_last_page_item, null, false, component);
  }

  public static OnboardingLastPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingLastPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to come from onboarding_last_page_item, since the lookup is keyed by that layout
    // id.
    return (OnboardingLastPageItemBinding)bind(component, view, R.layout.onboarding_last_page_item);
  }
}
