/*
 * Declares the views of the feedback layout and one bindable model slot, plus factories that
 * create a binding for R.layout.feedback_activity. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. Those call inflateInternal or the base bind. setModel is left to a subclass, and
 * getModel only returns whatever mModel holds, which is null until set.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.einstellungen.FeedbackModel;

/**
 * Binding for the feedback screen: the message field, the send label and the surrounding texts,
 * bound to one FeedbackModel.
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ScrollView feedbackScrollView;

  @NonNull
  public final TextView h1;

  @NonNull
  public final TextView h2;

  @NonNull
  public final TextView info;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView send;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FeedbackModel mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. The
   * views arrive already located, so this constructor only stores them.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ScrollView feedbackScrollView, TextView h1, TextView h2, TextView info,
      EditText message, TextView send, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.feedbackScrollView = feedbackScrollView;
    this.h1 = h1;
    this.h2 = h2;
    this.info = info;
    this.message = message;
    this.send = send;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable FeedbackModel model);

  @Nullable
  public FeedbackModel getModel() {
    return mModel;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated feedback_activity root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of a feedback_activity layout; any other view fails the cast.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
