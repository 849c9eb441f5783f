package de.selveria.azubiwelt.backend.model;

/**
 * A link of a posting or job description; rel names its kind (e.g. "jobboerse", "steckbrief").
 */
public class Link {

    /**
     * Both fields are read-only here and stay null if never filled.
     */
    private String rel;
    private String href;

    public String getRel() {
        return rel;
    }

    public String getHref() {
        return href;
    }
}
