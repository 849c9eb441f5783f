/*
 * Checks the two WebView screens, the imprint and WhatsMeBot, under Robolectric. A WebView does
 * not load pages here, so the tests read the last loaded URL and call the WebViewClient and
 * WebChromeClient callbacks themselves. settle runs main-looper work due within 200 ms, open
 * builds a screen through its full start-up and then settles, and shows searches visible texts.
 * request builds a stub WebResourceRequest so error callbacks can be fed either for the page
 * itself or for something the page loads.
 */
package de.selveria.azubiwelt.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.ui.blippar.WhatsMeBotActivity;
import de.selveria.azubiwelt.ui.impressum.ImpressumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The web view screens: the imprint (a settings page) and WhatsMeBot. A WebView does not load pages
 * here; the tests read the URL each screen loads and call the page callbacks the engine would call.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewScreensTest {

    /**
     * The application as Robolectric provides it, used for intents, strings and system services.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static void settle() {
        // idleFor also runs tasks posted with a delay, as long as they fall within the 200 ms
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before the looper is settled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    /** True when a visible text on the screen reads exactly this. */
    private static boolean shows(View view, String text) {
        // A hidden view hides everything beneath it, because the walk stops there. The text must
        // match exactly, not as a substring.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary; every request reports no redirect, no
        // gesture, method GET and no headers. A false flag stands for a resource loaded by the
        // page, such as an image.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void imprintLoadsItsPageAndTurnsContactLinksIntoMail() {
        ImpressumActivity imprint = open(ImpressumActivity.class, ImpressumActivity.getIntent(app));
        WebView web = web(imprint);
        // The screen loads the imprint URL taken from the string resources.
        assertEquals(app.getString(R.string.url_impressum), shadowOf(web).getLastLoadedUrl());
        assertEquals(app.getString(R.string.settings_impressum), imprint.getTitle().toString());

        // True means the WebView does not load the link itself; instead the screen starts a
        // chooser whose EXTRA_INTENT carries a SENDTO intent.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:18080/kontakt#1478799189230"));
        Intent mail = shadowOf(imprint).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("privacy@agency.example", mail.getData().getSchemeSpecificPart());
        // A different fragment on the same contact link yields a different recipient;
        // getNextStartedActivity returns the started intents in order.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:18080/kontakt#1463060948585");
        assertEquals("info@agency.example",
                ((Intent) shadowOf(imprint).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getData().getSchemeSpecificPart());
    }

    @Test
    public void whatsMeBotTitlesItsPagesAndHandsNewWindowsToAnotherApp() {
        String url = app.getString(R.string.url_whatsmebot);
        WhatsMeBotActivity bot = open(WhatsMeBotActivity.class, WhatsMeBotActivity.getIntent(app, url));
        WebView web = web(bot);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(app.getString(R.string.whatsmebot_title), bot.getTitle().toString());

        // a link that opens a new window goes to an outside app
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = web.new WebViewTransport();
        // Returning true takes the new window; the test expects the screen to add it as the last
        // child of the WebView.
        assertTrue(shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, message));
        WebView window = (WebView) web.getChildAt(web.getChildCount() - 1);
        // A link loaded in the new window does not stay in it but goes out as an ACTION_VIEW
        // intent with the same URL.
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "https://www.example.org/berufe");
        Intent outside = shadowOf(bot).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.org/berufe", outside.getDataString());

        // a deep link of the training week
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:18080/ausbildungklarmachen/start"))
                .setClass(app, WhatsMeBotActivity.class);
        // The intent's data URL is loaded as it stands, and the title switches to the
        // training-week string.
        WhatsMeBotActivity week = open(WhatsMeBotActivity.class, deepLink);
        assertEquals("http://127.0.0.1:18080/ausbildungklarmachen/start", shadowOf(web(week)).getLastLoadedUrl());
        assertEquals(app.getString(R.string.ausbildung_kalr_machen_woche_der_ausbildung), week.getTitle().toString());

        // opened without a link: its own page
        WhatsMeBotActivity plain = open(WhatsMeBotActivity.class, new Intent(app, WhatsMeBotActivity.class));
        assertEquals(url, shadowOf(web(plain)).getLastLoadedUrl());
        assertEquals(app.getString(R.string.whatsmebot_title), plain.getTitle().toString());
    }

    @Test
    public void aFailedPageShowsTheInternetErrorOfflineAndTheServerErrorOnline() {
        ImpressumActivity imprint = open(ImpressumActivity.class, ImpressumActivity.getIntent(app));
        WebView web = web(imprint);
        // a missing image of the page leaves the page shown
        WebResourceRequest image = request(app.getString(R.string.url_impressum).replace("impressum.html", "logo.png"), false);
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, image, new WebResourceResponse("text/plain", "utf-8", 404, "Not Found", null, null));
        // Neither an HTTP error nor a plain error on a resource of the page may replace the page
        // with the error view.
        shadowOf(web).getWebViewClient().onReceivedError(web, image, null);
        settle();
        assertFalse(shows(imprint.getWindow().getDecorView(), app.getString(R.string.error_default)));

        // The four-argument callback for the page's own URL shows the general error text while a
        // network is available.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_FAILED", app.getString(R.string.url_impressum));
        settle();
        assertTrue(shows(imprint.getWindow().getDecorView(), app.getString(R.string.error_default)));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the device look offline. A fresh screen is opened
        // afterwards, so the error text left on the first screen has no bearing on this check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(connectivity.getActiveNetworkInfo());
        ImpressumActivity offline = open(ImpressumActivity.class, ImpressumActivity.getIntent(app));
        shadowOf(web(offline)).getWebViewClient().onReceivedError(web(offline), -2, "net::ERR_INTERNET_DISCONNECTED", app.getString(R.string.url_impressum));
        settle();
        assertTrue(shows(offline.getWindow().getDecorView(), app.getString(R.string.error_internet)));

        // WhatsMeBot shows its own offline text, not the general internet error.
        WhatsMeBotActivity bot = open(WhatsMeBotActivity.class, WhatsMeBotActivity.getIntent(app, app.getString(R.string.url_whatsmebot)));
        assertNotNull(shadowOf(web(bot)).getWebViewClient());
        shadowOf(web(bot)).getWebViewClient().onReceivedError(web(bot), -2, "net::ERR_INTERNET_DISCONNECTED", app.getString(R.string.url_whatsmebot));
        settle();
        assertTrue(shows(bot.getWindow().getDecorView(), app.getString(R.string.error_whatsmebot_internet)));
    }
}
