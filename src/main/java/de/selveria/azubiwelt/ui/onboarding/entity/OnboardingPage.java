/*
 * Immutable holder for one onboarding page: a drawable resource id and two strings. The
 * constructor sets them once, and the getters only read them back.
 */
package de.selveria.azubiwelt.ui.onboarding.entity;

import androidx.annotation.DrawableRes;

/**
 * Eine Onboarding-Seite: Icon, Titel und Text.
 */
public class OnboardingPage {

    @DrawableRes
    private final int icon;
    private final String title;
    private final String text;

    public OnboardingPage(@DrawableRes int icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
