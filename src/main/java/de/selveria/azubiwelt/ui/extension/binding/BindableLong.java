/*
 * Long holder for data binding with two EditText adapters. One shows the number as plain digits.
 * The other shows it as a date in the pattern from R.string.date_format with German locale and
 * reads typed dates back as epoch milliseconds, storing 0 for empty or unparsable text.
 */
package de.selveria.azubiwelt.ui.extension.binding;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.util.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class BindableLong extends BaseObservable {

    Long value;

    public BindableLong() {
        // Defaults to 0 rather than null, which matters because set takes effect only while the
        // current value is non-null.
        this.value = 0L;
    }

    public BindableLong(Long value) {
        this.value = value;
    }

    public Long get() {
        return value;
    }

    public void set(Long newValue) {
        // A holder built with null stays null, since set assigns only while the current value is
        // non-null. It also notifies on every call, even when the value is unchanged.
        if (value != null) {
            value = newValue;
            notifyChange();
        }
    }

    public static void bindEditText(EditText tv, final BindableLong bindMe) {
        if (tv.getTag(R.id.binded) == null) {
            tv.setTag(R.id.binded, true);
    	    tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Non-empty text is parsed as a decimal long, and clearing the field stores 0.
                    if (s != null && !s.toString().equals("")) {
                        bindMe.set(Long.parseLong(s.toString()));
                    } else {
                        bindMe.set(0l);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // nothing
                }
    	    });
        }

        // The value is unboxed here, so the holder must hold one. The field is rewritten when
        // empty or when its number differs, e.g. text "" with value 0 writes "0".
        long i = bindMe.get();
        if (Strings.isNullOrEmpty(tv.getText().toString()) || Long.parseLong(tv.getText().toString()) != i) {
            tv.setText(Long.toString(i));
        }
    }

    public static void bindDateEditText(EditText tv, final BindableLong bindMe) {
        final Context context = tv.getContext();
        // The pattern comes from a string resource, and the German locale fixes any month or day
        // names it formats.
        final SimpleDateFormat sdf = new SimpleDateFormat(
                context.getString(R.string.date_format), Locale.GERMAN);

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !s.toString().equals("")) {
                    String string = s.toString();
                    try {
                        Date date = sdf.parse(string);
                        // Stored as epoch milliseconds from Date.getTime.
                        bindMe.set(date.getTime());
                    } catch (ParseException e) {
                        bindMe.set(0L);
                        Timber.e(e, "Date parsing failed");
                    }
                } else {
                    bindMe.set(0L);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing
            }
        };

        if (tv.getTag(R.id.binded) == null) {
            tv.setTag(R.id.binded, true);
            tv.addTextChangedListener(watcher);
        }

        // A missing holder or value leaves the field as it is.
        if (bindMe == null || bindMe.get() == null) {
            return;
        }

        Long i = bindMe.get();
        String dateString = sdf.format(new Date(i));
        if (Strings.isNullOrEmpty(tv.getText().toString())
                || tv.getText().toString().equals(dateString))
        {
            // This call's watcher is detached around setText and attached again afterwards.
            tv.removeTextChangedListener(watcher);
            tv.setText(dateString);
            tv.addTextChangedListener(watcher);
        }
    }

	    public static String convertBindableToString(BindableLong bl) {
	        // Unboxes the value, e.g. 1234 becomes "1234".
	        return Long.toString(bl.get());
	    }
}
