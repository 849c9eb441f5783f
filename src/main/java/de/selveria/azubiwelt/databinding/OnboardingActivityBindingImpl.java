/*
 * Concrete binding for the onboarding screen. Its layout has four views with ids under a
 * LinearLayout root and no variables, so the binding only finds and holds views. sViewsWithIds
 * tells mapBindings which slot of the five-element bindings array each id goes to, and the
 * constructor casts those slots into the typed fields of OnboardingActivityBinding. After that,
 * the dirty flag is the only state: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package de.selveria.azubiwelt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 holds the root, and the count 5 passed to mapBindings
    // is the four ids plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ba_logo, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.page_indicator, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public OnboardingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OnboardingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go by the map above, not by parameter order: btnNext is slot 4, pageIndicator slot 3
    // and viewPager slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[4]
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Root LinearLayout; its tag held the marker mapBindings used to find it, and the tag is
    // cleared before setRootTag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were registered (count 0 was passed to super), so no field change leads
    // to a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
