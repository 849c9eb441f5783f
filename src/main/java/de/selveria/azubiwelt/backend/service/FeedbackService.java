/*
 * A single PUT that sends a Feedback object as the request body through Retrofit's configured
 * converter and expects no response body.
 */
package de.selveria.azubiwelt.backend.service;

import de.selveria.azubiwelt.backend.model.Feedback;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface FeedbackService {

    @PUT("portal/feedback-service/pc/v1/kontakt/jobsuche-feedback")
    Call<Void> supportanfrage(@Body Feedback feedback);
}
