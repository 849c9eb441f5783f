/*
 * Settings screen host: getIntent builds an explicit intent to launch it, and onCreateInternal
 * inflates the settings layout and then sets up the toolbar.
 */
package de.selveria.azubiwelt.ui.einstellungen;

import android.content.Context;
import android.content.Intent;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

public class EinstellungenActivity extends AbstractMeineAzubiweltActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, EinstellungenActivity.class);
    }

    @Override
    protected void onCreateInternal() {
        setContentView(R.layout.einstellungen_activity);
        setupToolbar();
    }

}
