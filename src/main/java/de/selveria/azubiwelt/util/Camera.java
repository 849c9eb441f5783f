package de.selveria.azubiwelt.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hilfsklasse um Bilder zu speichern
 */
public class Camera {

    // Aufnahmefoto fuer Benutzerfoto
    public static final int REQUEST_BILD_BENUTZER = 1;
    // Aufnahmefoto fuer Hintergrundfoto
    public static final int REQUEST_BILD_HINTERGRUND = 2;

    /**
     * These names are both the file names in the pictures directory and the switch keys in
     * BitmapUtil. Renaming one moves where the images are looked up.
     */
    public static final String BILD_NAME_BENUTZER = "benutzer.jpg";
    public static final String BILD_NAME_MEINE_AZUBIWELT_HINTERGRUND = "meine_azubi_welt_hintergrund.jpg";

    /**
     * Funktion um Kamera-Intent zu aktivieren
     *
     * @param context    Context der App
     * @param dateiName  Dateiname des Bildes
     * @param frontKamera  oeffnung/Aktivierung der Kamera im Vorder-/Hinterseite des Gerätes
     * @return  eine Instanz von Kamera-Intent
     */
    public static Intent createPictureIntent(final Context context, String dateiName, boolean frontKamera) {
        // Erstellen einer Instanz von Kamera-Intent
        final Intent aufnahmeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Erzwingt eine vordere Kamera
        if(frontKamera) {
            // These extras are hints read by some camera apps. Apps that ignore them open their
            // default camera.
            aufnahmeIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            aufnahmeIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            aufnahmeIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            // Erzwingt eine hintere Kamera
            aufnahmeIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            aufnahmeIntent.putExtra("android.intent.extras.CAMERA_FACING_BACK", 1);
            aufnahmeIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);
        }

        // Testet, ob Kamera verfuegbar ist
        if (aufnahmeIntent.resolveActivity(context.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT > 23) {
                File fotodatei = createFile(context, dateiName);

                if (fotodatei != null) {
                    Uri fotoUri = FileProvider.getUriForFile(
                            context,
                            "de.selveria.azubiwelt.fileprovider",
                            fotodatei);
                    aufnahmeIntent.putExtra(MediaStore.EXTRA_OUTPUT, fotoUri);
                }
            } else {
                File fotodatei = createFile(context, dateiName);

                if (fotodatei != null) {
                    aufnahmeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fotodatei));
                }
            }
        }

        // The intent is returned even when no camera app resolved it, and then it carries no
        // EXTRA_OUTPUT.
        return aufnahmeIntent;
    }

    /**
     * Liefert die Datei fuer das Foto im Bilder-Ordner der App
     *
     * @param context    Context der App
     * @param dateiName     Dateiname des Bildes
     * @return  Datei des Fotos
     */
    private static File createFile(final Context context, String dateiName) {
        // This is the directory BitmapUtil reads from, so captured photos are found there under
        // dateiName.
        File verzeichnis = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(verzeichnis, dateiName);
    }
}
