/*
 * Drives the training-place detail screen under Robolectric, together with its map. open builds
 * the activity, finds its data binding, waits until either the title or the error model appears,
 * and then gets the GoogleMap through getMapAsync; it replaces activity, binding and map each
 * time, so later assertions always refer to the place opened last. installed registers apps in the
 * shadow package manager so that implicit intents resolve. String lookups, started intents,
 * dialogs and the prepared search state come from SucheTestSupport.
 */
package de.selveria.azubiwelt.ui.entdecken.stelle;

import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.app;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.dialog;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.idleFor;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.message;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.nextStarted;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.placeChosenBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.refs;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.searchedBefore;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.text;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.textView;
import static de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SucheTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.databinding.StelleDetailActivityBinding;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.adapter.SearchResultsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The detail screen of a training place. */
@RunWith(RobolectricTestRunner.class)
public class StelleDetailActivityTest {

    /**
     * Replaced on every call to open.
     */
    private StelleDetailActivity activity;
    private StelleDetailActivityBinding binding;
    /**
     * Set inside the getMapAsync callback, which only runs once the main looper idles, so it stays
     * null until then.
     */
    private GoogleMap map;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private void open(String refNr) {
        activity = Robolectric.buildActivity(StelleDetailActivity.class,
                StelleDetailActivity.getIntent(app(), refNr)).setup().get();
        // The binding is looked up from a view inside the layout; it gives access to the model,
        // the error model and the bound views.
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.stellenScrollView));
        // An unknown reference never gets a title, so the visible error model also ends the wait.
        TestBackend.until(() -> binding.getModel().getTitel().get() != null
                || binding.getErrorModel().getVisible().get() == View.VISIBLE);
        // Lets posted main-thread work run before the map fragment is looked up.
        idleFor(100);
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.zappmap);
        fragment.getMapAsync(googleMap -> map = googleMap);
        idleFor(50);
    }

    /** An app on this device that handles the intent filter (none is installed here). */
    private static void installed(String packageName, String action, String scheme) {
        // Registers an activity named packageName + ".Main"; addActivityIfNotPresent keeps
        // repeated calls from adding it twice.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents only resolve to activities whose filter has CATEGORY_DEFAULT, so
        // without it the registered app would not be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private View contactCard(String label) {
        // Matches contact cards by id and by label text, and requires exactly one match.
        List<View> cards = views(activity.getWindow().getDecorView(), View.class, v -> v.getId() == R.id.contact_card
                && label.contentEquals(((TextView) v.findViewById(R.id.contact_card_text)).getText()));
        assertEquals(1, cards.size());
        return cards.get(0);
    }

    /**
     * Returns the index of the first marker drawn with marker_blau, or -1; markers are in the same
     * order as the places of work.
     */
    private int blueMarker() {
        for (int i = 0; i < map.getMarkers().size(); i++) {
            if (map.getMarkers().get(i).getIcon().getResourceId() == R.drawable.marker_blau) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void thePlaceShowsItsDataAndPlacesOfWorkOnTheMapAndIsMarkedRead() {
        open("AW-0005");
        assertEquals("Ausbildung Elektroniker/in - Energie- und Gebäudetechnik (m/w/d)", activity.getSupportActionBar().getTitle());
        assertEquals("Rheinstrom Elektrotechnik GmbH", binding.arbeitgeberNameTextView.getText().toString());
        assertEquals(text(R.string.stelle_detail_refno_title, "AW-0005"), binding.refNumTextView.getText().toString());
        // Opening the place stores its reference as read.
        assertTrue(activity.gelesenmarkiertManager.findAllReferences().contains("AW-0005"));

        // two places of work: the first is listed, the second behind "1 more"; both on the map
        assertEquals(text(R.string.stelle_detail_ausuebungsorte), binding.ausuebungsort.getText().toString());
        assertEquals(View.VISIBLE, binding.zappmapHolder.getVisibility());
        RecyclerView places = binding.ausuebungsortRecyclerView;
        // At first only one place of work is listed; the second is hidden behind the "1 more"
        // subtitle, while both are on the map.
        assertEquals(1, places.getAdapter().getItemCount());
        assertNotNull(textView(binding.ausuebungsorteUntertitle, text(R.string.stelle_detail_ausuebungsort_eins_mehr)));
        assertEquals(2, map.getMarkers().size());
        assertEquals(0, blueMarker());

        // Tapping the subtitle expands the list, and the idle lets the RecyclerView lay out the
        // second row.
        binding.ausuebungsorteUntertitle.performClick();
        idleFor(100);
        assertEquals(2, places.getChildCount());
        // a tapped place of work is highlighted and shown on the map
        View bonn = places.getChildAt(1);
        assertNotNull(textView(bonn, "53111 Bonn"));
        // After the tap the blue marker moves to index 1 and the camera centres on that place's
        // latitude, within a tolerance of 0.0001.
        bonn.performClick();
        idleFor(100);
        assertEquals(1, blueMarker());
        assertEquals(50.7374, map.getCameraPosition().target.latitude, 0.0001);
        int highlight = activity.getColor(R.color.azure_blue_transparent_10);
        // The tapped row gets the highlight colour and the other row turns transparent.
        assertEquals(highlight, ((ColorDrawable) places.getChildAt(1).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) places.getChildAt(0).getBackground()).getColor());

        // its arrow opens the maps app there
        installed("com.google.android.apps.maps", Intent.ACTION_VIEW, "geo");
        places.getChildAt(1).findViewById(R.id.weiter_icon).performClick();
        Intent maps = nextStarted(activity);
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // Only the prefix is checked: the geo query carries the coordinates, and the label that
        // follows in brackets is not compared.
        assertTrue(maps.getDataString(), maps.getDataString().startsWith("geo:0,0?q=50.7374,7.1182("));
    }

    @Test
    public void contactsAndTheApplicationFormOpenTheirApps() {
        // Both handlers are registered before the screen opens, so the phone and website cards
        // have apps to start.
        installed("de.example.dialer", Intent.ACTION_DIAL, "tel");
        installed("de.example.browser", Intent.ACTION_VIEW, "https");
        open("AW-0005");

        contactCard(text(R.string.contact_banner_phone)).performClick();
        // The phone card shows the number in a dialog first; only the positive button dials.
        AlertDialog call = (AlertDialog) dialog(activity, "show_phone_number_dialog");
        assertEquals("0221 5500400", message(call));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The space in the number is encoded as %20 in the tel URI.
        assertEquals("tel:0221%205500400", dial.getDataString());

        contactCard(text(R.string.contact_banner_website)).performClick();
        assertEquals("https://www.rheinstrom.example", nextStarted(activity).getDataString());

        ((View) textView(activity.getWindow().getDecorView(), text(R.string.layout_bewerbungsformular)).getParent()).performClick();
        assertEquals("https://karriere.rheinstrom.example/bewerbung/AW-0005", nextStarted(activity).getDataString());

        // no mail app here: the address is shown instead
        contactCard(text(R.string.contact_banner_mail)).performClick();
        AlertDialog noMail = (AlertDialog) dialog(activity, "mail_not_available_dialog");
        assertTrue(message(noMail).contains("ausbildung@rheinstrom.example"));
    }

    @Test
    public void sharedRememberedAndTheEmployersOtherPlacesSearched() {
        open("AW-0009");
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = nextStarted(activity);
        // Sharing goes through a chooser, and the ACTION_SEND intent is carried inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Ausbildung Fachinformatiker/in - Anwendungsentwicklung (m/w/d)\nhttps://www.selveria.de/jobsuche/jobdetail/AW-0009",
                share.getStringExtra(Intent.EXTRA_TEXT));

        View favourite = binding.includeFavouriteButton.getRoot();
        favourite.performClick();
        // Each click toggles the kept state, checked with the manager's isFavirate.
        assertTrue(activity.customMerklisteStelleManager.isFavirate("AW-0009"));
        favourite.performClick();
        assertFalse(activity.customMerklisteStelleManager.isFavirate("AW-0009"));

        // the blue button searches the places of this employer around the chosen place
        placeChosenBefore(1001, "10115", "Berlin", 50);
        searchedBefore();
        assertNotNull(textView(activity.getWindow().getDecorView(), text(R.string.stelle_detail_stellensuche_button_text)));
        activity.findViewById(R.id.floating_button).performClick();
        Intent search = nextStarted(activity);
        assertEquals(SuchergebnisActivity.class.getName(), search.getComponent().getClassName());
        // Builds the results screen from the started intent to see what the search actually
        // returns.
        SuchergebnisActivity results = Robolectric.buildActivity(SuchergebnisActivity.class, search).setup().get();
        SearchResultsAdapter adapter = (SearchResultsAdapter) ((RecyclerView) results.findViewById(R.id.recyclerView)).getAdapter();
        TestBackend.until(() -> !adapter.getStellen().isEmpty());
        // The search input holds the employer's name, which shows the search is by employer.
        assertEquals("Codefabrik Software GmbH", ((TextView) results.findViewById(R.id.search_input)).getText().toString());
        // Compared as sets, so the order of results does not matter; exactly these two places
        // belong to the employer.
        assertEquals(new HashSet<>(Arrays.asList("AW-0009", "AW-0013")), new HashSet<>(refs(adapter.getStellen())));
        // The results contain places only and no job rows.
        assertEquals(0, adapter.getBerufCount());
    }

    @Test
    public void anAnonymousEmployerIsNotSearchableAndAnUnknownPlaceShowsAnErrorAndMarksTheMerklisteEntry() {
        open("AW-0017");
        // An anonymous employer shows the hint, and the search button is GONE.
        assertEquals(View.VISIBLE, binding.anonymHinweis.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.floating_button).getVisibility());
        // no contact person, no website: the contact cards are off
        assertFalse(binding.getPhoneModel().getEnabled().get());
        assertFalse(binding.getEmailModel().getEnabled().get());
        assertFalse(binding.getWebsiteModel().getEnabled().get());

        // Saves a kept entry for a reference the backend does not know, explicitly not marked as
        // deleted, before that place is opened.
        MerklisteStelle gone = new MerklisteStelle();
        gone.setReferenznummer("AW-9999");
        gone.setTitel("Eine frühere Stelle");
        gone.setGeloescht(false);
        activity.customMerklisteStelleManager.save(gone);

        // open replaces activity and binding, so the assertions below check the error screen.
        open("AW-9999");
        assertEquals(View.VISIBLE, binding.getErrorModel().getVisible().get());
        assertNotNull(textView(activity.getWindow().getDecorView(), binding.getErrorModel().getText().get()));
        assertEquals(View.INVISIBLE, binding.toolbar.btnShare.getVisibility());
        // Failing to load the place marks the kept entry as deleted.
        assertTrue(activity.customMerklisteStelleManager.findBySelection("referenznummer= ?", new String[]{"AW-9999"}, null).isGeloescht());
    }
}
