/*
 * Observable subclass that adds no state or methods.
 */
package de.selveria.azubiwelt.ui.entdecken;

import java.util.Observable;

public class EntdeckenEinstiegModel extends Observable {

}
