/*
 * Singleton manager for NEUE_STELLE rows; it only supplies an injectable constructor that forwards
 * the shared DatabaseManager.
 */
package de.selveria.azubiwelt.storage.database.neuestelle;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NeueStelleManager extends NeueStelleBaseManager {
    @Inject
    public NeueStelleManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }
}
