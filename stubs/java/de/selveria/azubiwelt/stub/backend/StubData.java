/*
 * Stand-in for the data behind the AzubiWelt REST backend (job fields, jobs, training places,
 * places and offices): the data set of StubBackend, read from the class path resource
 * backend/daten.json, and the searches the backend runs over it. Internal keys (Ort lat/lon,
 * Beruf berufsfeldId, Stelle ausbildungId/veroeffentlichung) are not sent in the detail answers.
 */
package de.selveria.azubiwelt.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StubData {

    private final JsonArray orte;
    private final JsonArray felder;
    private final JsonArray berufe;
    private final JsonArray stellen;

    /**
     * Reads the data set; links in it start with ${base}, which becomes the server's own address, or
     * with ${videobase}, the address of its video server.
     */
    StubData(String base, String videoBase) throws IOException {
        String text;
        try (InputStream in = StubData.class.getResourceAsStream("/backend/daten.json")) {
            if (in == null) {
                throw new IOException("backend/daten.json fehlt im Klassenpfad");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base).replace("${videobase}", videoBase);
        }
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        orte = root.getAsJsonArray("orte");
        felder = root.getAsJsonArray("berufsfelder");
        berufe = root.getAsJsonArray("berufe");
        stellen = root.getAsJsonArray("stellen");
    }

    // ---- Ausbildungsstellen ----

    /**
     * Search by exactly one of ausbildungId, suchbegriff or arbeitgeber, around an Ort id or lat/lon,
     * within umkreis km. strict=false also finds places of jobs in the same job field (the match
     * degree is then 0.5). The result is sorted by distance.
     */
    JsonArray sucheStellen(Map<String, String> q) {
        double[] mitte;
        if (q.containsKey("ort")) {
            JsonObject ort = find(orte, "id", String.valueOf(longParam(q, "ort")));
            if (ort == null) {
                throw new StubBackend.Fehler(400, "Unbekannter Ort");
            }
            mitte = new double[]{ort.get("lat").getAsDouble(), ort.get("lon").getAsDouble()};
        } else if (q.containsKey("lat") && q.containsKey("lon")) {
            mitte = new double[]{doubleParam(q, "lat"), doubleParam(q, "lon")};
        } else {
            throw new StubBackend.Fehler(400, "Ort oder lat/lon fehlt");
        }
        int umkreis = (int) longParam(q, "umkreis");
        boolean strict = Boolean.parseBoolean(q.get("strict"));
        int kriterien = (q.containsKey("ausbildungId") ? 1 : 0) + (q.containsKey("suchbegriff") ? 1 : 0)
                + (q.containsKey("arbeitgeber") ? 1 : 0);
        if (kriterien != 1) {
            throw new StubBackend.Fehler(400, "Genau eines von ausbildungId, suchbegriff, arbeitgeber erwartet");
        }

        List<JsonObject> treffer = new ArrayList<>();
        for (JsonElement e : stellen) {
            JsonObject stelle = e.getAsJsonObject();
            double grad = grad(stelle, q, strict);
            if (grad <= 0) {
                continue;
            }
            JsonObject naechster = null;
            double entfernung = Double.MAX_VALUE;
            for (JsonElement a : stelle.getAsJsonArray("ausuebungsorte")) {
                JsonObject loc = a.getAsJsonObject().getAsJsonObject("location");
                double d = km(mitte[0], mitte[1], loc.get("lat").getAsDouble(), loc.get("lon").getAsDouble());
                if (d < entfernung) {
                    entfernung = d;
                    naechster = a.getAsJsonObject();
                }
            }
            if (naechster == null || entfernung > umkreis) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("titel", stelle.get("titel"));
            item.addProperty("beruf", str(beruf("ausbildungId", stelle.get("ausbildungId").getAsString()), "bezeichnung"));
            item.add("referenznummer", stelle.get("referenznummer"));
            item.add("arbeitgeber", stelle.getAsJsonObject("arbeitgeber").get("name"));
            item.addProperty("adresse", str(naechster, "plz") + " " + str(naechster, "ort"));
            item.add("eintrittstermin", stelle.get("eintrittstermin"));
            item.addProperty("entfernungZumArbeitsort", Math.round(entfernung * 10) / 10.0);
            item.addProperty("isExtern", false);
            item.add("veroeffentlichung", stelle.get("veroeffentlichung"));
            item.addProperty("uebereinstimmungsgrad", grad);
            item.add("isAnonym", stelle.get("anonym"));
            item.addProperty("allianzPartnerTyp", 0);
            treffer.add(item);
        }
        treffer.sort(Comparator.comparingDouble(o -> o.get("entfernungZumArbeitsort").getAsDouble()));
        JsonArray result = new JsonArray();
        treffer.forEach(result::add);
        return result;
    }

    /** 1 for a direct hit, 0.5 for a job of the same job field (only when not strict), else 0. */
    private double grad(JsonObject stelle, Map<String, String> q, boolean strict) {
        JsonObject beruf = beruf("ausbildungId", stelle.get("ausbildungId").getAsString());
        if (q.containsKey("ausbildungId")) {
            if (stelle.get("ausbildungId").getAsLong() == longParam(q, "ausbildungId")) {
                return 1;
            }
            JsonObject gesucht = beruf("ausbildungId", String.valueOf(longParam(q, "ausbildungId")));
            return !strict && gesucht != null && gleichesFeld(gesucht, beruf) ? 0.5 : 0;
        }
        if (q.containsKey("arbeitgeber")) {
            String name = str(stelle.getAsJsonObject("arbeitgeber"), "name");
            String gesucht = q.get("arbeitgeber").trim();
            if (stelle.get("anonym").getAsBoolean() || gesucht.isEmpty()) {
                return 0;
            }
            return (strict ? name.equalsIgnoreCase(gesucht) : enthaelt(name, gesucht)) ? 1 : 0;
        }
        String begriff = q.get("suchbegriff");
        if (enthaelt(str(stelle, "titel") + " " + str(beruf, "bezeichnung") + " "
                + str(stelle.getAsJsonObject("arbeitgeber"), "name"), begriff)) {
            return 1;
        }
        if (!strict) {
            for (JsonElement b : berufe) {
                if (enthaelt(str(b.getAsJsonObject(), "bezeichnung"), begriff) && gleichesFeld(b.getAsJsonObject(), beruf)) {
                    return 0.5;
                }
            }
        }
        return 0;
    }

    private boolean gleichesFeld(JsonObject a, JsonObject b) {
        return a.get("berufsfeldId").getAsInt() == b.get("berufsfeldId").getAsInt();
    }

    /** Detail of one place by its reference number, or null. */
    JsonObject stelle(String referenznummer) {
        return ohne(find(stellen, "referenznummer", referenznummer), "ausbildungId", "veroeffentlichung");
    }

    // ---- Berufe und Berufsfelder ----

    JsonArray sucheBerufe(String begriff, Integer limit) {
        List<JsonObject> treffer = new ArrayList<>();
        for (JsonElement e : berufe) {
            if (enthaelt(str(e.getAsJsonObject(), "bezeichnung"), begriff)) {
                treffer.add(kurzBeruf(e.getAsJsonObject()));
            }
        }
        treffer.sort(Comparator.comparing(o -> str(o, "bezeichnung")));
        JsonArray result = new JsonArray();
        treffer.stream().limit(limit == null ? Long.MAX_VALUE : limit).forEach(result::add);
        return result;
    }

    /** Detail of a job by taetigkeitId, or null; fields (comma separated) keeps only those keys. */
    JsonObject beruf(long taetigkeitId, String fields) {
        JsonObject beruf = ohne(beruf("taetigkeitId", String.valueOf(taetigkeitId)), "berufsfeldId");
        if (beruf != null && fields != null) {
            List<String> behalten = List.of(fields.split(","));
            beruf.keySet().removeIf(k -> !behalten.contains(k));
        }
        return beruf;
    }

    /** Level 1 without parentcode, else the children of that code (null if the code is unknown). */
    JsonArray felder(String parentcode) {
        if (parentcode != null && find(felder, "code", parentcode) == null) {
            return null;
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : felder) {
            JsonElement parent = e.getAsJsonObject().get("parentCode");
            String p = parent == null || parent.isJsonNull() ? null : parent.getAsString();
            if (parentcode == null ? p == null : parentcode.equals(p)) {
                result.add(e);
            }
        }
        return result;
    }

    JsonArray sucheFelder(String begriff) {
        JsonArray result = new JsonArray();
        for (JsonElement e : felder) {
            if (enthaelt(str(e.getAsJsonObject(), "bezeichnung"), begriff)) {
                result.add(e);
            }
        }
        return result;
    }

    /** Jobs of a job field (of its sub fields for a level-1 field), or null for an unknown id. */
    JsonArray berufeImFeld(int id) {
        JsonObject feld = find(felder, "id", String.valueOf(id));
        if (feld == null) {
            return null;
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : berufe) {
            JsonObject beruf = e.getAsJsonObject();
            JsonObject eigenes = find(felder, "id", beruf.get("berufsfeldId").getAsString());
            if (eigenes == feld || str(feld, "code").equals(str(eigenes, "parentCode"))) {
                result.add(kurzBeruf(beruf));
            }
        }
        return result;
    }

    private JsonObject kurzBeruf(JsonObject beruf) {
        JsonObject kurz = new JsonObject();
        kurz.add("taetigkeitId", beruf.get("taetigkeitId"));
        kurz.add("bezeichnung", beruf.get("bezeichnung"));
        kurz.add("berufskundlicheGrobgruppe", beruf.get("berufskundlicheGrobgruppe"));
        return kurz;
    }

    private JsonObject beruf(String key, String value) {
        return find(berufe, key, value);
    }

    /** Whether the job has a video (the files under /video/ exist for those only). */
    boolean hatVideo(String taetigkeitId) {
        JsonObject beruf = beruf("taetigkeitId", taetigkeitId);
        return beruf != null && beruf.has("video") && !beruf.get("video").isJsonNull();
    }

    // ---- Orte, Dienststellen, Geokodierung ----

    /** Places by postcode prefix (digits) or by name part. */
    JsonArray sucheOrte(String begriff) {
        String b = begriff.trim().toLowerCase(Locale.GERMAN);
        JsonArray result = new JsonArray();
        for (JsonElement e : orte) {
            JsonObject ort = e.getAsJsonObject();
            boolean treffer = b.matches("\\d+") ? str(ort, "plz").startsWith(b)
                    : !b.isEmpty() && (enthaelt(str(ort, "nameLang"), b) || enthaelt(str(ort, "nameKurz"), b));
            if (treffer) {
                result.add(ohne(ort, "lat", "lon"));
            }
        }
        return result;
    }

    /** The office of a place, by its number or by postcode/name; null if none. */
    JsonObject dienststelle(String nummer, String plz, String ortName) {
        for (JsonElement e : orte) {
            JsonObject ort = e.getAsJsonObject();
            boolean treffer = nummer != null ? nummer.equals(str(ort, "dienststellennummer"))
                    : str(ort, "plz").equals(plz) || str(ort, "nameLang").equalsIgnoreCase(ortName)
                    || str(ort, "nameKurz").equalsIgnoreCase(ortName);
            if (treffer) {
                JsonObject d = new JsonObject();
                d.addProperty("name", "Dienststelle " + str(ort, "nameLang"));
                d.addProperty("dieststellennumber", str(ort, "dienststellennummer"));
                d.addProperty("agenturnummer", str(ort, "dienststellennummer").substring(0, 3));
                d.addProperty("email", "dienststelle." + str(ort, "dienststellennummer") + "@selveria.example");
                d.addProperty("adressObjectId", "DST-" + str(ort, "dienststellennummer"));
                d.addProperty("adressPlz", str(ort, "plz"));
                d.addProperty("adressOrt", str(ort, "nameLang"));
                d.addProperty("adressLocationLon", ort.get("lon").getAsLong());
                d.addProperty("adressLocationLat", ort.get("lat").getAsLong());
                return d;
            }
        }
        return null;
    }

    /**
     * Coordinates of the posted addresses keyed by objectId: a known street address of the data
     * set, else the place of the postcode, else the place of the name. Unknown ones are left out.
     */
    JsonObject geokodiere(JsonArray adressen) {
        JsonObject result = new JsonObject();
        for (JsonElement e : adressen) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("objectId") || a.get("objectId").isJsonNull()) {
                continue;
            }
            JsonObject loc = null;
            for (JsonElement s : stellen) {
                for (JsonElement o : s.getAsJsonObject().getAsJsonArray("ausuebungsorte")) {
                    JsonObject bekannt = o.getAsJsonObject();
                    if (!str(a, "strasse").isEmpty() && str(a, "strasse").equalsIgnoreCase(str(bekannt, "strasse"))
                            && str(a, "plz").equals(str(bekannt, "plz"))) {
                        loc = bekannt.getAsJsonObject("location").deepCopy();
                    }
                }
            }
            for (JsonElement o : orte) {
                JsonObject ort = o.getAsJsonObject();
                if (loc == null && !str(a, "plz").isEmpty() && str(a, "plz").equals(str(ort, "plz"))) {
                    loc = lonLat(ort);
                }
            }
            for (JsonElement o : orte) {
                JsonObject ort = o.getAsJsonObject();
                if (loc == null && (str(a, "ort").equalsIgnoreCase(str(ort, "nameLang"))
                        || str(a, "ort").equalsIgnoreCase(str(ort, "nameKurz")))) {
                    loc = lonLat(ort);
                }
            }
            if (loc != null) {
                result.add(a.get("objectId").getAsString(), loc);
            }
        }
        return result;
    }

    private static JsonObject lonLat(JsonObject ort) {
        JsonObject loc = new JsonObject();
        loc.add("lon", ort.get("lon"));
        loc.add("lat", ort.get("lat"));
        return loc;
    }

    // ---- helpers ----

    /** Great-circle distance in km (haversine). */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    /** Every word of the term occurs in the text, ignoring case; a blank term matches nothing. */
    private static boolean enthaelt(String text, String begriff) {
        String t = text.toLowerCase(Locale.GERMAN);
        String b = begriff == null ? "" : begriff.trim().toLowerCase(Locale.GERMAN);
        if (b.isEmpty()) {
            return false;
        }
        for (String wort : b.split("\\s+")) {
            if (!t.contains(wort)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ohne(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        JsonObject copy = o.deepCopy();
        for (String k : keys) {
            copy.remove(k);
        }
        return copy;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static long longParam(Map<String, String> q, String name) {
        try {
            return Long.parseLong(q.get(name).trim());
        } catch (RuntimeException e) {
            throw new StubBackend.Fehler(400, "Parameter " + name + " fehlt oder ist keine Zahl");
        }
    }

    private static double doubleParam(Map<String, String> q, String name) {
        try {
            return Double.parseDouble(q.get(name).trim());
        } catch (RuntimeException e) {
            throw new StubBackend.Fehler(400, "Parameter " + name + " fehlt oder ist keine Zahl");
        }
    }
}
