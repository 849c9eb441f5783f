/*
 * Drives a blue save/delete button for a Suchprofil and its favourite button, which share one
 * click handler. init supplies the profile, the favourite state and the current count of saved
 * searches. An active click runs the matching callback in the background step of an AsyncTask,
 * then switches title and icon on the main thread. The favourite flag flips at the click, while
 * the task is still running, and BlueAsyncTask blocks further clicks and shows progress until the
 * task ends.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.model.BlueButtonModel;

public class SucheBlueButtonModel extends BlueButtonModel {

    /**
     * Limit on saved searches: with totalCount 14 a save runs, with 15 the max dialog is shown
     * instead.
     */
    public static final int MAX_MEINE_SUCHEN = 15;

    public interface Callbacks {
        void onAdded(Suchprofil suchprofil);

        void onDelete(Suchprofil suchprofil);

        void showMaxSuchenDialog();
    }

    private final String saveTitle;
    private final String deleteTitle;

    private Callbacks callbacks;

    private boolean isFavourite;
    private Suchprofil suchprofil;
    private ObservableBoolean active = new ObservableBoolean(false);
    /**
     * Changes only through init, so the limit check uses the count passed at the last init.
     */
    private long totalCount;

    public SucheBlueButtonModel(Context context) {
        super(null);

        saveTitle = context.getString(R.string.blue_button_search_save);
        deleteTitle = context.getString(R.string.blue_button_search_delete);

        ClickHandler clickHandler = new ClickHandler() {
            @Override
            public void onClick(View v) {
                // Clicks while the model is inactive do nothing and leave the favourite flag
                // unchanged.
                if (!active.get()) {
                    return;
                }

                if (isFavourite) {
                    // onDelete and onAdded are called inside doInBackground, off the main thread.
                    new BlueAsyncTask() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            if (callbacks != null) {
                                callbacks.onDelete(suchprofil);
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void result) {
                            // Runs back on the main thread. The base step enables clicks again and
                            // hides progress before title and icon switch to the save state.
                            super.onPostExecute(result);
                            setTitle(saveTitle);
                            favouriteButtonModel.setAddedIcon();
                        }
                    }.execute();
                } else {
                    // Saving runs only below the limit. At the limit nothing runs in the
                    // background, and the dialog is shown if callbacks are set.
                    if (totalCount < MAX_MEINE_SUCHEN) {
                        new BlueAsyncTask() {
                            @Override
                            protected Void doInBackground(Void... voids) {

                                if (callbacks != null) {
                                    callbacks.onAdded(suchprofil);
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                super.onPostExecute(result);
                                setTitle(deleteTitle);
                                favouriteButtonModel.setDeleteIcon();
                            }
                        }.execute();
                    } else if (callbacks!= null) {
                            callbacks.showMaxSuchenDialog();
                            // Mended: nothing was saved, so the state is not flipped (the next
                            // click took the delete branch and showed no dialog).
                            return;
                    }


                }
                // Flipped synchronously on every active click that saves or deletes, before the
                // task finishes.
                isFavourite = !isFavourite;
            }
        };
        // The blue button and the favourite button trigger the same handler, so a click on either
        // toggles the same state.
        setOnButtonClick(clickHandler);
        favouriteButtonModel.setOnButtonClick(clickHandler);

    }

    public ObservableBoolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active.set(active);
    }

    /**
     * Static binding helper. The color state list is resolved through the application context, so
     * no view context is needed.
     */
    public static void setBackgroundTint(FloatingActionButton v, int resource) {
        v.setBackgroundTintList(ContextCompat.getColorStateList(AzubiWeltApplication.getApplication(), resource));
    }

    public static void setFloatingActionButtonIcon(FloatingActionButton v, Drawable drawable) {
        v.setImageDrawable(drawable);
    }

    /**
     * Must run before clicks take effect, since it supplies the profile handed to the callbacks.
     * The favourite button receives only the state, with no profile and a count of 0.
     */
    public void init(Suchprofil suchprofil, boolean favourite, long totalCount) {
        this.totalCount = totalCount;
        this.isFavourite = favourite;
        this.suchprofil = suchprofil;
        setTitle(favourite ? deleteTitle : saveTitle);
        favouriteButtonModel.init(null, favourite, 0);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * The pre and post steps run on the main thread around doInBackground. Subclasses call
     * super.onPostExecute so that clicks are enabled again and progress is hidden.
     */
    private abstract class BlueAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            getClickable().set(false);
            getProgress().show(); // show progress
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            getClickable().set(true);
            getProgress().hide(); // hide progress
        }
    }
}
