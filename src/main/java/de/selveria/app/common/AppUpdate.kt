/*
 * Result of an update check: forced, optional, or no update.
 */
package de.selveria.app.common

sealed class AppUpdate {
    sealed class Available: AppUpdate() {
        object Forced: Available()
        object Optional: Available()
    }

    object None: AppUpdate()
}
