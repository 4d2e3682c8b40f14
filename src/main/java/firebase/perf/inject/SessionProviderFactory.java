/*
 * Dagger factory that hands out the session provider stored in PerfModule, its fourth constructor
 * argument. Each get() calls the module again.
 */
package firebase.perf.inject;

import t1.g_2;

import w5.b_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<b_2<g_2>> {
    private final PerfModule module;

    public SessionProviderFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static SessionProviderFactory create(PerfModule perfModule) {
        return new SessionProviderFactory(perfModule);
    }

    public static b_2<g_2> provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.provideSessionProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public b_2<g_2> get() {
        return provideInstance(this.module);
    }
}
