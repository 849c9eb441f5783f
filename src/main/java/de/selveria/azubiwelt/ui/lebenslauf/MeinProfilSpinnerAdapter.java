/*
 * Spinner adapter over plain strings that treats the first entry as a hint. getView and
 * getDropDownView both let ArrayAdapter build the row, then pass it through setHintColor, which
 * recolors the text by position.
 */
package de.selveria.azubiwelt.ui.lebenslauf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.util.Commons;

import java.util.ArrayList;

public class MeinProfilSpinnerAdapter extends ArrayAdapter<String> {

    public MeinProfilSpinnerAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
    }

    public MeinProfilSpinnerAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
    }

    /**
     * Both branches set a color because ArrayAdapter reuses row views: a row recycled from
     * position 0 would otherwise keep the hint color when it shows a real entry.
     */
    private TextView setHintColor(TextView view, int position) {
        if (position == 0) { // Set the hint text color
            view.setTextColor(ContextCompat.getColor(super.getContext(), DrawableManager.getInstance().getProfilSpinnerTextColor()));
        }
        else {
            view.setTextColor(Commons.getAttributeColor(getContext(), R.attr.azubiwelt_dark_grey));
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast works only while the row layout passed as textViewResourceId is a bare
        // TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        return setHintColor(view, position);
    }

    @Override
    public View getDropDownView(int position, View convertView,
            ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        return setHintColor(view, position);
    }

    /**
     * Every row, including the hint at position 0, stays selectable.
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
