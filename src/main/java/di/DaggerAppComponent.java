/*
 * Builds the object graph the rest of the program draws its dependencies from. The builder
 * collects four inputs, and build() passes them with a fresh AppModule to AppComponentImpl, whose
 * constructor runs two binding passes. Subcomponent factories make one short-lived component per
 * fragment or activity, and each keeps a reference to the app-level component so it can reach
 * shared bindings. The inject methods take an object that already exists and set its fields one
 * injector call at a time, from provider fields, helper methods or Lazies.lazy wrappers. Every
 * provider field must hold a value before any inject method or subcomponent reads it.
 */
package di;

import android.content.Context;

import account.repository.AccountAuthRepository;
import account.AccountManager;
import account.repository.AccountSetupRepository;
import accessibility.ActivatePermissionsFragmentInjector;
import accessibility.XiaomiAccessibilityFragmentInjector;
import alarms.AlarmScheduler;
import app.analytics.AnalyticsTracker;
import api.ApiClient;
import calendar.AppBlockerController;
import appblocker.AppBlockerControllerInjector;
import calendar.ExpiringCalendarModel;
import apprules.AppRulesManager;
import apps.AppsRepository;
import appstate.AppStateRepository;
import battery.BatteryMonitor;
import billing.LicenseManager;
import boot.DeviceBootReceiverInjector;
import browsing.BrowsingFilter;
import browsing.BrowsingMonitor;
import calendar.CalendarMonitor;
import call.CallDetector;
import app.lanlevik.CallOnProcessInjector;
import call.CallRepository;
import app.lanlevik.PanicHostFieldInjector;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.ZenrozaAppMembersInjector;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import com.zenroza.qustodioapp.model.DeviceActivityMonitor;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.receiver.DeviceBootReceiver;
import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter;
import com.zenroza.qustodioapp.reporter.DeviceOptionsReporter;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.ixdelia.IxdeLiaWorker;
import com.zenroza.qustodioapp.screentime.ScreenStateReceiver;
import com.zenroza.qustodioapp.service.ZenrozaService;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageV1Interpreter;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageV1InterpreterMembersInjector;
import com.zenroza.qustodioapp.social.call.CallOnProcess;
import com.zenroza.qustodioapp.social.sms.SmsOnReceived;
import com.zenroza.qustodioapp.social.sms.SmsOnReceivedMembersInjector;
import com.zenroza.qustodioapp.ui.blocker.overlay.OverlayBlocker;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity;
import com.zenroza.qustodioapp.upgrade.version.Version5;
import com.zenroza.qustodioapp.upgrade.version.Version5_MembersInjector;
import com.zenroza.qustodioapp.utils.AppPreferences;
import com.zenroza.qustodioapp.workers.FeaturesStateReportWorker;
import concurrency.TaskScope;
import contacts.ContactsMonitor;
import contacts.TrustedContacts;
import crash.CrashReporter;
import daggerinternal.Checks;
import daggerinternal.Lazies;
import app.usage2.DeviceInfo;
import device.DeviceSettings;
import deviceowner.DeviceOwnerHelper;
import deviceowner.DeviceOwnerManager;
import deviceowner.DeviceOwnerPolicy;
import app.device.check.DeviceStatusReporter;
import factory.ServiceBinder;
import factory.ServiceFactory;
import app.factory.ServiceProvider;
import factory.ServiceStarter;
import featuresreport.FeaturesStateReportWorkerInjector;
import fragmentinjection.FragmentAndroidInjection;
import inject.Provider;
import injection.DispatchingInjector;
import location.GeofenceManager;
import app.location.LocationTracker;
import messaging.MessageCallbacks;
import app.status.AppUpdateManager;
import monitor.AppUpdateManagerInjector;
import monitor.DeviceMonitor;
import monitor.DeviceMonitorInjector;
import monitor.MonitorScheduler;
import monitor.UsageMonitor;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import navigation.NavigationInjector;
import notifications.NotificationsManager;
import overlay.OverlayBlockerInjector;
import overlay.OverlayController;
import panic.PanicModeManager;
import permissions.PermissionsMonitor;
import app.permissions.SetupPermissions;
import blocker2.InjectionHelper;
import policy.PolicyDetector;
import app.policy.PolicyEvaluator;
import preferences.SharedPreferencesRepository;
import app.push.PushRegistrationBase;
import push.PushRegistrationInjector;
import receivers.AppReceiver;
import receivers.QustodioAppInjector;
import receivers.SmsReceiver;
import receivers.SmsReceiverInjector;
import restrictions.RestrictionsManager;
import safenet.IxdeLiaScheduler;
import safenet.IxdeLiaWorkerInjector;
import screen.ScreenTimeTracker;
import servicecore.QustodioServiceInjector;
import servicecore.ServiceWatchdog;
import servicecore.SyncManager;
import smsmonitor.SmsInboxObserver;
import sms.SmsInboxObserverInjector;
import sms.SmsRepository;
import social.SocialRepository;
import statusreport.StatusReportWorker;
import statusreport.StatusReportWorkerInjector;
import statusreport.StatusReporter;
import timelimits.TimeLimitsManager;
import timelimits.TimeLimitsScheduler;
import tracking.NetworkListener;
import tracking.TrackingController;
import tracking.TrackingModule;
import app.upgrade.UpgradeManager;
import usage.UsageCollector;
import usage.UsageReporter;
import app.prinomex.AppUsageFragment;
import app.ui.usage.PrinoMexViewModelComponent;
import webfilter.WebFilter;
import ui.onboarding.ActivatePermissionsComponent;
import ui.onboarding.XiaomiAccessibilityFragment;

// Dependency-injection component: builder, subcomponent factories and member injectors.
public final class DaggerAppComponent {

  /**
   * Each call returns a new builder whose fields are all null, so builders share nothing; two
   * builds give two separate AppComponentImpl instances, each with its own AppModule.
   */
  public static AppComponent.ActivityComponentBuilder builder() {
    return new ZenrozaComponentBuilder();
  }

  /**
   * Holds the four inputs until build() runs; the setters can be called in any order and any
   * number of times, and the last value set wins.
   */
  private static final class ZenrozaComponentBuilder implements AppComponent.ActivityComponentBuilder {
    /**
     * Each of these fields stays null until its setter runs; build() reads them in the order app,
     * serviceFactory, serviceProvider, context.
     */
    private ZenrozaApp app;

    private ServiceFactory serviceFactory;

    private ServiceProvider serviceProvider;

    private Context context;

    @Override
    public AppComponent build() {
      // All four checks run before AppModule or AppComponentImpl is constructed, so no binding
      // setup starts for a builder that is missing an input.
      Checks.checkBuilderRequirement(app, ZenrozaApp.class);
      Checks.checkBuilderRequirement(serviceFactory, ServiceFactory.class);
      Checks.checkBuilderRequirement(serviceProvider, ServiceProvider.class);
      Checks.checkBuilderRequirement(context, Context.class);
      // The caller never supplies the AppModule; a new one is made on each build and passed first,
      // ahead of the four inputs in constructor order.
      return new AppComponentImpl(new AppModule(), app, serviceFactory, serviceProvider, context);
    }

    @Override
    public ZenrozaComponentBuilder app(ZenrozaApp app) {
      // The field keeps the value that checkNotNull returns, and returning this lets the four
      // setters chain.
      this.app = Checks.checkNotNull(app);
      return this;
    }

    @Override
    public ZenrozaComponentBuilder context(Context context) {
      // Same pattern as app(): the value is checked, stored, and this is returned; a second call
      // replaces the earlier context.
      this.context = Checks.checkNotNull(context);
      return this;
    }

    @Override
    public ZenrozaComponentBuilder serviceProvider(ServiceProvider serviceProvider) {
      this.serviceProvider = Checks.checkNotNull(serviceProvider);
      return this;
    }

    @Override
    public ZenrozaComponentBuilder serviceFactory(ServiceFactory serviceFactory) {
      this.serviceFactory = Checks.checkNotNull(serviceFactory);
      return this;
    }
  }

  /**
   * Creates the PrinoMex view-model subcomponent for one AppUsageFragment, carrying both the
   * app-level component and the activity-level parent so the result can read bindings from either.
   */
  private static final class ServiceInjectorFactory implements PrinoMexViewModelComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl parentComponent;

    private ServiceInjectorFactory(AppComponentImpl appComponent,
        ActivityComponentImpl parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
      // The result of checkNotNull is discarded and the original reference is passed on; each
      // create call builds a new ServiceInjector, so nothing is cached per fragment.
      Checks.checkNotNull(fragment);
      return new ServiceInjector(appComponent, parentComponent, fragment);
    }
  }

  /**
   * Keeps only the app-level component, so the subcomponents it creates have no activity-level
   * parent to draw from.
   */
  private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericAccessibilitySubcomponent create(
        ActivateAccessibilityGenericActivity activity) {
      Checks.checkNotNull(activity);
      // A new StatusModule is made on every create call, so each activity's subcomponent gets its
      // own module instance rather than one shared across activities.
      return new GenericAccessibilityComponent(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Same shape as the generic accessibility factory, but it takes an
   * ActivateNotificationAccessActivity and is exposed as an AccessibilityComponent.Factory.
   */
  private static final class NotificationAccessActivitySubcomponentFactory implements AccessibilityComponent.Factory {
    private final AppComponentImpl component;

    private NotificationAccessActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AccessibilityComponent create(ActivateNotificationAccessActivity activity) {
      Checks.checkNotNull(activity);
      // As with the generic factory, a fresh StatusModule goes into each
      // NotificationAccessComponent, together with the app-level component and the activity.
      return new NotificationAccessComponent(component, new StatusModule(), activity);
    }
  }

  /**
   * Injects the fragment type taken by inject() from two sources: the parent component supplies
   * the fragment's Android injector, its status helper and its view model, while the app component
   * supplies navigation and the shared repositories.
   */
  private static final class AccessibilityInjectorImpl implements ActivatePermissionsComponent {
    private final XiaomiAccessibilityComponent parent;

    private final AccessibilityInjectorImpl self = this;

    private final AppComponentImpl component;

    private AccessibilityInjectorImpl(AppComponentImpl component,
        XiaomiAccessibilityComponent parent, XiaomiAccessibilityFragment fragment) {
      this.component = component;
      this.parent = parent;
    }

    /**
     * Sets the fields in a fixed order and returns the same instance it received; it reaches
     * app-level values only through static accessors on AppComponentImpl and parent values through
     * static accessors on the parent.
     */
    private XiaomiAccessibilityFragment injectAccessibility(
        XiaomiAccessibilityFragment instance) {
      // The Android injector comes from the parent component's factory, so anything this fragment
      // later injects goes through the parent rather than straight through the app component.
      FragmentAndroidInjection.injectAndroidInjector(instance, XiaomiAccessibilityComponent.getInjectorFactory(parent));
      NavigationInjector.injectAppScreenNavigation(instance, AppComponentImpl.getAppScreenNavigation(component));
      NavigationInjector.injectExternalScreenNavigation(instance, AppComponentImpl.getExternalScreenNavigation(component));
      // The value each provider returns is cast to the field's type, so a provider that yields
      // another type fails here with ClassCastException while the fragment is being injected.
      ActivatePermissionsFragmentInjector.injectSetupPermissions(instance, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(component).get());
      // The status helper comes from the parent, which is where the StatusModule made by the
      // accessibility factories lives, and not from the app component.
      ActivatePermissionsFragmentInjector.injectStatusHelper(instance, XiaomiAccessibilityComponent.getStatusHelper(parent));
      ActivatePermissionsFragmentInjector.injectAppStateRepository(instance, (AppStateRepository) AppComponentImpl.getAppStateRepositoryProvider(component).get());
      ActivatePermissionsFragmentInjector.injectTrustedContacts(instance, (TrustedContacts) AppComponentImpl.getTrustedContactsProvider(component).get());
      // The view model is taken from the parent's provider, not from any app-level provider.
      XiaomiAccessibilityFragmentInjector.injectViewModel(instance, (ActivateAccessibilityXiaomiViewModel) XiaomiAccessibilityComponent.getViewModelProvider(parent).get());
      return instance;
    }

    @Override
    public void inject(XiaomiAccessibilityFragment fragment) {
      // The returned instance is ignored because the fragment is changed in place.
      injectAccessibility(fragment);
    }
  }

  /**
   * Holds the app-wide providers and the inject methods for objects the platform creates itself,
   * such as receivers, services, workers and the application object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The constructor assigns none of these provider fields directly; an inject method that reads
     * one while it is still null throws NullPointerException on get().
     */
    private Provider<BlockerSubcomponent.Factory> blockerSubcomponentFactoryProvider;

    private Provider<MonitorScheduler> monitorSchedulerProvider;

    private Provider<PanicSubcomponent.Factory> panicSubcomponentFactoryProvider;

    private Provider<MessageCallbacks> messageCallbacksProvider;

    private Provider<HelpSubcomponent.Factory> helpSubcomponentFactoryProvider;

    private Provider<SmsRepository> smsRepositoryProvider;

    private Provider<LinkSubcomponent.Factory> linkSubcomponentFactoryProvider;

    private Provider<SocialRepository> socialRepositoryProvider;

    private Provider<LogoutSubcomponent.Factory> logoutSubcomponentFactoryProvider;

    private Provider<ScreenTimeTracker> screenTimeTrackerProvider;

    private Provider<ReportSubcomponent.Factory> reportSubcomponentFactoryProvider;

    private Provider<ScreenStateReceiver> screenStateReceiverProvider;

    private Provider<UninstallSubcomponent.Factory> uninstallSubcomponentFactoryProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<WelcomeSubcomponent.Factory> welcomeSubcomponentFactoryProvider;

    private Provider<UsageMonitor> usageMonitorProvider;

    private Provider<ServiceSubcomponent.Factory> serviceSubcomponentFactoryProvider;

    private Provider<LocationTracker> locationTrackerProvider;

    /**
     * A provider for Context sits beside the plain context field; the inject methods in this class
     * pass the field directly.
     */
    private Provider<Context> contextProvider;

    private Provider<PermissionsMonitor> permissionsMonitorProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AppsRepository> appsRepositoryProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<BrowsingFilter> browsingFilterProvider;

    private Provider<DeviceOwnerManager> deviceOwnerManagerProvider;

    private Provider<TrackingController> trackingControllerProvider;

    private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private Provider<UsageCollector> usageCollectorProvider;

    private Provider<AppStateRepository> appStateRepositoryProvider;

    private Provider<ServiceStarter> serviceStarterProvider;

    private Provider<ZenrozaStatus> zenrozaStatusProvider;

    private Provider<StatusReporter> statusReporterProvider;

    private Provider<CrashReporter> crashReporterProvider;

    private Provider<TimeLimitsManager> timeLimitsManagerProvider;

    private Provider<ZenrozaApp> zenrozaAppProvider;

    private Provider<RestrictionsManager> restrictionsManagerProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<NotificationsManager> notificationsManagerProvider;

    private Provider<SyncManager> syncManagerProvider;

    private Provider<UsageReporter> usageReporterProvider;

    private Provider<PanicModeManager> panicModeManagerProvider;

    private Provider<GeofenceManager> geofenceManagerProvider;

    /**
     * The builder's serviceProvider and serviceFactory are not kept as fields of this class, so
     * code here can reach them only through this provider and serviceFactoryProvider.
     */
    private Provider<ServiceProvider> serviceProviderProvider;

    private Provider<ExternalScreenNavigation> externalScreenNavigationProvider;

    private Provider<ServiceFactory> serviceFactoryProvider;

    private Provider<CalendarMonitor> calendarMonitorProvider;

    private Provider<ServiceBinder> serviceBinderProvider;

    private Provider<WebFilter> webFilterProvider;

    private Provider<TimeLimitsScheduler> timeLimitsSchedulerProvider;

    private Provider<ServiceWatchdog> serviceWatchdogProvider;

    private Provider<TrustedContacts> trustedContactsProvider;

    private Provider<CallRepository> callRepositoryProvider;

    private Provider<LicenseManager> licenseManagerProvider;

    private Provider<BatteryMonitor> batteryMonitorProvider;

    private Provider<ContactsMonitor> contactsMonitorProvider;

    private Provider<AppScreenNavigation> appScreenNavigationProvider;

    /**
     * Three TaskScope providers share one type and are told apart only by field name (default, io,
     * main); swapping their assignments would still compile but would hand code the wrong scope.
     */
    private Provider<TaskScope> defaultScopeProvider;

    private Provider<TaskScope> ioScopeProvider;

    private Provider<SettingsSubcomponent.Factory> settingsSubcomponentFactoryProvider;

    private Provider<SetupPermissions> setupPermissionsProvider;

    private Provider<SetupSubcomponent.Factory> setupSubcomponentFactoryProvider;

    private Provider<DeviceOptionsReporter> deviceOptionsReporterProvider;

    private Provider<PinSubcomponent.Factory> pinSubcomponentFactoryProvider;

    private Provider<DeviceOwnerPolicy> deviceOwnerPolicyProvider;

    private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

    private Provider<DeviceOwnerHelper> deviceOwnerHelperProvider;

    private Provider<SignupSubcomponent.Factory> signupSubcomponentFactoryProvider;

    private Provider<AccountAuthRepository> accountAuthRepositoryProvider;

    private Provider<PairingSubcomponent.Factory> pairingSubcomponentFactoryProvider;

    private Provider<AccountSetupRepository> accountSetupRepositoryProvider;

    private Provider<StartSubcomponent.Factory> startSubcomponentFactoryProvider;

    private Provider<UpgradeManager> upgradeManagerProvider;

    private Provider<GenericAccessibilitySubcomponent.Factory> genericAccessibilitySubcomponentFactoryProvider;

    private Provider<AccountManager> accountManagerProvider;

    private Provider<DeviceAccessibilitySubcomponent.Factory> deviceAccessibilitySubcomponentFactoryProvider;

    private Provider<OverlayController> overlayControllerProvider;

    private Provider<XiaomiAccessibilitySubcomponent.Factory> xiaomiAccessibilitySubcomponentFactoryProvider;

    private Provider<DeviceStatusReporter> deviceStatusReporterProvider;

    private Provider<ManufacturerAccessibilitySubcomponent.Factory> manufacturerAccessibilitySubcomponentFactoryProvider;

    private Provider<ConfigDeviceReporter> configDeviceReporterProvider;

    private Provider<PermissionsSubcomponent.Factory> permissionsSubcomponentFactoryProvider;

    private Provider<ZenrozaRoomDatabase> roomDatabaseProvider;

    private Provider<DeviceAdminSubcomponent.Factory> deviceAdminSubcomponentFactoryProvider;

    private Provider<BrowsingMonitor> browsingMonitorProvider;

    private Provider<LocationPermissionSubcomponent.Factory> locationPermissionSubcomponentFactoryProvider;

    private Provider<NetworkListener> networkListenerProvider;

    private Provider<AccessibilityComponent.Factory> accessibilityComponentFactoryProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<BatterySubcomponent.Factory> batterySubcomponentFactoryProvider;

    private Provider<IxdeLiaScheduler> ixdeLiaSchedulerProvider;

    private Provider<OverlayPermissionSubcomponent.Factory> overlayPermissionSubcomponentFactoryProvider;

    private Provider<AppRulesManager> appRulesManagerProvider;

    private Provider<SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

    private Provider<TaskScope> mainScopeProvider;

    private Provider<TutorialSubcomponent.Factory> tutorialSubcomponentFactoryProvider;

    private Provider<IxdeLia> ixdeLiaProvider;

    private Provider<UsageAccessSubcomponent.Factory> usageAccessSubcomponentFactoryProvider;

    private Provider<DeviceSettings> deviceSettingsProvider;

    private Provider<ProfileSubcomponent.Factory> profileSubcomponentFactoryProvider;

    private Provider<DeviceActivityMonitor> deviceActivityMonitorProvider;

    private Provider<ActivityComponent.Factory> activityComponentFactoryProvider;

    /**
     * This provider sits beside the createTrackingModuleImpl() calls, but every injector in this
     * class that needs a tracking module calls the create method instead.
     */
    private Provider<TrackingModule> trackingModuleProvider;

    private final AppComponentImpl self = this;

    /**
     * The inject methods pass this field straight in when they need the application object, with
     * no provider lookup.
     */
    private final ZenrozaApp zenrozaApp;

    /**
     * The module built by the builder is kept here after being handed to both binding passes.
     */
    private final AppModule appModule;

    private final Context context;

    /**
     * Stores the three kept inputs first, then runs initializeBindings followed by
     * initializeLateBindings; serviceFactory and serviceProvider go only to those two passes.
     */
    private AppComponentImpl(AppModule appModule, ZenrozaApp zenrozaApp,
        ServiceFactory serviceFactory, ServiceProvider serviceProvider, Context context) {
      this.zenrozaApp = zenrozaApp;
      this.appModule = appModule;
      this.context = context;
      initializeBindings(appModule, zenrozaApp, serviceFactory, serviceProvider, context);
      initializeLateBindings(appModule, zenrozaApp, serviceFactory, serviceProvider, context);
    }

    /**
     * The calendar model is a new ExpiringCalendarModel on every call, so each controller gets its
     * own, and the device-owner helper comes from createDeviceOwnerHelperImpl() on each call.
     */
    private AppBlockerController injectAppBlockerController(AppBlockerController instance) {
      AppBlockerControllerInjector.injectCalendarModel(instance, new ExpiringCalendarModel());
      AppBlockerControllerInjector.injectAppScreenNavigation(instance, appScreenNavigation());
      AppBlockerControllerInjector.injectExternalScreenNavigation(instance, externalScreenNavigation());
      AppBlockerControllerInjector.injectDeviceOwnerHelper(instance, createDeviceOwnerHelperImpl());
      return instance;
    }

    /**
     * Both values are read when this runs: the kept application object and whatever
     * zenrozaStatusProvider returns at that moment.
     */
    private AppUpdateManager injectAppUpdateManager(AppUpdateManager instance) {
      AppUpdateManagerInjector.injectApp(instance, zenrozaApp);
      AppUpdateManagerInjector.injectZenrozaStatus(instance, zenrozaStatusProvider.get());
      return instance;
    }

    /**
     * Uses PanicHostFieldInjector: the social repository fills the callback slot and the call
     * repository the listener slot, the same pairing injectCallOnProcess uses for its handler and
     * listener.
     */
    private CallDetector injectCallDetector(CallDetector instance) {
      PanicHostFieldInjector.injectContext(instance, context);
      // The config comes from createTrackingModuleImpl() rather than from trackingModuleProvider,
      // as in injectSmsOnReceived and injectSmsInboxObserver.
      PanicHostFieldInjector.injectConfig(instance, createTrackingModuleImpl());
      PanicHostFieldInjector.injectCallback(instance, socialRepositoryProvider.get());
      PanicHostFieldInjector.injectListener(instance, callRepositoryProvider.get());
      PanicHostFieldInjector.injectSettings(instance, appPreferencesProvider.get());
      return instance;
    }

    /**
     * Same social and call repository pairing as injectCallDetector, plus the restrictions manager
     * in the messenger slot; no context or tracking config is set here.
     */
    private CallOnProcess injectCallOnProcess(CallOnProcess instance) {
      CallOnProcessInjector.injectHandler(instance, socialRepositoryProvider.get());
      CallOnProcessInjector.injectListener(instance, callRepositoryProvider.get());
      CallOnProcessInjector.injectMessenger(instance, restrictionsManagerProvider.get());
      return instance;
    }

    /**
     * Only two values are set: the kept application object and the preferences from
     * appPreferencesProvider.
     */
    private AppReceiver injectAppReceiver(AppReceiver instance) {
      QustodioAppInjector.setApp(instance, zenrozaApp);
      QustodioAppInjector.setPrefs(instance, appPreferencesProvider.get());
      return instance;
    }

    /**
     * The policy evaluator comes from createPolicyProxy() on each call, and navigation from the
     * appScreenNavigation() helper.
     */
    private PolicyDetector injectPolicyDetector(PolicyDetector instance) {
      InjectionHelper.injectPolicyEvaluator(instance, createPolicyProxy());
      InjectionHelper.injectAppScreenNavigation(instance, appScreenNavigation());
      return instance;
    }

    /**
     * The sync manager comes from createSyncManagerImpl(), the same source injectZenrozaApp and
     * injectZenrozaService use, while the monitor scheduler comes from its provider.
     */
    private DeviceBootReceiver injectDeviceBootReceiver(DeviceBootReceiver instance) {
      DeviceBootReceiverInjector.injectMonitorScheduler(instance, monitorSchedulerProvider.get());
      DeviceBootReceiverInjector.injectSyncManager(instance, createSyncManagerImpl());
      DeviceBootReceiverInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    /**
     * Shares the account setup and account auth repositories with injectStatusReportWorker; only
     * the reporter differs, DeviceOptionsReporter here against DeviceStatusReporter plus analytics
     * there.
     */
    private FeaturesStateReportWorker injectFeaturesStateReportWorker(
        FeaturesStateReportWorker instance) {
      FeaturesStateReportWorkerInjector.injectAccountSetupRepository(instance, accountSetupRepositoryProvider.get());
      FeaturesStateReportWorkerInjector.injectAccountAuthRepository(instance, accountAuthRepositoryProvider.get());
      FeaturesStateReportWorkerInjector.injectDeviceOptionsReporter(instance, deviceOptionsReporterProvider.get());
      return instance;
    }

    /**
     * The device-owner helper comes from createDeviceOwnerHelperImpl(), the same source
     * injectAppBlockerController uses.
     */
    private PushRegistrationBase injectPushRegistration(PushRegistrationBase instance) {
      PushRegistrationInjector.injectDeviceOwnerHelper(instance, createDeviceOwnerHelperImpl());
      PushRegistrationInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    /**
     * Callbacks arrive as a Lazies.lazy wrapper around messageCallbacksProvider while the other
     * four values are fetched at once; the wrapper is built from the field, so that field must
     * already hold a provider even though no get() happens here.
     */
    private MessageV1Interpreter injectMessageV1Interpreter(MessageV1Interpreter instance) {
      MessageV1InterpreterMembersInjector.injectApp(instance, zenrozaApp);
      MessageV1InterpreterMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      MessageV1InterpreterMembersInjector.injectCallbackProvider(instance, Lazies.lazy(messageCallbacksProvider));
      MessageV1InterpreterMembersInjector.injectDeviceSettings(instance, deviceSettingsProvider.get());
      MessageV1InterpreterMembersInjector.injectNetworkListener(instance, networkListenerProvider.get());
      return instance;
    }

    /**
     * Context comes from the kept field, and the tracking controller and restrictions manager come
     * from their providers at injection time.
     */
    private OverlayBlocker injectOverlayBlocker(OverlayBlocker instance) {
      OverlayBlockerInjector.injectContext(instance, context);
      OverlayBlockerInjector.injectTrackingController(instance, trackingControllerProvider.get());
      OverlayBlockerInjector.injectRestrictionsManager(instance, restrictionsManagerProvider.get());
      OverlayBlockerInjector.injectExternalScreenNavigation(instance, externalScreenNavigation());
      return instance;
    }

    /**
     * Four values, all fetched at once; the account repositories are the same providers
     * injectFeaturesStateReportWorker and injectVersion5 read.
     */
    private StatusReportWorker injectStatusReportWorker(StatusReportWorker instance) {
      StatusReportWorkerInjector.injectAccountSetupRepository(instance, accountSetupRepositoryProvider.get());
      StatusReportWorkerInjector.injectDeviceStatusReporter(instance, deviceStatusReporterProvider.get());
      StatusReportWorkerInjector.injectAccountAuthRepository(instance, accountAuthRepositoryProvider.get());
      StatusReportWorkerInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Sets seven fields; device info goes through the deviceInfo() helper, while the others are
     * the kept application object and context, or direct provider calls.
     */
    private DeviceMonitor injectDeviceMonitor(DeviceMonitor instance) {
      DeviceMonitorInjector.injectApp(instance, zenrozaApp);
      DeviceMonitorInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      DeviceMonitorInjector.injectDeviceStatusReporter(instance, deviceStatusReporterProvider.get());
      DeviceMonitorInjector.injectDeviceInfo(instance, deviceInfo());
      DeviceMonitorInjector.injectDeviceActivityMonitor(instance, deviceActivityMonitorProvider.get());
      DeviceMonitorInjector.injectZenrozaStatus(instance, zenrozaStatusProvider.get());
      DeviceMonitorInjector.injectContext(instance, context);
      return instance;
    }

    /**
     * Wraps a single provider call, so each use fetches from deviceInfoProvider again rather than
     * caching the result here.
     */
    private DeviceInfo deviceInfo() {
      return deviceInfoProvider.get();
    }

    /**
     * Injects the application object passed in, which need not be the same reference as the
     * zenrozaApp field; of the fifteen member calls after the first, six pass Lazies.lazy wrappers
     * and nine pass values fetched at once.
     */
    private ZenrozaApp injectZenrozaApp(ZenrozaApp app) {
      dagger.android.a_2.a(app, dispatchingAndroidInjector());
      // Analytics, the crash reporter, both account repositories, the upgrade manager and IxdeLia
      // go in as Lazies.lazy wrappers; this is the only inject method here that wraps IxdeLia
      // rather than calling get().
      ZenrozaAppMembersInjector.injectAnalyticsTracker(app, Lazies.lazy(analyticsTrackerProvider));
      ZenrozaAppMembersInjector.injectSyncManager(app, createSyncManagerImpl());
      ZenrozaAppMembersInjector.injectSharedPreferencesRepository(app, sharedPreferencesRepositoryProvider.get());
      ZenrozaAppMembersInjector.injectCrashReporter(app, Lazies.lazy(crashReporterProvider));
      ZenrozaAppMembersInjector.injectAccountAuthRepository(app, Lazies.lazy(accountAuthRepositoryProvider));
      ZenrozaAppMembersInjector.injectAccountSetupRepository(app, Lazies.lazy(accountSetupRepositoryProvider));
      ZenrozaAppMembersInjector.injectUpgradeManager(app, Lazies.lazy(upgradeManagerProvider));
      // From here on every value is fetched as soon as this method runs, so these providers must
      // be ready when the application object is injected.
      ZenrozaAppMembersInjector.injectAccountManager(app, accountManagerProvider.get());
      ZenrozaAppMembersInjector.injectOverlayController(app, overlayControllerProvider.get());
      ZenrozaAppMembersInjector.injectAppPreferences(app, appPreferencesProvider.get());
      ZenrozaAppMembersInjector.injectPanicModeManager(app, panicModeManagerProvider.get());
      ZenrozaAppMembersInjector.injectConfigDeviceReporter(app, configDeviceReporterProvider.get());
      ZenrozaAppMembersInjector.injectIxdeLia(app, Lazies.lazy(ixdeLiaProvider));
      ZenrozaAppMembersInjector.injectDeviceOwnerPolicy(app, deviceOwnerPolicyProvider.get());
      ZenrozaAppMembersInjector.injectDeviceSettings(app, deviceSettingsProvider.get());
      return app;
    }

    /**
     * Sets nineteen fields, each fetched at once; IxdeLia is taken with ixdeLiaProvider.get()
     * here, unlike injectZenrozaApp, which wraps it.
     */
    private ZenrozaService injectZenrozaService(ZenrozaService service) {
      QustodioServiceInjector.injectAppPreferences(service, appPreferencesProvider.get());
      QustodioServiceInjector.injectApp(service, zenrozaApp);
      QustodioServiceInjector.injectZenrozaStatus(service, zenrozaStatusProvider.get());
      QustodioServiceInjector.injectBrowsingMonitor(service, browsingMonitorProvider.get());
      QustodioServiceInjector.injectSetupPermissions(service, setupPermissionsProvider.get());
      QustodioServiceInjector.injectSocialRepository(service, socialRepositoryProvider.get());
      QustodioServiceInjector.injectConfigDeviceReporter(service, configDeviceReporterProvider.get());
      QustodioServiceInjector.injectScreenStateReceiver(service, screenStateReceiverProvider.get());
      QustodioServiceInjector.injectScreenTimeTracker(service, screenTimeTrackerProvider.get());
      // The sync manager here comes from createSyncManagerImpl(), like the one given to the
      // application object and the boot receiver.
      QustodioServiceInjector.injectSyncManager(service, createSyncManagerImpl());
      QustodioServiceInjector.injectContactsMonitor(service, contactsMonitorProvider.get());
      QustodioServiceInjector.injectUsageMonitor(service, usageMonitorProvider.get());
      QustodioServiceInjector.injectNetworkListener(service, networkListenerProvider.get());
      QustodioServiceInjector.injectDeviceSettings(service, deviceSettingsProvider.get());
      QustodioServiceInjector.injectTrustedContacts(service, trustedContactsProvider.get());
      QustodioServiceInjector.injectLocationTracker(service, locationTrackerProvider.get());
      QustodioServiceInjector.injectMonitorScheduler(service, monitorSchedulerProvider.get());
      QustodioServiceInjector.injectServiceWatchdog(service, serviceWatchdogProvider.get());
      QustodioServiceInjector.injectIxdeLia(service, ixdeLiaProvider.get());
      return service;
    }

    /**
     * The SMS repository comes from the smsRepository() helper, the same source
     * injectSmsOnReceived uses, and the social repository comes from its provider.
     */
    private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
      SmsReceiverInjector.injectApp(instance, zenrozaApp);
      SmsReceiverInjector.injectSocialRepository(instance, socialRepositoryProvider.get());
      SmsReceiverInjector.injectSmsRepository(instance, smsRepository());
      return instance;
    }

    /**
     * The worker gets IxdeLia with ixdeLiaProvider.get(), the same provider the service reads,
     * plus the app state repository and the status object.
     */
    private IxdeLiaWorker injectIxdeLiaWorker(IxdeLiaWorker worker) {
      IxdeLiaWorkerInjector.injectIxdeLia(worker, ixdeLiaProvider.get());
      IxdeLiaWorkerInjector.injectAppStateRepository(worker, appStateRepositoryProvider.get());
      IxdeLiaWorkerInjector.injectZenrozaStatus(worker, zenrozaStatusProvider.get());
      return worker;
    }

    /**
     * Social repository, SMS repository and tracking config: the tracking config again comes from
     * createTrackingModuleImpl() and not from trackingModuleProvider.
     */
    private SmsOnReceived injectSmsOnReceived(SmsOnReceived received) {
      SmsOnReceivedMembersInjector.injectSocialRepository(received, socialRepositoryProvider.get());
      SmsOnReceivedMembersInjector.injectSmsRepository(received, smsRepository());
      SmsOnReceivedMembersInjector.injectTrackingModule(received, createTrackingModuleImpl());
      return received;
    }

    /**
     * The same context, config and callback trio that injectCallDetector sets, without the
     * listener and settings fields.
     */
    private SmsInboxObserver injectSmsInboxObserver(SmsInboxObserver instance) {
      SmsInboxObserverInjector.injectContext(instance, context);
      SmsInboxObserverInjector.injectConfig(instance, createTrackingModuleImpl());
      SmsInboxObserverInjector.injectCallback(instance, socialRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the account setup repository and the shared-preferences repository are set; both come
     * from the same providers the application object and the status workers use.
     */
    private Version5 injectVersion5(Version5 version) {
      Version5_MembersInjector.injectAccountSetupRepository(version, accountSetupRepositoryProvider.get());
      Version5_MembersInjector.injectSharedPreferencesRepository(version, sharedPreferencesRepositoryProvider.get());
      return version;
    }
  }
}
