/*
 * Gives typed access to the send button and message field of the email_sender_activity layout, and
 * holds one bindable EmailSenderModel. The static factories inflate that layout, or wrap a view
 * already inflated from it, and cast the result to this type. The model setter is abstract, so the
 * concrete subclass decides how a new model reaches the views.
 */
package de.selveria.azubiwelt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderModel;

@SuppressWarnings("unchecked")
public abstract class EmailSenderActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText message;

    /**
     * Holds the last model given to setModel. It may be null, and getModel returns it unchanged.
     */
    @Bindable
    protected EmailSenderModel mModel;

    protected EmailSenderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSend,
            EditText message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.message = message;
    }

    /**
     * The implementing subclass decides how and when views are refreshed for the new model.
     */
    public abstract void setModel(@Nullable EmailSenderModel model);

    @Nullable
    public EmailSenderModel getModel() {
        return mModel;
    }

    @NonNull
    public static EmailSenderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailSenderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. The cast relies on this
        // layout producing a subclass of this type.
        return (EmailSenderActivityBinding)ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.email_sender_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EmailSenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailSenderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return (EmailSenderActivityBinding)ViewDataBinding.inflateInternal(inflater, de.selveria.azubiwelt.R.layout.email_sender_activity, null, false, component);
    }

    public static EmailSenderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmailSenderActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for the given view using this layout's id and casts it to this type.
        return (EmailSenderActivityBinding)bind(component, view, de.selveria.azubiwelt.R.layout.email_sender_activity);
    }
}
