/*
 * Holds the feedback form state for data binding: the message text, a send-enabled flag and the
 * send click handler. The exposed TextWatcher recomputes the flag after each edit, so sending is
 * enabled only while the message is non-empty. The flag starts as false.
 */
package de.selveria.azubiwelt.ui.einstellungen;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

public class FeedbackModel {

    private BindableString nachricht = new BindableString();
    private ObservableField<Boolean> sendEnabled = new ObservableField<>(false);
    private ClickHandler sendClick;
    private TextWatcher watcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // isValid reads the bound string, not the Editable s, so the result depends on the
            // model already holding the new text when this callback runs.
            if (isValid()) {
                sendEnabled.set(true);
            } else {
                sendEnabled.set(false);
            }
        }
    };

    public FeedbackModel(ClickHandler sendClickHandler) {
        super();
        this.sendClick = sendClickHandler;
    }

    public BindableString getNachricht() {
        return nachricht;
    }

    public ObservableField<Boolean> getSendEnabled() {
        return sendEnabled;
    }

    public ClickHandler getSendClick() {
        return sendClick;
    }

    public TextWatcher getWatcher() {
        return watcher;
    }

    private boolean isValid() {
        return !getNachricht().get().isEmpty();
    }

}
