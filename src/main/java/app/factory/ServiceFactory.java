package app.factory;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds one CoroutineScope from the CoroutineContext passed in, which is named mainThread.
 */
public interface ServiceFactory {
    CoroutineScope create(CoroutineContext mainThread);
}
