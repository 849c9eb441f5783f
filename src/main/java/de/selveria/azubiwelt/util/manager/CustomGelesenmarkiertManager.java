package de.selveria.azubiwelt.util.manager;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.gelesenmarkiert.Gelesenmarkiert;
import de.selveria.azubiwelt.storage.database.gelesenmarkiert.GelesenmarkiertManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance keeps the read markers. Each read vacancy is removed from NEUE_STELLE and
 * its reference is stored once.
 */
@Singleton
public class CustomGelesenmarkiertManager extends GelesenmarkiertManager {

    @Inject
    CustomNeueStelleManager neueStelleManager;

    @Inject
    public CustomGelesenmarkiertManager(DatabaseManager databaseManager) {
        super(databaseManager);
        AzubiWeltApplication.getApplication().inject(this);
    }

    /**
     * finds the references of all stored entities
     * @return a List containing all of the references
     */
    public List<String> findAllReferences() {
        // The result is empty when nothing is stored. It may hold null for an entry saved with a
        // null reference.
        List<Gelesenmarkiert> gelesenmarkiertList = findAll();
        List<String> references = new ArrayList<>();
        for (Gelesenmarkiert gelesenmarkiert : gelesenmarkiertList){
            references.add(gelesenmarkiert.getReferenz());
        }
        return references;
    }

    /**
     * marks an entity as read and removes it from the new jobs db
     * @param referenz of a vacancy
     */
    public void markStelleRead(String referenz) {
        // SQL "= ?" never matches NULL, so a null reference needs the IS NULL form to remove such
        // rows.
        if (referenz == null){
            neueStelleManager.executeSql("DELETE FROM NEUE_STELLE WHERE referenznummer IS NULL");
        } else {
            neueStelleManager.delete("referenznummer = ?", new String[]{referenz});

        }

        // wenn schon vorhanden, dann nicht nochmal speichern
        if (!findAllReferences().contains(referenz)) {
            Gelesenmarkiert gelesenmarkiert = new Gelesenmarkiert();
            gelesenmarkiert.setReferenz(referenz);
            // The date is stored as epoch milliseconds.
            gelesenmarkiert.setDatum(new Date().getTime());
            save(gelesenmarkiert);
        }
    }
}
