/*
 * Shows a dialog for choosing only the search radius. It reuses LocationFilterDialog.initSeekBar
 * for the slider, the title text and the tag, and its apply button sends the tag's value to the
 * host activity's Callbacks. Nothing is injected, and the only state is the callback and the seek
 * bar inside the view.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.databinding.UmkreisFilterDialogBinding;

public class UmkreisFilterDialog extends DialogFragment {
    private static final String ARG_PERIMETER = "ARG_PERIMETER";

    public static UmkreisFilterDialog newInstance(
            int umkreis) {
        UmkreisFilterDialog fragment = new UmkreisFilterDialog();
        fragment.setArguments(prepareArguments(umkreis));
        return fragment;
    }

    public static Bundle prepareArguments(int perimeter) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_PERIMETER, perimeter);
        return arguments;
    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Bundle arguments = getArguments();
        int perimeter = arguments.getInt(ARG_PERIMETER);

        builder.setCancelable(true);

        UmkreisFilterDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.umkreis_filter_dialog, null, false);
        View view = binding.getRoot();
        final TextView tvPerimeterTitle = view.findViewById(R.id.perimeter_title);
        tvPerimeterTitle.setText(getString(R.string.location_filter_perimeter_title, perimeter));
        final SeekBar seekBar = view.findViewById(R.id.perimeter_seekbar);
        // Because the tag keeps the unsnapped value until the slider moves, applying without
        // touching the bar returns the radius that was passed in.
        LocationFilterDialog.initSeekBar(seekBar, tvPerimeterTitle, perimeter);

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        builder.setView(view);
        builder.setPositiveButton(R.string.location_filter_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // No callback is made when the activity does not implement Callbacks. The value 25
                // is used only when the tag is missing.
                if (callback != null) {
                    int umkreis = 25;
                    Object tag = seekBar.getTag();
                    if (tag != null) {
                        umkreis = (Integer) tag;
                    }
                    callback.onUmkreisChanged(umkreis);
                }
                dismiss();
            }
        });
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof Callbacks) {
            callback = (Callbacks) activity;
        }
    }

    public interface Callbacks {
        void onUmkreisChanged(int umkreis);
    }

    /**
     * Stays null unless the activity implements Callbacks.
     */
    private Callbacks callback;
}
