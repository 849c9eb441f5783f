/*
 * Opens the main screen, selects the Entdecken tab and finds its fragment, which is nested inside
 * the main tab fragment. One test checks the greeting with no profile and again after a first name
 * is saved and the screen resumes. It then checks that each of the four tiles starts its own
 * screen or web page, reading the started intents from the controller's activity.
 */
package de.selveria.azubiwelt.ui.entdecken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.ui.MainActivity;
import de.selveria.azubiwelt.ui.MainTabFragment;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Entdecken tab of the main screen, its greeting and its four tiles. */
@RunWith(RobolectricTestRunner.class)
public class EntdeckenEinstiegFragmentTest {

    /**
     * Kept so click can read intents the activity started and so the test can pause and resume it.
     */
    private ActivityController<MainActivity> controller;

    /** The main screen as the start opens it, with the Entdecken tab chosen by the user. */
    private EntdeckenEinstiegFragment openTab() {
        AzubiWeltApplication app = (AzubiWeltApplication) RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app, true)).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Tab index 1 is Entdecken; idle runs the fragment transaction the selection triggers.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The container holds MainTabFragment, whose child manager holds the tab under its current
        // tag.
        MainTabFragment main = (MainTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return (EntdeckenEinstiegFragment) main.getChildFragmentManager()
                .findFragmentByTag(main.getCurrentEntdeckenEinstiegFragmentTag());
    }

    private String greeting(EntdeckenEinstiegFragment tab) {
        return ((TextView) tab.getView().findViewById(R.id.entdecken_einstieg_farbverlauf_frage)).getText().toString();
    }

    private Intent click(EntdeckenEinstiegFragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void greetsByNameAndTilesOpenSearchFieldsExplorerAndContact() {
        EntdeckenEinstiegFragment tab = openTab();
        // no profile yet: the question without a name
        assertEquals("Was möchtest du werden?", greeting(tab));

        // a name saved in the profile shows when the tab comes back
        Profil profil = new Profil();
        profil.setVorname("Lea");
        profil.setNachname("Sommer");
        // Saved through the fragment's own profilManager, so the fragment reads back the same
        // store; the pause and resume then make it read the name again.
        tab.profilManager.save(profil);
        controller.pause().resume();
        assertEquals("Lea, was möchtest du werden?", greeting(tab));

        assertEquals(SuchergebnisActivity.class.getName(),
                click(tab, R.id.entdecken_einstieg_stichwortsuche).getComponent().getClassName());
        assertEquals(BerufsfelderEbene1Activity.class.getName(),
                click(tab, R.id.entdecken_einstieg_berufsfelder).getComponent().getClassName());

        Intent explorer = click(tab, R.id.entdecken_einstieg_berufeentdecker);
        assertEquals(Intent.ACTION_VIEW, explorer.getAction());
        // The explorer tile opens its URL in a Custom Tab, which the session extra on the VIEW
        // intent shows.
        assertEquals(tab.getString(R.string.url_zum_wunschberuf), explorer.getDataString());
        assertTrue(explorer.hasExtra("android.support.customtabs.extra.SESSION"));

        Intent kontakt = click(tab, R.id.entdecken_profil_kontakt);
        assertEquals(MeinProfilActivity.class.getName(), kontakt.getComponent().getClassName());
        // The contact tile opens the profile screen with its contact flag set.
        assertTrue(kontakt.getBooleanExtra("KONTAKT", false));
    }
}
