package de.selveria.azubiwelt;

import de.selveria.azubiwelt.stub.backend.StubBackend;

import java.io.IOException;
import java.net.BindException;

/**
 * Starts the stand-in backend once, on the port that the settings name, for the tests and the start.
 */
public final class TestBackend {

    public static final int PORT = 18080;
    private static StubBackend backend;

    private TestBackend() {
    }

    /**
     * Retrofit calls back on the main thread only on Android, which it recognises by the VM name;
     * Robolectric runs on a JVM, so the tests give the VM the name the app's host has.
     */
    public static void hostVm() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** The running backend, or null when a sandbox before this one started it. */
    public static synchronized StubBackend start() {
        hostVm();
        if (backend == null) {
            StubBackend stub = new StubBackend(PORT, "azubiwelt-app", "azubiwelt-secret");
            try {
                stub.start();
                backend = stub;
            } catch (BindException alreadyRunning) {
                return null;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }
}
