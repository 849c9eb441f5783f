/*
 * Looks up and deletes stored entries that match the filled-in fields of a given LetztSuchprofil.
 * prepareWhereClause turns the set fields into a parameterised where clause joined with AND.
 * findBySuchprofil runs that clause through the inherited findBySelection, and deleteBySuchprofil
 * deletes whatever that lookup returns.
 */
package de.selveria.azubiwelt.util.manager;

import android.text.TextUtils;
import android.util.Pair;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofilManager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CustomLetztSuchprofilManager extends LetztSuchprofilManager {


    @Inject
    public CustomLetztSuchprofilManager(DatabaseManager databaseManager) {
        super(databaseManager);
        AzubiWeltApplication.getApplication().inject(this);
    }


    @Nullable
    public LetztSuchprofil findBySuchprofil(LetztSuchprofil suchprofil) {
        if (suchprofil != null) {
            // Fields left unset on suchprofil add no condition, so they do not restrict the match.
            Pair<String, String[]> tuple = prepareWhereClause(suchprofil);
            return findBySelection(tuple.first, tuple.second, null);
        }

        return null;
    }

    public void deleteBySuchprofil(LetztSuchprofil suchprofil) {
        // Only the single record returned by the lookup is deleted. A null result, including for
        // null input, deletes nothing.
        LetztSuchprofil saved = findBySuchprofil(suchprofil);
        if (saved != null) {
            delete(saved);
        }
    }

    private Pair<String, String[]> prepareWhereClause(LetztSuchprofil suchprofil) {
        // Prepare selection and selection args for `where` clause
        List<String> selection = new ArrayList<>();
        List<String> selectionArgs = new ArrayList<>();

        if (suchprofil != null) {
            if (suchprofil.getBerufId() != null) {
                selection.add("beruf_id= ?");
                selectionArgs.add(suchprofil.getBerufId().toString());
            }
            // The keyword is skipped when it is null or empty, while the other fields are skipped
            // only when they are null.
            if (!TextUtils.isEmpty(suchprofil.getStichwort())) {
                selection.add("stichwort= ?");
                selectionArgs.add(suchprofil.getStichwort());
            }
            if (suchprofil.getOrtId() != null) {
                selection.add("ort_id= ?");
                selectionArgs.add(suchprofil.getOrtId().toString());
            }
            if (suchprofil.getUmkreis() != null) {
                selection.add("umkreis= ?");
                selectionArgs.add(suchprofil.getUmkreis().toString());
            }
        }

        // Example: berufId 5 and umkreis 20 with the rest unset give "beruf_id= ? AND umkreis= ?"
        // with args {"5","20"}. The argument order follows the order of the conditions.
        return new Pair<>(TextUtils.join(" AND ", selection), selectionArgs.toArray(new String[selectionArgs.size()]));
    }


}
