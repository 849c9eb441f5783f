/*
 * Injectable single-instance manager for LETZT_BERUF_SUCHE; it just passes the DatabaseManager to
 * its base class.
 */
package de.selveria.azubiwelt.storage.database.letztberufsuche;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LetztBerufSucheManager extends LetztBerufSucheBaseManager {

    @Inject
    public LetztBerufSucheManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }
}
