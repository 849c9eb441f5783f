/*
 * Holds a bindable visibility value for a progress bar: it starts as GONE, show sets VISIBLE, and
 * hide sets GONE.
 */
package de.selveria.azubiwelt.ui.common.progress;

import android.view.View;

import de.selveria.azubiwelt.ui.extension.binding.BindableInt;

/**
 * Model class for ProgressBarView.
 */
public class ProgressBarModel {

    protected BindableInt visible = new BindableInt(View.GONE);

    public BindableInt getVisible() {
        return visible;
    }

    public void show() {
        visible.set(View.VISIBLE);
    }

    public void hide() {
        visible.set(View.GONE);
    }

}
