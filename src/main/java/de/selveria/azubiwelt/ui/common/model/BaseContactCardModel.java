/*
 * Holds the bindable state of a contact card: a label from a string resource, an icon drawable,
 * text colour, card background, an enabled flag and a click handler. The constructor fills the
 * text and icon. Subclasses then set textColor and cardBackground directly and call setIconTint,
 * which needs the stored context. Views read the observable fields through data binding, and the
 * static adapter applies the text colour attribute.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

public class BaseContactCardModel {
    /**
     * Kept so setIconTint can resolve a colour resource after construction.
     */
    private final Context context;
    private ClickHandler click;
    /**
     * Starts enabled; setEnabled updates the observable so bound views refresh.
     */
    private ObservableField<Boolean> enabled = new ObservableField<>(true);
    protected ObservableField<ColorStateList> textColor = new ObservableField<>();
    protected ObservableField<Drawable> cardBackground = new ObservableField<>();
    private BindableString text = new BindableString();
    private ObservableField<Drawable> icon = new ObservableField<>();

    public BaseContactCardModel(Context context, @StringRes int textId, @DrawableRes int drawableId) {
        this.context = context;
        text.set(context.getString(textId));
        icon.set(ContextCompat.getDrawable(context, drawableId));
    }

    public ClickHandler getClick() {
        return this.click;
    }

    public void setClick(ClickHandler click) {
        this.click = click;
    }

    public ObservableField<Boolean> getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public ObservableField<ColorStateList> getTextColor() {
        return this.textColor;
    }

    public void setTextColor(ColorStateList color) {
        this.textColor.set(color);
    }

    public ObservableField<Drawable> getCardBackground() {
        return this.cardBackground;
    }

    public BindableString getText() {
        return this.text;
    }

    public ObservableField<Drawable> getIcon() {
        return this.icon;
    }

    /**
     * Binds the contactCardTextColor attribute. A null colour, which is the value until a subclass
     * sets textColor, leaves the TextView's current colour untouched.
     */
    @BindingAdapter("contactCardTextColor")
    public static void setPaddingLeft(TextView view, ColorStateList color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    protected void setIconTint(int colorId) {
        // Wraps and mutates the icon so the tint applies to this instance only and not to other
        // users of the same drawable resource. Expects icon to be non-null, which the constructor
        // ensures.
        Drawable wrapDrawable = DrawableCompat.wrap(icon.get());
        DrawableCompat.setTintList(wrapDrawable.mutate(), ContextCompat.getColorStateList(context, colorId));
        icon.set(wrapDrawable);
    }
}
