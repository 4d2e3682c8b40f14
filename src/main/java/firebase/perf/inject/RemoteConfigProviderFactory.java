/*
 * Dagger factory that hands out the remote config provider stored in PerfModule, its third
 * constructor argument. Each get() calls the module again.
 */
package firebase.perf.inject;

import com.google.firebase.remoteconfig.c_2;

import w5.b_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigProviderFactory implements Factory<b_2<c_2>> {
    private final PerfModule module;

    public RemoteConfigProviderFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static RemoteConfigProviderFactory create(PerfModule perfModule) {
        return new RemoteConfigProviderFactory(perfModule);
    }

    public static b_2<c_2> provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.provideRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public b_2<c_2> get() {
        return provideInstance(this.module);
    }
}
