/*
 * Supplies a toolbar title and picks its text size: titles longer than 28 characters get
 * toolbar_title_small, all others get toolbar_title_big. For example, a 29-character title is
 * small, and one of exactly 28 characters is big.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import android.content.Context;

import de.selveria.azubiwelt.R;

public class TitleModel {
    private final int ONE_LINE_LENGTH = 28;
    private String title;
    private Context context;


    public TitleModel(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getTextSize() {
        return context.getResources().getDimensionPixelSize((title.length() > ONE_LINE_LENGTH ? R.dimen.toolbar_title_small : R.dimen.toolbar_title_big));
    }
}
