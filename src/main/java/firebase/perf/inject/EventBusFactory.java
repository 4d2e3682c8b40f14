/*
 * Dagger factory that hands out the t4.e_2 value from PerfModule.provideEventBus. Each get() asks
 * the module again rather than caching.
 */
package firebase.perf.inject;

import t4.e_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory implements Factory<e_2> {
    private final PerfModule module;

    public EventBusFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static EventBusFactory create(PerfModule perfModule) {
        return new EventBusFactory(perfModule);
    }

    public static e_2 provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return provideInstance(this.module);
    }
}
