package blocker2;

import app.ui.AppScreenNavigation;

/**
 * Assigns package-visible fields directly and checks nothing, null included.
 */
public final class InjectionHelper {
    public static void injectBlockerViewModel(DeviceBlockerController target, BlockerViewModel blockerViewModel) {
        target.blockerViewModel = blockerViewModel;
    }

    public static void injectAppScreenNavigation(DeviceBlockerController target, AppScreenNavigation appScreenNavigation) {
        target.appScreenNavigation = appScreenNavigation;
    }
}
