/*
 * Gives static access to the app's SharedPreferences. Generic string values live in the file
 * AzubiWeltPrefFile, reached through a lazily cached instance, while the sort order of each of the
 * two saved lists is kept as an int in its own file named after its key. The sort methods take no
 * Context and go through the application context instead. All writes use apply, so they return
 * before the value reaches disk.
 */
package de.selveria.azubiwelt.util;

import android.content.Context;
import android.content.SharedPreferences;

import de.selveria.azubiwelt.AzubiWeltApplication;

/**
 * Hilfsklasse um auf die App SharedPreferences zuzugreiffen (Sortierung, Letzter Hintergrundjob zum
 * Pruefen der Merkliste)
 */
public class AzubiWeltPreferences {
    /**
     * Several values repeat (1 for TITEL and STICHWORT, 3 for HINZUGEFUEGT and BEGINN), so a
     * stored int alone does not tell which of the pair was meant.
     */
    public static final int SORTED_MANUELL = 0;
    public static final int SORTED_TITEL = 1;
    public static final int SORTED_STICHWORT = 1;
    public static final int SORTED_ORT = 2;
    public static final int SORTED_HINZUGEFUEGT = 3;
    public static final int SORTED_BEGINN = 3;
    public static final int SORTED_BEWERBUNG_STATUS = 4;
    public static final String SORT_PREF_KEY_STELLEN = "SORT_PREF_KEY_STELLEN";
    public static final String SORT_PREF_KEY_SUCHEN = "SORT_PREF_KEY_SUCHEN";
    public static final String AEHNLICHE_BERUFEN = "aehnliche_Berufen";
    public static String LAST_MERK_STELLEN_UPDATE_TIME = "LAST_MERK_STELLEN_UPDATE_TIME";
    private static final String PREFERENCES_NAME = "AzubiWeltPrefFile";
    private static SharedPreferences sharedPreferences;

    /**
     * The first Context passed decides the instance; later calls return the cached object and
     * ignore their context argument.
     */
    public static SharedPreferences getSharedPrefs(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSharedPrefs(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key) {
        // Returns null when the key was never written.
        return getSharedPrefs(context).getString(key, null);
    }

    public static int getMerkStelleSortTyp() {
        SharedPreferences sharedPreferences = AzubiWeltApplication.getApplication().getApplicationContext().getSharedPreferences(SORT_PREF_KEY_STELLEN, Context.MODE_PRIVATE);
        // Defaults to SORTED_MANUELL (0) when nothing was saved.
        return sharedPreferences.getInt(SORT_PREF_KEY_STELLEN, AzubiWeltPreferences.SORTED_MANUELL);
    }

    public static int getMerkSuchSortTyp() {
        SharedPreferences sharedPreferences = AzubiWeltApplication.getApplication().getApplicationContext().getSharedPreferences(SORT_PREF_KEY_SUCHEN, Context.MODE_PRIVATE);
        // Defaults to SORTED_HINZUGEFUEGT (3), not manual order, when nothing was saved.
        return sharedPreferences.getInt(SORT_PREF_KEY_SUCHEN, AzubiWeltPreferences.SORTED_HINZUGEFUEGT);
    }

    /**
     * @param sortIndex Sortierung für die Stellenliste
     */
    public static void saveMerkStelleSortTyp(int sortIndex) {
        AzubiWeltApplication.getApplication().getApplicationContext().getSharedPreferences(SORT_PREF_KEY_STELLEN, Context.MODE_PRIVATE).edit().putInt(SORT_PREF_KEY_STELLEN, sortIndex).apply();
    }

    /**
     * @param sortIndex Sortierung für die Suchprofilliste
     */
    public static void saveMerkSuchSortTyp(int sortIndex) {
        AzubiWeltApplication.getApplication().getApplicationContext().getSharedPreferences(SORT_PREF_KEY_SUCHEN, Context.MODE_PRIVATE).edit().putInt(SORT_PREF_KEY_SUCHEN, sortIndex).apply();
    }
}
