package app.factory

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Polls a condition at a fixed interval.
 */
class Timer2 {
    /**
     * Checks the condition every intervalMillis, at most maxChecks times, and emits once: as soon
     * as the condition holds, or after the last check when it never did. The first check runs
     * after one interval.
     */
    fun startWhen(intervalMillis: Long, maxChecks: Int, condition: suspend () -> Boolean): Flow<Unit> = flow {
        var checks = 0
        while (checks < maxChecks) {
            delay(intervalMillis)
            checks++
            if (condition()) break
        }
        emit(Unit)
    }
}
