/*
 * Builds InstallCertificateFragment instances and fills their injected members from eight
 * providers. get first creates a bare fragment through newInstance. It then injects members in a
 * fixed order: the Android injector, the two navigation objects, the permission, service,
 * app-state and VPN helpers, and finally the view model. The constructor and the static
 * createFactory only store the providers and read none of them. Each get call queries every
 * provider again. So whether two fragments share a dependency depends on how that provider is
 * bound.
 */
package app.onboarding;

import javax.inject.Provider;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel;

import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import app.ui.ExternalScreenNavigation;
import vpn.VpnSetupManager;
import onboarding.BaseFragmentInjector;
import onboarding.ViewModelFragmentInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.internal.Factory;

public final class InstallCertificateFactory implements Factory<InstallCertificateFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> membersInjectorProvider;

    private final Provider<AppScreenNavigation> navigatorProvider;

    private final Provider<ExternalScreenNavigation> externalScreenNavigationProvider;

    private final Provider<SetupPermissions> setupPermissionsProvider;

    private final Provider<ServiceHelper> serviceHelperProvider;

    private final Provider<AppStateManager> appStateManagerProvider;

    private final Provider<VpnSetupManager> vpnSetupManagerProvider;

    private final Provider<InstallCertificateViewModel> viewModelProvider;

    public InstallCertificateFactory(Provider<DispatchingAndroidInjector<Object>> membersInjectorProvider,
            Provider<AppScreenNavigation> navigatorProvider,
            Provider<ExternalScreenNavigation> externalScreenNavigationProvider,
            Provider<SetupPermissions> setupPermissionsProvider,
            Provider<ServiceHelper> serviceHelperProvider,
            Provider<AppStateManager> appStateManagerProvider,
            Provider<VpnSetupManager> vpnSetupManagerProvider,
            Provider<InstallCertificateViewModel> viewModelProvider) {
        this.membersInjectorProvider = membersInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.externalScreenNavigationProvider = externalScreenNavigationProvider;
        this.setupPermissionsProvider = setupPermissionsProvider;
        this.serviceHelperProvider = serviceHelperProvider;
        this.appStateManagerProvider = appStateManagerProvider;
        this.vpnSetupManagerProvider = vpnSetupManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public InstallCertificateFragment get() {
        // Members are set only after construction, so nothing in the fragment constructor can use
        // them.
        InstallCertificateFragment instance = newInstance();
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, membersInjectorProvider.get());
        // Each member goes through a static injector helper rather than a direct field write; the
        // helper chosen decides which field receives the value.
        BaseFragmentMembersInjector.injectAppScreenNavigation(instance, navigatorProvider.get());
        BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, externalScreenNavigationProvider.get());
        BaseFragmentInjector.injectSetupPermissions(instance, setupPermissionsProvider.get());
        BaseFragmentInjector.injectServiceHelper(instance, serviceHelperProvider.get());
        BaseFragmentInjector.injectAppStateManager(instance, appStateManagerProvider.get());
        BaseFragmentInjector.injectVpnSetupManager(instance, vpnSetupManagerProvider.get());
        // The view model comes last, after every other member has been set, and is fetched anew
        // for each fragment.
        ViewModelFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static InstallCertificateFactory createFactory(
            Provider<DispatchingAndroidInjector<Object>> membersInjectorProvider,
            Provider<AppScreenNavigation> navigatorProvider,
            Provider<ExternalScreenNavigation> externalScreenNavigationProvider,
            Provider<SetupPermissions> setupPermissionsProvider,
            Provider<ServiceHelper> serviceHelperProvider,
            Provider<AppStateManager> appStateManagerProvider,
            Provider<VpnSetupManager> vpnSetupManagerProvider,
            Provider<InstallCertificateViewModel> viewModelProvider) {
        return new InstallCertificateFactory(membersInjectorProvider, navigatorProvider, externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, viewModelProvider);
    }

    /**
     * Returns a fragment with no members set; callers that skip get must inject all eight
     * themselves.
     */
    public static InstallCertificateFragment newInstance() {
        return new InstallCertificateFragment();
    }
}
