/*
 * Observable date holder for data binding, plus a static adapter that keeps a TextView and the
 * date in sync both ways. The adapter uses the default locale's MEDIUM date format.
 */
package de.selveria.azubiwelt.ui.extension.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.util.Objects;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import timber.log.Timber;

public class BindableDate extends BaseObservable {

	Date value;

	public Date get() {
		// An unset value reads as the current date without being stored, so callers never receive
		// null.
		if(value == null){
			return new Date();
		} else {
			return value;
		}
	}

	public void set(Date newValue) {
		if (!Objects.equals(value, newValue)) {
			value = newValue;
			notifyChange();
		}
	}

    public static void bindDateText(TextView tv, final BindableDate bindableDate) {
	    if (bindableDate != null) {
            // The tag marks that a watcher is already attached, so binding the same view again
            // adds no second one.
            if(tv.getTag(R.id.binded) == null){
                tv.setTag(R.id.binded, true);
                tv.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // nothing
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try{
                            DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
    	                    // Each text change is parsed. Text that does not parse is logged, and
    	                    // the last date is kept.
    	                    bindableDate.set(df.parse(s.toString()));
	                    } catch (ParseException e) {
                            Timber.e(e, e.getMessage());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // nothing
                    }
                });
            }
            DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
	    	String dateString = df.format(bindableDate.get());
            // The text is written only when the formatted string differs, which avoids a setText
            // that would run the watcher again. An unset value shows today's date.
            if(!tv.getText().toString().equals(dateString)){
                tv.setText(dateString);
            }
        }
    }
}
