/*
 * Shows a web page in the shared web view screen. The address comes from a deep link first, then
 * an intent extra, then a string resource. The screen title is picked from the page's first path
 * segment. Pages that open new windows get a child web view whose link clicks are passed to other
 * apps.
 */
package de.selveria.azubiwelt.ui.blippar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.BaseWebViewActivity;

import java.util.List;

import timber.log.Timber;

public class WhatsMeBotActivity extends BaseWebViewActivity {

	private static String WHATSMEBOT_URL = "WHATSMEBOT_URL";

	private String whatmebotUrl;

	@Override
	public String getInternetErrorText() {
		return getString(R.string.error_whatsmebot_internet);
	}

	@Override
	public String getUrl() {
		// A null or empty address from the extra or the link falls back to the resource address.
		return TextUtils.isEmpty(whatmebotUrl) ? getString(R.string.url_whatsmebot) : whatmebotUrl;
	}

	public static Intent getIntent(final Context context, final String url) {
		Intent intent = new Intent(context, WhatsMeBotActivity.class);
		intent.putExtra(WHATSMEBOT_URL, url);
		return intent;
	}

	@Override
	public void onCreateInternal() {
		if (getIntent().hasExtra(WHATSMEBOT_URL)) {
			whatmebotUrl = getIntent().getStringExtra(WHATSMEBOT_URL);
		}
		// Read after the extra, so a deep link replaces the extra when both are present.
		Uri data = getIntent().getData();
		if (data != null) {
			final String url = data.toString();

			whatmebotUrl = url;
		}

		// The base class loads getUrl() here, so whatmebotUrl must be set before this call.
		super.onCreateInternal();

		// Example: the path /TypischIch/start gives segment typischich and the whatsmebot title. A
		// URL with no path leaves "" and keeps the default title.
		List<String> segmentsList = Uri.parse(getUrl()).getPathSegments();
		String firstPathSegment = "";

		if (segmentsList.size() > 0) {
			firstPathSegment = segmentsList.get(0).toLowerCase();
		}

		if (firstPathSegment.equals("ausbildungklarmachen")) {
			setTitle(R.string.ausbildung_kalr_machen_woche_der_ausbildung);
		}

		if (firstPathSegment.equals("typischich")) {
			setTitle(R.string.whatsmebot_title);
		}

		// These settings, together with onCreateWindow below, let the page open pop-up windows.
		// They take effect after super has already started the first load.
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setSupportMultipleWindows(true);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				Timber.i(view.getUrl());
				// The new view is attached as a child and handed back through the transport
				// message. This completes the page's request for a new window.
				WebView newWebView = new WebView(WhatsMeBotActivity.this);
				view.addView(newWebView);
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(newWebView);
				resultMsg.sendToTarget();
				// links opened in a new window are handed to an external app
				newWebView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Returning true stops the child view from loading the address itself.
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
						return true;
					}
				});
				return true;
			}
		});

	}
}
