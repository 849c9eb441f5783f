package de.selveria.azubiwelt;

/**
 * Diese Klasse ist absichtlich leer.
 */
public class DataBindingTriggerClass {
}
