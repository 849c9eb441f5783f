/*
 * Binding model for the message screen. Its watcher stores the edited text and keeps sendEnabled
 * true only while that text is non-empty. sendClick is the action the screen passes in for the
 * send button.
 */
package de.selveria.azubiwelt.ui.lebenslauf.email;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.ui.common.ClickHandler;

public class EmailSenderModel {

    public ClickHandler sendClick;

    /**
     * Starts false, so sending is off until the first non-empty text arrives.
     */
    public ObservableField<Boolean> sendEnabled = new ObservableField<>(false);

    /**
     * Null until afterTextChanged first runs; after that it holds the full current text, which may
     * be empty.
     */
    private String message;

    public EmailSenderModel(ClickHandler sendClick) {

        this.sendClick = sendClick;

    }

    public String getMessage() {
        return message;
    }

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            message = editable.toString();
            // For example, typing "a" turns the flag on, and deleting back to empty turns it off
            // again.
            if (editable.length() > 0) {
                sendEnabled.set(true);
            } else {
                sendEnabled.set(false);
            }
        }
    };
}
