/*
 * Robolectric tests of the profile screen against TestBackend and the app database. They fill
 * fields, choose places by running CitySelectionActivity from the intent the profile started and
 * feeding its result back, and pick the birthday and education. Pausing stores the profile, and
 * new ProfilManager instances read it back. Further tests take photos through permission requests
 * and result intents, and check that the contact cards open other screens only for a complete,
 * valid profile. Helpers stand in for the framework: they idle the main looper, grant permissions
 * and answer dialogs.
 */
package de.selveria.azubiwelt.ui.lebenslauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;


import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.Screens;
import de.selveria.azubiwelt.TestBackend;
import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.lebenslauf.city.CitySelectionActivity;
import de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The profile screen: fields, places via CitySelectionActivity, birthday, education, photos, contact cards. */
@RunWith(RobolectricTestRunner.class)
public class MeinProfilActivityTest {

    /**
     * The Robolectric application, used for intents, strings, files and the database.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every activity built afterwards starts from it.
        Screens.freshFileProvider();
    }

    private static void settle() {
        // Runs main-looper work posted up to 200 ms ahead, such as dialogs and delayed updates.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks an entry of the dropdown the way its popup list does. */
    private static void choose(AutoCompleteTextView field, String entry) {
        // setText with filtering off keeps the adapter's full list, then the item listener gets
        // position i as both position and id.
        field.performClick();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (entry.equals(adapter.getItem(i))) {
                field.setText(entry, false);
                field.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        // Fails the test when the entry is not among the adapter's items.
        throw new AssertionError(entry + " not offered");
    }

    /** Runs the place search from the intent the profile sent and taps the result at position; returns the names shown. */
    private static List<String> pickPlace(ShadowActivity profile, ShadowActivity.IntentForResult request, String term, int position) throws Exception {
        // Built from the request intent, as the framework would start it for the profile.
        CitySelectionActivity city = Robolectric.buildActivity(CitySelectionActivity.class, request.intent).setup().get();
        EditText search = city.findViewById(R.id.editTextSearch);
        ListView list = city.findViewById(R.id.listViewSearchResult);
        // fewer than three letters search nothing
        search.setText(term.substring(0, 2));
        // A real sleep plus idling gives any delayed search time to run, so the empty check proves
        // two letters search nothing.
        Thread.sleep(700);
        settle();
        assertEquals(0, list.getAdapter().getCount());
        search.setText(term);
        TestBackend.until(() -> list.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i).toString());
        }
        // Tapping a result must finish the search screen with RESULT_OK and a result intent.
        list.performItemClick(null, position, position);
        assertTrue(city.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        // Hands that result back to the profile, since Robolectric does not deliver activity
        // results itself.
        profile.receiveResult(request.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        settle();
        return names;
    }

    private ProfilManager profilManager() {
        // A new manager on a new DatabaseManager reads what the activity stored, not an in-memory
        // copy.
        return new ProfilManager(new DatabaseManager(app));
    }

    /**
     * Fills every profile field; email and phone are parameters so invalid values can be saved.
     */
    private static Profil completeProfil(String email, String telefon) {
        Profil profil = new Profil();
        profil.setVorname("Lena");
        profil.setNachname("Schmidt");
        profil.setEmail(email);
        profil.setStrasse("Hauptstr. 1");
        profil.setOrtid(1001L);
        profil.setPlz("10115");
        profil.setOrt("Berlin");
        profil.setTelefon(telefon);
        profil.setGeburtsdatum(1_150_000_000_000L);
        profil.setBildung("Mittlere Reife");
        profil.setAbschlussjahr("2024");
        profil.setSchuleanschrift("Goethe-Schule");
        profil.setSchuleortid(1002L);
        profil.setSchuleplz("14467");
        profil.setSchuleort("Potsdam");
        return profil;
    }

    @Test
    public void editsFieldsPlacesBirthdayAndEducationAndKeepsThemWhenPaused() throws Exception {
        ActivityController<MeinProfilActivity> controller =
                Robolectric.buildActivity(MeinProfilActivity.class, MeinProfilActivity.getIntent(app)).setup();
        MeinProfilActivity activity = controller.get();
        settle();
        type(activity, R.id.editTextVorname, "Lena");
        type(activity, R.id.editTextNachname, "Schmidt");
        type(activity, R.id.editTextEmail, "lena@example.org");
        type(activity, R.id.editTextStrasse, "Hauptstr. 1");
        type(activity, R.id.editTextTelephone, "030 1234567");
        type(activity, R.id.editTextSchoolAddress, "Goethe-Schule");

        // place of residence and school place, each through the place search
        activity.findViewById(R.id.editTextPlzAndOrt).performClick();
        ShadowActivity.IntentForResult wohnort = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CitySelectionActivity.class.getName(), wohnort.intent.getComponent().getClassName());
        // Residence uses request code 321, the school place 322, so the profile can tell which
        // field a result belongs to.
        assertEquals(321, wohnort.requestCode);
        // "am Main" returns two places; position 1 picks the second, and the field shows postcode
        // and name.
        List<String> shown = pickPlace(shadowOf(activity), wohnort, "am Main", 1);
        assertEquals(2, shown.size());
        assertEquals("63065 Offenbach am Main", text(activity, R.id.editTextPlzAndOrt));
        activity.findViewById(R.id.editTextSchoolCity).performClick();
        ShadowActivity.IntentForResult schulort = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(322, schulort.requestCode);
        pickPlace(shadowOf(activity), schulort, "Fürth", 0);
        assertEquals("90762 Fürth", text(activity, R.id.editTextSchoolCity));

        // birthday from the date dialog
        activity.findViewById(R.id.editTextBirthday).performClick();
        settle();
        AlertDialog dateDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dateDialog.findViewById(R.id.dialog_date_datePicker)).updateDate(2006, 4, 17);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("17.05.2006", text(activity, R.id.editTextBirthday));

        choose(activity.findViewById(R.id.spinnerEducation), "Abitur");
        choose(activity.findViewById(R.id.spinnerGraduationYear), "2023");

        // Pausing is what stores the profile, and exactly one row is expected.
        controller.pause();
        List<Profil> stored = profilManager().findAll();
        assertEquals(1, stored.size());
        Profil profil = stored.get(0);
        assertEquals("Lena Schmidt lena@example.org Hauptstr. 1 030 1234567",
                profil.getVorname() + " " + profil.getNachname() + " " + profil.getEmail() + " " + profil.getStrasse() + " " + profil.getTelefon());
        // The place id of the chosen result is stored alongside postcode and name.
        assertEquals(Long.valueOf(1008), profil.getOrtid());
        assertEquals("63065 Offenbach am Main", profil.getPlz() + " " + profil.getOrt());
        assertEquals(Long.valueOf(1011), profil.getSchuleortid());
        assertEquals("Goethe-Schule, 90762 Fürth", profil.getSchuleanschrift() + ", " + profil.getSchuleplz() + " " + profil.getSchuleort());
        // The birthday is stored as epoch milliseconds and formatted back for the check.
        assertEquals("17.05.2006", new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN).format(new Date(profil.getGeburtsdatum())));
        assertEquals("Abitur 2023", profil.getBildung() + " " + profil.getAbschlussjahr());

        // opened again, the screen shows what was saved
        MeinProfilActivity again = Robolectric.buildActivity(MeinProfilActivity.class, MeinProfilActivity.getIntent(app)).setup().get();
        settle();
        assertEquals("Lena", text(again, R.id.editTextVorname));
        assertEquals("63065 Offenbach am Main", text(again, R.id.editTextPlzAndOrt));
        assertEquals("17.05.2006", text(again, R.id.editTextBirthday));
        assertEquals("Abitur", text(again, R.id.spinnerEducation));
    }

    private static void tapPhotoOption(int which) {
        settle();
        // The options dialog is an androidx.appcompat dialog, so it is found through
        // ShadowDialog.getLatestDialog and cast to that type.
        androidx.appcompat.app.AlertDialog options = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Index 0 leads to the camera and index 1 to the gallery, as the test below uses them.
        options.getListView().performItemClick(null, which, which);
        settle();
    }

    private static void grantLastRequest(Activity activity, int expectedCode) {
        // Checks the request code, grants the permissions in the shadow application and calls the
        // callback, which Robolectric does not do itself.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(expectedCode, request.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    private static void writeImage(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        // A 400 by 300 JPEG in one colour, so the activity can decode a real image.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The banner is the photo (or a placeholder) under a gradient. */
    private static Drawable bannerPhoto(Activity activity) {
        // Layer 0 of the banner's LayerDrawable is the photo or its placeholder.
        return ((LayerDrawable) ((ImageView) activity.findViewById(R.id.imageViewBanner)).getDrawable()).getDrawable(0);
    }

    @Test
    public void takesThePhotoFromTheGalleryAndTheBannerFromTheCameraAfterAskingPermission() throws Exception {
        // a camera app is installed
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        camera.isDefault = true;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        MeinProfilActivity activity = Robolectric.buildActivity(MeinProfilActivity.class, MeinProfilActivity.getIntent(app)).setup().get();
        settle();
        View cameraIcon = activity.findViewById(R.id.profile_camera_icon);
        assertEquals(View.VISIBLE, cameraIcon.getVisibility());

        // profile photo: gallery, permission first
        activity.findViewById(R.id.imageViewProfilePicture).performClick();
        tapPhotoOption(1);
        // The gallery asks permission with code 1, then picks with request code 100.
        grantLastRequest(activity, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(100, gallery.requestCode);
        File picked = new File(app.getCacheDir(), "ferien.jpg");
        writeImage(picked, 0xff3366cc);
        // The picked image is copied to benutzer.jpg in the app's pictures folder, and the camera
        // icon hides once a photo is set.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(new File(pictures, "benutzer.jpg").exists());
        assertEquals(View.INVISIBLE, cameraIcon.getVisibility());

        // banner: camera, permission first; the camera writes to the file the intent names
        activity.findViewById(R.id.imageButtonLargeCamera).performClick();
        tapPhotoOption(0);
        grantLastRequest(activity, 2);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(2, capture.requestCode);
        // The capture intent names the output file through EXTRA_OUTPUT.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.toString().endsWith("meine_azubi_welt_hintergrund.jpg"));
        // The test writes the file the camera would write and returns null data, so the activity
        // must read the named file.
        writeImage(new File(pictures, "meine_azubi_welt_hintergrund.jpg"), 0xff22aa44);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(bannerPhoto(activity) instanceof BitmapDrawable);

        // both are there when the screen is opened again
        MeinProfilActivity again = Robolectric.buildActivity(MeinProfilActivity.class, MeinProfilActivity.getIntent(app)).setup().get();
        assertEquals(View.INVISIBLE, again.findViewById(R.id.profile_camera_icon).getVisibility());
        assertTrue(bannerPhoto(again) instanceof BitmapDrawable);
    }

    private static View card(Activity activity, int index) {
        ViewGroup banner = activity.findViewById(R.id.contact_banner);
        // The cards sit in the banner's second child: 0 calls, 1 writes, 2 opens the website.
        return ((ViewGroup) banner.getChildAt(1)).getChildAt(index);
    }

    @Test
    public void contactCardsCallVisitAndWriteOnlyWhenTheProfileIsCompleteAndValid() {
        // One handler for both the dial and the view intents, so both resolve to an app.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example.apps";
        handler.activityInfo.name = "Handler";
        handler.isDefault = true;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + app.getString(R.string.ba_phone_number))), handler);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.ba_website))), handler);

        // empty profile: writing asks to fill every field first
        MeinProfilActivity empty = Robolectric.buildActivity(MeinProfilActivity.class, MeinProfilActivity.getIntent(app)).setup().get();
        settle();
        // With an empty profile the write card only shows the fill-all-fields hint and starts
        // nothing.
        card(empty, 1).performClick();
        settle();
        assertEquals(app.getString(R.string.persoenliche_daten_hint_fill_all_fields),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(empty).getNextStartedActivity());

        // complete profile with a wrong email and phone, opened for the contact section
        profilManager().save(completeProfil("lena(at)example.org", "null-acht-fuenfzehn"));
        MeinProfilActivity activity = Robolectric.buildActivity(MeinProfilActivity.class,
                MeinProfilActivity.getIntent(app).putExtra(MeinProfilActivity.EXTRA_KONTAKT, true)).setup().get();
        settle();
        card(activity, 1).performClick();
        settle();
        String hint = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The hint names both invalid fields.
        assertTrue(hint, hint.contains("E-Mail-Adresse") && hint.contains("Telefonnummer"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // leaving the email field checks it and marks it; once corrected, the contact form opens
        EditText email = activity.findViewById(R.id.editTextEmail);
        // Focus must leave the email field for the check to run and tint it red; a valid text then
        // turns it blue while still focused.
        email.requestFocus();
        activity.findViewById(R.id.editTextStrasse).requestFocus();
        assertEquals(app.getColor(R.color.ba_red), email.getBackgroundTintList().getDefaultColor());
        email.setText("lena@example.org");
        assertEquals(app.getColor(R.color.azure_blue), email.getBackgroundTintList().getDefaultColor());
        type(activity, R.id.editTextTelephone, "030 1234567");
        card(activity, 1).performClick();
        // With valid data the write card opens EmailSenderActivity.
        assertEquals(EmailSenderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // phone: asked first, then the dialer; website: the browser (both apps are there)
        card(activity, 0).performClick();
        settle();
        // The call card first shows the number in a dialog; only its positive button dials.
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.ba_phone_number), shadowOf(call).getMessage().toString());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + app.getString(R.string.ba_phone_number), dial.getDataString());
        // The website card opens the browser at once, without a dialog.
        card(activity, 2).performClick();
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(app.getString(R.string.ba_website), website.getDataString());
    }
}
