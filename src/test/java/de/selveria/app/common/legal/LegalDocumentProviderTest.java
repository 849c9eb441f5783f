/*
 * Checks the fallback order of LegalDocumentProvider against the local test backend. One test
 * fetches both documents three times and compares the bytes with files on the classpath. The calls
 * depend on their order: the third fetch passes only if the second one left the server copies in
 * the cache directory.
 */
package de.selveria.app.common.legal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.selveria.azubiwelt.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The legal documents come from the network, else from the cache, else from the file bundled with the app. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocumentProviderTest {

    /**
     * Base URL of the legal documents on the test backend that setUp starts.
     */
    private static final String SERVER = "http://127.0.0.1:" + TestBackend.PORT + "/legal/";

    private File cache;

    @Before
    public void setUp() {
        // Runs before each test so that the server URLs answer.
        TestBackend.start();
        cache = RuntimeEnvironment.getApplication().getCacheDir();
    }

    /**
     * Reads a classpath resource completely; try-with-resources closes the stream.
     */
    private static byte[] resource(String name) throws Exception {
        try (InputStream in = LegalDocumentProviderTest.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    /** Both documents as the provider hands them to the app, in this order. */
    private byte[][] fetch(String privacyUrl, String termsUrl) throws Exception {
        // A new provider is built for each call, so the cache directory is what the calls share.
        LegalDocumentProvider provider = new LegalDocumentProvider.Builder(cache)
                .setDataschutzerklarungUrl(privacyUrl).setNutzungsbedingungenUrl(termsUrl).build();
        CompletableFuture<File> privacy = new CompletableFuture<>();
        CompletableFuture<File> terms = new CompletableFuture<>();
        // The legacy methods report through a callback. Each callback completes its future, so the
        // test can block on the result.
        provider.datenschutzerklaerungLegacy(privacy::complete);
        provider.nutzungsbedingungenLegacy(terms::complete);
        // Waits up to 15 seconds for each document; if none arrives, get throws a TimeoutException
        // and the test fails.
        File privacyFile = privacy.get(15, TimeUnit.SECONDS);
        // The privacy file must lie directly in the cache directory, which is the location the
        // third fetch relies on.
        assertEquals(cache, privacyFile.getParentFile());
        return new byte[][]{Files.readAllBytes(privacyFile.toPath()), Files.readAllBytes(terms.get(15, TimeUnit.SECONDS).toPath())};
    }

    @Test
    public void networkElseCacheElseBundledFile() throws Exception {
        byte[] bundledPrivacy = resource("/Datenschutzerklaerung_ba018190.pdf");
        byte[] bundledTerms = resource("/Nutzungsbedingungen_ba042566.pdf");
        byte[] serverPrivacy = resource("/backend/legal/datenschutz.pdf");
        byte[] serverTerms = resource("/backend/legal/nutzungsbedingungen.pdf");
        // A path the backend has nothing for, so a server fetch of it fails.
        String missing = SERVER + "fehlt.pdf";

        // nothing cached and nothing on the server: the bundled files
        byte[][] documents = fetch(missing, "http://127.0.0.1:1/nutzungsbedingungen.pdf");
        assertArrayEquals(bundledPrivacy, documents[0]);
        assertArrayEquals(bundledTerms, documents[1]);

        // the server has them
        documents = fetch(SERVER + "datenschutz.pdf", SERVER + "nutzungsbedingungen.pdf");
        assertArrayEquals(serverPrivacy, documents[0]);
        assertArrayEquals(serverTerms, documents[1]);

        // the server fails again: the copies cached last time
        documents = fetch(missing, missing);
        assertArrayEquals(serverPrivacy, documents[0]);
        assertArrayEquals(serverTerms, documents[1]);
    }
}
