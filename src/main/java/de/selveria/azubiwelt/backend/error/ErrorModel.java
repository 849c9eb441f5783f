/*
 * Holds the observable state of an error banner (visibility, message text and icon) for data
 * binding, so bound views follow calls to show, info and hide. The icon drawables are static, so
 * each Context-built instance replaces them for every instance.
 */
package de.selveria.azubiwelt.backend.error;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.R;

public class ErrorModel {

    private ObservableInt visible = new ObservableInt(View.GONE);

    private ObservableField<String> text = new ObservableField<>();

    private ObservableField<Drawable> icon = new ObservableField<>();
    private static Drawable infoIcon;
    private static Drawable warningIcon;

    /**
     * Starts visible with the given text; the icon stays unset.
     */
    public ErrorModel(String message) {
        text.set(message);
        visible.set(View.VISIBLE);
    }

    /**
     * Leaves visibility at its initial GONE, so the banner starts hidden with the warning icon
     * selected.
     */
    public ErrorModel(Context context) {
        super();
        infoIcon = null;
        warningIcon = ContextCompat.getDrawable(context,R.drawable.icon_fehler);
        icon.set(warningIcon);
    }

    public ObservableField<Drawable> getIcon() {
        return icon;
    }

    /**
     * Switches to infoIcon, which the Context constructor sets to null, so the icon is cleared.
     */
    public void info(String message) {
        text.set(message);
        icon.set(infoIcon);
        visible.set(View.VISIBLE);
    }

    public void show(String message) {
        text.set(message);
        visible.set(View.VISIBLE);
    }

    public ObservableInt getVisible() {
        return visible;
    }

    public ObservableField<String> getText() {
        return text;
    }

    /**
     * Uses INVISIBLE rather than the initial GONE, so a hidden banner still takes up its layout
     * space.
     */
    public void hide() {
        visible.set(View.INVISIBLE);
    }

    public void show() {
        visible.set(View.VISIBLE);
    }
}
