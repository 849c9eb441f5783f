/*
 * Singleton manager for the PROFIL table; Dagger creates it through its injectable constructor,
 * passing a DatabaseManager.
 */
package de.selveria.azubiwelt.storage.database.profil;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfilManager extends ProfilBaseManager {

    @Inject
    public ProfilManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }
}
