/*
 * Injectable single-instance manager for GELESENMARKIERT; it only hands the DatabaseManager to its
 * base class.
 */
package de.selveria.azubiwelt.storage.database.gelesenmarkiert;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GelesenmarkiertManager extends GelesenmarkiertBaseManager {

    @Inject
    public GelesenmarkiertManager(DatabaseManager databaseManager) {
        super(databaseManager);
    }
}
