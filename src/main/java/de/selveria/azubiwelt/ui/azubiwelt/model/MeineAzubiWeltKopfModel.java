/*
 * Holds observable name and place text for a header view, filled from the first stored profile
 * each time refresh runs. Until the first refresh, or while no profile exists, both fields keep
 * their empty start value.
 */
package de.selveria.azubiwelt.ui.azubiwelt.model;

import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.azubiwelt.InhaltModel;

public class MeineAzubiWeltKopfModel implements InhaltModel {

	private ObservableField<String> name = new ObservableField<>("");
	private ObservableField<String> ort = new ObservableField<>("");
	private final ProfilManager profilManager;

	public MeineAzubiWeltKopfModel(final ProfilManager profilManager) {
		this.profilManager = profilManager;
	}

	public void refresh() {
		// findAll is called twice, once for the count and once for the element. With several
		// profiles, only index 0 is shown.
		if (profilManager.findAll().size() > 0) {
			Profil profil = profilManager.findAll().get(0);
			ort.set(profil.getOrt());
			name.set(profil.getVorname() + " " + profil.getNachname());
		}
	}

	public ObservableField<String> getName() {
		return name;
	}

	public ObservableField<String> getOrt() {
		return ort;
	}
}
