/*
 * Model for a clickable icon: an observable enabled flag that starts false, plus the handler for
 * the click.
 */
package de.selveria.azubiwelt.ui.letztensuchen;

import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.ui.common.ClickHandler;

public class IconModel {
    private ObservableField<Boolean> isEnable = new ObservableField<>(false);
    private ClickHandler onButtonClick;


    public ObservableField<Boolean> getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        // The flag is set inside the observable field so that views observing it update.
        this.isEnable.set(isEnable);
    }

    public ClickHandler getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(ClickHandler onButtonClick) {
        this.onButtonClick = onButtonClick;
    }
}
