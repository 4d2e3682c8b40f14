/*
 * Dagger factory that hands out the value from PerfModule.provideEventBusProvider, which is the
 * module's second constructor argument. Each get() calls the module again.
 */
package firebase.perf.inject;

import app.installation.e_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusProviderFactory implements Factory<e_2> {
    private final PerfModule module;

    public EventBusProviderFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static EventBusProviderFactory create(PerfModule perfModule) {
        return new EventBusProviderFactory(perfModule);
    }

    public static e_2 provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.provideEventBusProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideInstance(this.module);
    }
}
