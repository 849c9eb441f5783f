/*
 * Singleton entry point for the SUCHPROFIL table; Dagger constructs it with a DatabaseManager, and
 * all its behaviour comes from SuchprofilBaseManager.
 */
package de.selveria.azubiwelt.storage.database.suchprofil;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SuchprofilManager extends SuchprofilBaseManager {
    @Inject
    public SuchprofilManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }
}
