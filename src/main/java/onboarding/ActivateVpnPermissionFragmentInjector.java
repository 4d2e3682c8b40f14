package onboarding;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModel;

/**
 * Sets the view model of a permission screen's fragment during member injection.
 */
public final class ActivateVpnPermissionFragmentInjector {
    private ActivateVpnPermissionFragmentInjector() {
    }

    public static <T extends ActivatePermissionViewModel> void injectViewModel(PermissionViewModelFragment<T> instance, T viewModel) {
        instance.viewModel = viewModel;
    }
}
