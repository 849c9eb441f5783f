/*
 * Bridges a Play services Task into a coroutine. A task that has already finished is answered at
 * once; otherwise a completion listener resumes the suspended caller.
 */
package de.selveria.azubiwelt.util

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the Play services task finishes, returning its result or rethrowing its
 * exception; a cancelled task cancels the caller.
 */
suspend fun <T> Task<T>.await(): T {
    // This fast path needs no listener. The exception is checked before isCanceled, so a failed
    // task rethrows its own exception.
    if (isComplete) {
        val e = exception
        return if (e != null) {
            throw e
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled")
        } else {
            @Suppress("UNCHECKED_CAST")
            result as T
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e != null) {
                cont.resumeWithException(e)
            } else if (isCanceled) {
                // Cancelling the continuation makes the waiting caller see a
                // CancellationException, just as the fast path throws one.
                cont.cancel()
            } else {
                @Suppress("UNCHECKED_CAST")
                cont.resume(result as T)
            }
        }
    }
}
