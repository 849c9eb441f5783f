/*
 * Supplies a Gson deserializer for Date fields that parses UTC timestamps with milliseconds and a
 * trailing Z. An empty string or an unparseable value yields a null field instead of an exception.
 */
package de.selveria.azubiwelt.network;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

public class GsonTypeAdapterFactory {
    public static final String LOG_TAG = GsonTypeAdapterFactory.class.getName();

    public static final String GMT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private GsonTypeAdapterFactory() {
    }

    public static JsonDeserializer<Date> getGsonDateTypeAdapter() {
        return new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                String date = json.getAsString();

                if(TextUtils.isEmpty(date)) {
                    return null;
                }

                Date retValue = null;
                try {
                    // A new formatter is built on every call, so no SimpleDateFormat instance is
                    // shared between threads.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(GMT_DATE_FORMAT);
                    // The Z in the pattern is a quoted literal, not a zone. Without this line the
                    // digits would be read in the device's default time zone.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    retValue = dateFormat.parse(date);
                } catch (Exception e) {
                    // A parse failure is only logged, and null is returned.
                    Timber.i(e);
                }

                return retValue;
            }
        };
    }
}
