package de.selveria.azubiwelt.util.manager;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Pair;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton manager for saved searches. It finds a search by its criteria, removes a search with
 * its new stellen, offers the sort orders of the Merkliste and stores the displayed order in the
 * position column.
 */
@Singleton
public class CustomSuchprofilManager extends SuchprofilManager {

    @Inject
    CustomNeueStelleManager neueStelleManager;

    @Inject
    public CustomSuchprofilManager(DatabaseManager databaseManager) {
        super(databaseManager);
        AzubiWeltApplication.getApplication().inject(this);
    }

    /**
     * The first stored search with the same criteria, or null.
     */
    @Nullable
    public Suchprofil findBySuchprofil(Suchprofil suchprofil) {
        // A null profile gives null without querying.
        if (suchprofil != null) {
            Pair<String, String[]> tuple = prepareWhereClause(suchprofil);
            // For a profile with no criterion set, the selection is the empty string and the
            // argument array is empty.
            return findBySelection(tuple.first, tuple.second, null);
        }

        return null;
    }

    /**
     * Removes the search with this id and the new stellen found for it.
     */
    public void deleteBySuchprofil(long suchprofilId) {
        // The new stellen are removed first, while the search they belong to still exists.
        neueStelleManager.deleteAllBySuchprofildId(suchprofilId);
        delete(suchprofilId);
    }

    /**
     * Same rule as CustomLetztSuchprofilManager: only set fields add a condition.
     */
    private Pair<String, String[]> prepareWhereClause(Suchprofil suchprofil) {
        List<String> selection = new ArrayList<>();
        List<String> selectionArgs = new ArrayList<>();

        if (suchprofil.getBerufId() != null) {
            // Values are bound as ? arguments rather than spliced into the SQL. Numbers go in as
            // decimal strings.
            selection.add("beruf_id= ?");
            selectionArgs.add(suchprofil.getBerufId().toString());
        }
        // An empty stichwort counts as not set, so it adds no condition.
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

        // Example: berufId 5 and umkreis 25 give "beruf_id= ? AND umkreis= ?" with {"5", "25"}.
        return new Pair<>(TextUtils.join(" AND ", selection), selectionArgs.toArray(new String[selectionArgs.size()]));
    }

    /**
     * Ascending by lower-cased stichwort, then by Ort.
     */
    public List<Suchprofil> findAllOrderByStichwort() {
        // Sorted in memory after loading every row. The list findAll returns is sorted in place.
        List<Suchprofil> list = findAll();
        Collections.sort(list, new Comparator<Suchprofil>() {
            @Override
            public int compare(Suchprofil suchprofil1, Suchprofil suchprofil2) {
                int compare = lowerCase(suchprofil1.getStichwort()).compareTo(lowerCase(suchprofil2.getStichwort()));
                if (compare == 0) {
                    compare = lowerCase(suchprofil1.getOrt()).compareTo(lowerCase(suchprofil2.getOrt()));
                }
                return compare;
            }
        });
        return list;
    }

    /**
     * Ascending by lower-cased Ort, then by stichwort.
     */
    public List<Suchprofil> findAllOrderByOrt() {
        List<Suchprofil> list = findAll();
        Collections.sort(list, new Comparator<Suchprofil>() {
            @Override
            public int compare(Suchprofil suchprofil1, Suchprofil suchprofil2) {
                int compare = lowerCase(suchprofil1.getOrt()).compareTo(lowerCase(suchprofil2.getOrt()));
                if (compare == 0) {
                    compare = lowerCase(suchprofil1.getStichwort()).compareTo(lowerCase(suchprofil2.getStichwort()));
                }
                return compare;
            }
        });
        return list;
    }

    /**
     * Most recently saved first; a search without a date comes last.
     */
    public List<Suchprofil> findAllOrderByDatum() {
        List<Suchprofil> list = findAll();
        Collections.sort(list, new Comparator<Suchprofil>() {
            @Override
            public int compare(Suchprofil suchprofil1, Suchprofil suchprofil2) {
                // The arguments are swapped to get newest first. Long.compare avoids the overflow
                // a subtraction would hit with Long.MIN_VALUE.
                return Long.compare(datum(suchprofil2), datum(suchprofil1));
            }
        });
        return list;
    }

    /**
     * Ascending by position, where a missing position counts as 0. Equal positions put the most
     * recently saved search first.
     */
    public List<Suchprofil> findAllOrderByPosition() {
        List<Suchprofil> list = findAll();
        Collections.sort(list, new Comparator<Suchprofil>() {
            @Override
            public int compare(Suchprofil suchprofil1, Suchprofil suchprofil2) {
                // A null position ties with an explicit 0.
                int compare = Integer.compare(suchprofil1.getPosition() == null ? 0 : suchprofil1.getPosition(), suchprofil2.getPosition() == null ? 0 : suchprofil2.getPosition());
                if (compare == 0) {
                    compare = Long.compare(datum(suchprofil2), datum(suchprofil1));
                }
                return compare;
            }
        });
        return list;
    }

    /**
     * Writes only the position column of the search with this id.
     */
    public void updatePosition(long suchprofilId, int position) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("position", position);
        // Only the position column is in the values, so the other columns keep their values.
        update(contentValues, "_id= ?", new String[]{Long.toString(suchprofilId)});
    }

    /**
     * Stores the list index as the position, updating only rows whose stored position differs.
     */
    public void checkUpdatePositions(List<Suchprofil> list) {
        // Example: stored positions [null, 1, 5] on a list of three rewrite the first to 0 and the
        // third to 2, and leave the second as it is.
        for (int i = 0; i < list.size(); i++) {
            Integer position = list.get(i).getPosition();
            // The null check must come first, because position != i unboxes position.
            if (position == null || position != i) {
                updatePosition(list.get(i).getId(), i);
            }
        }
    }

    /**
     * Stores each search's own position value, not its index in the list.
     */
    public void updatePositions(List<Suchprofil> list) {
        for (Suchprofil suchprofil : list) {
            // getPosition() is unboxed here, so every search in the list needs a position set.
            updatePosition(suchprofil.getId(), suchprofil.getPosition());
        }
    }

    private static String lowerCase(String text) {
        // Null counts as the empty string, which sorts before any text.
        return text == null ? "" : text.toLowerCase();
    }

    private static long datum(Suchprofil suchprofil) {
        // Long.MIN_VALUE is what puts undated searches last in the newest-first orders.
        return suchprofil.getDatum() == null ? Long.MIN_VALUE : suchprofil.getDatum();
    }
}
