/*
 * Observable int holder for data binding. Static adapters cover spinners, edit texts, seek bars,
 * visibility, image resources and text color. The two-way adapters attach one listener per view,
 * marked by the binded tag, which writes user changes into the holder. On each rebind they push
 * the holder's value back into the view, where the spinner and edit text adapters first check that
 * it differs.
 */
package de.selveria.azubiwelt.ui.extension.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.util.Strings;

public class BindableInt extends BaseObservable {

    int value;

    public BindableInt() {
        this.value = 0;
    }

    public BindableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int newValue) {
        // Observers are notified only on an actual change, so setting the same int twice notifies
        // once.
        if (value != newValue) {
            value = newValue;
            notifyChange();
        }
    }

    public static void bindSpinner(final Spinner spinner, final BindableInt bindMe) {
        if(spinner.getTag(R.id.binded) == null){
            spinner.setTag(R.id.binded, true);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    	        @Override
    	        public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
    	            bindMe.set(i);
    	        }

    	        @Override
    	        public void onNothingSelected(AdapterView<?> parent) {
    	            // Losing the selection stores -1.
    	            bindMe.set(-1);
    	        }
    	    });
        }
    	
        int i = bindMe.get();
        // The selection is set only when it differs, e.g. value 2 with item 2 already selected
        // leaves the spinner untouched.
        if (spinner.getSelectedItemPosition() != i) {
            spinner.setSelection(i);
        }
    }

    public static void bindEditText(EditText tv, final BindableInt bindMe) {
        // The watcher is attached once per view and keeps the holder from that first call. Later
        // rebinds write into it only if they pass the same holder.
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
                        // Text that is no int (a lone "-", a number beyond int range) keeps the
                        // last value; empty text maps to 0.
                        try {
                            bindMe.set(Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            // keeps the last value
                        }
                    } else {
                        bindMe.set(0);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // nothing
                }
    	    });
        }

        int i = bindMe.get();
        // Clearing the field sets 0, and this rebind then writes "0" back into the empty field.
        // Text that is no int stays as typed.
        try {
            if (Strings.isNullOrEmpty(tv.getText().toString()) || Integer.parseInt(tv.getText().toString()) != i) {
                tv.setText(Integer.toString(i));
            }
        } catch (NumberFormatException e) {
            // stays as typed
        }
    }

    public static void bindVisibility(View view, BindableInt bi) {
        if (bi == null) return;
        // Only View.VISIBLE, INVISIBLE and GONE are applied. Any other int, such as 1, leaves the
        // visibility unchanged.
        switch (bi.get()) {
            case View.VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
            case View.GONE:
                view.setVisibility(View.GONE);
                break;
        }
    }

    public static String convertBindableToString(BindableInt bi) {
        // Decimal text of the value, e.g. 42 becomes "42".
        return Integer.toString(bi.get());
    }

    public static void bindImage(ImageView iv, BindableInt resId) {
        if (resId == null) return;
        // The value is used as a drawable resource id.
        iv.setImageResource(resId.get());
    }

    public static void bindSeekBar(final SeekBar seekBar, final BindableInt bindMe) {
        if (seekBar.getTag(R.id.binded) == null) {
            seekBar.setTag(R.id.binded, true);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each progress change is stored, whether it comes from the user or from the
                    // setProgress call below.
                    bindMe.set(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        // Runs on every bind, with no check for a difference.
        seekBar.setProgress(bindMe.get());
    }

    public static void bindImage(TextView iv, BindableInt resId) {
        if (resId == null) return;
        // The value is applied as a text color int, not as a resource id.
        iv.setTextColor(resId.get());
    }

}
