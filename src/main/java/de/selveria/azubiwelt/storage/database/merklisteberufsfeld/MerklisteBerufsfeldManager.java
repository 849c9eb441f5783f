/*
 * Singleton manager for MERKLISTE_BERUFSFELD. It adds a lookup by berufsfeldid to the inherited
 * base manager.
 */
package de.selveria.azubiwelt.storage.database.merklisteberufsfeld;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MerklisteBerufsfeldManager extends MerklisteBerufsfeldBaseManager {

    @Inject
    public MerklisteBerufsfeldManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }

    public MerklisteBerufsfeld findByBerufsfeldId(int value) {
        // UNIQUE(berufsfeldid) allows at most one matching row. The int goes in as a bound string
        // argument, for example 7 becomes "7".
        return findBySelection(MerklisteBerufsfeldConst.C_BERUFSFELDID + "= ?", new String[]{ Integer.toString(value) }, null);
    }
}
