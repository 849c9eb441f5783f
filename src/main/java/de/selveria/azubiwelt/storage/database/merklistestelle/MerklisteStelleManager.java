/*
 * Singleton manager for the MerklisteStelle table; it adds only an injectable constructor that
 * passes the shared DatabaseManager to its base.
 */
package de.selveria.azubiwelt.storage.database.merklistestelle;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MerklisteStelleManager extends MerklisteStelleBaseManager {
    @Inject
    public MerklisteStelleManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }
}
