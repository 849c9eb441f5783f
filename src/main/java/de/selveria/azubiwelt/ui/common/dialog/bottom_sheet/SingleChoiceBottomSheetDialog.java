/*
 * Bottom-sheet dialog that lists items for a single choice and also holds a switch for a stored
 * boolean preference. Tapping an item closes the sheet and forwards the item to the outside
 * selection listener. Toggling the switch writes the preference at once. The outside switch
 * listener is notified only on dismiss, and only when the final value differs from the one read
 * when the dialog was built. The sheet's peek height is raised so it opens tall.
 */
package de.selveria.azubiwelt.ui.common.dialog.bottom_sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;

import java.util.List;

public class SingleChoiceBottomSheetDialog<T> extends BottomSheetDialog {
	private SelectionListener<T> selectionListener;

	// ähnliche Berufe
	private View.OnClickListener aehlichBerufListener;
	/**
	 * Preference value read when the dialog was built; compared with neuAehlichBrufeFlag on
	 * dismiss.
	 */
	private boolean preAehlichBrufeFlag = false;
	/**
	 * Latest value chosen with the switch; it starts equal to the stored value.
	 */
	private boolean neuAehlichBrufeFlag = false;

	private Adapter<T> adapter;

	public SingleChoiceBottomSheetDialog(final Context context, final String title, List<T> items, int selectedPosition) {
		super(context);

		View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);

		final TextView titleTV = bottomSheetView.findViewById(R.id.bottom_sheet_title);
		// An empty or null title hides the header view entirely.
		if (TextUtils.isEmpty(title)) {
			titleTV.setVisibility(View.GONE);
		} else {
			titleTV.setVisibility(View.VISIBLE);
			titleTV.setText(title);
		}
		boolean aehnlichSetting = PreferenceManager.getDefaultSharedPreferences(AzubiWeltApplication.getApplication())
				.getBoolean("aehnliche_Berufen", false);

		final Switch aSwitch = (Switch) bottomSheetView.findViewById(R.id.switch_aehnliche_suche);

		preAehlichBrufeFlag = aehnlichSetting;
		neuAehlichBrufeFlag = aehnlichSetting;

		// Listener nur benachrichtigen, wenn sich die Einstellung geändert hat
		this.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Toggling the switch twice makes both flags equal again, so no notification is
				// sent; the switch view is passed as the click source.
				if (aehlichBerufListener != null && preAehlichBrufeFlag != neuAehlichBrufeFlag) {
					aehlichBerufListener.onClick(aSwitch);
				}
			}
		});

		// region ähnliche Berufe
		// Einstellung ähnliche Berufe speichern
		if (aSwitch != null) {
			// setChecked does not fire the click listener, so opening the dialog writes nothing to
			// the preferences.
			aSwitch.setChecked(aehnlichSetting);
			aSwitch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Read inside the click handler, after the switch has already toggled, so this
					// is the new state.
					boolean isLightMode = aSwitch.isChecked();

					SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(AzubiWeltApplication.getApplication()).edit();
					sp.putBoolean("aehnliche_Berufen", isLightMode);
					// apply updates the in-memory preferences at once and writes them to disk in
					// the background.
					sp.apply();
					neuAehlichBrufeFlag = isLightMode;
				}
			});
		}

		// endregion

		RecyclerView listView = (RecyclerView) bottomSheetView.findViewById(R.id.bottom_sheet_list);
		listView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new Adapter<>(items, selectedPosition);
		adapter.setSelectionListener(new SelectionListener<T>() {
			@Override
			public void onItemClick(T item) {
				// The sheet closes on any item tap, including a tap on the row that is already
				// selected.
				SingleChoiceBottomSheetDialog.this.dismiss();
				if (selectionListener != null) selectionListener.onItemClick(item);
			}
		});
		listView.setAdapter(adapter);

		setContentView(bottomSheetView);

		// The behavior comes from the container that setContentView placed the view in, so this
		// must follow setContentView; before it the view has no parent.
		final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
		// 600 sp is converted with the font-scaled density, for example to 1200 px at a scale of
		// 2.0.
		bottomSheetBehavior.setPeekHeight(convertSpToPixels(600, getContext()));
	}

	public static int convertSpToPixels(float sp, Context context) {
		// Uses the scaled density, so the result grows with the user's text size setting; the int
		// cast drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}

	public void setSelectionListener(SelectionListener<T> listener) {
		selectionListener = listener;
	}

	public void setAehlichBerufListener(View.OnClickListener listener) {
		aehlichBerufListener = listener;
	}
}
