/*
 * Static helpers for launching other apps and showing plain alerts. mergeIntents builds a system
 * chooser for one intent and adds app-specific entries for a second. openHtmlUrl opens a link and
 * falls back to showSimpleDialog when that fails. getDefaultLocale picks the locale meant for
 * display.
 */
package de.selveria.azubiwelt.ui.common;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import de.selveria.azubiwelt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class UIUtil {

	/**
	 * Creates a chooser for target that additionally offers the apps handling exclude
	 * which do not already handle target.
	 */
	public static Intent mergeIntents(final Context context, final Intent target, final Intent exclude, final String chooserTitle) {
		PackageManager packageManager = context.getPackageManager();

		// Each activity found for exclude but not contained in this list becomes an extra chooser
		// entry below.
		List<ResolveInfo> excludeResolve = packageManager.queryIntentActivities(target, 0);
		List<ResolveInfo> emailResolve = packageManager.queryIntentActivities(exclude, 0);

		List<Intent> targetedShareIntents = new ArrayList<Intent>();

		for (int i = 0; i < emailResolve.size(); i++) {
			ResolveInfo res = emailResolve.get(i);
			Timber.i(res.activityInfo.packageName);
			if (!excludeResolve.contains(res)) {
				Timber.i("add app:" + res.activityInfo.packageName);
				String packageName = res.activityInfo.packageName;
				// The clone keeps exclude's action and extras; pinning the component sends it to
				// exactly that activity, and the LabeledIntent shows that app's label and icon in
				// the chooser.
				Intent intent = (Intent) exclude.clone();
				intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
				targetedShareIntents.add(new LabeledIntent(intent, packageName, res.loadLabel(packageManager), res.icon));

			}
		}

		Intent[] intentArray = new Intent[targetedShareIntents.size()];
		targetedShareIntents.toArray(intentArray);

		Intent chooserIntent = Intent.createChooser(target, chooserTitle);
		// EXTRA_INITIAL_INTENTS adds the pinned entries to the chooser alongside the apps that
		// resolve target.
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
		return chooserIntent;
	}

	public static Locale getDefaultLocale() {
		Locale deviceLocale;
		// Locale categories exist only from Android N (API 24); older releases have just the
		// single default locale.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			deviceLocale = Locale.getDefault(Locale.Category.DISPLAY);
		} else {
			deviceLocale = Locale.getDefault();
		}
		return deviceLocale;
	}

	/**
	 * Offnen URL im Browser
	 *
	 * @param context
	 * @param url
	 */
	public static void openHtmlUrl(final Context context, final String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			context.startActivity(intent);
		} catch (final ActivityNotFoundException anf) {
			Timber.e(anf,"Website could not be opend");
			showSimpleDialog(context, R.string.hint, R.string.settings_browser_not_available, true);
		} catch (final Exception e) {
			showSimpleDialog(context, R.string.contact_not_available_header, R.string.error_default,true);
		}
	}

	/**
	 * Zeigt einen Hinweis auf der View
	 *
	 * @param headerID    string ressource
	 * @param messageID   string ressource
	 * @param dismissable dialog dismissable
	 */
	public static void showSimpleDialog(final Context context, final @StringRes int headerID, final @StringRes int messageID, final boolean dismissable) {
		// A null listener on the OK button just dismisses the dialog; dismissable controls whether
		// back presses and outside touches can close it too.
		new AlertDialog.Builder(context)
				.setTitle(headerID)
				.setMessage(messageID)
				.setPositiveButton(android.R.string.ok, null)
				.setCancelable(dismissable)
				.create()
				.show();
	}

}
