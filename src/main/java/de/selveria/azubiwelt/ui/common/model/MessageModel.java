/*
 * Holds the text, icon and visibility of a message banner. info and warning set the text and icon
 * together and make the banner visible. clear empties the text and icon without changing
 * visibility.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.R;

public class MessageModel {

    private ObservableInt visible = new ObservableInt(View.VISIBLE);
    private ObservableField<String> text = new ObservableField<>();
    private ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * infoIcon stays null, so info messages show no icon. Only the warning icon is loaded, in the
     * constructor.
     */
    private Drawable infoIcon = null, warningIcon;

    public MessageModel(Context context) {
        warningIcon = ContextCompat.getDrawable(context, R.drawable.icon_fehler);
    }

    public ObservableField<Drawable> getIcon() {
        return icon;
    }

    public ObservableInt getVisible() {
        return visible;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public void hide() {
        // INVISIBLE keeps the banner's space in the layout.
        this.visible.set(View.INVISIBLE);
    }

    public void show() {
        this.visible.set(View.VISIBLE);
    }

    public void info(String text) {
        this.text.set(text);
        this.icon.set(infoIcon);
        this.visible.set(View.VISIBLE);
    }

    public void warning(String text) {
        this.text.set(text);
        this.icon.set(warningIcon);
        this.visible.set(View.VISIBLE);
    }

    public void clear() {
        this.text.set("");
        this.icon.set(null);
    }
}
