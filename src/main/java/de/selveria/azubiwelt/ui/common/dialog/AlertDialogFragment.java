/*
 * Builds a simple alert dialog from values packed into the fragment arguments, so they survive
 * recreation, and reports button clicks through the callbacks inherited from the base dialog
 * fragment. The factory stores only non-empty texts, and onCreateDialog reads them back. It adds
 * the title, the message and each button only when that text is present, so a dialog created
 * without cancel text has a single button.
 */
package de.selveria.azubiwelt.ui.common.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

public class AlertDialogFragment extends BaseDialogFragment
{
    private static final String ARG_OK_TEXT = "ARG_OK_TEXT";
    private static final String ARG_CANCEL_TEXT = "ARG_CANCEL_TEXT";
    private static final String ARG_CANCELABLE = "ARG_CANCELABLE";

    public static AlertDialogFragment newInstance(String message, String okText)
    {
        // Short form with no title and no negative button; the dialog cannot be cancelled by back
        // press or an outside touch.
        return newInstance(null, message, okText, null, false);
    }

    public static AlertDialogFragment newInstance(String title, CharSequence message, String okText, String cancelText, boolean cancelable)
    {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(title)) args.putString(ARG_TITLE, title);
        if (!TextUtils.isEmpty(message)) args.putCharSequence(ARG_MESSAGE, message);
        if (!TextUtils.isEmpty(okText)) args.putString(ARG_OK_TEXT, okText);
        if (!TextUtils.isEmpty(cancelText)) args.putString(ARG_CANCEL_TEXT, cancelText);
        // Stored unconditionally, unlike the texts, because false is a meaningful value here.
        args.putBoolean(ARG_CANCELABLE, cancelable);

        fragment.setArguments(args);
        return fragment;
    }

    @Override public AlertDialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        Bundle args = getArguments();
        String title = args.getString(ARG_TITLE);
        CharSequence message = args.getCharSequence(ARG_MESSAGE);
        String okText = args.getString(ARG_OK_TEXT);
        String cancelText = args.getString(ARG_CANCEL_TEXT);
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, false);

        // Cancelability is set on the fragment rather than the builder so DialogFragment applies
        // it to the dialog it shows. When it is cancelable, a back press reaches onCancel in the
        // base class and is reported as onCanceled.
        this.setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        if (!TextUtils.isEmpty(okText)) builder.setPositiveButton(okText, new DialogInterface.OnClickListener()
        {
            @Override public void onClick(DialogInterface dialog, int which)
            {
                // Callbacks are null if the host activity does not implement AlertDialogCallbacks
                // and none were set; the click then only dismisses.
                if (mCallbacks != null) {
                    mCallbacks.onPositiveClick(mTag);
                }
                // Dismissing through the fragment also removes it from the fragment manager, not
                // just the dialog window.
                AlertDialogFragment.this.dismiss();
            }
        });
        if (!TextUtils.isEmpty(cancelText)) builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener()
        {
            @Override public void onClick(DialogInterface dialog, int which)
            {
                if (mCallbacks != null) {
                    mCallbacks.onNegativeClick(mTag);
                }
                AlertDialogFragment.this.dismiss();
            }
        });
        return builder.create();
    }
}
