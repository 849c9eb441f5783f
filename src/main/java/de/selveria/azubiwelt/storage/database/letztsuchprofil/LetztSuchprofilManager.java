/*
 * Injectable single-instance manager for LETZT_SUCHPROFIL; it adds nothing to the base manager
 * beyond receiving DatabaseManager through its constructor.
 */
package de.selveria.azubiwelt.storage.database.letztsuchprofil;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LetztSuchprofilManager extends LetztSuchprofilBaseManager {

    @Inject
    public LetztSuchprofilManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }

}
