package app.di;

import android.content.Context;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.ZenrozaAppInjector;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.ixdelia.IxdeLiaWorker;
import com.zenroza.qustodioapp.model.DeviceActivityMonitor;
import com.zenroza.qustodioapp.model.DeviceActivityMonitor_Factory;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedContactStatus_MembersInjector;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter;
import com.zenroza.qustodioapp.reporter.DeviceOptionsReporter;
import com.zenroza.qustodioapp.receiver.ProcessStoppedReceiverMembersInjector;
import calendar.AppBlockerController;
import calendar.ExpiringCalendarModel;
import com.zenroza.qustodioapp.receiver.DeviceBootReceiver;
import com.zenroza.qustodioapp.receiver.ZenrozaProcessStoppedReceiver;
import com.zenroza.qustodioapp.reporter.DeviceOptionsReporter_Factory;
import com.zenroza.qustodioapp.upgrade.version.Version1;
import com.zenroza.qustodioapp.upgrade.version.Version1_MembersInjector;
import com.zenroza.qustodioapp.upgrade.version.Version3;
import com.zenroza.qustodioapp.upgrade.version.Version3_MembersInjector;
import com.zenroza.qustodioapp.upgrade.version.Version4;
import com.zenroza.qustodioapp.upgrade.version.Version4_MembersInjector;
import com.zenroza.qustodioapp.upgrade.version.Version5;
import com.zenroza.qustodioapp.upgrade.version.Version5_MembersInjector;
import com.zenroza.qustodioapp.upgrade.version.Version7;
import com.zenroza.qustodioapp.upgrade.version.Version7_MembersInjector;
import com.zenroza.qustodioapp.workers.FeaturesStateReportWorker;
import com.zenroza.qustodioapp.workers.PanicModeAlertsWorker;
import com.zenroza.qustodioapp.service.ZenrozaService;
import com.zenroza.qustodioapp.workers.base.QWorker;
import com.zenroza.qustodioapp.workers.base.QWorkerAccessor;
import app.usage2.DeviceInfo;
import blocker.BlockerHelper;
import blocker.PresenterFactory;
import com.zenroza.qustodioapp.utils.AppPreferences;
import com.zenroza.qustodioapp.utils.AppPreferencesFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import account.repository.FeatureFactory;
import account.repository.SessionFactory;
import app.account.AccountRequests;
import app.account3.ComponentHolder;
import app.account3.DeviceSettingsSync;
import app.analytics.AnalyticsTracker;
import app.api.auth.ZenrozaApiClient;
import app.config.QInitManager;
import app.crypto.CryptoManager;
import app.device.DeviceControl;
import app.device.ContextBoundFactory;
import app.device.PackageQuery;
import app.device.Setup;
import app.device.check.SystemUserChecker;
import app.factory.CoroutineLauncher;
import app.factory.ServiceFactory;
import app.factory.ServiceProvider;
import app.blocker.CallSmsBlocker;
import app.blocker.CallSmsBlockerInjector;
import app.displaynotifications.DisplayNotifications;
import app.location.LocationTracker;
import app.network.NetworkRequester;
import app.panicmode.PanicModeManager;
import app.panicmode.PanicModeManagerInjector;
import app.panicmode2.PanicLocationFragment;
import app.panicmode2.PanicLocationFragmentInjector;
import panicmode.PanicModeSmsIntent;
import panicmode.PanicModeSmsNotifier;
import app.periodic.ServiceHelper;
import app.permissions.SetupPermissions;
// perm: the permission screens
import accessibility2.ActivateAccessibilitySamsungFragment;
import accessibility2.SamsungActivityInjector;
import accessibility2.SamsungActivitySubcomponent;
import accessibility2.SamsungViewModelFactory;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import activateaccessibilitygeneric.ActivateAccessibilityGenericFragment;
import app.deviceadmin.ActivateDeviceAdminActivityInjector;
import app.deviceadmin.ActivateDeviceAdminFragment;
import app.deviceadmin.ActivateDeviceAdminInjectorFactory;
import app.deviceadmin.ActivateDeviceAdminSubcomponent;
import app.deviceadmin.ActivateDeviceAdminViewModelFactory;
import app.onboarding.InstallCertificateFactory;
import app.onboarding.InstallCertificateSubcomponent;
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppActivityComponent;
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppActivityFactory;
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppViewModelFactory;
import app.onboarding.permissions.ActivateRuntimePermissionsInjector;
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment;
import app.ui.activatevpn.ActivateVpnPermissionComponent;
import app.ui.activatevpn.ActivateVpnPermissionFragment;
import app.ui.activatevpn.ActivateVpnPermissionMembersInjector;
import app.ui.activatevpn.ActivateVpnPermissionViewModelFactory;
import app.upgrade.setup.UpgradeSetupPermissionsActivityFactory;
import app.upgrade.setup.UpgradeSetupPermissionsFragment;
import app.upgrade.setup.UpgradeSetupPermissionsInjector;
import app.upgrade.setup.UpgradeSetupPermissionsViewModelFactory;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePollingPermissionViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessFragment;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.tampering.TamperingSetupPermissionsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionActivity;
import onboarding.BaseFragmentInjector;
import onboarding.OnboardingStateInjector;
import onboarding.PermissionViewModelFragment;
import onboarding.ViewModelFragmentInjector;
import onboarding.certificate.InstallCertificateViewModelFactory;
import pelvezo.PelveZoFragment;
import runtimepermissions.ActivateRuntimePermissionsFragment;
import tampering.TamperingFragment;
import ui.onboarding.XiaomiAccessibilityFragment;
import usageaccess.ActivateAppUsageAccessFragment;
import app.policy.ActivityMonitorFactory;
import app.policy.PolicyEvaluator;
import app.policy.PolicyRepository;
import app.policy.RestrictionScheduler;
import app.policy.SchedulerInjector;
import app.policy.SettingsInjector;
import app.status.AppUpdateManager;
import app.push.PushRegistrationBase;
import app.push.PushTokenSync;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageV1Interpreter;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageV1InterpreterMembersInjector;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.upgrade.UpgradeManager;
import app.usage.AppsDailyUsageManager;
import app.useragent.UserAgentProvider;
import app.useragent.UserAgentProviderFactory;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import app.tracking.PanicTracker;
import app.ui.BaseFragment;
import app.ui.BaseFragmentMembersInjector;
import app.ui.ExternalScreenNavigation;
import app.viewmodel.ViewModelFactory;
import com.zenroza.qustodioapp.ui.BaseActivity;
import com.zenroza.qustodioapp.ui.BaseActivityMembersInjector;
import com.zenroza.qustodioapp.ui.BaseToolbarActivity;
import com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector;
import com.zenroza.qustodioapp.ui.BaseViewModel;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp.DownloadParentsAppFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp.DownloadParentsAppViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.LegalTextViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.PrivacyPolicyFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.TermsConditionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector.ParentKidSelectorFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector.ParentKidSelectorViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions.StartActivatePermissionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions.StartActivatePermissionsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.welcome.WelcomeFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import deviceprotected.DeviceProtectedFragment;
import ui.legal.LegalTextFragment;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import ixdelia.IxdeLiaRepository;
import app.lanlevik.CallManager;
import app.lanlevik.PanicModeManagerFactory;
import app.status.UsageInfoInteractor;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexViewModel;
import mitabex.MitaBexFragment;
import app.passwordrequest.inject.SettingsPasswordRequestActivityFactory;
import app.passwordrequest.inject.SettingsPasswordRequestFragment;
import app.passwordrequest.inject.SettingsPasswordRequestInjector;
import app.passwordrequest.inject.SettingsPasswordRequestViewModelFactory;
import app.passwordrequest.inject.SettingsPasswordRequestMembersInjector;
import app.passwordrequest.inject.SettingsPasswordRequestViewModelInjector;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;
// par:
import app.account3.SsoLoginHelper;
import app.settings.devicesettings.DeviceSettingsFragmentInjector;
import app.settings.devicesettings.DeviceSettingsViewModelFactory;
import app.ui.passwordrequest.LoginPasswordRequestComponent;
import app.ui.passwordrequest.LoginPasswordRequestFieldSetter;
import app.ui.passwordrequest.LoginPasswordRequestMembersInjector;
import app.ui.passwordrequest.LoginPasswordRequestSetters;
import app.ui.passwordrequest.LoginPasswordRequestViewModelFactory;
import app.ui.passwordrequest.PasswordRequestFragment;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceFragment;
import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection.DisablePeriodProtectionFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection.DisablePeriodProtectionViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions.DisableProtectionOptionsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions.DisableProtectionOptionsViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsViewModel;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;
import kotlinx.coroutines.Dispatchers;
import app.ui.chromeextension.ChromeExtensionFragment;
import app.ui.chromeextension.ChromeExtensionViewModel;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.ChromeExtensionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.setup.ChromeExtensionSetupActivity;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import overlay.blocker.OverlayBlockerHelper;
import splashscreen.SplashScreenViewModel;
import storage.PreferencesStore;
import vpn.VpnConfigBuilder;
import vpn.VpnSetupManager;
// rules:
import app.blocker.AppBlocker;
import app.blocker.BlockerFactory;
import app.blocker.ForegroundAppChecker;
import app.displaynotifications.TimeoutNotifications;
import app.filter.PackageFilter;
import app.usage.AppUsage;
import apps.launcher.HomeAppFilter;
import blocker2.DeviceBlockerFragment;
import calendar.AppBlockerFragment;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import app.screentime.factory.ScreenStateHandlerFactory;
import app.screentime.factory.ScreenStateReceiverFactory;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import inappupdate.InAppUpdateViewModel;
// vpn:
import app.database.AppDaoFactory;
import app.vpn.VpnNavigator;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
// kid: the kid's dashboard, apps usage, panic button and trusted contacts
import app.prinomex.AppUsageFragment;
import app.prinomex.PrinoMexInfoPresenter;
import app.prinomex.PrinoMexInfoViewModel;
import app.ui.panic.PanicButtonInjector;
import app.ui.usage.PrinoMexActivityInjector;
import app.ui.usage.PrinoMexDetailComponent;
import app.ui.usage.PrinoMexDetailFactory;
import app.ui.usage.PrinoMexDetailFieldInjector;
import app.ui.usage.PrinoMexDetailFragment;
import app.ui.usage.PrinoMexViewModelComponent;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsViewModel;
import contacts.ContactsFragment;
import dashboard.DashboardFragment;
import dashboard.DashboardPresenter;
import dashboard.DashboardViewModel;

// Dependency-injection component: the builder AppComponentHolder calls and the root graph.
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh builder, and every build() on it produces an independent graph.
   */
  public static AppComponent.Builder builder() {
    return new ZenrozaComponentBuilder();
  }

  /**
   * Collects the four required inputs. Each setter rejects null immediately; build() names the
   * first input still unset.
   */
  private static final class ZenrozaComponentBuilder implements AppComponent.Builder {
    private ZenrozaApp application;

    private Context context;

    private ServiceProvider serviceProvider;

    private ServiceFactory serviceFactory;

    @Override
    public ZenrozaComponentBuilder application(ZenrozaApp app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public ZenrozaComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ZenrozaComponentBuilder contextModule(ServiceProvider contextModule) {
      this.serviceProvider = Preconditions.checkNotNull(contextModule);
      return this;
    }

    @Override
    public ZenrozaComponentBuilder scopeModule(ServiceFactory scopeModule) {
      this.serviceFactory = Preconditions.checkNotNull(scopeModule);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, ZenrozaApp.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(serviceProvider, ServiceProvider.class);
      Preconditions.checkBuilderRequirement(serviceFactory, ServiceFactory.class);
      // A new AppModule is created for each build, so separately built components never share
      // module state.
      return new AppComponentImpl(new AppModule(), new StatusModule(), application, serviceFactory,
          serviceProvider, context);
    }
  }

  /**
   * Root of the object graph. Providers wrapped in DoubleCheck hand out one instance for the life
   * of the component; the others build a new one on every get(). The providers are assigned in
   * dependency order in initialize, and the injection methods read them at call time.
   */
  private static final class AppComponentImpl implements AppComponent, ServiceAndWorkerInjector {
    private final ZenrozaApp zenrozaApp;

    private final AppModule appModule;

    private final StatusModule statusModule;

    private final Context context;

    private Provider<Context> contextProvider;

    private Provider<ZenrozaApp> zenrozaAppProvider;

    private Provider<ServiceProvider> serviceProviderProvider;

    private Provider<ServiceFactory> serviceFactoryProvider;

    private Provider<PreferencesStore> preferencesStoreProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<CryptoManager> cryptoManagerProvider;

    private Provider<QInitManager> qInitManagerProvider;

    private Provider<DeviceControl> deviceControlProvider;

    private Provider<PackageQuery> packageQueryProvider;

    private Provider<AppStateManager> appStateManagerProvider;

    private Provider<ZenrozaStatus> zenrozaStatusProvider;

    private Provider<ServiceHelper> serviceHelperProvider;

    private Provider<SystemUserChecker> systemUserCheckerProvider;

    private Provider<VpnSetupManager> vpnSetupManagerProvider;

    private Provider<SetupPermissions> setupPermissionsProvider;

    private Provider<ZenrozaApiClient> apiClientProvider;

    private Provider<PolicyEvaluator> navigationPolicyEngineProvider;

    private Provider<AccountRequests> accountRequestsProvider;

    private Provider<CoroutineLauncher> coroutineLauncherProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<DeviceOptionsReporter> deviceOptionsReporterProvider;

    private Provider<Setup> setupProvider;

    private Provider<AccountAuthRepository> accountAuthRepositoryProvider;

    private Provider<AccountSetupRepository> accountSetupRepositoryProvider;

    private Provider<UserAgentProvider> userAgentProvider;

    private Provider<ZenrozaRoomDatabase> roomDatabaseProvider;

    private Provider<AppsDailyUsageManager> appsDailyUsageManagerProvider;

    private Provider<PolicyRepository> policyRepositoryProvider;

    private Provider<IxdeLiaRepository> ixdeLiaRepositoryProvider;

    private Provider<VpnConfigBuilder> vpnConfigBuilderProvider;

    private Provider<NetworkRequester> networkRequesterProvider;

    private Provider<IxdeLia> ixdeLiaProvider;

    private Provider<UpgradeManager> upgradeManagerProvider;

    private Provider<ConfigDeviceReporter> configDeviceReporterProvider;

    private Provider<OverlayBlockerHelper> overlayBlockerHelperProvider;

    private Provider<DeviceSettingsSync> deviceSettingsSyncProvider;

    private Provider<DeviceActivityMonitor> deviceActivityMonitorProvider;

    private Provider<AppScreenNavigation> appScreenNavigationProvider;

    private Provider<ExternalScreenNavigation> externalScreenNavigationProvider;

    private DispatchingAndroidInjector<Object> androidInjector;

    private Provider<BlockerHelper> blockerHelperProvider;

    private Provider<LocationTracker> locationTrackerProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    // rules:
    private Provider<ForegroundAppChecker> foregroundAppCheckerProvider;

    // call: one reporter for the process, so its queue is sent by one sender at a time.
    private Provider<provider.SocialPrinoMexReporter> socialReporterProvider;

    // vpn, acc: the sites' classifications, kept for the process by the VPN and the accessibility service alike.
    private Provider<app.database.AppDao> sitesRepositoryProvider;

    private AppComponentImpl(AppModule appModule, StatusModule statusModule, ZenrozaApp zenrozaApp,
        ServiceFactory serviceFactory, ServiceProvider serviceProvider, Context context) {
      // The final fields are assigned before initialize runs, so the providers it builds can read
      // them.
      this.zenrozaApp = zenrozaApp;
      this.appModule = appModule;
      this.statusModule = statusModule;
      this.context = context;
      initialize(serviceFactory, serviceProvider);
    }

    private void initialize(ServiceFactory serviceFactory, ServiceProvider serviceProvider) {
      this.contextProvider = InstanceFactory.create(context);
      this.zenrozaAppProvider = InstanceFactory.create(zenrozaApp);
      this.serviceProviderProvider = InstanceFactory.create(serviceProvider);
      this.serviceFactoryProvider = InstanceFactory.create(serviceFactory);
      this.preferencesStoreProvider = DoubleCheck.provider(
          (Provider<PreferencesStore>) () -> new PreferencesStore(context));
      this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(contextProvider));
      this.cryptoManagerProvider = DoubleCheck.provider(
          (Provider<CryptoManager>) () -> new CryptoManager(context, preferencesStoreProvider.get()));
      this.qInitManagerProvider = DoubleCheck.provider(
          (Provider<QInitManager>) () -> new QInitManager(context));
      this.deviceControlProvider = StoreFactory.create(appModule, contextProvider);
      this.packageQueryProvider = ContextBoundFactory.create(contextProvider);
      this.appStateManagerProvider = DoubleCheck.provider(
          (Provider<AppStateManager>) () -> new AppStateManager(preferencesStoreProvider.get()));
      // The status keeps the listeners it notifies, so the whole graph shares one instance.
      this.zenrozaStatusProvider = DoubleCheck.provider(ZenrozaStatusFactory.create(appModule, deviceControlProvider, appStateManagerProvider));
      this.serviceHelperProvider = () -> statusModule.createStatusTracker(zenrozaApp, appPreferencesProvider.get(), zenrozaStatusProvider.get());
      this.systemUserCheckerProvider = () -> new SystemUserChecker(context);
      this.vpnSetupManagerProvider = DoubleCheck.provider(
          (Provider<VpnSetupManager>) () -> new VpnSetupManager(preferencesStoreProvider.get(), systemUserCheckerProvider.get()));
      this.setupPermissionsProvider = DoubleCheck.provider(
          (Provider<SetupPermissions>) () -> new SetupPermissions(context, deviceControlProvider.get(), appPreferencesProvider.get(), vpnSetupManagerProvider.get()));
      // The API client and the request layer belong to ZenrozaApp, which builds them lazily.
      this.apiClientProvider = () -> appModule.provideApiClient(zenrozaApp);
      this.navigationPolicyEngineProvider = ZenrozaAppServiceFactory.create(appModule, zenrozaAppProvider);
      this.accountRequestsProvider = ZenrozaAppFactory.create(appModule, zenrozaAppProvider);
      this.coroutineLauncherProvider = () -> appModule.provideCoroutineLauncher(serviceProviderProvider.get(), serviceFactoryProvider.get());
      this.analyticsTrackerProvider = DoubleCheck.provider(
          (Provider<AnalyticsTracker>) () -> new AnalyticsTracker(context, appPreferencesProvider.get()));
      this.deviceOptionsReporterProvider = DoubleCheck.provider(DeviceOptionsReporter_Factory.create(apiClientProvider, vpnSetupManagerProvider, setupPermissionsProvider, preferencesStoreProvider));
      this.setupProvider = DoubleCheck.provider(app.device.ReporterFactory.create(zenrozaAppProvider, appPreferencesProvider, serviceHelperProvider, analyticsTrackerProvider, cryptoManagerProvider, zenrozaStatusProvider, contextProvider, coroutineLauncherProvider, deviceOptionsReporterProvider));
      this.accountAuthRepositoryProvider = DoubleCheck.provider(SessionFactory.createFactory(apiClientProvider, setupProvider, packageQueryProvider, deviceControlProvider, qInitManagerProvider, preferencesStoreProvider));
      this.accountSetupRepositoryProvider = DoubleCheck.provider(FeatureFactory.createFactory(appPreferencesProvider, apiClientProvider, accountAuthRepositoryProvider, setupProvider, vpnSetupManagerProvider, preferencesStoreProvider));
      this.userAgentProvider = DoubleCheck.provider(UserAgentProviderFactory.create(accountAuthRepositoryProvider, accountSetupRepositoryProvider));
      this.roomDatabaseProvider = DoubleCheck.provider(RoomDatabaseFactory.create(appModule, zenrozaAppProvider));
      this.appsDailyUsageManagerProvider = DoubleCheck.provider(
          (Provider<AppsDailyUsageManager>) () -> appModule.provideAppsDailyUsage(roomDatabaseProvider.get(), packageQueryProvider.get(), deviceControlProvider.get(), apiClientProvider.get(), accountAuthRepositoryProvider.get(), accountSetupRepositoryProvider.get()));
      this.policyRepositoryProvider = DoubleCheck.provider(ActivityMonitorFactory.create(contextProvider, apiClientProvider, appPreferencesProvider, zenrozaStatusProvider, appsDailyUsageManagerProvider, accountAuthRepositoryProvider, accountSetupRepositoryProvider, roomDatabaseProvider, serviceHelperProvider, preferencesStoreProvider));
      this.ixdeLiaRepositoryProvider = DoubleCheck.provider(
          (Provider<IxdeLiaRepository>) () -> new IxdeLiaRepository(apiClientProvider.get(), accountAuthRepositoryProvider.get(), accountSetupRepositoryProvider.get(), policyRepositoryProvider.get(), userAgentProvider.get(), deviceControlProvider.get(), preferencesStoreProvider.get()));
      this.vpnConfigBuilderProvider = () -> new VpnConfigBuilder(context, vpnSetupManagerProvider.get());
      this.networkRequesterProvider = () -> new NetworkRequester(context);
      this.ixdeLiaProvider = DoubleCheck.provider(
          (Provider<IxdeLia>) () -> new IxdeLia(context, appStateManagerProvider.get(), ixdeLiaRepositoryProvider.get(), vpnConfigBuilderProvider.get(), vpnSetupManagerProvider.get(), setupPermissionsProvider.get(), zenrozaStatusProvider.get(), networkRequesterProvider.get(), ioDispatcher()));
      this.upgradeManagerProvider = DoubleCheck.provider(
          (Provider<UpgradeManager>) () -> new UpgradeManager(preferencesStoreProvider.get(), packageQueryProvider.get(), setupPermissionsProvider.get(), context, appStateManagerProvider.get()));
      this.configDeviceReporterProvider = DoubleCheck.provider(
          (Provider<ConfigDeviceReporter>) () -> appModule.provideConfigDeviceReporter(accountRequestsProvider.get(), appPreferencesProvider.get(), deviceControlProvider.get()));
      this.overlayBlockerHelperProvider = DoubleCheck.provider(
          (Provider<OverlayBlockerHelper>) () -> new OverlayBlockerHelper(appModule.provideMainDispatcher()));
      this.deviceSettingsSyncProvider = DoubleCheck.provider(app.account3.ServiceFactory.create(contextProvider, accountRequestsProvider, appPreferencesProvider, deviceControlProvider));
      this.deviceActivityMonitorProvider = DoubleCheck.provider(DeviceActivityMonitor_Factory.create(contextProvider, appStateManagerProvider, ixdeLiaProvider));
      // Null where Play services are missing; the panic mode then reports no location.
      this.locationTrackerProvider = DoubleCheck.provider(DeviceServiceFactory.create(appModule, contextProvider, navigationPolicyEngineProvider, deviceControlProvider, this::usageInfoInteractor, roomDatabaseProvider, this::ioDispatcher));
      this.blockerHelperProvider = new PresenterFactory(contextProvider, setupPermissionsProvider, overlayBlockerHelperProvider, () -> appModule.provideMainDispatcher());
      this.deviceInfoProvider = DoubleCheck.provider(ContextServiceFactory.create(appModule, contextProvider));
      this.externalScreenNavigationProvider = () -> new ExternalScreenNavigation(context, packageQueryProvider.get());
      this.appScreenNavigationProvider = () -> new AppScreenNavigation(context, policyRepositoryProvider.get(), zenrozaStatusProvider.get(), deviceSettingsSyncProvider.get(), setupPermissionsProvider.get(), appModule.provideManagerRegistry(zenrozaApp), appStateManagerProvider.get());
      // rules:
      this.foregroundAppCheckerProvider = DoubleCheck.provider((Provider<ForegroundAppChecker>) () -> new ForegroundAppChecker(context,
          deviceInfoProvider.get(), appBlocker(),
          new AppUsage(appsDailyUsageManagerProvider.get(), new HomeAppFilter(context), ixdeLiaProvider.get()),
          new TimeoutNotifications(new DisplayNotifications(context), appModule.provideScheduler(context), appsDailyUsageManagerProvider.get(),
              packageQueryProvider.get(), appModule.provideNavigationPolicy(), context, ixdeLiaProvider.get(), appModule.provideMainDispatcher()),
          policyRepositoryProvider.get(), appPreferencesProvider.get(), ExtensionFactory.provideExtension(appModule, zenrozaApp),
          deviceActivityMonitorProvider.get(), coroutineLauncherProvider.get(), appStateManagerProvider.get(), appsDailyUsageManagerProvider.get(),
          ConfigReporterFactory.provideConfigReporter(appModule, setupPermissionsProvider.get(), configDeviceReporterProvider.get(), deviceControlProvider.get(), appPreferencesProvider.get(), vpnSetupManagerProvider.get()),
          DoubleCheck.lazy(locationTrackerProvider)));
      this.sitesRepositoryProvider = DoubleCheck.provider(AppDaoFactory.create(roomDatabaseProvider, apiClientProvider));
      // call:
      this.socialReporterProvider = DoubleCheck.provider(provider.ServiceFactory.create(contextProvider, smsmonitor.SmsPayloadBuilder::new,
          deviceControlProvider, this::ioDispatcher, apiClientProvider, accountAuthRepositoryProvider, accountSetupRepositoryProvider, roomDatabaseProvider));
    }

    // rules:
    private AppBlocker appBlocker() {
      return BlockerFactory.newInstance(overlayBlockerHelperProvider.get(), appModule.provideNavigationPolicy(),
          appModule.provideScheduler(context), appsDailyUsageManagerProvider.get(), new HomeAppFilter(context),
          new PanicModeSmsIntent(context, serviceFactoryProvider.get().create(appModule.provideDefaultDispatcher())),
          setupPermissionsProvider.get(), navigationPolicyEngineProvider.get(), deviceSettingsSyncProvider.get(),
          zenrozaApp, context, ExtensionFactory.provideExtension(appModule, zenrozaApp), blockerHelperProvider.get(), ixdeLiaProvider.get(),
          new PackageFilter(packageQueryProvider.get()), packageQueryProvider.get());
    }

    private CoroutineDispatcher ioDispatcher() {
      return appModule.provideIoDispatcher();
    }

    /**
     * The activities, fragments, services and receivers that inject themselves through
     * dagger-android, each with the factory of its injector. Injecting a class that is not here
     * fails with the class named.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      if (androidInjector == null) {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        bind(injectors, SplashScreenActivity.class, this::injectSplashScreenActivity);
        bind(injectors, OnBoardingActivity.class, this::injectToolbarActivity);
        bind(injectors, DeviceProtectedActivity.class, (DeviceProtectedActivitySubcomponent) activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.fragment = DeviceProtectedFragment::new;
        });
        bind(injectors, WelcomeFragment.class, this::injectFragment);
        bind(injectors, LoginFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new LoginViewModel(accountAuthRepositoryProvider.get(), qInitManagerProvider.get(), new PanicTracker(context)));
        });
        bind(injectors, SignUpFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new SignUpViewModel(accountAuthRepositoryProvider.get()));
        });
        bind(injectors, TermsConditionsFragment.class, this::injectLegalTextFragment);
        bind(injectors, PrivacyPolicyFragment.class, this::injectLegalTextFragment);
        bind(injectors, ParentKidSelectorFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new ParentKidSelectorViewModel(accountAuthRepositoryProvider.get()));
        });
        bind(injectors, DownloadParentsAppFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new DownloadParentsAppViewModel(qInitManagerProvider.get()));
        });
        bind(injectors, DeviceSetupFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new DeviceSetupViewModel(accountSetupRepositoryProvider.get()));
        });
        bind(injectors, SelectProfileFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModelFactory = setupPermissionsProvider.get();
          fragment.viewModel = viewModel(new SelectProfileViewModel(accountSetupRepositoryProvider.get()));
        });
        bind(injectors, NewKidFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new NewKidViewModel(accountSetupRepositoryProvider.get(), qInitManagerProvider.get()));
        });
        bind(injectors, ChooseAvatarFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModelFactory = new ViewModelFactory();
          fragment.viewModel = viewModel(new ChooseAvatarViewModel(accountSetupRepositoryProvider.get()));
        });
        bind(injectors, StartActivatePermissionsFragment.class, fragment -> {
          injectPermissionFragment(fragment);
          fragment.viewModel = viewModel(new StartActivatePermissionsViewModel(accountSetupRepositoryProvider.get()));
        });
        bind(injectors, DeviceProtectedFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new DeviceProtectedViewModel(accountSetupRepositoryProvider.get()));
        });
        bind(injectors, ChromeExtensionActivity.class, activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.viewModel = chromeExtensionViewModel();
          activity.fragment = ChromeExtensionFragment::new;
        });
        bind(injectors, ChromeExtensionFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = chromeExtensionViewModel();
        });
        bind(injectors, ChromeExtensionSetupActivity.class, activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.viewModel = chromeExtensionViewModel();
        });
        bind(injectors, SettingsPasswordRequestActivity.class, (SettingsPasswordRequestActivitySubcomponent) activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          SettingsPasswordRequestViewModel viewModel = SettingsPasswordRequestViewModelFactory.create(accountAuthRepositoryProvider,
              qInitManagerProvider, serviceHelperProvider, zenrozaStatusProvider, ixdeLiaProvider, this::ioDispatcher,
              Dispatchers::getMain, deviceControlProvider, analyticsTrackerProvider).get();
          SettingsPasswordRequestInjector.injectViewModel(activity, viewModel);
          SettingsPasswordRequestInjector.injectFragmentInjector(activity, DoubleCheck.lazy(new SettingsPasswordRequestActivityFactory(
              this::dispatchingAndroidInjector, appScreenNavigationProvider, externalScreenNavigationProvider, () -> viewModel)));
        });
        // The fragment comes filled from SettingsPasswordRequestActivityFactory and is filled again
        // on attach, so one the system re-creates shares its new activity's view model too.
        bind(injectors, SettingsPasswordRequestFragment.class, (SettingsPasswordRequestMembersInjector) fragment -> {
          injectFragment(fragment);
          SettingsPasswordRequestViewModelInjector.injectViewModel(fragment, ((SettingsPasswordRequestActivity) fragment.requireActivity()).settingsPasswordViewModel);
        });
        bind(injectors, MitaBexActivity.class, (MitaBexActivitySubcomponent) activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.fragment = DoubleCheck.lazy(MitaBexFragment::new);
        });
        bind(injectors, MitaBexFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new MitaBexViewModel(appModule.provideManagerRegistry(zenrozaApp), appScreenNavigationProvider.get(),
              callManager()));
        });
        // rules:
        bind(injectors, BlockerActivity.class, activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.routerProvider = DeviceBlockerFragment::new;
          activity.navigatorProvider = AppBlockerFragment::new;
          activity.presenter = blockerHelperProvider.get();
        });
        bind(injectors, InAppUpdateActivity.class, (InAppUpdateActivitySubcomponent) activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.viewModel = new InAppUpdateViewModel();
          activity.appScreenNavigation = appScreenNavigationProvider.get();
        });
        // perm: the permission screens. Each activity builds its fragment, which injects itself
        // on attach; the two activities that receive the system's results share their fragment's
        // view model. Where a screen's fragment factory is in the tree, the activity's fragment
        // comes filled from it, and is filled again on attach, as a restored fragment is.
        UpgradeSetupPermissionsViewModelFactory upgradeViewModel = UpgradeSetupPermissionsViewModelFactory.create(deviceControlProvider, analyticsTrackerProvider, upgradeManagerProvider, setupPermissionsProvider);
        SamsungViewModelFactory samsungViewModel = SamsungViewModelFactory.create(this::ioDispatcher, deviceControlProvider, analyticsTrackerProvider, setupPermissionsProvider, appStateManagerProvider);
        ActivateVpnPermissionViewModelFactory vpnViewModel = ActivateVpnPermissionViewModelFactory.create(vpnSetupManagerProvider, deviceControlProvider, analyticsTrackerProvider, setupPermissionsProvider);
        bind(injectors, SetupPermissionsActivity.class, activity -> {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
          activity.tamperingFragment = TamperingFragment::new;
          activity.upgradeFragment = DoubleCheck.lazy(UpgradeSetupPermissionsActivityFactory.create(this::dispatchingAndroidInjector, appScreenNavigationProvider,
              externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, upgradeViewModel));
          activity.upgrade = DoubleCheck.lazy(upgradeManagerProvider);
        });
        bind(injectors, TamperingFragment.class, fragment -> {
          injectPermissionFragment(fragment);
          fragment.viewModel = setupViewModel(new TamperingSetupPermissionsViewModel(appStateManagerProvider.get()));
        });
        bind(injectors, UpgradeSetupPermissionsFragment.class, fragment -> {
          injectPermissionFragment(fragment);
          UpgradeSetupPermissionsInjector.injectViewModel(fragment, upgradeViewModel.get());
        });
        bind(injectors, ActivateAccessibilityGenericActivity.class, activity -> injectPermissionActivity(activity, ActivateAccessibilityGenericFragment::new));
        bind(injectors, ActivateAccessibilityGenericFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateAccessibilityGenericViewModel(ioDispatcher()))));
        bind(injectors, ActivateAccessibilitySamsungActivity.class, activity -> injectPermissionActivity(activity, DoubleCheck.lazy(SamsungActivityInjector.create(this::dispatchingAndroidInjector,
            appScreenNavigationProvider, externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, samsungViewModel))));
        bind(injectors, ActivateAccessibilitySamsungFragment.class, (SamsungActivitySubcomponent) fragment -> injectPermissionFragment(fragment, samsungViewModel.get()));
        bind(injectors, ActivateAccessibilityMotorolaActivity.class, activity -> injectPermissionActivity(activity, ActivateAccessibilityMotorolaFragment::new));
        bind(injectors, ActivateAccessibilityMotorolaFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateAccessibilityMotorolaViewModel(ioDispatcher()))));
        bind(injectors, ActivateAccessibilityXiaomiActivity.class, activity -> injectPermissionActivity(activity, XiaomiAccessibilityFragment::new));
        bind(injectors, XiaomiAccessibilityFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateAccessibilityXiaomiViewModel(ioDispatcher()))));
        bind(injectors, ActivateAppUsageAccessActivity.class, activity -> injectPermissionActivity(activity, ActivateAppUsageAccessFragment::new));
        bind(injectors, ActivateAppUsageAccessFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateAppUsageAccessViewModel(ioDispatcher()))));
        bind(injectors, ActivateDisplayOverOtherAppsActivity.class, (ActivateDisplayOverOtherAppsActivitySubcomponent) activity -> injectPermissionActivity(activity, PelveZoFragment::new));
        bind(injectors, PelveZoFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateDisplayOverOtherAppsViewModel(ioDispatcher()))));
        bind(injectors, ActivateDeviceAdminActivity.class, activity -> {
          injectPermissionActivity(activity, DoubleCheck.lazy(ActivateDeviceAdminInjectorFactory.create(this::dispatchingAndroidInjector, appScreenNavigationProvider,
              externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, () -> activity.viewModel)));
          ActivateDeviceAdminActivityInjector.injectViewModel(activity, ActivateDeviceAdminViewModelFactory.create(deviceControlProvider, analyticsTrackerProvider, setupPermissionsProvider).get());
        });
        bind(injectors, ActivateDeviceAdminFragment.class, (ActivateDeviceAdminSubcomponent) fragment -> injectPermissionFragment(fragment, ((ActivateDeviceAdminActivity) fragment.requireActivity()).viewModel));
        bind(injectors, ActivateNotificationAccessActivity.class, activity -> injectPermissionActivity(activity, ActivateNotificationAccessFragment::new));
        bind(injectors, ActivateNotificationAccessFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateNotificationAccessViewModel(ioDispatcher()))));
        bind(injectors, ActivateVpnPermissionActivity.class, activity -> injectPermissionActivity(activity, DoubleCheck.lazy(ActivateVpnPermissionMembersInjector.create(this::dispatchingAndroidInjector,
            appScreenNavigationProvider, externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, vpnViewModel))));
        bind(injectors, ActivateVpnPermissionFragment.class, (ActivateVpnPermissionComponent) fragment -> injectPermissionFragment(fragment, vpnViewModel.get()));
        bind(injectors, ActivateRuntimePermissionsFromSettingsActivity.class, activity -> injectPermissionActivity(activity, ActivateRuntimePermissionsFragment::new));
        bind(injectors, ActivateRuntimePermissionsFragment.class, fragment -> injectPermissionFragment(fragment, pollingViewModel(new ActivateRuntimePermissionsFromSettingsViewModel(ioDispatcher()))));
        bind(injectors, ActivateRuntimePermissionsFromAppActivity.class, activity -> {
          injectPermissionActivity(activity, DoubleCheck.lazy(ActivateRuntimePermissionsFromAppActivityFactory.create(this::dispatchingAndroidInjector, appScreenNavigationProvider,
              externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, () -> activity.viewModel)));
          ActivateRuntimePermissionsInjector.injectModel(activity, ActivateRuntimePermissionsFromAppViewModelFactory.create(deviceControlProvider, analyticsTrackerProvider, setupPermissionsProvider).get());
        });
        bind(injectors, ActivateRuntimePermissionsFromAppFragment.class, (ActivateRuntimePermissionsFromAppActivityComponent) fragment -> injectPermissionFragment(fragment, ((ActivateRuntimePermissionsFromAppActivity) fragment.requireActivity()).viewModel));
        bind(injectors, InstallCertificateA10Activity.class, (InstallCertificateA10ActivitySubcomponent) activity -> injectPermissionActivity(activity, DoubleCheck.lazy(InstallCertificateFactory.createFactory(
            this::dispatchingAndroidInjector, appScreenNavigationProvider, externalScreenNavigationProvider, setupPermissionsProvider, serviceHelperProvider, appStateManagerProvider, vpnSetupManagerProvider, this::certificateViewModel))));
        bind(injectors, app.onboarding.InstallCertificateFragment.class, (InstallCertificateSubcomponent) fragment -> injectPermissionFragment(fragment, certificateViewModel()));
        bind(injectors, InstallCertificateGenericActivity.class, (InstallCertificateGenericActivitySubcomponent) activity -> injectPermissionActivity(activity, certificate.fragment.InstallCertificateFragment::new));
        bind(injectors, certificate.fragment.InstallCertificateFragment.class, fragment -> injectPermissionFragment(fragment, certificateViewModel()));
        // par: the parent's unlock and the parents' settings on the kid's device.
        bind(injectors, LoginPasswordRequestActivity.class, (LoginPasswordRequestActivitySubcomponent) activity -> {
          injectToolbarActivity(activity);
          LoginPasswordRequestSetters.injectFields(activity, DoubleCheck.lazy(LoginPasswordRequestMembersInjector.create(
              this::dispatchingAndroidInjector, appScreenNavigationProvider, externalScreenNavigationProvider, this::loginPasswordRequestViewModel)));
        });
        // The fragment comes filled from LoginPasswordRequestMembersInjector and is filled again
        // on attach, so one the system re-creates has its members too.
        bind(injectors, PasswordRequestFragment.class, (LoginPasswordRequestComponent) fragment -> {
          injectFragment(fragment);
          LoginPasswordRequestFieldSetter.setViewModel(fragment, loginPasswordRequestViewModel());
        });
        bind(injectors, ParentsSettingsActivity.class, (ParentsSettingsActivitySubcomponent) activity -> {
          injectToolbarActivity(activity);
          activity.settingsSync = deviceSettingsSyncProvider.get();
        });
        bind(injectors, MainParentsSettingsFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new MainParentsSettingsViewModel(ssoLoginHelper(), zenrozaStatusProvider.get(),
              appPreferencesProvider.get(), deviceSettingsSyncProvider.get(), serviceHelperProvider.get(), ixdeLiaProvider.get(),
              ioDispatcher(), Dispatchers.getMain()));
        });
        bind(injectors, ConfigurationDeviceFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new ConfigurationDeviceViewModel(ssoLoginHelper()));
        });
        bind(injectors, DeviceSettingsFragment.class, fragment -> {
          injectFragment(fragment);
          DeviceSettingsFragmentInjector.injectViewModel(fragment, viewModel(DeviceSettingsViewModelFactory.create(deviceSettingsSyncProvider.get())));
        });
        bind(injectors, DisableProtectionOptionsFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new DisableProtectionOptionsViewModel(serviceHelperProvider.get(), deviceSettingsSyncProvider.get(), ioDispatcher()));
        });
        bind(injectors, DisablePeriodProtectionFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new DisablePeriodProtectionViewModel(serviceHelperProvider.get()));
        });
        // vpn: the VPN web filter's service; each request it reports goes through the navigator to the web rules.
        bind(injectors, HttpEventVpnService.class, service -> {
          service.navigationPolicyEngine = navigationPolicyEngineProvider.get();
          service.vpnNavigationProcessor = new VpnNavigator(service.navigationPolicyEngine,
              sitesRepositoryProvider.get(), qInitManagerProvider.get());
          service.vpnSetup = vpnSetupManagerProvider.get();
        });
        // acc: the screen that sends a blocked app's picture-in-picture window home.
        bind(injectors, com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity.class, (PipBlockerActivitySubcomponent) activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector()));
        // kid: the dashboard (with its apps usage preview), the apps usage screen, the panic
        // button and the trusted contacts. The apps usage list comes filled from appUsageFragment.
        bind(injectors, DashboardActivity.class, (DashboardActivitySubcomponent) activity -> {
          injectToolbarActivity(activity);
          activity.fragment = DoubleCheck.lazy(DashboardFragment::new);
        });
        bind(injectors, DashboardFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = new DashboardViewModel(new DashboardPresenter(zenrozaApp.getCacheHolder(),
              policyRepositoryProvider.get(), deviceActivityMonitorProvider.get()));
          fragment.prinoMexInfoFragment = DoubleCheck.provider(this::appUsageFragment);
        });
        bind(injectors, AppUsageFragment.class, (PrinoMexViewModelComponent) fragment -> {
          injectFragment(fragment);
          fragment.viewModel = hostedViewModel(fragment);
        });
        bind(injectors, PrinoMexInfoDetailActivity.class, activity -> {
          injectToolbarActivity(activity);
          PrinoMexActivityInjector.injectFragmentInjector(activity, DoubleCheck.lazy(PrinoMexDetailFactory.create(
              this::dispatchingAndroidInjector, appScreenNavigationProvider, externalScreenNavigationProvider, this::appUsageFragment)));
        });
        bind(injectors, PrinoMexDetailFragment.class, (PrinoMexDetailComponent) fragment -> {
          injectFragment(fragment);
          PrinoMexDetailFieldInjector.injectViewModelProvider(fragment, DoubleCheck.lazy(this::appUsageFragment));
        });
        bind(injectors, PanicButtonActivity.class, (PanicButtonActivitySubcomponent) activity -> {
          injectToolbarActivity(activity);
          PanicButtonInjector.injectNavigator(activity, appScreenNavigationProvider.get());
        });
        bind(injectors, TrustedContactsActivity.class, activity -> {
          injectToolbarActivity(activity);
          activity.fragment = DoubleCheck.lazy(ContactsFragment::new);
        });
        bind(injectors, ContactsFragment.class, fragment -> {
          injectFragment(fragment);
          fragment.viewModel = viewModel(new TrustedContactsViewModel(appModule.provideManagerRegistry(zenrozaApp), appScreenNavigationProvider.get(),
              callManager()));
        });
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
      }
      return androidInjector;
    }

    // par: a new SsoLoginHelper per view model, as the settings screens build it.
    private SsoLoginHelper ssoLoginHelper() {
      return new SsoLoginHelper(accountRequestsProvider.get(), appPreferencesProvider.get(), new PanicTracker(context),
          accountSetupRepositoryProvider.get(), accountAuthRepositoryProvider.get());
    }

    private LoginPasswordRequestViewModel loginPasswordRequestViewModel() {
      return LoginPasswordRequestViewModelFactory.create(accountAuthRepositoryProvider, qInitManagerProvider, () -> new PanicTracker(context),
          zenrozaStatusProvider, serviceHelperProvider, ixdeLiaProvider, this::ioDispatcher, Dispatchers::getMain, deviceControlProvider,
          analyticsTrackerProvider).get();
    }

    private ChromeExtensionViewModel chromeExtensionViewModel() {
      return new ChromeExtensionViewModel(analyticsTrackerProvider.get(), accountRequestsProvider.get(), accountSetupRepositoryProvider.get(), qInitManagerProvider.get());
    }

    private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors,
        Class<T> type, AndroidInjector<T> injector) {
      injectors.put(type, () -> (AndroidInjector.Factory<T>) instance -> injector);
    }

    private void injectSplashScreenActivity(SplashScreenActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      activity.viewModel = new SplashScreenViewModel(appScreenNavigationProvider.get(), appStateManagerProvider.get());
    }

    private void injectToolbarActivity(BaseToolbarActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      BaseActivityMembersInjector.injectService(activity, deviceControlProvider.get());
      BaseToolbarActivityMembersInjector.injectNavigator(activity, appScreenNavigationProvider.get());
      BaseToolbarActivityMembersInjector.injectDispatcher(activity, externalScreenNavigationProvider.get());
    }

    private void injectFragment(BaseFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectAppScreenNavigation(fragment, appScreenNavigationProvider.get());
      BaseFragmentMembersInjector.injectExternalScreenNavigation(fragment, externalScreenNavigationProvider.get());
    }

    private void injectLegalTextFragment(LegalTextFragment fragment) {
      injectFragment(fragment);
      fragment.viewModel = viewModel(new LegalTextViewModel(qInitManagerProvider.get(), packageQueryProvider.get()));
    }

    /** Every screen's view model gets the analytics tracker and the device control. */
    private <T extends BaseViewModel> T viewModel(T viewModel) {
      BaseViewModelMembersInjector.injectTracker(viewModel, analyticsTrackerProvider.get());
      BaseViewModelMembersInjector.injectService(viewModel, deviceControlProvider.get());
      return viewModel;
    }

    // perm: the permission screens' members.
    /** A permission screen's fragment finds the next missing permission with these. */
    private void injectPermissionFragment(app.permissions.BaseFragment fragment) {
      injectFragment(fragment);
      BaseFragmentInjector.injectSetupPermissions(fragment, setupPermissionsProvider.get());
      BaseFragmentInjector.injectServiceHelper(fragment, serviceHelperProvider.get());
      BaseFragmentInjector.injectAppStateManager(fragment, appStateManagerProvider.get());
      BaseFragmentInjector.injectVpnSetupManager(fragment, vpnSetupManagerProvider.get());
    }

    private <T extends ActivatePermissionViewModel> void injectPermissionFragment(PermissionViewModelFragment<T> fragment, T viewModel) {
      injectPermissionFragment(fragment);
      ViewModelFragmentInjector.injectViewModel(fragment, viewModel);
    }

    private <F extends PermissionViewModelFragment<?>> void injectPermissionActivity(ActivatePermissionActivity<F> activity, dagger.Lazy<F> fragment) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      activity.fragment = fragment;
    }

    private <T extends ActivatePermissionViewModel> T permissionViewModel(T viewModel) {
      ActivatePermissionViewModelFields.injectSetupPermissions(viewModel(viewModel), setupPermissionsProvider.get());
      return viewModel;
    }

    private <T extends ActivatePollingPermissionViewModel> T pollingViewModel(T viewModel) {
      OnboardingStateInjector.injectAppStateManager(permissionViewModel(viewModel), appStateManagerProvider.get());
      return viewModel;
    }

    private InstallCertificateViewModel certificateViewModel() {
      return InstallCertificateViewModelFactory.newInstance(vpnConfigBuilderProvider, vpnSetupManagerProvider, this::ioDispatcher, deviceControlProvider,
          analyticsTrackerProvider, setupPermissionsProvider, appStateManagerProvider).get();
    }

    private <T extends SetupPermissionsViewModel> T setupViewModel(T viewModel) {
      SetupPermissionsViewModelFields.setSetupPermissions(viewModel(viewModel), setupPermissionsProvider.get());
      SetupPermissionsViewModelFields.setUpgrade(viewModel, upgradeManagerProvider.get());
      return viewModel;
    }

    @Override
    public void inject(ZenrozaApp app) {
      injectZenrozaApp(app);
    }

    @Override
    public void inject(Version1 version) {
      Version1_MembersInjector.injectCryptoManager(version, cryptoManagerProvider.get());
    }

    @Override
    public void inject(Version3 version) {
      Version3_MembersInjector.injectPreferencesData(version, appPreferencesProvider.get());
    }

    @Override
    public void inject(Version4 version) {
      Version4_MembersInjector.injectAccountAuthenticationRepository(version, accountAuthRepositoryProvider.get());
    }

    @Override
    public void inject(Version5 version) {
      Version5_MembersInjector.injectAccountSetupRepository(version, accountSetupRepositoryProvider.get());
      Version5_MembersInjector.injectSharedPreferencesRepository(version, preferencesStoreProvider.get());
    }

    @Override
    public void inject(Version7 version) {
      Version7_MembersInjector.injectAppStateRepository(version, appStateManagerProvider.get());
    }

    @Override
    public void inject(app.status.AppDependencies dependencies) {
      dependencies.registry = appModule.provideManagerRegistry(zenrozaApp);
      dependencies.context = context;
      dependencies.application = zenrozaApp;
      dependencies.preferences = appPreferencesProvider.get();
      dependencies.network = accountRequestsProvider.get();
      dependencies.monitor = deviceActivityMonitorProvider.get();
      dependencies.zenrozaStatus = zenrozaStatusProvider.get();
    }

    @Override
    public void inject(AppUpdateManager manager) {
      manager.application = zenrozaApp;
      manager.zenrozaStatus = zenrozaStatusProvider.get();
    }

    @Override
    public void inject(FeaturesStateReportWorker worker) {
      worker.accountSetupRepository = accountSetupRepositoryProvider.get();
      worker.accountAuthenticationRepository = accountAuthRepositoryProvider.get();
      worker.deviceOptionsReporter = deviceOptionsReporterProvider.get();
    }

    /**
     * None of the classes injected through the status subcomponent takes what the module adds, so
     * it hands on the root graph's bindings.
     */
    @Override
    public void inject(AppBlockerController controller) {
      controller.viewModel = new ExpiringCalendarModel();
      controller.appScreenNavigation = appScreenNavigationProvider.get();
      controller.externalScreenNavigation = externalScreenNavigationProvider.get();
      controller.appInfo = packageQueryProvider.get();
    }

    @Override
    public void inject(DeviceBootReceiver receiver) {
      receiver.serviceHelper = serviceHelperProvider.get();
      receiver.prefs = appPreferencesProvider.get();
      receiver.appConfig = usageInfoInteractor();
    }

    @Override
    public void inject(PanicModeSmsNotifier notifier) {
      notifier.accountSetupRepository = accountSetupRepositoryProvider.get();
      notifier.storage = accountRequestsProvider.get();
      notifier.accountAuthenticationRepository = accountAuthRepositoryProvider.get();
      notifier.qInitLoader = qInitManagerProvider.get();
    }

    @Override
    public StatusComponent plus(StatusModule module) {
      return new StatusComponentImpl();
    }

    @Override
    public ConstantsComponent constantsComponent(ConstantsModule module) {
      return worker -> worker.alertInteractor = ConstantsModuleFactory.provideConstant(module);
    }

    @Override
    public void injectService(ZenrozaService service) {
      service.prefs = appPreferencesProvider.get();
      service.zenrozaStatus = zenrozaStatusProvider.get();
      service.serviceHelper = serviceHelperProvider.get();
      service.foregroundAppChecker = foregroundAppCheckerProvider.get();
      service.screenStateReceiver = ScreenStateReceiverFactory.newInstance(ScreenStateHandlerFactory.newInstance(
          usageInfoInteractor(),
          deviceActivityMonitorProvider.get(), appPreferencesProvider.get(), zenrozaStatusProvider.get(), ixdeLiaProvider.get(), ioDispatcher(), roomDatabaseProvider.get()));
      injectWebFilter(service);
    }

    @Override
    public void injectWorker(PanicModeAlertsWorker worker) {
      constantsComponent(new ConstantsModule()).inject(worker);
    }

    private final class StatusComponentImpl implements StatusComponent {
      @Override
      public void inject(RestrictionScheduler scheduler) {
        SchedulerInjector.setMonitor(scheduler, policyRepositoryProvider.get());
        SchedulerInjector.setDeviceActivityMonitor(scheduler, deviceActivityMonitorProvider.get());
      }

      @Override
      public void inject(PolicyEvaluator evaluator) {
        SettingsInjector.injectSettings(evaluator, policyRepositoryProvider.get());
      }

      @Override
      public void inject(CallSmsBlocker blocker) {
        CallSmsBlockerInjector.setPolicyEngine(blocker, navigationPolicyEngineProvider.get());
        CallSmsBlockerInjector.setRulesStore(blocker, policyRepositoryProvider.get());
        CallSmsBlockerInjector.setStatus(blocker, zenrozaStatusProvider.get());
      }

      @Override
      public void inject(PanicModeManager manager) {
        PanicModeManagerInjector.injectNotifier(manager, new DisplayNotifications(context));
        PanicModeManagerInjector.injectLocationReporter(manager, DoubleCheck.lazy(locationTrackerProvider));
        PanicModeManagerInjector.injectSettings(manager, new PanicModeSmsIntent(context, serviceFactoryProvider.get().create(appModule.provideDefaultDispatcher())));
        PanicModeManagerInjector.injectRulesSource(manager, policyRepositoryProvider.get());
        PanicModeManagerInjector.injectStatus(manager, zenrozaStatusProvider.get());
      }

      @Override
      public void inject(PanicLocationFragment fragment) {
        PanicLocationFragmentInjector.injectLocationProvider(fragment, DoubleCheck.lazy(locationTrackerProvider));
      }

      @Override
      public void inject(QWorker worker) {
        QWorkerAccessor.setTracker(worker, blockerHelperProvider.get());
        QWorkerAccessor.setResultCallback(worker, DoubleCheck.lazy(deviceInfoProvider));
      }

      @Override
      public void inject(IxdeLiaWorker worker) {
        worker.ixdeLia = ixdeLiaProvider.get();
        worker.appStateRepository = appStateManagerProvider.get();
        worker.zenrozaStatus = zenrozaStatusProvider.get();
      }
    }

    /**
     * Rows the ORM loads are injected too, so this must stay cheap: only the context is set.
     */
    @Override
    public void inject(TrustedContactStatus status) {
      TrustedContactStatus_MembersInjector.injectContext(status, context);
    }

    @Override
    public void inject(ZenrozaProcessStoppedReceiver receiver) {
      ProcessStoppedReceiverMembersInjector.injectStatus(receiver, zenrozaStatusProvider.get());
    }

    @Override
    public void inject(PushRegistrationBase registration) {
      registration.setApplicationInfo(packageQueryProvider.get());
      registration.setPreferences(appPreferencesProvider.get());
    }

    @Override
    public void inject(PushTokenSync sync) {
      sync.setPreferences(appPreferencesProvider.get());
    }

    // acc: the accessibility service feeds the protection service's blocker, so it shares its checker.
    @Override
    public void inject(com.zenroza.qustodioapp.accessibility.AccessibilityService service) {
      service.prefs = appPreferencesProvider.get();
      service.blockerHelper = blockerHelperProvider.get();
      service.foregroundAppChecker = foregroundAppCheckerProvider.get();
      service.appBlocker = appBlocker();
      service.deviceInfo = deviceInfoProvider.get();
      service.syncDeviceSettings = deviceSettingsSyncProvider.get();
      service.vpnSetup = vpnSetupManagerProvider.get();
      service.browserNavigationProcessor = new browser.BrowserWebEventHandler(context, navigationPolicyEngineProvider.get(),
          sitesRepositoryProvider.get(), qInitManagerProvider.get(), coroutineLauncherProvider.get());
    }

    private ZenrozaApp injectZenrozaApp(ZenrozaApp app) {
      // Installs the dispatching Android injector first; DaggerApplication checks it is set once
      // applicationInjector() has injected the app.
      DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingAndroidInjector());
      // The provider-typed members and the plain stores come first: resolving the eager members
      // below can call back into the app (its API client reads the token store and these
      // providers), so those fields must already be set.
      ZenrozaAppInjector.setEventRepositoryProvider(app, accountAuthRepositoryProvider);
      ZenrozaAppInjector.setProfileProvider(app, accountSetupRepositoryProvider);
      ZenrozaAppInjector.setReportProvider(app, cryptoManagerProvider);
      ZenrozaAppInjector.setSettingsProvider(app, qInitManagerProvider);
      ZenrozaAppInjector.setIxdeLiaProvider(app, ixdeLiaProvider);
      ZenrozaAppInjector.setAccountStateProvider(app, upgradeManagerProvider);
      ZenrozaAppInjector.setTokenStore(app, preferencesStoreProvider.get());
      ZenrozaAppInjector.setErrorLogger(app, appPreferencesProvider.get());
      // The rest are resolved here, so they must be constructible at application start.
      ZenrozaAppInjector.setDeviceReporter(app, configDeviceReporterProvider.get());
      ZenrozaAppInjector.setSyncScheduler(app, serviceHelperProvider.get());
      ZenrozaAppInjector.setFeatureFlags(app, serviceHelperProvider.get());
      ZenrozaAppInjector.setNotificationChannelManager(app, overlayBlockerHelperProvider.get());
      ZenrozaAppInjector.setBootstrapper(app, analyticsTrackerProvider.get());
      ZenrozaAppInjector.setSyncController(app, setupProvider.get());
      ZenrozaAppInjector.setMainScreenController(app, deviceSettingsSyncProvider.get());
      return app;
    }

    private UsageInfoInteractor usageInfoInteractor() {
      return DatabaseRepositoryFactory.provideDatabaseRepository(appModule, deviceControlProvider.get(), policyRepositoryProvider.get(), appsDailyUsageManagerProvider.get(),
          apiClientProvider.get(), accountAuthRepositoryProvider.get(), accountSetupRepositoryProvider.get(), roomDatabaseProvider.get());
    }

    // call: the call and SMS hooks.
    private CallManager callManager() {
      return PanicModeManagerFactory.newInstance(context, CallSmsBlocker.getInstance(context), policyRepositoryProvider.get(), new PanicTracker(context),
          externalScreenNavigationProvider.get());
    }

    @Override
    public void inject(com.zenroza.qustodioapp.social.call.CallOnProcess receiver) {
      app.lanlevik.CallOnProcessInjector.injectMessenger(receiver, blockerHelperProvider.get());
      app.lanlevik.CallOnProcessInjector.injectListener(receiver, callManager());
      app.lanlevik.CallOnProcessInjector.injectHandler(receiver, socialReporterProvider.get());
    }

    @Override
    public void inject(com.zenroza.qustodioapp.social.sms.SmsOnReceived receiver) {
      com.zenroza.qustodioapp.social.sms.SmsOnReceivedMembersInjector.injectEventSender(receiver, navigationPolicyEngineProvider.get());
      com.zenroza.qustodioapp.social.sms.SmsOnReceivedMembersInjector.injectContactStore(receiver, socialReporterProvider.get());
      com.zenroza.qustodioapp.social.sms.SmsOnReceivedMembersInjector.injectParser(receiver, new smsmonitor.SmsPayloadBuilder());
    }

    // vpn: the protection service starts and stops the VPN web filter.
    private void injectWebFilter(ZenrozaService service) {
      service.vpnConfigBuilder = vpnConfigBuilderProvider.get();
      service.vpnSetup = vpnSetupManagerProvider.get();
      service.setupPermissions = setupPermissionsProvider.get();
      service.ixdeLia = ixdeLiaProvider.get();
    }

    // rep: the push messages' interpreter.
    @Override
    public void inject(MessageV1Interpreter interpreter) {
      MessageV1InterpreterMembersInjector.injectApp(interpreter, zenrozaApp);
      MessageV1InterpreterMembersInjector.injectCallbackProvider(interpreter, DoubleCheck.lazy(locationTrackerProvider));
      MessageV1InterpreterMembersInjector.injectNetworkListener(interpreter, policyRepositoryProvider.get());
      MessageV1InterpreterMembersInjector.injectPreferences(interpreter, appPreferencesProvider.get());
      MessageV1InterpreterMembersInjector.injectDeviceSettings(interpreter, deviceSettingsSyncProvider.get());
    }

    // kid: the apps usage list with its view model, which the dashboard observes before the list
    // is attached.
    private AppUsageFragment appUsageFragment() {
      AppUsageFragment fragment = new AppUsageFragment();
      fragment.viewModel = new PrinoMexInfoViewModel(new PrinoMexInfoPresenter(policyRepositoryProvider.get(), packageQueryProvider.get(),
          accountRequestsProvider.get(), roomDatabaseProvider.get(), appPreferencesProvider.get()), coroutineLauncherProvider.get());
      return fragment;
    }

    // kid: a list the system re-creates takes the view model of the list its host hands out, which
    // the dashboard observes; a list from appUsageFragment keeps its own.
    private PrinoMexInfoViewModel hostedViewModel(AppUsageFragment fragment) {
      androidx.fragment.app.Fragment host = fragment.requireParentFragment();
      return (host instanceof DashboardFragment ? ((DashboardFragment) host).prinoMexInfoFragment.get()
          : ((PrinoMexDetailFragment) host).appUsageProvider.get()).viewModel;
    }
  }
}
