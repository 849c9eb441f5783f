/*
 * Declares one Retrofit GET that searches places by a free-text term and maps the response to a
 * list of Ort.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Ort;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrteService {

    @GET("mobileapps/azubiwelt-lokationen/pc/v3/orte")
    Call<List<Ort>> sucheOrte(@Query("suchbegriff") String suchbegriff);

}
