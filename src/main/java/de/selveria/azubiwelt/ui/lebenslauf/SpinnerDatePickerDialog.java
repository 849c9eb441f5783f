/*
 * Dialog fragment that shows a DatePicker inside an AlertDialog. newInstance stores the start date
 * and a delete flag in the arguments bundle, onCreate reads them back into fields, and
 * onCreateDialog builds the picker from those fields. The chosen date is reported through the
 * public dateSetListener field, and an optional delete button goes through deleteClicked. Both
 * fields are set by the caller after creation.
 */
package de.selveria.azubiwelt.ui.lebenslauf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import de.selveria.azubiwelt.R;

import java.util.Calendar;

public class SpinnerDatePickerDialog extends DialogFragment {

    /**
     * Unlike the date, these listeners live only in fields, not in the arguments. A fragment
     * instance the system recreates therefore starts with them null, and the null checks below
     * skip the callback in that case.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;
    public DialogInterface.OnClickListener deleteClicked;
    private static final String YEAR = "YEAR";
    private static final String MONTH = "MONTH";
    private static final String DAY_OF_MONTH = "DAY_OF_MONTH";
    private static final String CAN_DELETE = "CAN_DELETE";
    private int year;
    private int month;
    private int dayOfMonth;
    private boolean canDelete;


    /**
     * month is zero-based, as DatePicker.updateDate and getMonth expect, so 0 means January.
     */
    public static SpinnerDatePickerDialog newInstance(int year, int month, int dayOfMonth, boolean canDelete) {
        SpinnerDatePickerDialog dialog = new SpinnerDatePickerDialog();
        Bundle args = new Bundle();
        args.putInt(YEAR, year);
        args.putInt(MONTH, month);
        args.putInt(DAY_OF_MONTH, dayOfMonth);
        args.putBoolean(CAN_DELETE, canDelete);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, all three date fields and canDelete stay at their defaults of 0 and
        // false.
        if (getArguments() != null) {
            year = getArguments().getInt(YEAR);
            month = getArguments().getInt(MONTH);
            dayOfMonth = getArguments().getInt(DAY_OF_MONTH);
            canDelete = getArguments().getBoolean(CAN_DELETE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(true);

        View view = getActivity().getLayoutInflater().inflate(R.layout.spinner_date_picker_dialog, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.dialog_date_datePicker);
        // Limits selection to dates up to the current moment, so no future date can be picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePicker.updateDate(year, month, dayOfMonth);
        alertDialogBuilder.setView(view);

        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                SpinnerDatePickerDialog.this.dismiss();
            }
        });

        // The neutral delete button exists only when canDelete was passed as true. Its click is
        // forwarded unchanged to deleteClicked.
        if (canDelete) {
            alertDialogBuilder.setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    if (deleteClicked != null) {
                        deleteClicked.onClick(dialog, id);
                    }
                }
            });
        }

        // Reads the picker's current year, zero-based month and day at click time, then closes the
        // fragment whether or not a listener is set.
        alertDialogBuilder.setPositiveButton(R.string.location_filter_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (dateSetListener != null) {
                    dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
                SpinnerDatePickerDialog.this.dismiss();
            }
        });
        return alertDialogBuilder.create();
    }
}
