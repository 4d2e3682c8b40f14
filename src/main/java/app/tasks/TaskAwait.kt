package app.tasks

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import r4.e_2

// Suspends until the task completes; onCancel runs if the coroutine is cancelled while waiting
public suspend inline fun <T> e_2<T>.awaitTask(crossinline onCancel: () -> Unit = {}): T {
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { onCancel() }
        // When h() already holds, the result is read at once; otherwise the e and c callbacks
        // resume later.
        if (h()) {
            if (i()) cont.resume(g()) else cont.resumeWithException(f()!!)
        } else {
            e { cont.resume(it) }
            c { cont.resumeWithException(it) }
        }
    }
}
