package onboarding;

import app.state.AppStateManager;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePollingPermissionViewModel;

/**
 * Sets the app state a polling permission view model reads, during member injection.
 */
public final class OnboardingStateInjector {
    private OnboardingStateInjector() {
    }

    public static void injectAppStateManager(ActivatePollingPermissionViewModel instance, AppStateManager appStateManager) {
        instance.appStateRepository = appStateManager;
    }
}
