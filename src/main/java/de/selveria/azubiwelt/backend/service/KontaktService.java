/*
 * A single POST that sends a Kontaktanfrage as the request body. The Void response means only the
 * call's success or failure is seen.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Kontaktanfrage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KontaktService {

    @POST("mobileapps/azubiwelt-beratung/pc/v3/kontaktanfragen")
    Call<Void> kontaktanfrage(@Body Kontaktanfrage kontaktanfrage);
}
