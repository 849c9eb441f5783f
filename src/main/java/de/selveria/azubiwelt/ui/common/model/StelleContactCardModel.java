/*
 * Styles a contact card for a job posting. It takes the banner colour and background resources
 * from the DrawableManager singleton and uses the same colour for both the text and the icon tint.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import de.selveria.azubiwelt.ui.common.DrawableManager;

public class StelleContactCardModel extends BaseContactCardModel {

    public StelleContactCardModel(Context context, @StringRes int textId, @DrawableRes int drawableId) {
        super(context, textId, drawableId);
        textColor.set(ContextCompat.getColorStateList(context, DrawableManager.getInstance().getContactBannerColor()));
        cardBackground.set(ContextCompat.getDrawable(context, DrawableManager.getInstance().getContactBannerBackgroundStelle()));
        setIconTint(DrawableManager.getInstance().getContactBannerColor());
    }
}
