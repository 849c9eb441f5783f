/*
 * Lets a Play Core Task be awaited from a coroutine, returning its result or rethrowing its
 * exception.
 */
package de.selveria.app.common

import com.google.android.play.core.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await() : T {
    // An already completed task is answered at once without suspending.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            @Suppress("UNCHECKED_CAST")
            result as T
        } else {
            throw e
        }
    }

    // Suspends until the completion listener fires; no cancellation handler is registered, so
    // cancelling the coroutine leaves the task running.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                @Suppress("UNCHECKED_CAST")
                cont.resume(result as T)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
