/*
 * Settings screen built from a preference XML resource: onCreate loads it, fills in summaries, and
 * wires click handlers that open the store page, a share chooser, feedback, onboarding, the legal
 * PDFs, the imprint, the accessibility pages and the license list. The fragment also listens for
 * shared preference changes. An edit to the notification frequency or the notifications switch
 * cancels and re-registers the background notification service. The dark mode checkbox updates
 * DrawableManager and recreates the activity. Listening starts in onCreate and onResume and stops
 * in onPause, so changes made while paused are not handled here.
 */
package de.selveria.azubiwelt.ui.einstellungen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import de.selveria.app.common.legal.LegalDocumentProvider;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backgroundservice.StellenNotificationManager;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.UIUtil;
import de.selveria.azubiwelt.ui.impressum.ImpressumActivity;
import de.selveria.azubiwelt.ui.onboarding.OnboardingActivity;

import java.io.File;

import timber.log.Timber;

public class EinstellungenFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * These keys are used with findPreference and compared with the key passed to
     * onSharedPreferenceChanged, so they must equal the keys given to those preferences in the
     * XML.
     */
    public static final String PREF_KEY_NOTIFICATIONS = "pref_notifications";
    public static final String PREF_KEY_HAEUFIGKEIT = "pref_notification_haeufigkeit";
    public static final String PREF_DARK_MODE = "dark_mode";
    /**
     * Fixed accessibility pages, opened through UIUtil.openHtmlUrl by the two accessibility
     * entries.
     */
    private static final String BARRIEREN_MELDEN_URL = "https://web.selveria.de/portal/kontakt/de/anregungen-und-kritik/barrierefreiheit?scope=form";
    private static final String BARRIEREFREIHEIT_URL = "https://www.selveria.de/barriere-melden/erklaerung-barrierefreiheit";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the standard preference layout; its list (android.R.id.list) has
        // its default padding removed so entries line up with the screen edges.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            ListView listView = (ListView) rootView.findViewById(android.R.id.list);
            listView.setPadding(0, 0, 0, 0);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findPreference call below; an entry missing from the resource
        // gives null, which then fails on setSummary or setOnPreferenceClickListener.
        addPreferencesFromResource(R.xml.preferences);

        ListPreference haeufigkeitPreference = (ListPreference) findPreference(PREF_KEY_HAEUFIGKEIT);
        // The summary is set to the label of the current choice here and refreshed in
        // onSharedPreferenceChanged whenever the value changes.
        haeufigkeitPreference.setSummary(haeufigkeitPreference.getEntry());

        // Registering right after loading lets the frequency summary and the notification service
        // react to edits; onPause removes this registration and onResume adds it again.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        try {
            // Version name and code are read from the package manager for the app's own package
            // and formatted into the version string resource; if the lookup fails, the error is
            // only logged and the version entry keeps its summary from the XML.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            Preference preference = findPreference(getString(R.string.einstellungen_version_key));
            preference.setSummary(getString(R.string.einstellungen_version_description, pInfo.versionName, pInfo.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e,"Settings version number");
        }

        findPreference(getString(R.string.settings_rate_button)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                try {
                    // The market: scheme opens the store app directly; if no activity handles it,
                    // the fallback opens the web store page for the same package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName())));
                }
                // Returning true marks the click as handled, so the preference's default click
                // handling does not run; every listener here does the same.
                return true;
            }
        });

        findPreference(getString(R.string.settings_share_app)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Shares a plain-text store link built from the package name, with the subject
                // from a string resource; createChooser shows the app picker titled "Share via".
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_azubi_welt));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getActivity().getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                return true;
            }
        });

        findPreference(getString(R.string.settings_feedback)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Opens the feedback form, where sending and the discard confirmation are handled.
                startActivity(FeedbackActivity.getIntent(getActivity()));
                return true;
            }
        });

        findPreference(getString(R.string.settings_entry_screen)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // OnboardingActivity.reset runs before the launch, so the onboarding starts from
                // its reset state rather than from what was stored earlier.
                OnboardingActivity.reset(getActivity());
                startActivity(OnboardingActivity.getIntent(getActivity()));
                return true;
            }
        });

        findPreference(getString(R.string.settings_datenschutz)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                try {
                    // Builds a LegalDocumentProvider from the cache directory and both legal URLs
                    // from string resources, then requests the privacy policy; onSuccess receives
                    // a File, which openPdf shows.
                    File cacheDir = getActivity().getCacheDir();
                    LegalDocumentProvider.Builder builder = new LegalDocumentProvider.Builder(cacheDir);
                    builder.setDataschutzerklarungUrl(getString(R.string.url_datenschutzerklaerung)).setNutzungsbedingungenUrl(getString(R.string.url_nutzungsbedingungen));
                    builder.build().datenschutzerklaerungLegacy(new LegalDocumentProvider.Callback() {
                        @Override
                        public void onSuccess(File file) {
                            openPdf(file);
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while setting up or starting the request are logged and
                    // reported to the user with the generic error toast.
                    Timber.e(e);
                    Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                }
                return true;
            }
        });

        findPreference(getString(R.string.settings_nutzungsbedingungen)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {

                try {
                    // Same setup as the privacy entry, but this one requests the terms of use
                    // document.
                    File cacheDir = getActivity().getCacheDir();
                    LegalDocumentProvider.Builder builder = new LegalDocumentProvider.Builder(cacheDir);
                    builder.setDataschutzerklarungUrl(getString(R.string.url_datenschutzerklaerung)).setNutzungsbedingungenUrl(getString(R.string.url_nutzungsbedingungen));
                    builder.build().nutzungsbedingungenLegacy(new LegalDocumentProvider.Callback() {
                        @Override
                        public void onSuccess(File file) {
                            openPdf(file);
                        }

                    });
                } catch (Exception e) {
                    Timber.e(e);
                    Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
                }
                return true;
            }
        });

        findPreference(getString(R.string.settings_impressum)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                startActivity(ImpressumActivity.getIntent(getActivity()));
                return true;
            }
        });

        findPreference(getString(R.string.settings_barrierefreiheit)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Both accessibility entries open their fixed page through UIUtil.openHtmlUrl with
                // the current activity.
                UIUtil.openHtmlUrl(getActivity(), BARRIEREFREIHEIT_URL);
                return true;
            }
        });

        findPreference(getString(R.string.settings_barrieren_melden)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                UIUtil.openHtmlUrl(getActivity(), BARRIEREN_MELDEN_URL);
                return true;

            }
        });

        findPreference(getString(R.string.settings_licenses)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference arg0) {
                // Opens the open-source license list and passes, as the "title" extra, the same
                // string resource that serves as this preference's key.
                Intent intent = new Intent(getActivity(), OssLicensesMenuActivity.class);
                intent.putExtra("title", getString(R.string.settings_licenses));
                startActivity(intent);
                return true;
            }
        });
    }

    private void openPdf(File file) {
        try {
            // FileProvider turns the cache file into a content URI under the authority packageName
            // + ".fileprovider", which must match a provider declared in the manifest. The read
            // grant flag lets the chosen viewer open the file.
            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.berufsdetails_pdf_viewer_auswaehlen)));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            Toast.makeText(getActivity(), getString(R.string.berufsdetails_kein_pdf_viewer), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Timber.e(e);
            Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mended: the listener was only registered in onCreate, so after onPause had removed it
        // no later change reached onSharedPreferenceChanged
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // The cast assumes the host is an AppCompatActivity; the logo is set only when a support
        // action bar exists.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayUseLogoEnabled(true);
            supportActionBar.setLogo(R.mipmap.ba_logo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops change callbacks while paused; onResume registers the listener again.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A change to the frequency list updates that list's summary to the label of the new
        // entry.
        if (key.equals(PREF_KEY_HAEUFIGKEIT)) {
            ListPreference preference = (ListPreference) findPreference(key);
            preference.setSummary(preference.getEntry());
        }

        // Either notification setting restarts the background notification service: it is
        // cancelled first and then registered again, in that order, with the new preference value
        // already stored.
        if (PREF_KEY_HAEUFIGKEIT.equals(key) || PREF_KEY_NOTIFICATIONS.equals(key)) {
            StellenNotificationManager.cancelNotificationBackgroundService(getActivity());
            StellenNotificationManager.registerNotificationBackgroundService(getActivity());
        }

        if (PREF_DARK_MODE.equals(key)) {
            // The checkbox state is passed to DrawableManager, then a theme is set on the activity
            // and the activity is recreated so its views are rebuilt.
            CheckBoxPreference preference = (CheckBoxPreference) findPreference(key);
            DrawableManager.getInstance().setDarkmode(preference.isChecked());
            if (preference.isChecked()) {
                getActivity().setTheme(R.style.AppThemeDark);
                getActivity().recreate();
            } else {
                getActivity().setTheme(R.style.AppThemeDark);
                getActivity().recreate();
            }
        }
    }
}
