/*
 * Configures the shared settings web view screen for the imprint: the page URL, a title set after
 * the base setup, two error texts and a top margin of zero.
 */
package de.selveria.azubiwelt.ui.impressum;

import android.content.Context;
import android.content.Intent;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.SettingsWebViewActivity;

/**
 * Shows the imprint web page.
 */
public class ImpressumActivity extends SettingsWebViewActivity {

	public static Intent getIntent(Context context) {
		return new Intent(context, ImpressumActivity.class);
	}

	@Override
	public void onCreateInternal() {
		// The base setup runs first, and the title is set after it.
		super.onCreateInternal();
		setTitle(R.string.settings_impressum);
	}

	@Override
	public String getUrl() {
		return getString(R.string.url_impressum);
	}

	@Override
	public String getBackendErrorText() {
		return getString(R.string.error_default);
	}

	@Override
	public String getInternetErrorText() {
		return getString(R.string.error_internet);
	}

	@Override
	public int getMarginTop() {
		return 0;
	}
}
