package app.ui;

import app.ui.AppScreenNavigation;
import app.ui.BaseFragment;
import app.ui.ExternalScreenNavigation;

/**
 * Sets the navigation helpers of a screen's fragment during member injection.
 */
public final class NavigationFragmentInjector {
    private NavigationFragmentInjector() {
    }

    public static void injectAppScreenNavigation(BaseFragment instance, AppScreenNavigation appScreenNavigation) {
        instance.appScreenNavigation = appScreenNavigation;
    }

    public static void injectExternalScreenNavigation(BaseFragment instance, ExternalScreenNavigation externalScreenNavigation) {
        instance.externalScreenNavigation = externalScreenNavigation;
    }
}
