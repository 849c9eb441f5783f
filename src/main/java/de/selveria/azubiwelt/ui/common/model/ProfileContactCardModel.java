/*
 * Styles a contact card for the profile banner with white text, a white-tinted icon and a fixed
 * banner background. All three are set after the base constructor has loaded the label and icon.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import de.selveria.azubiwelt.R;

public class ProfileContactCardModel extends BaseContactCardModel {

    public ProfileContactCardModel(Context context, @StringRes int textId, @DrawableRes int drawableId) {
        super(context, textId, drawableId);
        textColor.set(ContextCompat.getColorStateList(context, android.R.color.white));
        cardBackground.set(ContextCompat.getDrawable(context, R.drawable.contact_banner_card_background));
        setIconTint(android.R.color.white);
    }
}
