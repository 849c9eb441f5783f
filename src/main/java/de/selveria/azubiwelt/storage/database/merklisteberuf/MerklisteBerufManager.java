/*
 * Singleton manager for MERKLISTE_BERUF. It adds a lookup by dkzid to the inherited base manager.
 */
package de.selveria.azubiwelt.storage.database.merklisteberuf;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MerklisteBerufManager extends MerklisteBerufBaseManager {

    @Inject
    public MerklisteBerufManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }

    public MerklisteBeruf findByDkzid(int value) {
        // UNIQUE(dkzid) allows at most one matching row. The int goes in as a bound string
        // argument, for example 42 becomes "42".
        return findBySelection(MerklisteBerufConst.C_DKZID + "= ?", new String[]{ Integer.toString(value) }, null);
    }
}
