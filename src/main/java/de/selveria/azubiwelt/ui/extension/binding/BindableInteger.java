/*
 * Nullable Integer holder for data binding, with a two-way EditText adapter in which empty text
 * and null stand for each other.
 */
package de.selveria.azubiwelt.ui.extension.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.util.Objects;
import de.selveria.azubiwelt.util.Strings;

public class BindableInteger extends BaseObservable {

    Integer value;

    /**
     * May return null; no default is applied.
     */
    public Integer get() {
        return value;
    }

    public void set(Integer newValue) {
        if (!Objects.equals(value, newValue)) {
            value = newValue;
            notifyChange();
        }
    }

    public static void bindEditText(EditText tv, final BindableInteger bindMe) {
        // The tag keeps the watcher from being added twice on rebind.
        if (tv.getTag(R.id.binded) == null) {
            tv.setTag(R.id.binded, true);
    	    tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && !s.toString().equals("")) {
                        // Non-empty text is parsed as a decimal Integer, and clearing the field
                        // stores null.
                        bindMe.set(new Integer(s.toString()));
                    } else {
                        bindMe.set(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // nothing
                }
    	    });
        }
        // - read datafields back into View in case
	    // - empty edittext or datafield is null or
	    // - text of the edittext differs from the datafield
        if (Strings.isNullOrEmpty(tv.getText().toString()) ||
        		(bindMe.get() == null && Strings.isNotEmpty(tv.getText().toString())) ||
        		Integer.parseInt(tv.getText().toString()) != bindMe.get().intValue()) {
        	// Runs when the field is empty, when the value is null but text is present, or when
        	// the parsed text differs. For example, text "" with value 7 writes "7", and text "5"
        	// with value null writes "".
        	if (bindMe.get() == null) {
        		tv.setText("");
        	} else {
        		tv.setText(bindMe.get().toString());
        	}
        }
    }
}
