package app.factory;

import fe.g_2;
import te.i0_2;

/**
 * Builds one i0_2 from the g_2 passed in, which is named mainThread.
 */
public interface ServiceFactory {
    i0_2 create(g_2 mainThread);
}
