/*
 * Declares the Retrofit endpoints for occupations. They cover a free-text search with an optional
 * result limit, and full or image-only details for one occupation. All return Calls that run only
 * when the caller executes or enqueues them.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.BerufDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BerufeService {

    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufe")
    Call<List<Beruf>> sucheBerufe(@Query("suchbegriff") String suchbegriff);

    /**
     * The same search as above with a limit query parameter added.
     */
    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufe")
    Call<List<Beruf>> sucheBerufe(@Query("suchbegriff") String suchbegriff, @Query("limit") int limit);

    /**
     * The id goes into the path and the response maps to BerufDetail.
     */
    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufe/{taetigkeitId}")
    Call<BerufDetail> getBeruf(@Path("taetigkeitId") long taetigkeitId);

    /**
     * The fields=bilder query is fixed in the relative URL, so this call always asks for images
     * only. It also maps to BerufDetail, which means the fields the server leaves out stay null or
     * default. The id is an int here, not a long as in getBeruf.
     */
    @GET("mobileapps/azubiwelt-berufsinformationen/pc/v3/berufe/{id}?fields=bilder")
    Call<BerufDetail> getBerufsBilder(@Path("id") int id);

}
