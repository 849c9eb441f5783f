/*
 * Backs a blue action button: an observable title, the visibility of the button and of its info
 * icon, a progress indicator, a clickable flag, an embedded favourite button, and separate
 * handlers for the button and the info icon. Callers change state through the show and hide
 * methods or by mutating the returned observables, and the bound layout reacts.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;

public class BlueButtonModel {

    private ObservableField<String> title = new ObservableField<>();
    /**
     * hide uses View.GONE, so a hidden button frees its layout space.
     */
    private ObservableInt visible = new ObservableInt(View.VISIBLE);
    private ObservableInt infoIconVisible = new ObservableInt(View.VISIBLE);
    private ProgressBarModel progress = new ProgressBarModel();
    /**
     * No setter; callers change it through the returned ObservableBoolean.
     */
    private ObservableBoolean clickable = new ObservableBoolean(true);
    protected FavouriteButtonModel favouriteButtonModel = new FavouriteButtonModel();
    private ClickHandler onInfoClick;
    private ClickHandler onButtonClick;

    public BlueButtonModel(String title) {
        this.title.set(title);
        // Starts the favourite button with no item, marked as favourite and INVISIBLE. It keeps
        // its space but stays hidden until a caller re-inits or shows it.
        favouriteButtonModel.init(null, true, View.INVISIBLE);
    }

    public ObservableField<String> getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableInt getVisible() {
        return this.visible;
    }

    public void hide() {
        this.visible.set(View.GONE);
    }

    public void show() {
        this.visible.set(View.VISIBLE);
    }

    public ObservableInt getInfoIconVisible() {
        return this.infoIconVisible;
    }

    public void hideInfoIcon() {
        this.infoIconVisible.set(View.GONE);
    }

    public void showInfoIcon() {
        this.infoIconVisible.set(View.VISIBLE);
    }

    public ProgressBarModel getProgress() {
        return progress;
    }

    public FavouriteButtonModel getFavouriteButtonModel() {
        return favouriteButtonModel;
    }

    public ObservableBoolean getClickable() {
        return clickable;
    }

    public ClickHandler getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(ClickHandler onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public ClickHandler getOnInfoClick() {
        return onInfoClick;
    }

    public void setOnInfoClick(ClickHandler onInfoClick) {
        this.onInfoClick = onInfoClick;
    }
}
