/*
 * Holds the city and search perimeter for the keyword search. It restores both from the default
 * shared preferences when built and writes them back in save. Each setter also refreshes a
 * BindableString label, so views bound to getCityLabel or getPerimeterLabel follow the values. The
 * stored Context supplies those label strings and the preferences.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

/**
 * LocationModel for Stichwortsuche
 *
 */
public class LocationModel {
    private static final String PREFERENCE_CITY = "PREFERENCE_CITY";
    private static final String PREFERENCE_PERIMETER = "PREFERENCE_PERIMETER";
    public static final int MIN_PERIMETER = 5;
    public static final int DEFAULT_PERIMETER = 25;
    public static final int MAX_PERIMETER = 200;
    private Context context;

    private Ort city;
    private BindableString cityLabel = new BindableString();
    private int perimeter;
    private BindableString perimeterLabel = new BindableString();

    public LocationModel(Context context) {
        this.context = context;

        // get Ort from shared preferences
        String ortJson = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREFERENCE_CITY, null);
        // An absent or empty preference yields a null city and so the placeholder label. A null
        // city is saved by Gson as the text null, which fromJson reads back as null.
        setCity(!TextUtils.isEmpty(ortJson) ? new Gson().fromJson(ortJson, Ort.class) : null);

        // get perimeter from shared preferences
        setPerimeter(PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(PREFERENCE_PERIMETER, DEFAULT_PERIMETER));
    }

    public Ort getCity() {
        return city;
    }

    public void setCity(Ort city) {
        // A city with an empty long name is still stored, but its label falls back to the
        // placeholder, the same as for null.
        if (city != null && !TextUtils.isEmpty(city.getNameLang())) {
            this.city = city;
            cityLabel.set(city.toString());
        } else {
            this.city = city;
            cityLabel.set(context.getString(R.string.suche_city_placeholder));
        }
    }

    public BindableString getCityLabel() {
        return cityLabel;
    }

    public void setPerimeter(int perimeter) {
        this.perimeter = perimeter;
        // Any int is accepted and formatted into the label resource, e.g. the default 25.
        perimeterLabel.set(context.getString(R.string.location_filter_perimeter_label, perimeter));
    }

    public int getPerimeter() {
        return perimeter;
    }

    public BindableString getPerimeterLabel() {
        return perimeterLabel;
    }

    /**
     * commit writes synchronously on the calling thread. Values changed through the setters are
     * persisted only once this runs.
     */
    public void save() {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(PREFERENCE_CITY, new Gson().toJson(city))
                .putInt(PREFERENCE_PERIMETER, perimeter)
                .commit();
    }

}
