/*
 * Base for the app's dialog fragments that ignores repeated show calls on one instance and routes
 * cancel events to an AlertDialogCallbacks listener. show records the tag and adds the fragment
 * with a commit that tolerates state loss. onAttach clears the pending flag, restores the tag
 * after recreation and takes the activity as listener unless one was already set. onDetach drops
 * the listener again.
 */
package de.selveria.azubiwelt.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment
{
    protected static final String ARG_TITLE = "ARG_TITLE";
    protected static final String ARG_MESSAGE = "ARG_MESSAGE";

    protected String mTag;
    protected AlertDialogCallbacks mCallbacks;
    private boolean mShowPending;

    @Override public void show(final FragmentManager manager, final String tag)
    {
        // The commit attaches the fragment later, so isAdded is still false right after show;
        // mShowPending makes a second show in that gap return without adding again.
        if (this.isAdded() || mShowPending) {
            return;
        }
        mShowPending = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // The tag is kept in a field only, not in the arguments; after recreation it is taken from
        // the fragment's own tag in onAttach.
        mTag = tag;
        ft.commitAllowingStateLoss();
    }

    @Override public abstract Dialog onCreateDialog(Bundle savedInstanceState);

    @Override public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        mShowPending = false;
        if (mTag == null) {
            mTag = getTag();
        }
        // A listener set through setCallbacks before attach takes precedence over the activity.
        if (activity instanceof AlertDialogCallbacks && mCallbacks == null) {
            setCallbacks((AlertDialogCallbacks) activity);
        }
    }

    public void setCallbacks(AlertDialogCallbacks callbacks)
    {
        mCallbacks = callbacks;
    }

    @Override public void onCancel(DialogInterface dialog)
    {
        if (mCallbacks != null) {
            mCallbacks.onCanceled(mTag);
        }
    }

    @Override public void onDetach()
    {
        super.onDetach();
        // Cleared so a detached fragment does not keep the activity; on the next attach the
        // activity is checked again.
        mCallbacks = null;
    }
}
