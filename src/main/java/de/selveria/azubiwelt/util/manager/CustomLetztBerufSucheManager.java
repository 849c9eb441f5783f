/*
 * Adds two keyword queries over the LETZT_BERUF_SUCHE table to the inherited manager. One is an
 * exact match on stichwort. The other is a prefix match that returns findAll when the input is
 * empty.
 */
package de.selveria.azubiwelt.util.manager;

import android.database.DatabaseUtils;
import android.text.TextUtils;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSuche;
import de.selveria.azubiwelt.storage.database.letztberufsuche.LetztBerufSucheManager;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CustomLetztBerufSucheManager extends LetztBerufSucheManager {


    @Inject
    public CustomLetztBerufSucheManager(DatabaseManager databaseManager) {
        super(databaseManager);
        AzubiWeltApplication.getApplication().inject(this);
    }


    @Nullable
    public LetztBerufSuche findByStichword(String stichwort) {
        if (TextUtils.isEmpty(stichwort)) {
            return null;
        }
        // sqlEscapeString quotes the keyword and doubles embedded quotes, so O'Neil becomes
        // 'O''Neil' in the SQL.
        return findByRawQuery("select * from LETZT_BERUF_SUCHE where stichwort = " + DatabaseUtils.sqlEscapeString(stichwort), null);
    }
    @Nullable
    public List<LetztBerufSuche> findByInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return findAll();
        }
        // The % is appended before escaping, so input Kauf becomes 'Kauf%' and matches keywords
        // that start with Kauf.
        return findAllByRawQuery("select * from LETZT_BERUF_SUCHE where stichwort like " + DatabaseUtils.sqlEscapeString(input + "%"));
    }


}
