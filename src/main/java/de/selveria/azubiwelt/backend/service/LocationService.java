/*
 * Declares the Retrofit endpoints for location data. One resolves a list of addresses to
 * coordinates, and two look up office records, either by office number or by postal code and place
 * name.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.backend.model.Dienststelle;
import de.selveria.azubiwelt.backend.model.Location;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LocationService {

    /**
     * Posts the whole address list as one body and gets a map from string keys to Location.
     */
    @POST("mobileapps/azubiwelt-lokationen/pc/v3/adressen/location")
    Call<HashMap<String, Location>> checkGeolocation(@Body List<Adress> addresses);


    /**
     * The office number is URL-encoded into the path segment.
     */
    @GET("mobileapps/azubiwelt-lokationen/pc/v3/dienststellen/{dieststellennummer}")
    Call<Dienststelle> getDienststelleDetail(@Path("dieststellennummer") String dieststellennummer);

    /**
     * Both values go in as query parameters, and the response maps to one Dienststelle, not a
     * list.
     */
    @GET("mobileapps/azubiwelt-lokationen/pc/v3/dienststellen")
    Call<Dienststelle> getDienststellen(@Query("plz") String plz, @Query("ort") String ort);

}
