package app.factory

import kotlinx.coroutines.CoroutineScope

/**
 * A scope over the provider's secondary context, built by the same ServiceFactory as
 * CoroutineLauncher.
 */
class CoroutineFactory(
    scopeFactory: ServiceFactory,
    contextProvider: ServiceProvider
) : CoroutineScope by scopeFactory.create(contextProvider.secondaryService())
