package de.selveria.azubiwelt.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import de.selveria.azubiwelt.R;

import java.util.Date;

/**
 * Allgemeine Hilfsfunktionen (Datum, Farben, Tastatur, Eingabepruefung, Bildauswahl)
 */
public class Commons {

    // Bildziele, zugleich die Request-Codes der Kamera und der Berechtigungsanfragen
    private static final int ZIEL_BENUTZER = Camera.REQUEST_BILD_BENUTZER;
    // Request-Codes der Galerieauswahl
    public static final int REQUEST_GALERIE_BENUTZER = 100;
    /**
     * These codes differ from the targets, so a gallery result is never taken for the camera
     * result of the same target.
     */
    public static final int REQUEST_GALERIE_HINTERGRUND = 101;

    /**
     * A start date that is missing or already reached means the apprenticeship can start at once.
     */
    public static boolean checkEintrittsdatumSofort(Date eintrittsdatum) {
        // Compares against the current moment, so yesterday's date gives true, and so does a date
        // earlier today.
        return eintrittsdatum == null || !eintrittsdatum.after(new Date());
    }

    /**
     * The color a theme attribute (e.g. R.attr.azubiwelt_ba_red) points at in the context's theme.
     */
    public static int getAttributeColor(Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        // With resolveRefs true, a color resource leaves its id in resourceId. A literal color in
        // the theme has resourceId 0 and its value in data.
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    /**
     * File path of a picked image, for ExifInterface. Falls back to the uri's own path when the
     * media store knows no file for it.
     */
    public static String getPath(Context context, Uri uri) {
        // Only the DATA column is asked for, so column 0 below is the file path.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                // An empty cursor or a null DATA value falls through to uri.getPath(). The finally
                // closes the cursor on the early return as well.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    /**
     * Degrees to turn a picture so that it stands upright, from its EXIF orientation.
     */
    public static int getBitmapRotation(int exifOrientation) {
        // Every other value gives 0, including the flipped orientations and ORIENTATION_UNDEFINED.
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still carries the window token of the activity.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneNumberValid(String telefon) {
        return telefon != null && Patterns.PHONE.matcher(telefon).matches();
    }

    /**
     * Asks whether to take a photo or to pick one from the gallery, for the profile photo
     * (target 1) or the banner (target 2). Without the needed permission it is requested with the
     * target as request code; the activity's onRequestPermissionsResult then starts the camera or
     * the gallery.
     */
    public static void showPhotoOptions(final Activity activity, ViewDataBinding binding, final int target) {
        String[] optionen = {activity.getString(R.string.photo_options_camera), activity.getString(R.string.photo_options_gallery)};
        new AlertDialog.Builder(binding.getRoot().getContext())
                .setTitle(R.string.photo_options_title)
                .setItems(optionen, (dialog, which) -> {
                    // Item 0 is the camera, as in optionen. Reading the gallery needs
                    // READ_MEDIA_IMAGES from API 33 on, and READ_EXTERNAL_STORAGE below that.
                    String permission = which == 0 ? Manifest.permission.CAMERA
                            : Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // The request code carries only the target. The permission name in the
                        // result is what tells the camera from the gallery.
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, target);
                    } else if (which == 0) {
                        startImageCaptureIntent(activity, target);
                    } else {
                        startGalleryIntent(activity, target);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Camera into "benutzer.jpg" (front camera) or "meine_azubi_welt_hintergrund.jpg"; the result
     * comes back with the target as request code.
     */
    public static void startImageCaptureIntent(Activity activity, int target) {
        // Any target other than ZIEL_BENUTZER is treated as the banner.
        boolean benutzer = target == ZIEL_BENUTZER;
        Intent intent = Camera.createPictureIntent(activity, benutzer ? Camera.BILD_NAME_BENUTZER : Camera.BILD_NAME_MEINE_AZUBIWELT_HINTERGRUND, benutzer);
        activity.startActivityForResult(intent, target);
    }

    /**
     * Gallery pick; the result comes back with request code 100 (profile photo) or 101 (banner).
     */
    public static void startGalleryIntent(Activity activity, int target) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Same rule as the camera: every target but ZIEL_BENUTZER maps to the banner code 101.
        activity.startActivityForResult(intent, target == ZIEL_BENUTZER ? REQUEST_GALERIE_BENUTZER : REQUEST_GALERIE_HINTERGRUND);
    }
}
