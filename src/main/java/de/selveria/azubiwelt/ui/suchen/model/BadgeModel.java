/*
 * Holds observable text, visibility and background for a count badge, for data-binding layouts to
 * display. The update method recomputes all three from a count and can be called again to refresh
 * a badge that is already bound.
 */
package de.selveria.azubiwelt.ui.suchen.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.DrawableManager;

/**
 * Dieses Model wird verwendet, um ein Badge mit einer Anzahl zu definieren
 */
public class BadgeModel {

    private ObservableField<String> text = new ObservableField<>();
    private ObservableInt visible = new ObservableInt(View.GONE);
    private ObservableField<Drawable> background = new ObservableField<>();
    private boolean showEmptyBadge;
    private View.OnClickListener clickListener;

    public BadgeModel(Context context, long count) {
        this(context, count, false);
    }

    /**
     * showEmptyBadge is stored before update runs, since update reads it to decide whether a zero
     * count stays visible.
     */
    public BadgeModel(Context context, long count, boolean showEmptyBadge) {
        this.showEmptyBadge = showEmptyBadge;
        update(context, count);
    }

    /**
     * Example: count 3 gives text "3", VISIBLE and badge_circle; count 0 with showEmptyBadge gives
     * "0", VISIBLE and the grey badge from DrawableManager; count 0 without it gives GONE and
     * keeps the previous background.
     */
    public void update(Context context, long count) {
        if (count > 0 || showEmptyBadge) {
            visible.set(View.VISIBLE);

            if (count == 0) {
                background.set(ContextCompat.getDrawable(context, DrawableManager.getInstance().getGreyBadgeID()));
            } else {
                background.set(ContextCompat.getDrawable(context, R.drawable.badge_circle));
            }
        } else {
            visible.set(View.GONE);
        }
        // The text is set even when the badge is hidden, so it always matches the last count.
        text.set(String.valueOf(count));
    }

    public ObservableField<Drawable> getBackground() {
        return background;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableInt getVisible() {
        return visible;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
