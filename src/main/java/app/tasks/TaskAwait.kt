/*
 * Provides a suspend bridge for Play Services tasks, returning the task result or throwing its
 * exception, with an optional onCancel hook.
 */
package app.tasks

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task

// Suspends until the task completes; onCancel runs if the coroutine is cancelled while waiting
public suspend inline fun <T> Task<T>.awaitTask(crossinline onCancel: () -> Unit = {}): T {
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { onCancel() }
        // A task that has already finished resumes at once without adding listeners, and a failed
        // one rethrows its stored exception.
        if (isComplete) {
            if (isSuccessful) cont.resume(result) else cont.resumeWithException(exception!!)
        } else {
            addOnSuccessListener { cont.resume(it) }
            addOnFailureListener { cont.resumeWithException(it) }
            // Cancelling the task cancels the coroutine, which also runs onCancel through the
            // invokeOnCancellation handler.
            addOnCanceledListener { cont.cancel() }
        }
    }
}
