/*
 * Holds observable state for a locations section header used through data binding: a title, an
 * expanded flag, an item-visibility flag, a visibility value and the expand button's click
 * handler. Setters write through to the observable holders, so bound views update without any
 * separate notify call.
 */
package de.selveria.azubiwelt.ui.entdecken.stelle;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.ui.common.ClickHandler;

public class AusuebungsorteTitleVModel {
    private ClickHandler onExpandButtonClick;
    private ObservableBoolean expanded = new ObservableBoolean(false);
    private ObservableField<Boolean> itemVisible = new ObservableField<>(false);
    private ObservableField<String> title = new ObservableField<>("");

    /**
     * Holds a View visibility constant, starting as GONE; show and hide switch it between VISIBLE
     * and GONE.
     */
    private ObservableInt visible = new ObservableInt(View.GONE);

    public boolean isExpanded() {
        return expanded.get();
    }
    public ObservableBoolean getExpanded() {
        return expanded;
    }
    public void setExpanded(boolean expanded) {
        this.expanded.set(expanded);
    }

    /**
     * Returns the same value as isItemVisible.
     */
    public boolean getItemVisible() {
        return itemVisible.get();
    }
    public boolean isItemVisible() {
        return itemVisible.get();
    }
    public void setItemVisible(boolean visible) {
        this.itemVisible.set(visible);
    }

    public ObservableField<String> getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title.set(title);
    }

    public ClickHandler getOnExpandButtonClick() {
        return onExpandButtonClick;
    }
    public void setOnExpandButtonClick(ClickHandler onExpandButtonClick) {
        this.onExpandButtonClick = onExpandButtonClick;
    }

    public ObservableInt getVisible() {
        return visible;
    }

    public void hide() {
        this.visible.set(View.GONE);
    }

    public void show() {
        this.visible.set(View.VISIBLE);
    }
}
