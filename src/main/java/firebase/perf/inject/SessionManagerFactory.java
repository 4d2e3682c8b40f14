/*
 * Dagger factory for SessionManager. Each get() asks PerfModule, which returns
 * SessionManager.getInstance() rather than a stored value.
 */
package firebase.perf.inject;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final PerfModule module;

    public SessionManagerFactory(PerfModule perfModule) {
        this.module = perfModule;
    }

    public static SessionManagerFactory create(PerfModule perfModule) {
        return new SessionManagerFactory(perfModule);
    }

    public static SessionManager provideInstance(PerfModule perfModule) {
        // Passes the module's value and a non-null message to Preconditions.c.
        return Preconditions.c(perfModule.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionManager get() {
        return provideInstance(this.module);
    }
}
