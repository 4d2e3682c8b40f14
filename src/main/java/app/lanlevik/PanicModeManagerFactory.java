/*
 * Dagger factory that builds a CallManager from five providers. create() only stores the
 * providers. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the CallManager constructor, so every get() yields a new CallManager. Whether its
 * dependencies are shared depends on how the providers themselves are scoped.
 */
package app.lanlevik;

import android.content.Context;

import app.blocker.CallSmsBlocker;
import app.policy.PolicyRepository;
import app.tracking.PanicTracker;
import app.ui.ExternalScreenNavigation;

import dagger.internal.Factory;

public final class PanicModeManagerFactory implements Factory<CallManager> {
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * Field names do not follow the types: apiProvider supplies the CallSmsBlocker and
     * schedulerProvider the ExternalScreenNavigation.
     */
    private final javax.inject.Provider<CallSmsBlocker> apiProvider;

    private final javax.inject.Provider<PolicyRepository> rulesProvider;

    private final javax.inject.Provider<PanicTracker> trackerProvider;

    private final javax.inject.Provider<ExternalScreenNavigation> schedulerProvider;

    public PanicModeManagerFactory(javax.inject.Provider<Context> contextProvider,
                                   javax.inject.Provider<CallSmsBlocker> apiProvider,
                                   javax.inject.Provider<PolicyRepository> rulesProvider,
                                   javax.inject.Provider<PanicTracker> trackerProvider,
                                   javax.inject.Provider<ExternalScreenNavigation> schedulerProvider) {

        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.rulesProvider = rulesProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PanicModeManagerFactory create(javax.inject.Provider<Context> contextProvider,
                                                 javax.inject.Provider<CallSmsBlocker> apiProvider,
                                                 javax.inject.Provider<PolicyRepository> rulesProvider,
                                                 javax.inject.Provider<PanicTracker> trackerProvider,
                                                 javax.inject.Provider<ExternalScreenNavigation> schedulerProvider) {
        return new PanicModeManagerFactory(contextProvider, apiProvider, rulesProvider, trackerProvider, schedulerProvider);
    }

    /**
     * Builds directly from ready values without any providers; all five arguments are passed on by
     * position, so their order must match the CallManager constructor.
     */
    public static CallManager
                                                   newInstance(Context context,
                                                               CallSmsBlocker apiClient,
                                                               PolicyRepository rulesSource,
                                                               PanicTracker panicTracker,
                                                               ExternalScreenNavigation mainScheduler) {
        return new CallManager(context, apiClient, rulesSource, panicTracker, mainScheduler);
    }

    @Override
    public CallManager get() {
        // Providers are read in constructor order (context, blocker, policy repository, tracker,
        // navigation), and nothing is cached between calls.
        return newInstance(contextProvider.get(), apiProvider.get(), rulesProvider.get(), trackerProvider.get(), schedulerProvider.get());
    }
}
