package de.selveria.azubiwelt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import de.selveria.azubiwelt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Klasse um mit Bild zu arbeiten
 */
public class BitmapUtil {

    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes.
     */
    public static final long MAX_IMAGE_SIZE = 1024 * 1024 * 20;

    /**
     * Prueft die Existenz eines Dateinamens
     *
     * @param context       Context der App
     * @param dateiNameBild Bildname um zu pruefen, ob der Bild existiert
     * @return true, wenn die Datei vorhanden ist.
     */
    public static boolean existiertBilddatei(Context context, String dateiNameBild) {
        // The path is relative to the app's external pictures directory, the same directory
        // Camera.createFile and scaleAndSave use.
        File bildDatei = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dateiNameBild);
        return bildDatei.exists();
    }

    /**
     * Generiert ein Bitmap
     *
     * @param context       Context der App
     * @param dateiNameBild Bildname; aus diesem Bild wird ein Bitmap erstellt
     * @return null wenn der Bild nicht existiert, sonst das Bitmap-Objekt
     */
    public static Bitmap getImage(Context context, String dateiNameBild) {
        int width;
        int height;
        // Target size per name: the user photo is a square of personal_photo_size, and the
        // background is full display width by banner height. Any other name gets the full screen.
        // A null name throws NullPointerException in the switch.
        switch (dateiNameBild) {
            case Camera.BILD_NAME_BENUTZER:
                width = context.getResources().getDimensionPixelOffset(R.dimen.personal_photo_size);
                height = width;
                break;
            case Camera.BILD_NAME_MEINE_AZUBIWELT_HINTERGRUND:
                width = context.getResources().getDisplayMetrics().widthPixels;
                height = context.getResources().getDimensionPixelOffset(R.dimen.profile_banner_height);
                break;
            default:
                final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                width = metrics.widthPixels;
                height = metrics.heightPixels;
        }

        File bildDatei = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dateiNameBild);
        return getImage(context, width, height, bildDatei.getAbsolutePath());
    }

    public static Bitmap getImage(Context context, int width, int height, String pfad) {
        // Decoding runs before the EXIF read, so a missing or undecodable file yields null
        // whatever its orientation.
        Bitmap originalBitmap = decodeSampledBitmapFromFile(pfad, width, height);
        int rotationAngle = 0;

        try {
            Timber.i("getImage: %s", pfad);
            ExifInterface exif = new ExifInterface(pfad);

            // Only 90, 180 and 270 degrees are handled. Every other orientation, and any
            // IOException or OutOfMemoryError while reading EXIF, leaves the angle at 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
        } catch (IOException | OutOfMemoryError e) {
            Timber.e(e, e.getMessage());
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);

        // This makes a filtered copy rotated by the EXIF angle. At 90 or 270 degrees width and
        // height swap.
        return originalBitmap != null ? Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true) : null;
    }

    /**
     * Berrechnet die Bildeskalierung in der Bilddatei
     *
     * @param options     Diese Objekt definiert die Skalierungsoption
     * @param reqWidth    Neue, erwartete, gewünschte Bildbreite
     * @param reqHeight   Neue, erwartete, gewünschte Bildhoehe
     * @return inSampleSize fuer das Dekodieren
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Skalierungsgroesse der Bildmasse (in diesem Beispiel nach der Breite und die Hoehe)
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The result is 1 or a power of two. Example: a 4000x3000 image with 1000x750 requested
        // has halves of 2000x1500. The values 2 and 4 pass, but 8 fails (375 < 750), so 4 decodes
        // to 1000x750.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Berrechnet den größten inSampleSize Wert, der eine 2er Potenz von 2 ist
            // und behält Breite und Hoehe groesser als die
            // erwartete Breite und Hoehe
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     *  Dekodiert eine eingehende Bitmap von einer Datei und skaliert die gewuenschte Groesse
     */
    public static Bitmap decodeSampledBitmapFromFile(String res, int reqWidth, int reqHeight) {

        // Wenn 'inJustDecodeBounds' = true, die Datei kann berrechnet werden
        // den Inhalt spaeter nicht geladen wird
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // This pass only fills outWidth and outHeight and allocates no pixels, so decodeFile
        // returns null here.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(res, options);

        // Berrechnet inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Dekodiert Bitmap mit inSampleSize Wert
        options.inJustDecodeBounds = false;

        // This pass decodes at 1/inSampleSize per side. It returns null if the file is missing or
        // not an image.
        return BitmapFactory.decodeFile(res, options);
    }

    public static void showImage(ImageView imageView, String dateiName) {

        final Context context = imageView.getContext();

        // Names other than the two cases leave the ImageView unchanged. A null name throws.
        switch (dateiName) {
            case Camera.BILD_NAME_MEINE_AZUBIWELT_HINTERGRUND:
                Drawable bitmapDrawable;

                if (BitmapUtil.existiertBilddatei(context, Camera.BILD_NAME_MEINE_AZUBIWELT_HINTERGRUND)) {
                    Bitmap bitmap = BitmapUtil.getImage(context, Camera.BILD_NAME_MEINE_AZUBIWELT_HINTERGRUND);
                    if (bitmap != null) {
                        bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    } else {
                        bitmapDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder_background);
                    }
                } else {
                    // The placeholder is used both when the file is missing and when decoding
                    // fails.
                    bitmapDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder_background);
                }

                // damit ein Verlauf ueber den Hintergrundbild geht
                Drawable vordergrund = ContextCompat.getDrawable(context, R.drawable.farbverlauf_oben_transparent);

                Drawable[] layers = new Drawable[2];
                // Layer 0 is drawn first, so the gradient lies over the photo.
                layers[0] = bitmapDrawable;
                layers[1] = vordergrund;

                LayerDrawable layerDrawable = new LayerDrawable(layers);
                imageView.setImageDrawable(layerDrawable);

                break;

            case Camera.BILD_NAME_BENUTZER:
                if (BitmapUtil.existiertBilddatei(context, Camera.BILD_NAME_BENUTZER)) {
                    Bitmap bitmap = BitmapUtil.getImage(context, Camera.BILD_NAME_BENUTZER);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the view's space in the layout, unlike GONE.
                        imageView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Löschen einer bestehende Bilddatei
     *
     * @param context       Context der App
     * @param dateiNameBild Name des Bildes um es zu löschen
     */
    static void deleteBitmap(Context context, String dateiNameBild) {
        File bild = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dateiNameBild);
        if (bild.exists()) {
            //noinspection ResultOfMethodCallIgnored
            bild.delete();
        }
    }

    public static void scaleAndSave(final Context context, Bitmap bitmap, String dateiNameBild) {
        scaleAndSave(context, bitmap, dateiNameBild, 0);
    }

    /**
     * Skaliert und save Bitmap als Datei
     *
     * @param context       Context der App
     * @param bitmap        Bitmap-Objet zum speichern
     * @param dateiNameBild Name des Bildes um zu speichern
     * @param rotationGrad  Drehung in Grad, 0 fuer keine Drehung
     */
    public static void scaleAndSave(final Context context, Bitmap bitmap, String dateiNameBild, int rotationGrad) {
        if (bitmap == null) {
            return;
        }

        // The old file is removed before writing. If scaling or writing fails afterwards, no file
        // remains under this name.
        deleteBitmap(context, dateiNameBild);

        WindowManager mWinMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = mWinMgr.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;

        // The bitmap is scaled to display width, keeping its aspect ratio. Example: display 1080
        // and bitmap 4000x3000 give factor 0.27 and 1080x810. For the user photo the factor is
        // quartered to 0.0675, giving 270x202 (202.5 truncated).
        double skalierFaktor = (double) displayWidth / (double) bitmap.getWidth();
        if (Camera.BILD_NAME_BENUTZER.equals(dateiNameBild)) {
            skalierFaktor /= 4.0;
            displayWidth /= 4;
        }

        int displayHeight = (int) (((double) bitmap.getHeight()) * skalierFaktor);
        Bitmap skaliertes = Bitmap.createScaledBitmap(bitmap, displayWidth, displayHeight, false);
        // Rotation comes after scaling, so at 90 or 270 degrees the saved width is the scaled
        // height.
        if (rotationGrad != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationGrad);

            skaliertes = skaliertes != null ? Bitmap.createBitmap(skaliertes, 0, 0, skaliertes.getWidth(), skaliertes.getHeight(), matrix, true) : null;
        }

        File bild = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dateiNameBild);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(bild);
            // Saved as JPEG at quality 90. Any exception is only logged and may leave an empty or
            // partial file.
            skaliertes.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            // This frees the scaled copy's pixels, so it must not be used afterwards.
            skaliertes.recycle();
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Timber.e(e, e.getMessage());
                }
            }
        }
    }
}
