/*
 * Hands out coroutine dispatchers by role through interface methods with default bodies. An
 * implementation may override any single method and inherit the Dispatchers default for the rest.
 */
package de.selveria.app.common.legal.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {

    fun default(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun main(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }

}
