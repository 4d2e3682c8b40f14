package onboarding;

import app.periodic.ServiceHelper;
import app.permissions.BaseFragment;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;
import vpn.VpnSetupManager;

/**
 * Sets what a permission screen's fragment needs to find the next missing permission, during member
 * injection.
 */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static void injectSetupPermissions(BaseFragment instance, SetupPermissions setupPermissions) {
        instance.setupPermissions = setupPermissions;
    }

    public static void injectServiceHelper(BaseFragment instance, ServiceHelper serviceHelper) {
        instance.serviceHelper = serviceHelper;
    }

    public static void injectAppStateManager(BaseFragment instance, AppStateManager appStateManager) {
        instance.appStateManager = appStateManager;
    }

    public static void injectVpnSetupManager(BaseFragment instance, VpnSetupManager vpnSetupManager) {
        instance.vpnSetupManager = vpnSetupManager;
    }
}
