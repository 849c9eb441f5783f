/*
 * Declares the Retrofit HTTP endpoints for searching training positions, fetching one position by
 * reference number, and posting a count. Every search method uses the same GET path and differs
 * only in its query parameters. A search combines a training id, a free-text term or an employer
 * with either a place id or lat/lon, a radius and, optionally, a strict flag. Java picks the
 * overload at compile time from the argument types. Each method returns a Retrofit Call, and
 * nothing is sent until the caller executes or enqueues it.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Ausbildungsstelle;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AusbildungsstellenService {

    /**
     * Searches by training id within a radius around a place id. For example, (123, 45, 25) sends
     * ?ausbildungId=123&ort=45&umkreis=25.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("ausbildungId") long ausbildungId,
                                                     @Query("ort") long ortId,
                                                     @Query("umkreis") int umkreis);

    /**
     * The same search with a free-text term. Retrofit URL-encodes the term and leaves out the
     * parameter when it is null.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("suchbegriff") String searchString,
                                                     @Query("ort") long ortId,
                                                     @Query("umkreis") int umkreis);

    /**
     * Adds the strict parameter, which is sent as "true" or "false".
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("ausbildungId") long ausbildungId,
                                                     @Query("ort") long ortId,
                                                     @Query("umkreis") int umkreis,
                                                     @Query("strict") boolean strict);

    /**
     * A free-text search around a place id with the strict flag.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("suchbegriff") String searchString,
                                                     @Query("ort") long ortId,
                                                     @Query("umkreis") int umkreis,
                                                     @Query("strict") boolean strict);

    /**
     * Fetches one position. The reference number is URL-encoded into the path segment and the
     * result maps to AusbildungsstelleDetail, not the list item type.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen/{referenznummer}")
    Call<AusbildungsstelleDetail> ausbildungsstelle(@Path("referenznummer") String referenznummer);

    /**
     * Searches by training id around coordinates instead of a place id. The types (long, double,
     * double, int) tell it apart from the (long, long, int) place-id overload.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("ausbildungId") long ausbildungId,
                                                     @Query("lat") double lat,
                                                     @Query("lon") double lon,
                                                     @Query("umkreis") int umkreis);

    /**
     * The coordinate-based training id search with the strict flag.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("ausbildungId") long ausbildungId,
                                                     @Query("lat") double lat,
                                                     @Query("lon") double lon,
                                                     @Query("umkreis") int umkreis,
                                                     @Query("strict") boolean strict);

    /**
     * A free-text search around coordinates.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("suchbegriff") String searchString,
                                                     @Query("lat") double lat,
                                                     @Query("lon") double lon,
                                                     @Query("umkreis") int umkreis);

    /**
     * A free-text search around coordinates with the strict flag.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellen(@Query("suchbegriff") String searchString,
                                                     @Query("lat") double lat,
                                                     @Query("lon") double lon,
                                                     @Query("umkreis") int umkreis,
                                                     @Query("strict") boolean strict);

    /**
     * Needs its own name because its parameter types (String, double, double, int, boolean) match
     * the strict free-text coordinate search. A shared name would not compile. It sends the string
     * as arbitrary instead of suchbegriff.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellenAG(@Query("arbeitgeber") String arbeitgeber,
                                                       @Query("lat") double lat,
                                                       @Query("lon") double lon,
                                                       @Query("umkreis") int umkreis,
                                                       @Query("strict") boolean strict);

    /**
     * Like the method above, this one is named apart because its types match the strict free-text
     * place-id search.
     */
    @GET("mobileapps/azubiwelt-stellensuche/pc/v3/ausbildungsstellen")
    Call<List<Ausbildungsstelle>> ausbildungsstellenAG(@Query("arbeitgeber") String arbeitgeber,
                                                       @Query("ort") long ortId,
                                                       @Query("umkreis") int umkreis,
                                                       @Query("strict") boolean strict);

    /**
     * A POST with the count in the path and no body. The Void response means only the status
     * matters.
     */
    @POST("mobileapps/azubiwelt-stellensuche/pc/v3/background/{anzahl}")
    Call<Void> postSavedSucheNumber(@Path("anzahl") int anzahl);
}
