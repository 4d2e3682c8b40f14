package app.factory

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine contexts the graph hands out as ServiceProvider: background (IO) work runs on the
 * primary one, computation on the secondary one.
 */
class ContextModule : ServiceProvider {
    override fun primaryService(): CoroutineContext = Dispatchers.IO

    override fun secondaryService(): CoroutineContext = Dispatchers.Default
}
