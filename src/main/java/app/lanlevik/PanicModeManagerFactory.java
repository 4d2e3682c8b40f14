package app.lanlevik;

import android.content.Context;

import app.blocker.CallSmsBlocker;
import app.policy.PolicyRepository;
import app.tracking.PanicTracker;
import app.ui.ExternalScreenNavigation;

import yd.d_2;

/**
 * Despite its name, this factory produces CallManager, not PanicModeManager.
 */
public final class PanicModeManagerFactory implements d_2<CallManager> {
    private final be.a_2<Context> contextProvider;

    private final be.a_2<CallSmsBlocker> apiProvider;

    private final be.a_2<PolicyRepository> rulesProvider;

    private final be.a_2<PanicTracker> trackerProvider;

    private final be.a_2<ExternalScreenNavigation> schedulerProvider;

    public PanicModeManagerFactory(be.a_2<Context> contextProvider,
                                   be.a_2<CallSmsBlocker> apiProvider,
                                   be.a_2<PolicyRepository> rulesProvider,
                                   be.a_2<PanicTracker> trackerProvider,
                                   be.a_2<ExternalScreenNavigation> schedulerProvider) {

        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.rulesProvider = rulesProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PanicModeManagerFactory create(be.a_2<Context> contextProvider,
                                                 be.a_2<CallSmsBlocker> apiProvider,
                                                 be.a_2<PolicyRepository> rulesProvider,
                                                 be.a_2<PanicTracker> trackerProvider,
                                                 be.a_2<ExternalScreenNavigation> schedulerProvider) {
        return new PanicModeManagerFactory(contextProvider, apiProvider, rulesProvider, trackerProvider, schedulerProvider);
    }

    /**
     * The argument order must match the CallManager constructor: context, blocker, policy
     * repository, tracker, navigation.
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
        // Every provider is resolved on each call, so each get() returns a new CallManager built
        // from freshly fetched dependencies.
        return newInstance(contextProvider.get(), apiProvider.get(), rulesProvider.get(), trackerProvider.get(), schedulerProvider.get());
    }
}
