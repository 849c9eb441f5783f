/*
 * Checks which string resource ErrorRenderer picks for a given failure and RequestType. Connection
 * failures map to the request's own internet text or to the general one. ServiceException codes
 * map to the request's failure or not-found text, and a 500 appends the server's reason in
 * brackets on a new line. The expected texts are read from the application's resources, so the
 * tests still pass when the wording changes.
 */
package de.selveria.azubiwelt.backend.error;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.network.ConnectivityInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/** The messages for failures: no connection, server errors (with the server's reason on a 500), not found. */
@RunWith(RobolectricTestRunner.class)
public class ErrorRendererTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The renderer and text() read from the same application, so the expected and actual strings
     * come from one set of resources.
     */
    private final ErrorRenderer renderer = new ErrorRenderer(app);

    private String text(int id) {
        return app.getString(id);
    }

    @Test
    public void noConnectionGivesTheInternetTextOfTheRequest() {
        // Three exception types count as a missing connection here: the interceptor's own one, a
        // refused connection and an unknown host.
        assertEquals(text(R.string.error_contakt_internet), renderer.render(new ConnectivityInterceptor.NoConnectivityException(), RequestType.KONTAKT));
        assertEquals(text(R.string.error_contakt_internet), renderer.render(new ConnectException("refused"), RequestType.KONTAKT));
        assertEquals(text(R.string.error_feedback_internet), renderer.render(new UnknownHostException("backend"), RequestType.FEEDBACK));
        assertEquals(text(R.string.error_ortsuche_internet), renderer.render(new ConnectException(), RequestType.ORT_SUCHE));
        // a request without its own texts, or none named, gets the general ones
        assertEquals(text(R.string.error_internet), renderer.render(new ConnectException(), RequestType.SUCHE));
        assertEquals(text(R.string.error_internet), renderer.render(new UnknownHostException(), null));
        // a timeout does not count as a missing connection
        assertEquals(text(R.string.error_default), renderer.render(new SocketTimeoutException(), RequestType.KONTAKT));
    }

    @Test
    public void serverErrorsGiveTheRequestsTextWithTheReasonOfA500() {
        // Only code 500 adds the reason. The same reason with a 503 gives the bare feedback text,
        // and with no request type a 500 gives error_default plus "\n(Wartung)".
        assertEquals(text(R.string.feedback_failed_message) + "\n(Wartung)", renderer.render(new ServiceException(500, "Wartung"), RequestType.FEEDBACK));
        assertEquals(text(R.string.feedback_failed_message), renderer.render(new ServiceException(503, "Wartung"), RequestType.FEEDBACK));
        assertEquals(text(R.string.error_default) + "\n(Wartung)", renderer.render(new ServiceException(500, "Wartung"), null));
        // not found has its own text where the request has one
        assertEquals(text(R.string.error_berufe_notfound), renderer.render(new ServiceException(404, null), RequestType.BERUFE));
        assertEquals(text(R.string.error_stelledetails_notfound), renderer.render(new ServiceException(404, null), RequestType.STELLEDETAILS));
        // STELLENDETAILS and STELLEDETAILS are separate request types. On a 404 the first gives
        // its backend text and the second gives its not-found text.
        assertEquals(text(R.string.error_stelledetails_backend), renderer.render(new ServiceException(404, null), RequestType.STELLENDETAILS));
        // the export always names the export
        assertEquals(text(R.string.merklist_export_all_error), renderer.render(new IllegalStateException(), RequestType.MERKLISTE_STELLEN_EXPORT));
    }
}
