/*
 * Holds the title, left icon and optional click handler of one row button, and tints the icon with
 * the given color when the button is built.
 */
package de.selveria.azubiwelt.ui.azubiwelt.model;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import de.selveria.azubiwelt.ui.common.ClickHandler;

public class RowButton {

	private String title;
	/**
	 * Null until setClickHandler is called.
	 */
	private ClickHandler clickHandler;
	private Drawable iconLeft;

	public RowButton(final String title, final Drawable iconLeft, final int color) {
		this.title = title;
		this.iconLeft = iconLeft;
		// mutate gives the tinted drawable its own state, so other drawables loaded from the same
		// resource keep their color.
		DrawableCompat.setTint(DrawableCompat.wrap(iconLeft).mutate(), color);
	}

	public ClickHandler getClickHandler() {
		return clickHandler;
	}

	public void setClickHandler(final ClickHandler clickHandler) {
		this.clickHandler = clickHandler;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIconLeft() {
		return iconLeft;
	}

}
