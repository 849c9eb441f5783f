/*
 * Shows an indeterminate progress dialog with an optional title and a message, always under one
 * fixed tag. The user cannot cancel it, so it stays until code dismisses the fragment. Because the
 * base class ignores show while this instance is added or pending, showing the same instance again
 * has no effect.
 */
package de.selveria.azubiwelt.ui.common.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class ProgressDialogFragment extends BaseDialogFragment
{
    private final String TAG_PROGRESS = "TAG_PROGRESS";

    public static ProgressDialogFragment newInstance(String message)
    {
        // Passes a null title, which is stored as is; unlike AlertDialogFragment, the texts here
        // are stored even when empty.
        return newInstance(null, message);
    }

    public static ProgressDialogFragment newInstance(String title, String message)
    {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TITLE, title);

        fragment.setArguments(args);
        return fragment;
    }

    public void show(FragmentActivity activity)
    {
        super.show(activity.getSupportFragmentManager(), TAG_PROGRESS);
    }

    @Override public AlertDialog onCreateDialog(Bundle savedInstanceState)
    {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(getArguments().getString(ARG_TITLE));
        progressDialog.setMessage(getArguments().getString(ARG_MESSAGE));
        progressDialog.setIndeterminate(true);
        // Set on the fragment so back press and outside touch do not close the dialog, and
        // onCancel is not triggered by the user.
        this.setCancelable(false);
        return progressDialog;
    }
}
