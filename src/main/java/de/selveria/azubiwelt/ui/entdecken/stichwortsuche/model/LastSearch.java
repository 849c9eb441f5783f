/*
 * Immutable record of one search: query text, a numeric Beruf id, a city and a perimeter. All four
 * are set once in the constructor and read through Lombok-generated getters.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model;

import de.selveria.azubiwelt.backend.model.Ort;

import lombok.Getter;

public class LastSearch {
    @Getter
    private final String query;
    @Getter
    private final long berufId;
    @Getter
    private final Ort city;
    @Getter
    private final int perimeter;

    public LastSearch(String query, long berufId, Ort city, int perimeter) {
        this.query = query;
        this.berufId = berufId;
        this.city = city;
        this.perimeter = perimeter;
    }
}
