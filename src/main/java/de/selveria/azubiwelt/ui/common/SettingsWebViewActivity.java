/*
 * Base screen that loads getUrl into a data-bound web view and can fall back to a page bundled in
 * the app's assets. Subclasses give the address, two error texts and, through getLocalVersion, an
 * optional asset name. When offline at page start, or on a main-frame error, the asset page is
 * loaded if one exists. Otherwise the offline or backend error text is shown. Link clicks never
 * load in place; two marked links open a mail chooser instead.
 */
package de.selveria.azubiwelt.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.databinding.ImpressumActivityBinding;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;

public abstract class SettingsWebViewActivity extends AbstractMeineAzubiweltActivity {

	/**
	 * Prefix for assets packaged with the app; getLocalVersion supplies the file name that follows
	 * it.
	 */
	private static final String ASSETS_FOLDER = "file:///android_asset/";
	protected WebView webView;

	private ProgressBarModel progress;
	private ErrorModel errorModel;

	@Override
	public void onCreateInternal() {
		ImpressumActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.impressum_activity);
		super.setupToolbar();
		webView = binding.webView;

		binding.setProgress(progress = new ProgressBarModel());
		binding.setErrorModel(errorModel = new ErrorModel(this));

		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.getSettings().setAppCacheEnabled(false);
		binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		binding.webView.setWebViewClient(new MyWebViewClient());
		binding.webView.loadUrl(getUrl());
	}

	public abstract String getUrl();

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// The default handling cancels the load on certificate errors.
			super.onReceivedSslError(view, handler, error);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// links with these ids open a mail composer instead of being loaded
			if(url.contains("1478799189230") || url.contains("1463060948585")) {
				Intent emailIntent;
				// The recipient is chosen by which of the two ids the address contains.
				if(url.contains("1478799189230")){
					emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
							"mailto", "privacy@agency.example", null));
				} else {
					emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
							"mailto", "info@agency.example", null));
				}
				// A chooser lets the user pick the mail app.
				startActivity(Intent.createChooser(emailIntent, "E-Mail senden"));
			}
			// Returning true for every address means no link navigates inside this view; links
			// other than the two ids do nothing.
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (!isConnectionAvailable()) {
				// The equality check prevents a loop. Loading the asset page starts a new page,
				// which would otherwise trigger the same asset load again while offline. Example:
				// with a local version set and no network, any page start loads ASSETS_FOLDER plus
				// that name exactly once.
				if (getLocalVersion() != null && !url.equals(ASSETS_FOLDER + getLocalVersion())) {
					webView.loadUrl(ASSETS_FOLDER + getLocalVersion());
				}
			} else {
				super.onPageStarted(view, url, favicon);
				progress.show();
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progress.hide();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			fallback(view);
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			// Only main-frame failures count, and a 403 answer is not treated as a failure.
			if (request.isForMainFrame() && errorResponse.getStatusCode() != 403) {
				fallback(view);
			}
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// Failed subresources such as images do not replace the page.
			if (request.isForMainFrame()) {
				fallback(view);
			}
		}

		private void fallback(final WebView view) {
			// The local copy wins even when a network is available, so backend errors also show
			// the bundled page.
			if (getLocalVersion() != null) {
				view.loadUrl(ASSETS_FOLDER + getLocalVersion());
			} else if (!isConnectionAvailable()) {
				errorModel.show(getInternetErrorText());
			} else {
				errorModel.show(getBackendErrorText());
			}
		}
	}

	public abstract String getBackendErrorText();

	public abstract String getInternetErrorText();

	public abstract int getMarginTop();

	/**
	 * null, the default, means there is no bundled page, so errors show text instead.
	 */
	protected String getLocalVersion() {
		return null;
	}

	private boolean isConnectionAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network counts as offline.
		return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable());
	}
}
