/*
 * Splits Retrofit's two callbacks into one success hook and one error hook. A 2xx response hands
 * its body to the abstract onResponse(T), while an HTTP error status or a transport failure both
 * reach onError. The default onError turns the throwable into text through ErrorRenderer, using
 * the RequestType given at construction, and pushes that text into the ErrorModel.
 */
package de.selveria.azubiwelt.backend;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.error.ServiceException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AbstractAzubiWeltCallback<T> implements Callback<T> {
    public static final String HEADER_STATUS_REASON = "X-Status-Reason";
    private ErrorModel errorModel;
    protected ErrorRenderer errorRenderer;
    private RequestType requestType;

    public AbstractAzubiWeltCallback(RequestType requestType, ErrorModel errorModel) {
        this.errorModel = errorModel;
        this.errorRenderer = new ErrorRenderer(AzubiWeltApplication.getApplication());
        this.requestType = requestType;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponse(response.body());
        } else {
            // Non-2xx statuses become a ServiceException carrying the status code and the
            // X-Status-Reason header, which is null when the header is absent; the reason is shown
            // only for status 500.
            onError(new ServiceException(response.code(), response.headers().get(HEADER_STATUS_REASON)));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }

    /**
     * Subclasses may override this to add handling; with a null ErrorModel nothing is rendered or
     * shown.
     */
    public void onError(Throwable e) {
        /* hook method (template method pattern) */
        if (this.errorModel != null) {
            String errorText = this.errorRenderer.render(e, requestType);
            this.errorModel.show(errorText);
        }
    }

    public abstract void onResponse(T response);
}
