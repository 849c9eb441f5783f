/*
 * Receives dialog button and cancel events, each keyed by the dialog's tag.
 */
package de.selveria.azubiwelt.ui.common.dialog;

public interface AlertDialogCallbacks {

	void onPositiveClick(String tag);

	void onNegativeClick(String tag);

	void onCanceled(String tag);
}
