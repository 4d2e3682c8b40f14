/*
 * Dagger factory for RemoteConfigManager. Each get() asks PerfModule, which returns
 * RemoteConfigManager.getInstance() rather than a value it stores.
 */
package firebase.perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
    private final PerfModule module;

    public RemoteConfigManagerFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static RemoteConfigManagerFactory create(PerfModule perfModule) {
        return new RemoteConfigManagerFactory(perfModule);
    }

    public static RemoteConfigManager provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteConfigManager get() {
        return provideInstance(this.module);
    }
}
