/*
 * Turns a failed request into the message shown to the user. render picks a string resource by the
 * kind of request and the kind of failure. Connection problems get an internet text, HTTP errors
 * get a backend text with the server's reason appended, and for some request types a 404 gets its
 * own not-found text. Anything not covered falls through to generic defaults, and the Context is
 * used only to read string resources.
 */
package de.selveria.azubiwelt.backend.error;

import android.content.Context;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.network.ConnectivityInterceptor;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ErrorRenderer {
    private final Context context;

    @Inject
    public ErrorRenderer(Context context) {
        this.context = context;
    }

    /**
     * Inside each request type the checks run in a fixed order: network error first, then
     * ServiceException, with a 404 check before the backend text where one exists. A null
     * requestType, a type with no case here (SUCHE, BERUF_IMAGE), or a throwable of neither kind
     * reaches the generic fallback below. Example: BERUFE with ServiceException(404, null) returns
     * error_berufe_notfound; BERUFE with ServiceException(500, "Timeout") returns
     * error_berufe_backend followed by a newline and "(Timeout)".
     */
    public String render(Throwable e, RequestType requestType) {
        Timber.i(e.toString());
        // A switch on a null enum would throw NullPointerException, so null skips straight to the
        // fallback.
        if (requestType != null) {
            switch (requestType) {
                // Level 1 has no not-found text, so a 404 here gets the backend message like any
                // other status.
                case BERUFSFELDER_LEVEL_1:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_berufsfelder_level1_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.error_berufsfelder_level1_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case BERUFSFELDER_LEVEL_2:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_berufsfelder_level2_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        // The 404 check must come before the backend return, otherwise not-found
                        // would read as a server fault.
                        if (serviceException.isNotFoundOnServer()) {
                            return context.getString(R.string.error_berufsfelder_level2_notfound);
                        }
                        return context.getString(R.string.error_berufsfelder_level2_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case BERUFE:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_berufe_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        if (serviceException.isNotFoundOnServer()) {
                            return context.getString(R.string.error_berufe_notfound);
                        }
                        return context.getString(R.string.error_berufe_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case BERUFE_LIST_SUCHE:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_berufe_list_suche_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        if (serviceException.isNotFoundOnServer()) {
                            return context.getString(R.string.error_berufe_list_suche_notfound);
                        }
                        return context.getString(R.string.error_berufe_list_suche_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                // The dialog variant reuses the list-search texts but has no not-found branch, so
                // a 404 shows the backend message.
                case BERUFE_LIST_SUCHE_DIALOG:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_berufe_list_suche_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.error_berufe_list_suche_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                // STELLE_LIST_SUCHE, STECKBRIEF and ORT_SUCHE have no not-found branch, so a 404
                // gets the backend text with an empty postfix.
                case STELLE_LIST_SUCHE:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_suchergebnis_stelle_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.error_suchergebnis_stelle_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case BERUFSDETAILS:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_berufsdetails_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        if (serviceException.isNotFoundOnServer()) {
                            return context.getString(R.string.error_berufsdetails_notfound);
                        }
                        return context.getString(R.string.error_berufsdetails_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                // Follows the full pattern: internet text, then the not-found text, then the
                // backend text with the postfix.
                case STELLEDETAILS:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_stelledetails_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        if (serviceException.isNotFoundOnServer()) {
                            return context.getString(R.string.error_stelledetails_notfound);
                        }
                        return context.getString(R.string.error_stelledetails_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case STELLENDETAILS:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_stellendetails_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.error_stelledetails_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case STECKBRIEF:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_steckbrief_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.error_steckbrief_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                case ORT_SUCHE:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_ortsuche_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.error_ortsuche_backend) + serviceException.getRenderPostfix();
                    }
                    break;
                // Network errors get a contact-specific internet text, while server errors reuse
                // the persoenliche_daten_email_sent_failed_message text plus the postfix.
                case KONTAKT:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_contakt_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.persoenliche_daten_email_sent_failed_message) + serviceException.getRenderPostfix();
                    }
                    break;
                // Like KONTAKT, server errors reuse feedback_failed_message rather than an error_
                // text, with the postfix appended.
                case FEEDBACK:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.error_feedback_internet);
                    }
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        return context.getString(R.string.feedback_failed_message) + serviceException.getRenderPostfix();
                    }
                    break;
                // Unlike the other cases this one never breaks: any throwable that is not a
                // network error gets merklist_export_all_error, with the postfix only for a
                // ServiceException, so this type never reaches the generic fallback.
                case MERKLISTE_STELLEN_EXPORT:
                    if (isNetworkError(e)) {
                        return context.getString(R.string.merklist_export_all_error_internet);
                    }
                    // Built before the type check because both remaining returns use it.
                    String errorMessage = context.getString(R.string.merklist_export_all_error);
                    if (e instanceof ServiceException) {
                        ServiceException serviceException = (ServiceException) e;
                        String exceptionPostfix = serviceException.getRenderPostfix();
                        return errorMessage + exceptionPostfix;
                    }
                    return errorMessage;
            }
        }
        // Fallback for everything the switch did not return, using the same
        // network-then-ServiceException order and ending in error_default. A ServiceException(503,
        // "x") here yields error_default with no postfix, because the reason is added only for
        // 500.
        e.printStackTrace();
        if (isNetworkError(e)) {
            return context.getString(R.string.error_internet);
        }
        if (e instanceof ServiceException) {
            ServiceException serviceException = (ServiceException) e;
            return context.getString(R.string.error_default) + serviceException.getRenderPostfix();
        }

        Timber.i(e.toString());

        return context.getString(R.string.error_default);
    }

    /**
     * Only these three types count as network errors; other IOExceptions, such as a socket
     * timeout, are not matched and get a non-network text.
     */
    public boolean isNetworkError(Throwable e) {
        return e instanceof ConnectivityInterceptor.NoConnectivityException || e instanceof ConnectException || e instanceof UnknownHostException;
    }
}
