/*
 * Progress bar model that starts hidden and hides as INVISIBLE rather than GONE, so the bar keeps
 * its layout space while not shown.
 */
package de.selveria.azubiwelt.ui.common.progress;

import android.view.View;

/**
 * Model class for ProgressBarView.
 */
public class HorizontalProgressBarModel extends ProgressBarModel {

    public HorizontalProgressBarModel() {
        visible.set(View.INVISIBLE);
    }

    public void hide() {
        visible.set(View.INVISIBLE);
    }
}
