package de.selveria.azubiwelt.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Backend dates: UTC with milliseconds and a literal Z; empty or other forms read as no date. */
@RunWith(RobolectricTestRunner.class)
public class GsonDateTest {

    /**
     * A holder, so the adapter is reached through a field as in a backend model.
     */
    static class Termin {
        Date datum;
    }

    private static Date parse(String json) {
        // registered as the app's module registers it
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, GsonTypeAdapterFactory.getGsonDateTypeAdapter()).create();
        return gson.fromJson("{\"datum\":" + json + "}", Termin.class).datum;
    }

    @Test
    public void readsUtcDatesAndTurnsEmptyOrMalformedIntoNoDate() {
        // 2025-09-01T00:00:00.000Z is 1 756 684 800 000 ms after the epoch. This shows the string
        // is read as UTC, not local time.
        assertEquals(new Date(1_756_684_800_000L), parse("\"2025-09-01T00:00:00.000Z\""));
        assertEquals(new Date(1_577_934_245_678L), parse("\"2020-01-02T03:04:05.678Z\""));
        assertNull(parse("\"\""));
        assertNull(parse("\"01.09.2025\""));
        // A date without milliseconds does not match the form and reads as null instead of
        // throwing.
        assertNull(parse("\"2025-09-01T00:00:00Z\""));
        // A JSON null also gives no date.
        assertNull(parse("null"));
    }
}
