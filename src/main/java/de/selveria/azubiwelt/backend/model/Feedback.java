/*
 * The request body for a feedback submission. It carries the message text, device information and
 * a request-type id that has a preset default.
 */
package de.selveria.azubiwelt.backend.model;

public class Feedback {

    private String message;
    private String deviceInformation;
    /**
     * Preset so that a Feedback whose id setter is never called still carries "m-1". Calling
     * setAnliegenId(null) replaces it with null.
     */
    private String anliegenId = "m-1";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeviceInformation() {
        return deviceInformation;
    }

    public void setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public String getAnliegenId() {
        return anliegenId;
    }

    public void setAnliegenId(String anliegenId) {
        this.anliegenId = anliegenId;
    }
}
