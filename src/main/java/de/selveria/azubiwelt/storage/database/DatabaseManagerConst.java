package de.selveria.azubiwelt.storage.database;

/**
 * Class to hold all database names
 */
public class DatabaseManagerConst {
    /**
     * Database file name. onCreate compares against this value to decide whether to create the
     * tables.
     */
    public static final String NAMES_DATABASE_NAME = "names";
}
