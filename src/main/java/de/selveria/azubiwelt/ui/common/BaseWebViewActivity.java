/*
 * Base screen that shows one web page from getUrl in a data-bound web view with a progress bar and
 * an error view. Subclasses supply the address and the offline message. Loading runs with
 * JavaScript on and without cache. The page client shows progress while loading, and shows the
 * offline message when a page start or an error happens with no network. Back steps through the
 * web history before closing the screen.
 */
package de.selveria.azubiwelt.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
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

public abstract class BaseWebViewActivity extends AbstractMeineAzubiweltActivity {

	/**
	 * Set in onCreateInternal; subclasses can use it only after calling super.
	 */
	protected WebView webView;

	private ProgressBarModel progress;
	private ErrorModel errorModel;

	@Override
	public void onCreateInternal() {
		ImpressumActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.impressum_activity);
		super.setupToolbar();
		webView = binding.webView;

		// Both models must exist before loadUrl, because the client callbacks use them.
		binding.setProgress(progress = new ProgressBarModel());
		binding.setErrorModel(errorModel = new ErrorModel(this));

		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.getSettings().setAppCacheEnabled(false);
		// Every load goes to the network and ignores cached responses.
		binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		binding.webView.setWebViewClient(new MyWebViewClient());
		binding.webView.loadUrl(getUrl());
	}

	public abstract String getUrl();

	private class MyWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// With no network the progress bar is not shown, and the offline text appears instead.
			if (!isConnectionAvailable()) {
				fallback();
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
			fallback();
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			fallback();
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			fallback();
		}

		/**
		 * Errors with a working network show nothing; the error view covers only the offline case.
		 */
		private void fallback() {
			if (!isConnectionAvailable()) {
				errorModel.show(getInternetErrorText());
			}
		}

	}

	private boolean isConnectionAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network counts as no connection.
		return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable());
	}

	@Override
	public void onBackPressed() {
		// Back walks the page history first and closes the screen only when no earlier page is
		// left.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	public abstract String getInternetErrorText();
}
