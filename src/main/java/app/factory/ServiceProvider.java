package app.factory;

import fe.g_2;

/**
 * Exposes two instances of the same type, one labelled primary and one secondary.
 */
public interface ServiceProvider {
    g_2 primaryService();
    g_2 secondaryService();
}
