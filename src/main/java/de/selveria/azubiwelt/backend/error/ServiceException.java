/*
 * Carries a non-2xx HTTP status and the server's reason header to ErrorRenderer, which uses it for
 * the 404 test and the text postfix.
 */
package de.selveria.azubiwelt.backend.error;

import android.text.TextUtils;

public class ServiceException extends Exception {

    public static int NOT_FOUND_CODE = 404;
    public static final int RESPONSE_CODE_500 = 500;
    private final int code;
    private final String reasonHeader;

    public ServiceException (int code, String reasonHeader) {
        this.code = code;
        this.reasonHeader = reasonHeader;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only status 500 with a non-empty reason adds text: 500 with "Timeout" gives "\n(Timeout)",
     * while 500 with a null reason, or 404 with any reason, gives an empty string.
     */
    public String getRenderPostfix() {
        if (code == RESPONSE_CODE_500 && !TextUtils.isEmpty(reasonHeader)) {
            return "\n(" + reasonHeader + ")";
        } else {
            return "";
        }
    }

    public boolean isNotFoundOnServer() {
        return code == NOT_FOUND_CODE;
    }

}
