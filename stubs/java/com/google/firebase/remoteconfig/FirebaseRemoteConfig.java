/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
 * served here). Keeps the defaults from an XML resource (<defaultsMap><entry><key/><value/></entry>),
 * answers with real gms Tasks, and fetchAndActivate() takes the values of its stand-in server: the
 * JSON file (object of key -> value) named by the system property azubiwelt.remoteconfig.file.
 * Without that property there is no server and the fetch fails, as offline. Fetches honour the
 * minimum fetch interval (on SystemClock, so a test moves it with the looper clock); the values
 * come from the activated fetch, else the defaults.
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final String SERVER_FILE_PROPERTY = "azubiwelt.remoteconfig.file";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Context context;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private long fetchTime;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** One instance per application (a new application, as in each Robolectric test, starts afresh). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        // This stub needs no FirebaseApp, whereas Firebase throws IllegalStateException when the
        // default app is not initialized.
        if (instance == null || instance.context != ActivityThread.currentApplication()) {
            instance = new FirebaseRemoteConfig(ActivityThread.currentApplication());
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        map.put(key, value);
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults = map;
        return Tasks.forResult(null);
    }

    /** Result: whether newly fetched values were activated (false when they already were). */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = SystemClock.elapsedRealtime();
        // The settings' fetch timeout is never applied here, whereas Firebase fails a fetch that
        // runs past it.
        if (fetched == null || now - fetchTime >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
            String file = System.getProperty(SERVER_FILE_PROPERTY);
            try {
                if (file == null) {
                    // Firebase fails an offline fetch with a FirebaseRemoteConfigClientException,
                    // whereas this stub gives an IOException.
                    throw new IOException("No Remote Config server (system property " + SERVER_FILE_PROPERTY + " not set)");
                }
                Map<String, String> values = new HashMap<>();
                String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                    values.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
                fetched = values;
                fetchTime = now;
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        boolean activated = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(activated);
    }

    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> values : new Map[]{active, defaults}) {
            String value = values.get(key);
            if (value != null && TRUE.matcher(value).matches()) {
                return true;
            }
            if (value != null && FALSE.matcher(value).matches()) {
                return false;
            }
        }
        return false;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
