package de.selveria.azubiwelt.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.AzubiWeltModule;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.ui.common.DrawableManager;

import javax.inject.Inject;

/**
 * Basis der meisten Screens. Sie setzt das Dark-Theme, initialisiert Retrofit und ruft erst danach
 * onCreateInternal der Unterklasse auf. Braucht Retrofit ein Client-Zertifikat, geht es erst weiter,
 * wenn InitZertifikatActivity mit RETROFIT_INIT_REQUEST_CODE zurückkommt.
 */
public abstract class AbstractMeineAzubiweltActivity extends AppCompatActivity {

    /**
     * Null until the subclass calls doInjections.
     */
    @Inject
    protected ErrorRenderer errorRenderer;

    /**
     * Set once onCreateInternal has run; until then onResumeInternal is held back.
     */
    private boolean createdInternal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate, so a change of the dark-mode setting takes
        // effect when the screen is recreated.
        if (DrawableManager.getInstance().isDarkmode()) {
            setTheme(R.style.AppThemeDark);
        }
        super.onCreate(savedInstanceState);

        // False means InitZertifikatActivity was started; onActivityResult goes on from there.
        if (((AzubiWeltApplication) getApplication()).initRetrofit(this)) {
            createInternal();
        }
    }

    private void createInternal() {
        onCreateInternal();
        // Set only after onCreateInternal, so onResumeInternal never runs on a half-built screen.
        createdInternal = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this result before onResume, so onResumeInternal runs right after
        // createInternal.
        if (requestCode == AzubiWeltModule.RETROFIT_INIT_REQUEST_CODE) {
            // Without a certificate no backend call can work, so the screen is closed.
            if (resultCode == RESULT_OK) {
                createInternal();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False while InitZertifikatActivity is still pending.
        if (createdInternal) {
            onResumeInternal();
        }
    }

    /**
     * Builds the screen; runs once Retrofit is available.
     */
    protected abstract void onCreateInternal();

    /**
     * Runs on every resume after onCreateInternal.
     */
    protected void onResumeInternal() {
    }

    /**
     * Injects this screen through the application graph. The concrete class has to be listed in
     * the injects of AzubiWeltModule.
     */
    protected void doInjections() {
        ((AzubiWeltApplication) getApplication()).inject(this);
    }

    /**
     * Uses the view R.id.toolbar as the action bar, with an up arrow that acts like Back.
     */
    protected void setupToolbar() {
        // The layout has to be set already and contain R.id.toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setupToolbar.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True if some app can handle the intent.
     */
    protected boolean isIntentAvailable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that startActivity would pick for an implicit
        // intent; with no match startActivity would throw ActivityNotFoundException.
        return !getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
