/*
 * Shows a cancelable dialog with a single-choice list of sort criteria and reports the chosen
 * index back to a host callback. A caller sets the callback and the title, entries and preselected
 * position before showing it. onSaveInstanceState copies those values into the Bundle so
 * onCreateDialog can rebuild the same list after recreation. Tapping an entry dismisses the dialog
 * and then passes that entry's index in the list to the callback.
 */
package de.selveria.azubiwelt.ui.merkliste;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.dialog.bottom_sheet.Adapter;
import de.selveria.azubiwelt.ui.common.dialog.bottom_sheet.SelectionListener;

import java.util.ArrayList;
import java.util.List;

public class SortCriteriaDialog extends DialogFragment {

    private String titel;
    private List<String> items;
    private int selectedPos;

    /**
     * Held only in this field and not written to the saved state, so after recreation it is null
     * until set again.
     */
    private CriteriaSelected criteriaSelected;

    public void setCriteriaSelected(CriteriaSelected criteriaSelected) {
        this.criteriaSelected = criteriaSelected;
    }

    public void setParameter(String titel, List<String> items, int selectedPos) {
        this.items = items;
        this.selectedPos = selectedPos;
        this.titel = titel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("titel", titel);
        // Copied into an ArrayList because the Bundle stores string lists as ArrayList<String>; a
        // null list stays null.
        outState.putStringArrayList("items", items == null ? null : new ArrayList<>(items));
        outState.putInt("selectedPos", selectedPos);
    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        // Restores only when setParameter was not called on this instance, as after the system
        // recreated the fragment; values set directly take precedence.
        if (savedInstanceState != null && items == null) {
            titel = savedInstanceState.getString("titel");
            items = savedInstanceState.getStringArrayList("items");
            selectedPos = savedInstanceState.getInt("selectedPos");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle(titel);

        View view = getActivity().getLayoutInflater().inflate(R.layout.sort_criteria_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.sort_criteria_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        Adapter<String> adapter = new Adapter<>(items, selectedPos);
        adapter.setSelectionListener(new SelectionListener<String>() {
            @Override
            public void onItemClick(String item) {
                dismiss();
                // indexOf returns the first match, so with duplicate entries the index of the
                // earliest equal string is reported.
                if (criteriaSelected != null)
                    criteriaSelected.onCriteriaSelected(items.indexOf(item));
            }
        });
        recyclerView.setAdapter(adapter);

        builder.setView(view);

        return builder.create();
    }

    public interface CriteriaSelected {
        void onCriteriaSelected(int position);
    }
}
