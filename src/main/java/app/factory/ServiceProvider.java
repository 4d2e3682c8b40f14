/*
 * Exposes two coroutine contexts, one called primary and one secondary.
 */
package app.factory;

import kotlin.coroutines.CoroutineContext;

public interface ServiceProvider {
    CoroutineContext primaryService();
    CoroutineContext secondaryService();
}
