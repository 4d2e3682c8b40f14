package onboarding.certificate;

import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel;

import onboarding.OnboardingStateInjector;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import vpn.VpnConfigBuilder;
import vpn.VpnSetupManager;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;

/**
 * Every get call asks every provider again and builds a new view model.
 */
public final class InstallCertificateViewModelFactory implements Factory<InstallCertificateViewModel> {
    /**
     * Each field holds the provider of its declared type, whatever its name says. The constructor
     * shows which parameter fills each field.
     */
    private final javax.inject.Provider<VpnConfigBuilder> userRepositoryProvider;

    private final javax.inject.Provider<VpnSetupManager> sessionProvider;

    private final javax.inject.Provider<CoroutineDispatcher> navigatorProvider;

    private final javax.inject.Provider<DeviceControl> rulesProvider;

    private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

    private final javax.inject.Provider<SetupPermissions> deviceProvider;

    private final javax.inject.Provider<AppStateManager> connectivityProvider;

    /**
     * The first three providers feed the view model's constructor. The other four are injected
     * into its fields afterwards.
     */
    public InstallCertificateViewModelFactory(
            javax.inject.Provider<VpnConfigBuilder> vpnConfigBuilderProvider,
            javax.inject.Provider<VpnSetupManager> vpnSetupManagerProvider,
            javax.inject.Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            javax.inject.Provider<DeviceControl> deviceServiceProvider,
            javax.inject.Provider<AnalyticsTracker> trackerProvider,
            javax.inject.Provider<SetupPermissions> setupPermissionsProvider,
            javax.inject.Provider<AppStateManager> appStateManagerProvider) {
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
            CoroutineDispatcher coroutineDispatcher) {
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
        OnboardingStateInjector.injectAppStateManager(certificateViewModel, this.connectivityProvider.get());
        return certificateViewModel;
    }

    /**
     * Passes its arguments to the constructor in the same order.
     */
    public static InstallCertificateViewModelFactory newInstance(
            javax.inject.Provider<VpnConfigBuilder> userRepositoryProvider,
            javax.inject.Provider<VpnSetupManager> sessionProvider,
            javax.inject.Provider<CoroutineDispatcher> navigatorProvider,
            javax.inject.Provider<DeviceControl> rulesProvider,
            javax.inject.Provider<AnalyticsTracker> trackerProvider,
            javax.inject.Provider<SetupPermissions> setupPermissionsProvider,
            javax.inject.Provider<AppStateManager> connectivityProvider) {
        return new InstallCertificateViewModelFactory(userRepositoryProvider, sessionProvider, navigatorProvider, rulesProvider, trackerProvider, setupPermissionsProvider, connectivityProvider);
    }
}
