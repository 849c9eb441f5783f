/*
 * Declares the Retrofit endpoints for occupational fields. Three calls share one path and differ
 * by query: all fields, the children of a parent code, and a text search. A fourth call lists the
 * occupations in one field by its id.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.Berufsfeld;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BerufsfelderService {

    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufsfelder")
    Call<List<Berufsfeld>> berufsfelder();

    /**
     * Sends parentcode as a query parameter on the same path as the plain listing.
     */
    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufsfelder")
    Call<List<Berufsfeld>> berufsfelder(@Query("parentcode") String parentcode);

    /**
     * Inserts the field id into the path. The result maps to Beruf list items, not to Berufsfeld.
     */
    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufsfelder/{id}/berufe")
    Call<List<Beruf>> berufe(@Path("id") int id);

    /**
     * The same path again, filtered by suchbegriff.
     */
    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufsfelder")
    Call<List<Berufsfeld>> berufsfelderSuchen(@Query("suchbegriff") String suchbegriff);

}
