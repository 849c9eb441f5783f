/*
 * A concrete DispatcherProvider that keeps every default method, so each returns the standard
 * Dispatchers.
 */
package de.selveria.app.common.legal.util

internal class DefaultDispatcherProvider : DispatcherProvider
