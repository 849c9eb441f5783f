package de.selveria.azubiwelt.exception;

/**
 * Unchecked, so callers need not declare it; SSLContextFactory wraps every setup failure in it.
 */
public class AzubiWeltException extends RuntimeException {

    /**
     * Exception um Fehler in der App Abzufangen
     * @param message (String) Fehlermeldung
     */
    public AzubiWeltException(String message) {
        super(message);
    }
    /**
     * Exception um Fehler in der App Abzufangen
     * @param message (String) Fehlermeldung
     * @param throwable (Throwable) Exception
     */
    public AzubiWeltException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
