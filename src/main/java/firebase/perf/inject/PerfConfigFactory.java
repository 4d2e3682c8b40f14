/*
 * Dagger factory for the a_2 config value. Each get() calls PerfModule.providePerfConfig, which
 * returns a_2.g().
 */
package firebase.perf.inject;

import com.google.firebase.perf.config.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfConfigFactory implements Factory<a_2> {
    private final PerfModule module;

    public PerfConfigFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static PerfConfigFactory create(PerfModule perfModule) {
        return new PerfConfigFactory(perfModule);
    }

    public static a_2 provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public a_2 get() {
        return provideInstance(this.module);
    }
}
