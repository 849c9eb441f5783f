package de.selveria.azubiwelt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.selveria.azubiwelt.stub.backend.StubBackend;

import java.io.IOException;
import java.net.BindException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.tls.HandshakeCertificates;

/**
 * Starts the stand-in backend once, on the port that the settings name, for the tests and the start,
 * and makes the JVM trust its video server's certificate, as a device trusts the real server's.
 */
public final class TestBackend {

    /**
     * This must be the port the app's settings name, since the app's calls go there.
     */
    public static final int PORT = 18080;
    /** The stand-in's video server (TLS), which its job data link to. */
    public static final int VIDEO_PORT = 18443;
    /**
     * Static and set only after a full start. start() is synchronized so that parallel callers do
     * not start two servers.
     */
    private static StubBackend backend;

    private TestBackend() {
    }

    /** The running backend, or null when a sandbox before this one started it. */
    public static synchronized StubBackend start() {
        if (backend == null) {
            StubBackend stub = new StubBackend(PORT, VIDEO_PORT, "azubiwelt-app", "azubiwelt-secret");
            try {
                stub.start();
                // This replaces the default socket factory for every HttpsURLConnection made
                // afterwards, so they trust the server's certificate.
                HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                        .addTrustedCertificate(stub.certificate()).build().sslSocketFactory());
                // Set only after start and trust setup both succeeded, so a failed attempt is
                // tried again on the next call.
                backend = stub;
            } catch (BindException alreadyRunning) {
                // The port is held by a server an earlier sandbox started. That server keeps
                // answering, so only the handle is missing.
                return null;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** Runs the main looper until the condition holds (answers from the backend come back on it). */
    public static void until(BooleanSupplier condition) {
        // A 15 s wall-clock limit, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 15 s");
            }
            // The looper clock moves 50 ms, then the thread sleeps 20 ms of real time so network
            // threads can post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the wait goes on until the condition holds
                // or the time is up.
                Thread.currentThread().interrupt();
            }
        }
        // Runs whatever was posted in the same step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
