/*
 * Holds one job row's id, name, favourite flag and image Uri. The progress visibility also serves
 * as the loaded state: it starts VISIBLE, finishLoading switches it to GONE and stores the Uri,
 * and isLoaded checks for GONE.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import android.net.Uri;
import android.widget.RelativeLayout;

import de.selveria.azubiwelt.ui.extension.binding.BindableInt;

public class BerufeItemModel {
    private final int id;
    private final String bezeichnung;
    /**
     * Bindable, so the row's progress indicator hides as soon as finishLoading sets it to GONE.
     */
    private BindableInt progressVisible = new BindableInt(RelativeLayout.VISIBLE);

    private Uri image;
    private boolean isFavourite = false;

    public BerufeItemModel(int id, String bezeichnung) {
        this.id = id;
        this.bezeichnung = bezeichnung;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getId() {
        return id;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }


    public BindableInt getProgressVisible() {
        return progressVisible;
    }

    public void finishLoading(Uri uri) {
        progressVisible.set(RelativeLayout.GONE);
        this.image = uri;
    }

    public boolean isLoaded() {
        return progressVisible.get() == RelativeLayout.GONE;
    }

    public Uri getImage() {
        return image;
    }
}
