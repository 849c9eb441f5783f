/*
 * Drives a favourite toggle for an item of type T. It loads add and delete icons, shows the one
 * matching the current state, and on each click flips the state and reports the change through
 * Callbacks. Visibility starts GONE and the icon starts empty, so init must be called to attach an
 * item and state and to make the button visible. The no-argument constructor loads its icons from
 * the application context.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.ui.common.ClickHandler;

public class FavouriteButtonModel<T> {

    private ObservableField<Drawable> icon = new ObservableField<>();
    private ObservableInt visible = new ObservableInt(View.GONE);
    private ClickHandler onButtonClick;
    private Drawable iconAdd, iconDelete;
    private T item;
    private boolean isFavourite;
    private Callbacks<T> callbacks;

    public interface Callbacks<T> {
        void onAdded(T item);
        void onDeleted(T item);
    }

    public FavouriteButtonModel() {
        Context context = AzubiWeltApplication.getApplication().getApplicationContext();
        init(context);
    }

    public FavouriteButtonModel(Context context) {
        init(context);
    }

    private void init(Context context) {
        iconAdd = ContextCompat.getDrawable(context, R.drawable.icon_favorit);
        iconDelete = ContextCompat.getDrawable(context, R.drawable.icon_favorit_aktiv);

        // Default handler: swaps the icon, notifies the callbacks if set, then flips isFavourite.
        // setOnButtonClick replaces this handler, which switches the toggling off.
        onButtonClick = new ClickHandler() {
            @Override
            public void onClick(View view) {
                if (isFavourite) {
                    icon.set(iconAdd);
                    if (callbacks != null)
                        callbacks.onDeleted(item);
                }
                else {
                    icon.set(iconDelete);
                    if (callbacks != null)
                        callbacks.onAdded(item);
                }
                isFavourite = !isFavourite;
            }
        };
    }

    public void init(T item, boolean isFavourite) {
        this.item = item;
        this.isFavourite = isFavourite;
        // A favourite shows the delete icon, since a click would remove it; otherwise the add icon
        // is shown.
        this.icon.set(isFavourite ? iconDelete : iconAdd);
        this.visible.set(View.VISIBLE);
    }

    public void init(T item, boolean isFavourite, int visibleFlag) {
        init(item, isFavourite);
        // Applies the given visibility after init has made the button visible; for example,
        // INVISIBLE keeps it hidden.
        this.visible.set(visibleFlag);
    }

    public void hide() {
        // Uses INVISIBLE, so the hidden button keeps its space.
        this.visible.set(View.INVISIBLE);
    }

    public void show() {
        this.visible.set(View.VISIBLE);
    }

    public void setAddedIcon() {
        this.icon.set(iconAdd);
    }

    public void setDeleteIcon() {
        this.icon.set(iconDelete);
    }

    public void setOnButtonClick(ClickHandler onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public ObservableField<Drawable> getIcon() {
        return this.icon;
    }

    public ObservableInt getVisible() {
        return this.visible;
    }

    public ClickHandler getOnButtonClick() {
        return this.onButtonClick;
    }

    public void setCallbacks(Callbacks<T> callbacks) {
        this.callbacks = callbacks;
    }
}
