package onboarding.certificate;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel;

import onboarding.OnboardingViewModelFields;

import te.f0_2;

import yd.d_2;

import vpn.VpnConfigBuilder;
import vpn.VpnSetupManager;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;

/**
 * Every get call asks every provider again and builds a new view model.
 */
public final class InstallCertificateViewModelFactory implements d_2<InstallCertificateViewModel> {
    /**
     * Each field holds the provider of its declared type, whatever its name says. The constructor
     * shows which parameter fills each field.
     */
    private final be.a_2<VpnConfigBuilder> userRepositoryProvider;

    private final be.a_2<VpnSetupManager> sessionProvider;

    private final be.a_2<f0_2> navigatorProvider;

    private final be.a_2<DeviceControl> rulesProvider;

    private final be.a_2<AnalyticsTracker> trackerProvider;

    private final be.a_2<SetupPermissions> deviceProvider;

    private final be.a_2<AppStateManager> connectivityProvider;

    /**
     * The first three providers feed the view model's constructor. The other four are injected
     * into its fields afterwards.
     */
    public InstallCertificateViewModelFactory(
            be.a_2<VpnConfigBuilder> vpnConfigBuilderProvider,
            be.a_2<VpnSetupManager> vpnSetupManagerProvider,
            be.a_2<f0_2> coroutineDispatcherProvider,
            be.a_2<DeviceControl> deviceServiceProvider,
            be.a_2<AnalyticsTracker> trackerProvider,
            be.a_2<SetupPermissions> setupPermissionsProvider,
            be.a_2<AppStateManager> appStateManagerProvider) {
        super();
        this.userRepositoryProvider = vpnConfigBuilderProvider;
        this.sessionProvider = vpnSetupManagerProvider;
        this.navigatorProvider = coroutineDispatcherProvider;
        this.rulesProvider = deviceServiceProvider;
        this.trackerProvider = trackerProvider;
        this.deviceProvider = setupPermissionsProvider;
        this.connectivityProvider = appStateManagerProvider;
    }

    /**
     * Takes only the three constructor dependencies. The service, tracker, setup permissions and
     * state manager are set later by get.
     */
    public static InstallCertificateViewModel createViewModel(
            VpnConfigBuilder vpnConfigBuilder,
            VpnSetupManager vpnSetupManager,
            f0_2 coroutineDispatcher) {
        return new InstallCertificateViewModel(vpnConfigBuilder, vpnSetupManager, coroutineDispatcher);
    }

    @Override
    public InstallCertificateViewModel get() {
        // The view model is constructed first and its members are injected after. It is only fully
        // set up when get returns.
        InstallCertificateViewModel certificateViewModel = createViewModel(userRepositoryProvider.get(), sessionProvider.get(), navigatorProvider.get());
        BaseViewModelMembersInjector.injectService(certificateViewModel, this.rulesProvider.get());
        BaseViewModelMembersInjector.injectTracker(certificateViewModel, this.trackerProvider.get());
        ActivatePermissionViewModelFields.injectSetupPermissions(certificateViewModel, this.deviceProvider.get());
        OnboardingViewModelFields.setStateManager(certificateViewModel, this.connectivityProvider.get());
        return certificateViewModel;
    }

    /**
     * Passes its arguments to the constructor in the same order.
     */
    public static InstallCertificateViewModelFactory newInstance(
            be.a_2<VpnConfigBuilder> userRepositoryProvider,
            be.a_2<VpnSetupManager> sessionProvider,
            be.a_2<f0_2> navigatorProvider,
            be.a_2<DeviceControl> rulesProvider,
            be.a_2<AnalyticsTracker> trackerProvider,
            be.a_2<SetupPermissions> setupPermissionsProvider,
            be.a_2<AppStateManager> connectivityProvider) {
        return new InstallCertificateViewModelFactory(userRepositoryProvider, sessionProvider, navigatorProvider, rulesProvider, trackerProvider, setupPermissionsProvider, connectivityProvider);
    }
}
