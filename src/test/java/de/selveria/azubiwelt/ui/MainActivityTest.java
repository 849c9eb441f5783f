/*
 * Drives the main screen end to end with two saved searches in the database. It waits for the
 * new-places badge, switches tabs, clicks the badge and follows each drawer item to the screen it
 * starts. The searches are saved before the activity opens, so the check the screen starts finds
 * both of them.
 */
package de.selveria.azubiwelt.ui;

import static de.selveria.azubiwelt.Screens.database;
import static de.selveria.azubiwelt.Screens.nextStarted;
import static de.selveria.azubiwelt.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.blippar.WhatsMeBotActivity;
import de.selveria.azubiwelt.ui.einstellungen.EinstellungenActivity;
import de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen: two tabs, the drawer, the new-places badge opening the first saved search. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a saved search in Berlin with job id 0, dated now. Position sets its place in the
     * saved order, so position 0 is the first search, the one the badge opens.
     */
    private static Suchprofil search(String term, int radius, int position) {
        Suchprofil search = new Suchprofil();
        search.setStichwort(term);
        search.setBerufId(0L);
        search.setOrt("Berlin");
        search.setOrtId(1001L);
        search.setUmkreis(radius);
        search.setDatum(System.currentTimeMillis());
        search.setPosition(position);
        return search;
    }

    @Test
    public void tabsDrawerAndBadgeOpeningTheFirstSavedSearch() {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        CustomSuchprofilManager searches = new CustomSuchprofilManager(database());
        // the stand-in backend has 6 places for "Informatik" in Germany and 1 for "Maurer" near Berlin
        searches.save(search("Informatik", 1000, 0));
        searches.save(search("Maurer", 50, 1));

        // as the onboarding opens it on later starts; the saved searches are checked with the backend
        MainActivity main = open(MainActivity.getIntent(app, false));
        TextView badge = main.findViewById(R.id.badge);
        // Waits until the badge is visible, because the count asserts below depend on the check
        // having stored its rows.
        TestBackend.until(() -> badge.getVisibility() == View.VISIBLE);
        // 7 is the 6 places of the first search plus 1 of the second, each stored as a row in
        // NEUE_STELLE.
        assertEquals(7, main.neueStelleManager.findCount());
        assertEquals("7", badge.getText().toString());

        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("MEINE AZUBIWELT", tabs.getTabAt(0).getText().toString());
        assertEquals("ENTDECKEN", tabs.getTabAt(1).getText().toString());
        ViewPager pager = main.findViewById(R.id.main_tab_pager);
        tabs.getTabAt(1).select();
        // Runs the queued main-looper work so the tab selection reaches the pager before its page
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // the badge goes back to the first tab and opens the first saved search: its first five places
        badge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = main.findViewById(R.id.inhalt);
        int rows = 0;
        // Counts only rows whose view type is the place item layout, since the adapter's other
        // rows are not places; 5 of the first search's 6 places are listed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == R.layout.meine_azubi_welt_stelle_item) {
                rows++;
            }
        }
        assertEquals(5, rows);

        // the drawer leads to the screens nothing else opens
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // Each drawer action starts one activity, and its intent is read before the next action,
        // so each assert checks the screen of its own item.
        drawer.getMenu().performIdentifierAction(R.id.nav_profil, 0);
        assertEquals(MeinProfilActivity.class.getName(), nextStarted().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_einstellungen, 0);
        assertEquals(EinstellungenActivity.class.getName(), nextStarted().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_whatsmebot, 0);
        Intent bot = nextStarted();
        assertEquals(WhatsMeBotActivity.class.getName(), bot.getComponent().getClassName());
        // The bot screen gets its URL as an extra, taken from the app's string resources.
        assertEquals(app.getString(R.string.url_whatsmebot), bot.getStringExtra("WHATSMEBOT_URL"));
    }
}
