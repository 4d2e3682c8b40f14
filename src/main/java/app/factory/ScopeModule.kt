package app.factory

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The graph's ServiceFactory: each scope gets its own SupervisorJob, so one failed coroutine does
 * not cancel the others launched in the same scope.
 */
class ScopeModule : ServiceFactory {
    override fun create(mainThread: CoroutineContext): CoroutineScope =
        CoroutineScope(SupervisorJob() + mainThread)
}
