package timeout

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a suspending block under a time limit. When the limit passes first, onTimeout runs and
 * the result is null.
 */
object TimeoutFactory {

    suspend fun <T> withTimeoutOrFallback(
        block: suspend () -> T,
        timeoutMs: Double,
        onTimeout: suspend () -> Unit = {}
    ): T? {
        var finished = false
        val result = withTimeoutOrNull(timeoutMs.toLong()) {
            block().also { finished = true }
        }
        if (!finished) {
            onTimeout()
        }
        return result
    }
}
