/*
 * Declares typed views of the activity_pdf_preview layout and two bound variables. The views are a
 * toolbar, a share icon, a pager, a circle indicator and a progress bar. The variables are an
 * IconModel for the share icon and an ErrorModel. They live in protected fields that the
 * subclass's setters fill and the getters here read back. The setters are abstract so the subclass
 * can mark dirty bits and request a rebind with each assignment. Static inflate and bind factories
 * tie an instance to the layout id.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.ui.common.view.ExtendedViewPager;
import de.selveria.azubiwelt.ui.letztensuchen.IconModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExtendedViewPager viewPager;

  @Bindable
  protected IconModel mShareIconModel;

  @Bindable
  protected ErrorModel mErrModel;

  protected ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleindicator, ImageView menuShare, ProgressBar progressbar, Toolbar toolbar,
      ExtendedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleindicator = circleindicator;
    this.menuShare = menuShare;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mShareIconModel, since getShareIconModel reads that
   * field.
   */
  public abstract void setShareIconModel(@Nullable IconModel shareIconModel);

  @Nullable
  public IconModel getShareIconModel() {
    return mShareIconModel;
  }

  /**
   * Same contract as above, with mErrModel behind getErrModel.
   */
  public abstract void setErrModel(@Nullable ErrorModel errModel);

  @Nullable
  public ErrorModel getErrModel() {
    return mErrModel;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component and inflate through inflateInternal
    // with the layout id.
    return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
  }

  public static ActivityPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_pdf_preview; the cast relies on that layout
    // producing this type.
    return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
  }
}
