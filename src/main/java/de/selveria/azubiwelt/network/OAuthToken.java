/*
 * Holds an OAuth token response as filled in by Gson. Expiry is decided from the creation time and
 * the expires_in value in seconds.
 */
package de.selveria.azubiwelt.network;

import java.util.Date;

public class OAuthToken {
    /**
     * Backdating by 10 seconds makes the token count as expired 10 seconds before the server's
     * limit.
     */
    long timestamp = new Date().getTime() - 10000;      //minus 10 seconds
    long expires_in = 0;
    String access_token = "";
    String token_type = "";
    String scope = "";
    String type = "";

    public  OAuthToken(){
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getScope() {
        return scope;
    }

    public boolean isExpired() {
        // For example, with expires_in 3600 the token expires 3590 seconds after creation. With
        // the default of 0 it is expired from the start.
        return  new Date().getTime() > timestamp + (expires_in * 1000);
    }

    @Override
    public String toString() {
        return "OAuthToken[access_token=" + this.access_token + ", token_type=" + this.type + ", expires_in=" + this.expires_in + "]";
    }
}
