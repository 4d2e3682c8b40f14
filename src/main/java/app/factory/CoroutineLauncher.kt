package app.factory

import kotlinx.coroutines.CoroutineScope

/**
 * The scope background work is launched in: the ServiceFactory's scope over the provider's
 * primary context.
 */
class CoroutineLauncher(
    scopeFactory: ServiceFactory,
    contextProvider: ServiceProvider
) : CoroutineScope by scopeFactory.create(contextProvider.primaryService())
