/*
 * Observable state for the rating prompt: texts, visibility of the prompt and of its Später
 * button, and the three button handlers, all set by BewertungManager and exposed as data-binding
 * observables. show and showLaterButton schedule appearance and auto-dismiss on java.util.Timer
 * threads, so those visibility changes happen off the main thread. Each of these calls cancels the
 * earlier dismiss timers, so only the latest 15 s countdown hides the prompt.
 */
package de.selveria.azubiwelt.ui.azubiwelt;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

import java.util.Timer;
import java.util.TimerTask;

public class BewertungVModel {

    /**
     * Starts as GONE, so nothing appears until show or showLaterButton runs.
     */
    private ObservableInt visible = new ObservableInt(View.GONE);
    private BindableString frage = new BindableString();
    private BindableString ja = new BindableString();
    private BindableString nein = new BindableString();
    private ObservableInt laterButtonVisible = new ObservableInt(View.VISIBLE);
    private BindableString frageText = new BindableString();

    /**
     * Only the Ja handler is observable; Nein and Später are plain fields, so replacing them does
     * not notify observers.
     */
    private ObservableField<ClickHandler> jaClickHandler = new ObservableField<>();
    private ClickHandler neinClickHandler;
    private ClickHandler laterClickHandler;

    // 15 s
    private static final int DISPLAY_TIME = 1000 * 15;
    // 1 s
    private static final int TO_DISPLAY_TIME = 1000 * 1;

    private Timer dismissTimer1;
    private Timer dismissTimer2;
    private Timer showTimer;

    public ObservableInt isVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible.set(visible);
    }

    public BindableString getFrage() {
        return frage;
    }

    public void setFrage(String frage) {
        this.frage.set(frage);
    }

    public BindableString getJa() {
        return ja;
    }

    public void setJa(String ja) {
        this.ja.set(ja);
    }

    public BindableString getNein() {
        return nein;
    }

    public void setNein(String nein) {
        this.nein.set(nein);
    }

    public ObservableInt isLaterButtonVisible() {
        return laterButtonVisible;
    }

    public void setLaterButtonVisible(int laterButtonVisible) {
        this.laterButtonVisible.set(laterButtonVisible);
    }

    public ClickHandler getJaClickHandler() {
        return jaClickHandler.get();
    }

    public void setJaClickHandler(ClickHandler jaClickHandler) {
        this.jaClickHandler.set(jaClickHandler);
    }

    public ClickHandler getNeinClickHandler() {
        return neinClickHandler;
    }

    public void setNeinClickHandler(ClickHandler neinClickHandler) {
        this.neinClickHandler = neinClickHandler;
    }

    public ClickHandler getLaterClickHandler() {
        return laterClickHandler;
    }

    public void setLaterClickHandler(ClickHandler laterClickHandler) {
        this.laterClickHandler = laterClickHandler;
    }

    public BindableString getFrageText() {
        return frageText;
    }

    public void setFrageText(String frageText) {
        this.frageText.set(frageText);
    }

    public void hide() {
        visible.set(View.GONE);
    }

    /**
     * Makes the prompt visible after 1 s and hides it 15 s after the call. A repeat call first
     * cancels the pending show and both dismiss timers, so calls in quick succession show once and
     * restart the countdown.
     */
    public void show() {
        if (showTimer != null){
            showTimer.cancel();
        }
        showTimer = new Timer();
        showTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                setVisible(View.VISIBLE);
            }
        }, TO_DISPLAY_TIME);

        if (dismissTimer1 != null) {
            dismissTimer1.cancel();
        }
        if (dismissTimer2 != null) {
            dismissTimer2.cancel();
        }
        dismissTimer1 = new Timer();
        dismissTimer1.schedule(new TimerTask() {
            @Override
            public void run() {
                hide();
            }
        }, DISPLAY_TIME);
    }

    public void hideLaterButton() {
        laterButtonVisible.set(View.GONE);
    }

    /**
     * Shows the prompt and the Später button at once, without the 1 s delay, and replaces any
     * dismiss timer with a fresh 15 s one. A showTimer still pending from a preceding show() is
     * not cancelled and sets VISIBLE again when it fires.
     */
    public void showLaterButton() {
        laterButtonVisible.set(View.VISIBLE);
        visible.set(View.VISIBLE);

        if (dismissTimer1 != null) {
            dismissTimer1.cancel();
        }
        if (dismissTimer2 != null) {
            dismissTimer2.cancel();
        }
        dismissTimer2 = new Timer();
        dismissTimer2.schedule(new TimerTask() {
            @Override
            public void run() {
                hide();
            }
        }, DISPLAY_TIME);
    }

    /**
     * Logged by BewertungManager after each check; it includes only the visibility code and the
     * question text.
     */
    @Override
    public String toString() {
        return "visible: " + visible.get() + ", " + frage.get();
    }
}
