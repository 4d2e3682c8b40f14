/*
 * Holds two values and two providers passed in at construction, and returns them unchanged to the
 * factories in this package. The config, remote config manager and session manager come instead
 * from static calls made on each request.
 */
package firebase.perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.config.a_2;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import t1.g_2;
import w5.b_2;

public class PerfModule {
    private final x5.e_2 eventBus;
    private final t4.e_2 perfInstance;
    private final b_2<c_2> remoteConfigProvider;
    private final b_2<g_2> sessionProvider;

    /**
     * The first argument goes into perfInstance and the second into eventBus. So provideEventBus
     * returns the first argument and provideEventBusProvider returns the second.
     */
    public PerfModule(t4.e_2 eventBus, x5.e_2 installationsApi, b_2<c_2> remoteConfigProvider, b_2<g_2> sessionProvider) {
        this.perfInstance = eventBus;
        this.eventBus = installationsApi;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionProvider = sessionProvider;
    }

    a_2 providePerfConfig() {
        // Not stored: a_2.g() is called on each request.
        return a_2.g();
    }

    t4.e_2 provideEventBus() {
        return this.perfInstance;
    }

    x5.e_2 provideEventBusProvider() {
        return this.eventBus;
    }

    b_2<c_2> provideRemoteConfigProvider() {
        return this.remoteConfigProvider;
    }

    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager provideSessionManager() {
        return SessionManager.getInstance();
    }

    b_2<g_2> provideSessionProvider() {
        return this.sessionProvider;
    }
}
