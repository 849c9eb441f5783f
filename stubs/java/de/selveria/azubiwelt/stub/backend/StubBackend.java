/*
 * Stand-in for the AzubiWelt REST backend ("Fassade") and its OAuth token server, which are not
 * reachable here: a small HTTP server on the JDK's com.sun.net.httpserver, run in-process by the
 * tests and the start. It answers every path of backend/service/* from its own data set
 * (StubData, stubs/resources/backend/daten.json), issues client-credentials tokens at /oauth/token
 * and answers 401 on the API paths without a valid bearer token. It also serves the files the
 * answers link to: /bilder/*.png, /steckbrief/*.pdf, /legal/*.pdf, the web pages the settings name
 * (/impressum.html, /typischich/, /berufeentdecker/), and the video check /video/*, which a second
 * server answers over TLS (the app moves the video links to https) with a certificate of its own
 * (see certificate()).
 */
package de.selveria.azubiwelt.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class StubBackend {

    private static final String STELLENSUCHE = "mobileapps/azubiwelt-stellensuche/pc/v3/";
    private static final String BERUFSINFO = "mobileapps/azubiwelt-berufsinformationen/pc/v3/";
    private static final String LOKATIONEN = "mobileapps/azubiwelt-lokationen/pc/v3/";
    private static final String KONTAKT = "mobileapps/azubiwelt-beratung/pc/v3/kontaktanfragen";
    private static final String FEEDBACK = "portal/feedback-service/pc/v1/kontakt/jobsuche-feedback";
    private static final long TOKEN_SECONDS = 3600;

    private final int requestedPort;
    private final int requestedVideoPort;
    private final String clientId;
    private final String clientSecret;
    private final Gson gson = new Gson();
    /** access token -> expiry time in ms */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<String> accepted = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private HttpsServer videoServer;
    private HeldCertificate certificate;
    private ExecutorService executor;
    private StubData data;

    /** port 0 picks a free port (see port()); the videos are served over TLS on videoPort. */
    public StubBackend(int port, int videoPort, String clientId, String clientSecret) {
        this.requestedPort = port;
        this.requestedVideoPort = videoPort;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        videoServer = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedVideoPort), 0);
        certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        videoServer.setHttpsConfigurator(new HttpsConfigurator(
                new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext()));
        // the links name the video server with http, as the backend's do; the app moves them to https
        data = new StubData("http://127.0.0.1:" + port(), "http://127.0.0.1:" + videoServer.getAddress().getPort());
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        videoServer.setExecutor(executor);
        videoServer.createContext("/video/", this::handle);
        videoServer.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            videoServer.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The certificate of the video server, for the host to trust. */
    public X509Certificate certificate() {
        return certificate.certificate();
    }

    /** The accepted contact requests, feedback and counts, as "path body", oldest first. */
    public List<String> accepted() {
        return new ArrayList<>(accepted);
    }

    /** An error answer: status plus the reason the app reads from X-Status-Reason (kept ASCII). */
    static class Fehler extends RuntimeException {
        final int status;

        Fehler(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).substring(1);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals("oauth/token")) {
                json(ex, 200, token(method, form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
            } else if (path.startsWith("mobileapps/") || path.startsWith("portal/")) {
                if (!authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                    ex.getResponseHeaders().add("WWW-Authenticate", "Bearer");
                    throw new Fehler(401, "Kein gueltiges Token");
                }
                JsonElement answer = api(method, path, query, ex.getRequestBody());
                if (answer == null) {
                    ex.sendResponseHeaders(204, -1);
                } else {
                    json(ex, 200, answer);
                }
            } else {
                file(ex, method, path);
            }
        } catch (Fehler f) {
            ex.getResponseHeaders().add("X-Status-Reason", f.getMessage());
            JsonObject body = new JsonObject();
            body.addProperty("error", f.getMessage());
            json(ex, f.status, body);
        } catch (RuntimeException e) {
            ex.getResponseHeaders().add("X-Status-Reason", String.valueOf(e));
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** OAuth client credentials: form fields grant_type, client_id, client_secret. */
    private JsonObject token(String method, Map<String, String> form) {
        if (!method.equals("POST")) {
            throw new Fehler(405, "POST erwartet");
        }
        if (!"client_credentials".equals(form.get("grant_type"))) {
            throw new Fehler(400, "unsupported_grant_type");
        }
        if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
            throw new Fehler(401, "invalid_client");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_SECONDS);
        answer.addProperty("scope", "azubiwelt");
        return answer;
    }

    private boolean authorized(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        Long expiry = tokens.get(header.substring(7).trim());
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /** The API paths; null means 204 No Content. */
    private JsonElement api(String method, String path, Map<String, String> q, InputStream body) throws IOException {
        String[] s;
        if (path.startsWith(STELLENSUCHE)) {
            s = path.substring(STELLENSUCHE.length()).split("/");
            if (s[0].equals("ausbildungsstellen") && s.length == 1) {
                expect(method, "GET");
                return data.sucheStellen(q);
            }
            if (s[0].equals("ausbildungsstellen") && s.length == 2) {
                expect(method, "GET");
                return found(data.stelle(s[1]), "Ausbildungsstelle nicht gefunden");
            }
            if (s[0].equals("background") && s.length == 2) {
                expect(method, "POST");
                accept(path, String.valueOf(StubData.longParam(Map.of("anzahl", s[1]), "anzahl")));
                return null;
            }
        } else if (path.startsWith(BERUFSINFO)) {
            s = path.substring(BERUFSINFO.length()).split("/");
            expect(method, "GET");
            if (s[0].equals("berufe") && s.length == 1) {
                return data.sucheBerufe(required(q, "suchbegriff"), q.containsKey("limit") ? (int) StubData.longParam(q, "limit") : null);
            }
            if (s[0].equals("berufe") && s.length == 2) {
                return found(data.beruf(StubData.longParam(Map.of("id", s[1]), "id"), q.get("fields")), "Beruf nicht gefunden");
            }
            if (s[0].equals("berufsfelder") && s.length == 1) {
                return q.containsKey("suchbegriff") ? data.sucheFelder(q.get("suchbegriff"))
                        : found(data.felder(q.get("parentcode")), "Berufsfeld nicht gefunden");
            }
            if (s[0].equals("berufsfelder") && s.length == 3 && s[2].equals("berufe")) {
                return found(data.berufeImFeld((int) StubData.longParam(Map.of("id", s[1]), "id")), "Berufsfeld nicht gefunden");
            }
        } else if (path.startsWith(LOKATIONEN)) {
            s = path.substring(LOKATIONEN.length()).split("/");
            if (s[0].equals("adressen") && s.length == 2 && s[1].equals("location")) {
                expect(method, "POST");
                return data.geokodiere(read(body, JsonArray.class));
            }
            expect(method, "GET");
            if (s[0].equals("orte") && s.length == 1) {
                return data.sucheOrte(required(q, "suchbegriff"));
            }
            if (s[0].equals("dienststellen")) {
                return found(data.dienststelle(s.length == 2 ? s[1] : null, q.get("plz"), q.get("ort")), "Dienststelle nicht gefunden");
            }
        } else if (path.equals(KONTAKT)) {
            expect(method, "POST");
            JsonObject anfrage = read(body, JsonObject.class);
            List<String> fehlt = new ArrayList<>();
            for (String field : new String[]{"vorname", "nachname", "email", "mitteilungstext"}) {
                if (!anfrage.has(field) || anfrage.get(field).isJsonNull() || anfrage.get(field).getAsString().trim().isEmpty()) {
                    fehlt.add(field);
                }
            }
            if (!fehlt.isEmpty() || !anfrage.get("email").getAsString().contains("@")) {
                throw new Fehler(400, "Kontaktanfrage unvollstaendig: " + (fehlt.isEmpty() ? "email" : String.join(", ", fehlt)));
            }
            accept(path, anfrage.toString());
            return null;
        } else if (path.equals(FEEDBACK)) {
            expect(method, "PUT");
            JsonObject feedback = read(body, JsonObject.class);
            if (!feedback.has("message") || feedback.get("message").isJsonNull() || feedback.get("message").getAsString().trim().isEmpty()) {
                throw new Fehler(400, "Feedback ohne Nachricht");
            }
            accept(path, feedback.toString());
            return null;
        }
        throw new Fehler(404, "Unbekannter Pfad");
    }

    /**
     * Public files of the data set and web pages (a path ending in / is its folder's index.html);
     * /video/ answers only whether the job has a video.
     */
    private void file(HttpExchange ex, String method, String path) throws IOException {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            throw new Fehler(405, "GET erwartet");
        }
        byte[] bytes = null;
        if (path.endsWith("/")) {
            path += "index.html";
        }
        String type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".html") ? "text/html; charset=utf-8" : "video/mp4";
        if (path.matches("video/\\d+\\.mp4") && data.hatVideo(path.substring(6, path.length() - 4))) {
            bytes = new byte[0];
        } else if (path.matches("(bilder|steckbrief|legal)/[\\w-]+\\.(png|pdf)") || path.matches("([\\w-]+/)?[\\w-]+\\.html")) {
            try (InputStream in = StubBackend.class.getResourceAsStream("/backend/" + path)) {
                bytes = in == null ? null : in.readAllBytes();
            }
        }
        if (bytes == null) {
            throw new Fehler(404, "Datei nicht gefunden");
        }
        ex.getResponseHeaders().add("Content-Type", type);
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().add("Content-Length", String.valueOf(bytes.length));
        }
        send(ex, 200, bytes);
    }

    private void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A HEAD request gets the headers only. */
    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void accept(String path, String body) {
        accepted.add(path + " " + body);
    }

    private static void expect(String method, String expected) {
        if (!method.equals(expected)) {
            throw new Fehler(405, expected + " erwartet");
        }
    }

    private static JsonElement found(JsonElement element, String reason) {
        if (element == null) {
            throw new Fehler(404, reason);
        }
        return element;
    }

    private static String required(Map<String, String> q, String name) {
        if (!q.containsKey(name)) {
            throw new Fehler(400, "Parameter " + name + " fehlt");
        }
        return q.get(name);
    }

    private static <T extends JsonElement> T read(InputStream body, Class<T> type) throws IOException {
        JsonElement element;
        try {
            element = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            element = null;
        }
        if (!type.isInstance(element)) {
            throw new Fehler(400, "Ungueltiger JSON-Inhalt");
        }
        return type.cast(element);
    }

    /** Parses a query string or form body (application/x-www-form-urlencoded). */
    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String key = i < 0 ? pair : pair.substring(0, i);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
