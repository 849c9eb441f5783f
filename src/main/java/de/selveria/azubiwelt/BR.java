/*
 * Integer ids that the Android data binding library uses for the bindable variables and properties
 * named in layouts. _all (0) stands for every property at once, and the remaining names are
 * numbered consecutively in alphabetical order.
 */
package de.selveria.azubiwelt;

public class BR {
	/**
	 * The generic accessor identifier.
	 */
	public static final int _all = 0;
	/**
	 * The ids are positional, so adding a name shifts every later value; they should not be
	 * persisted or hardcoded elsewhere.
	 */
	public static final int action = 1;
	public static final int ausuebungsorteTitle = 2;
	public static final int badgeModel = 3;
	public static final int berufSuche = 4;
	public static final int bewertungModel = 5;
	public static final int blueButtonModel = 6;
	public static final int click = 7;
	public static final int deleteIconModel = 8;
	public static final int deleteModel = 9;
	public static final int emailModel = 10;
	public static final int errModel = 11;
	public static final int errorModel = 12;
	public static final int favoriteButtonModel = 13;
	public static final int favouriteButtonModel = 14;
	public static final int icon = 15;
	public static final int imageUrl = 16;
	public static final int infoModel = 17;
	public static final int infoTextModel = 18;
	public static final int item = 19;
	public static final int itemBinder = 20;
	public static final int itemClick = 21;
	public static final int locationModel = 22;
	public static final int merklisteButton = 23;
	public static final int messageModel = 24;
	public static final int model = 25;
	public static final int pager = 26;
	public static final int phoneModel = 27;
	public static final int progress = 28;
	public static final int shareIconModel = 29;
	public static final int suggestProgress = 30;
	public static final int title = 31;
	public static final int view = 32;
	public static final int websiteModel = 33;
	public static final int weiterClick = 34;
}
