/*
 * Holds bindable title, text and visibility values for an expandable info text block, plus a line
 * limit. The block starts hidden and its title starts visible.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.view.View;

import de.selveria.azubiwelt.ui.extension.binding.BindableInt;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

public class ExpandableInfoTextModel {

    private BindableString title = new BindableString();
    private BindableString text = new BindableString();
    protected BindableInt titleVisble = new BindableInt(View.VISIBLE);
    /**
     * A plain int, not an observable, so a change after binding reaches the view only when the
     * binding re-reads the model. Defaults to four lines.
     */
    private int maxLines = 4;
    /**
     * Starts GONE; callers reveal the block with setVisible.
     */
    private BindableInt visible = new BindableInt(View.GONE);

    public ExpandableInfoTextModel() {
    }

    public BindableInt getTitleVisble() {
        return this.titleVisble;
    }

    public void setTitleVisble(int titleVisble) {
        this.titleVisble.set(titleVisble);
    }

    public BindableString getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public BindableString getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text.set(text);
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public BindableInt getVisible() {
        return this.visible;
    }

    public void setVisible(int visible) {
        this.visible.set(visible);
    }
}
