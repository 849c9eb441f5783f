/*
 * Process-wide holder that picks color and drawable resource ids according to a dark mode flag.
 * The single instance reads the flag from default shared preferences when the class is first used,
 * and setDarkmode changes it for later lookups. Most getters check isNewOS first, then the flag,
 * and store their pick in a field before returning it, so each field holds only the last answer.
 * isNewOS returns false here, so the light or dark branch decides unless a subclass overrides it.
 * Static helpers write private fields of EditText and CircleIndicator through reflection.
 */
package de.selveria.azubiwelt.ui.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;

import java.lang.reflect.Field;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

/**
 * Class that knows all drawables to be used.
 *
 */
public class DrawableManager {

    /**
     * Built during class initialization, so the application object must already exist when this
     * class is first touched.
     */
    protected static final DrawableManager drawableManager = new DrawableManager();

    protected Context context;

    protected DrawableManager() {
        // Uses the application context, so the singleton keeps no activity alive.
        context = AzubiWeltApplication.getApplication().getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // false when the key was never written.
        isDarkmode = sharedPreferences.getBoolean("dark_mode", false);
    }

    /**
     * Java runs field initializers before the rest of the constructor body, so the stored
     * preference read there replaces this false.
     */
    protected boolean isDarkmode = false;

    /**
     * Changes only the in-memory flag; the stored preference is not written here.
     */
    public void setDarkmode(boolean isDarkmode) {
        this.isDarkmode = isDarkmode;
    }

    public boolean isDarkmode() {
        return isDarkmode;
    }

    public static DrawableManager getInstance() {
        return drawableManager;
    }

    /**
     * Writes the EditText's cursor field by name through reflection. Any failure is logged at info
     * level and swallowed, and the cursor stays as it was.
     */
    public static void setTextCursorDrawable(final EditText editText, Drawable drawable) {
        try {
            Field fCursorDrawableRes =
                    EditText.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            fCursorDrawableRes.set(editText, drawable);
        } catch (Exception e) {
            Timber.i("setTextCursorDrawable, " + e);
        }
    }

    /**
     * Sets the indicator's private selected-dot background id through reflection; any exception is
     * only logged.
     */
    public static void seCiDrawable(CircleIndicator ci, int resID) {
        try {
            Field fci_drawable =
                    CircleIndicator.class.getDeclaredField("mIndicatorBackgroundResId");
            fci_drawable.setAccessible(true);
            fci_drawable.set(ci, resID);
        } catch (Exception e) {
            Timber.i("setCi_drawable, " + e);
        }
    }

    /**
     * Same as seCiDrawable, for the background id of unselected dots.
     */
    public static void seCiDrawableUnselected(CircleIndicator ci, int resID) {
        try {
            Field fci_drawable_unselected = CircleIndicator.class.getDeclaredField("mIndicatorUnselectedBackgroundResId");
            fci_drawable_unselected.setAccessible(true);
            fci_drawable_unselected.set(ci, resID);
        } catch (Exception e) {
            Timber.i("set ci_drawable_unselected, " + e);
        }
    }

    /**
     * One observable reused for every call, so bound views see the new drawable each time the
     * getter runs.
     */
    private ObservableField<Drawable> cursorCoolorBlue = new ObservableField<>();

    public ObservableField<Drawable> getCursorCoolorBlue() {
        // Loads a fresh drawable on every call.
        if (isNewOS()) {
            cursorCoolorBlue.set(ContextCompat.getDrawable(context, R.drawable.cursor_color_blue));
        } else if (isDarkmode) {
            cursorCoolorBlue.set(ContextCompat.getDrawable(context, R.drawable.cursor_color_blue_dm));
        } else {
            cursorCoolorBlue.set(ContextCompat.getDrawable(context, R.drawable.cursor_color_blue_lm));
        }
        return cursorCoolorBlue;
    }


    private int baBlackColor = android.R.color.black;

    /**
     * Returns a color resource id, not a color value, so callers must resolve it. Dark mode turns
     * black into white here.
     */
    public int getBaBlackColor() {
        if (isNewOS()) {
            baBlackColor = android.R.color.black;
        } else if (isDarkmode) {
            baBlackColor = android.R.color.white;
        } else {
            baBlackColor = android.R.color.black;
        }
        return baBlackColor;
    }

    //  visitenkarte
    private int cameraIconColorProfile = android.R.color.black;

    /**
     * Dark mode picks black; light mode picks medium gray.
     */
    public int getCameraIconColorProfile() {
        if (isNewOS()) {
            cameraIconColorProfile = R.color.medium_gray;
        } else if (isDarkmode) {
            cameraIconColorProfile = android.R.color.black;
        } else {
            cameraIconColorProfile = R.color.medium_gray;
        }
        return cameraIconColorProfile;
    }

    private int suggestBackgroundColor = android.R.color.white;

    public int getSuggestBackgroundColor() {
        if (isNewOS()) {
            suggestBackgroundColor = android.R.color.white;
        } else if (isDarkmode) {
            // Example: with the flag set, the suggestion background becomes dark_grey instead of
            // white.
            suggestBackgroundColor = R.color.dark_grey;
        } else {
            suggestBackgroundColor = android.R.color.white;
        }
        return suggestBackgroundColor;
    }

    private int profilSpinnerTextColor = R.color.light_medium_gray;

    public int getProfilSpinnerTextColor() {
        if (isNewOS()) {
            profilSpinnerTextColor = R.color.light_medium_gray;
        } else if (isDarkmode) {
            profilSpinnerTextColor = R.color.medium_dark_gray;
        } else {
            profilSpinnerTextColor = R.color.light_medium_gray;
        }
        return profilSpinnerTextColor;
    }

    private int lightMediumGray = R.color.light_medium_gray;

    public int getLightMediumGray() {
        if (isNewOS()) {
            lightMediumGray = R.color.dark_grey;
        } else if (isDarkmode) {
            lightMediumGray = R.color.dark_grey_dm;
        } else {
            lightMediumGray = R.color.dark_grey;
        }
        return lightMediumGray;
    }

    private int dividerDarkID = R.drawable.divider_dark;

    /**
     * Returns a drawable resource id; each mode has its own divider variant.
     */
    public int getDividerDarkID() {
        if (isNewOS()) {
            dividerDarkID = R.drawable.divider_dark;
        } else if (isDarkmode) {
            dividerDarkID = R.drawable.divider_dark_dm;
        } else {
            dividerDarkID = R.drawable.divider_dark_lm;
        }
        return dividerDarkID;
    }

    private int greyBadgeID = R.drawable.blue_radius;

    public int getGreyBadgeID() {
        if (isNewOS()) {
            greyBadgeID = R.drawable.badge_circle_grey;
        } else if (isDarkmode) {
            greyBadgeID = R.drawable.badge_circle_grey_dm;
        } else {
            greyBadgeID = R.drawable.badge_circle_grey_lm;
        }
        return greyBadgeID;
    }

    private int baLogo = R.drawable.balogo_transparent;

    public int getBaLogo() {
        if (isNewOS()) {
            baLogo = R.drawable.balogo_transparent;
        } else if (isDarkmode) {
            baLogo = R.drawable.balogo_normal;
        } else {
            baLogo = R.drawable.balogo_transparent;
        }
        return baLogo;
    }

    private int placeholderBA = R.drawable.placeholder_ba;

    public int getPlaceholderBA() {
        if (isNewOS()) {
            placeholderBA = R.drawable.placeholder_ba;
        } else if (isDarkmode) {
            placeholderBA = R.drawable.placeholder_ba_dm;
        } else {
            placeholderBA = R.drawable.placeholder_ba_lm;
        }
        return placeholderBA;
    }

    private int contactBannerColor = R.color.contact_banner_color;

    /**
     * Dark mode uses the shared dark_grey_dm color rather than a banner-specific one.
     */
    public int getContactBannerColor() {
        if (isNewOS()) {
            contactBannerColor = R.color.contact_banner_color;
        } else if (isDarkmode) {
            contactBannerColor = R.color.dark_grey_dm;
        } else {
            contactBannerColor = R.color.contact_banner_color_lm;
        }
        return contactBannerColor;
    }

    private int contactBannerBackgroundStelle = R.drawable.contact_banner_card_background_stelle;

    public int getContactBannerBackgroundStelle() {
        if (isNewOS()) {
            contactBannerBackgroundStelle = R.drawable.contact_banner_card_background_stelle;
        } else if (isDarkmode) {
            contactBannerBackgroundStelle = R.drawable.contact_banner_card_background_stelle_dm;
        } else {
            contactBannerBackgroundStelle = R.drawable.contact_banner_card_background_stelle_lm;
        }
        return contactBannerBackgroundStelle;
    }


    private int editModeIcon = R.drawable.ic_not_editable_24dp;

    /**
     * Unlike the other getters, this one ignores isNewOS, so only the dark mode flag decides.
     */
    public int getEditModeIcon() {
        if (isDarkmode) {
            editModeIcon = R.drawable.ic_mode_edit_grey_dm;
        } else {
            editModeIcon = R.drawable.ic_not_editable_24dp;
        }
        return editModeIcon;
    }


    /**
     * Returns false, so the first branch in the getters is skipped unless a subclass overrides
     * this. The protected constructor allows such subclasses.
     */
    protected boolean isNewOS() {
        return false;
    }
}
