/*
 * Names the kind of request that failed so ErrorRenderer can choose request-specific messages;
 * SUCHE and BERUF_IMAGE have no case there.
 */
package de.selveria.azubiwelt.backend.error;

public enum RequestType {
    SUCHE, ORT_SUCHE, BERUFSFELDER_LEVEL_1, BERUFSFELDER_LEVEL_2, BERUFE, BERUFE_LIST_SUCHE, BERUFE_LIST_SUCHE_DIALOG,
    STELLE_LIST_SUCHE, BERUF_IMAGE, BERUFSDETAILS, STELLEDETAILS, STELLENDETAILS, STECKBRIEF, KONTAKT, FEEDBACK, MERKLISTE_STELLEN_EXPORT
}
