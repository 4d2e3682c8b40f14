package com.zenroza.qustodioapp.app.di;

import com.zenroza.qustodioapp.app.accessibility.generic.ActivateAccessibilityGenericFragment;
import com.zenroza.qustodioapp.app.accessibility.generic.ActivateAccessibilityGenericFragmentComponent;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import com.zenroza.qustodioapp.app.accessibility.motorola.ActivateAccessibilityMotorolaFragmentComponent;
import ui.onboarding.ActivatePermissionsComponent;
import ui.onboarding.XiaomiAccessibilityFragment;
import app.prinomex.AppUsageFragment;
import com.zenroza.qustodioapp.app.prinomex.AppUsageFragmentMembersInjector;
import app.blocker.CallSmsBlocker;
import app.blocker.CallSmsBlockerInjector;
import app.panicmode.PanicModeManager;
import app.panicmode.PanicModeManagerInjector;
import app.panicmode2.PanicLocationFragment;
import app.panicmode2.PanicLocationFragmentInjector;
import com.zenroza.qustodioapp.app.periodic.ZenrozaServiceMembersInjector;
import com.zenroza.qustodioapp.app.periodic.ServiceHelper;
import app.periodic.StatusCheckRunnable;
import com.zenroza.qustodioapp.app.periodic.StatusCheckRunnableMembersInjector;
import app.policy.PolicyEvaluator;
import app.policy.RestrictionScheduler;
import app.policy.SchedulerInjector;
import app.policy.SettingsInjector;
import app.status.AppUpdateManager;
import com.zenroza.qustodioapp.app.status.AppUpdateManagerFactory;
import com.zenroza.qustodioapp.app.status.AppUpdateManagerMembersInjector;
import com.zenroza.qustodioapp.app.status.StatusMembersInjector;
import app.status.UsageInfoInteractor;
import com.zenroza.qustodioapp.app.status.UsageInfoInteractorMembersInjector;
import com.zenroza.qustodioapp.app.ui.BaseFragmentMembersInjector;
import app.ui.usage.PrinoMexViewModelComponent;
import app.vpn.VpnNavigator;
import vpn.VpnServiceInjector;
import com.zenroza.qustodioapp.app.workers.PanicModeAlertsWorkerMembersInjector;
import com.zenroza.qustodioapp.onboarding.OnboardingFragmentMembersInjector;
import com.zenroza.qustodioapp.onboarding.XiaomiAccessibilityFragmentMembersInjector;
import com.zenroza.qustodioapp.service.ZenrozaService;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import com.zenroza.qustodioapp.workers.PanicModeAlertsWorker;
import com.zenroza.qustodioapp.workers.base.QWorker;
import com.zenroza.qustodioapp.workers.base.QWorkerAccessor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

// One section of the dependency wiring for the app component. It holds the subcomponent and
// factory implementations for the accessibility onboarding screens and the app usage screen,
// and the injectors for the services, the workers and the VPN service.
// Used here, declared in other sections:
//   AppComponentImpl: getInboxProvider, getContentProvider, getCursorProvider, getDataStoreProvider,
//     getReceiverProvider, getKeyProvider, getStatusProvider, getProfileProvider, getConfigProvider,
//     getClockProvider, getPreferencesProvider, getFilterProvider, getIxdeLiaProvider,
//     getScreenStateReceiver, getTrackerProvider, getAppStateRepositoryProvider, getApp,
//     getDeviceInfoProvider, getUsageStatsProvider, getDeviceOptionsProvider, getSessionStateProvider,
//     getAccountRepositoryProvider, getContactsProvider, getContext, getTrustedContactsProvider,
//     createSessionManager, getDeviceProtectedBuilder, createInstallHelper, getInstallStateProvider,
//     createUsageModule, createTrackingModule, createSyncManager, getDeviceProtectedProvider
//   ActivityComponentImpl: getInjectorFactory, getSessionProvider
//   XiaomiAccessibilityComponent: getInjectorFactory, getStatusHelper, getViewModelProvider
public final class DaggerAppComponent {
  /**
   * Subcomponent for one app usage screen. It keeps the app and activity components it was created
   * from and reads every binding through them.
   */
  private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
    private final PrinoMexViewModelComponentImpl prinoMexViewModelComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private PrinoMexViewModelComponentImpl(
        AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        AppUsageFragment appUsageFragment) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      // The activity component's injector factory is set first, then the view model. The view
      // model is fetched from the session provider once per inject call.
      xd.c_2.a(instance, ActivityComponentImpl.getInjectorFactory(activityComponentImpl));
      AppUsageFragmentMembersInjector.injectViewModel(instance, ActivityComponentImpl.getSessionProvider(activityComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(AppUsageFragment fragment) {
      injectAppUsageFragment(fragment);
    }
  }

  /**
   * Subcomponent for the Xiaomi accessibility fragment. The injector factory, the status helper
   * and the view model come from the Xiaomi activity component; every other member comes from the
   * app component.
   */
  private static final class ActivatePermissionsComponentImpl implements ActivatePermissionsComponent {
    private final ActivatePermissionsComponentImpl activatePermissionsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final XiaomiAccessibilityComponent xiaomiAccessibilityComponent;

    private ActivatePermissionsComponentImpl(
        AppComponentImpl appComponentImpl,
        XiaomiAccessibilityComponent xiaomiAccessibilityComponent,
        XiaomiAccessibilityFragment xiaomiAccessibilityFragment) {
      this.appComponentImpl = appComponentImpl;
      this.xiaomiAccessibilityComponent = xiaomiAccessibilityComponent;


    }

    private XiaomiAccessibilityFragment injectXiaomiAccessibilityFragment(
        XiaomiAccessibilityFragment instance) {
      // Injection runs from the most general injector to the fragment's own: base fragment members
      // first, then onboarding members, then the Xiaomi view model.
      xd.c_2.a(instance, XiaomiAccessibilityComponent.getInjectorFactory(xiaomiAccessibilityComponent));
      // Session manager and install helper come from create methods rather than providers. This
      // method keeps no reference to them, so nothing here shares them between fragments.
      BaseFragmentMembersInjector.injectSessionManager(instance, AppComponentImpl.createSessionManager(appComponentImpl));
      BaseFragmentMembersInjector.injectInstallHelper(instance, AppComponentImpl.createInstallHelper(appComponentImpl));
      OnboardingFragmentMembersInjector.injectSetupPermissions(instance, AppComponentImpl.getDeviceInfoProvider(appComponentImpl).get());
      OnboardingFragmentMembersInjector.injectStatusHelper(instance, XiaomiAccessibilityComponent.getStatusHelper(xiaomiAccessibilityComponent));
      OnboardingFragmentMembersInjector.injectAppStateManager(instance, AppComponentImpl.getAppStateRepositoryProvider(appComponentImpl).get());
      // The trusted contacts provider also supplies the service's vpn setup manager and the VPN
      // service's reporter.
      OnboardingFragmentMembersInjector.injectVpnSetupManager(instance, AppComponentImpl.getTrustedContactsProvider(appComponentImpl).get());
      XiaomiAccessibilityFragmentMembersInjector.injectViewModel(instance, XiaomiAccessibilityComponent.getViewModelProvider(xiaomiAccessibilityComponent).get());
      return instance;
    }

    @Override
    public void inject(XiaomiAccessibilityFragment fragment) {
      injectXiaomiAccessibilityFragment(fragment);
    }
  }

  /**
   * Factory for the app usage subcomponent. It is bound to one activity component, and each create
   * call returns a new subcomponent.
   */
  private static final class PrinoMexViewModelComponentBuilderImpl implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private PrinoMexViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new PrinoMexViewModelComponentImpl(appComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds the Motorola fragment subcomponent on top of the Motorola activity component passed to
   * the constructor.
   */
  private static final class MotorolaFragmentComponentBuilder implements ActivateAccessibilityMotorolaFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final MotorolaAccessibilityComponent motorolaAccessibilityComponent;

    private MotorolaFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        MotorolaAccessibilityComponent motorolaAccessibilityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.motorolaAccessibilityComponent = motorolaAccessibilityComponent;
    }

    @Override
    public ActivateAccessibilityMotorolaFragmentComponent create(
        ActivateAccessibilityMotorolaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MotorolaViewModelComponent(appComponentImpl, motorolaAccessibilityComponent, fragment);
    }
  }

  private static final class MotorolaAccessibilityBuilderImpl implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponentImpl;

    private MotorolaAccessibilityBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each create call gets its own ActivityModule, so module state is never shared between two
      // activity subcomponents.
      return new MotorolaAccessibilityComponent(appComponentImpl, new ActivityModule(), instance);
    }
  }

  private static final class XiaomiAccessibilityBuilderImpl implements XiaomiAccessibilitySubcomponent.XiaomiAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private XiaomiAccessibilityBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity instance) {
      Preconditions.checkNotNull(instance);
      // A fresh ActivityModule per call, as in the Motorola builder.
      return new XiaomiAccessibilityComponent(appComponentImpl, new ActivityModule(), instance);
    }
  }

  private static final class ActivateAccessibilityGenericFragmentComponentBuilder implements ActivateAccessibilityGenericFragmentComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final GenericAccessibilityComponent genericAccessibilityComponent;

    private ActivateAccessibilityGenericFragmentComponentBuilder(AppComponentImpl appComponentImpl,
        GenericAccessibilityComponent genericAccessibilityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.genericAccessibilityComponent = genericAccessibilityComponent;
    }

    @Override
    public ActivateAccessibilityGenericFragmentComponent create(
        ActivateAccessibilityGenericFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivateAccessibilityGenericFragmentComponentImpl(appComponentImpl, genericAccessibilityComponent, fragment);
    }
  }

  private static final class GenericAccessibilityBuilderImpl implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private GenericAccessibilityBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GenericAccessibilitySubcomponent create(
        ActivateAccessibilityGenericActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GenericAccessibilityComponent(appComponentImpl, new ActivityModule(), instance);
    }
  }

  /**
   * Injector for the background service, the workers and the policy, panic mode, status, location
   * and blocker classes. Each public inject method only forwards to one private method, which sets
   * the members.
   */
  private static final class ServiceAndWorkerInjectorImpl implements ServiceAndWorkerComponent {
    private final ServiceAndWorkerInjectorImpl serviceAndWorkerInjectorImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityModule activityModule;

    private ServiceAndWorkerInjectorImpl(AppComponentImpl appComponentImpl,
        ActivityModule activityModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityModule = activityModule;


    }

    @Override
    public void injectService(ZenrozaService service) {
      injectZenrozaService(service);
    }

    @Override
    public void injectWorkerMembers(QWorker member) {
      injectWorker(member);
    }

    @Override
    public void injectPolicyEvaluatorMembers(PolicyEvaluator member) {
      injectAppMonitor(member);
    }

    @Override
    public void injectRestrictionSchedulerMembers(RestrictionScheduler member) {
      injectDeviceMonitor(member);
    }

    @Override
    public void injectPanicLocationFragmentMembers(PanicLocationFragment fragment) {
      injectLocationTracker(fragment);
    }

    @Override
    public void injectPanicModeManagerMembers(PanicModeManager member) {
      injectWorkerStatus(member);
    }

    @Override
    public void injectUsageInfoInteractorMembers(UsageInfoInteractor member) {
      injectStatusHandler(member);
    }

    @Override
    public void injectStatusCheckRunnableMembers(StatusCheckRunnable member) {
      injectSyncService(member);
    }

    @Override
    public void injectCallSmsBlockerMembers(CallSmsBlocker member) {
      injectStatusPolicy(member);
    }

    /**
     * Only reached through createDefaultStatusMonitor. Each status check runnable therefore gets
     * an AppUpdateManager that already has app and status set.
     */
    private AppUpdateManager injectStatusMonitor(AppUpdateManager instance) {
      AppUpdateManagerMembersInjector.injectApp(instance, AppComponentImpl.getApp(appComponentImpl));
      AppUpdateManagerMembersInjector.injectZenrozaStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      return instance;
    }

    private PanicModeManager injectWorkerStatus(PanicModeManager instance) {
      PanicModeManagerInjector.injectRulesSource(instance, AppComponentImpl.getContentProvider(appComponentImpl).get());
      // DoubleCheck.lazy defers the receiver until the first get() on the Lazy, then returns that
      // same object from it. A new Lazy is made on every injection, so caching is per injected
      // instance, not across instances.
      PanicModeManagerInjector.injectLocationReporter(instance, DoubleCheck.lazy(AppComponentImpl.getReceiverProvider(appComponentImpl)));
      PanicModeManagerInjector.injectStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      PanicModeManagerInjector.injectSettings(instance, AppComponentImpl.getDeviceProtectedProvider(appComponentImpl).get());
      PanicModeManagerInjector.injectNotifier(instance, AppComponentImpl.getInstallStateProvider(appComponentImpl).get());
      return instance;
    }

    private QWorker injectWorker(QWorker instance) {
      QWorkerAccessor.setTracker(instance, AppComponentImpl.getAccountRepositoryProvider(appComponentImpl).get());
      // The data store is wrapped the same way and is not requested until the worker first uses
      // the callback.
      QWorkerAccessor.setResultCallback(instance, DoubleCheck.lazy(AppComponentImpl.getDataStoreProvider(appComponentImpl)));
      return instance;
    }

    private CallSmsBlocker injectStatusPolicy(CallSmsBlocker instance) {
      CallSmsBlockerInjector.setStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      CallSmsBlockerInjector.setPolicyEngine(instance, AppComponentImpl.createTrackingModule(appComponentImpl));
      CallSmsBlockerInjector.setRulesStore(instance, AppComponentImpl.getContentProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * The first seven calls match injectStatusHandler line for line, because both types take the
     * StatusMembersInjector members. Changes to that member list belong in both methods.
     */
    private StatusCheckRunnable injectSyncService(StatusCheckRunnable instance) {
      StatusMembersInjector.injectApp(instance, AppComponentImpl.getApp(appComponentImpl));
      StatusMembersInjector.injectPreferences(instance, AppComponentImpl.getPreferencesProvider(appComponentImpl).get());
      StatusMembersInjector.injectAccountRequests(instance, AppComponentImpl.getKeyProvider(appComponentImpl).get());
      StatusMembersInjector.injectUsageModule(instance, AppComponentImpl.createUsageModule(appComponentImpl));
      StatusMembersInjector.injectDeviceActivityMonitor(instance, AppComponentImpl.getDeviceProtectedBuilder(appComponentImpl).get());
      StatusMembersInjector.injectZenrozaStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      StatusMembersInjector.injectContext(instance, AppComponentImpl.getContext(appComponentImpl));
      // getServiceHelper runs the factory on every call. This injector holds no ServiceHelper of
      // its own, so each injection receives whatever that call returns.
      StatusCheckRunnableMembersInjector.injectServiceHelper(instance, getServiceHelper());
      StatusCheckRunnableMembersInjector.injectReceiver(instance, DoubleCheck.lazy(AppComponentImpl.getReceiverProvider(appComponentImpl)));
      // Created and injected here on each call, not taken from a provider.
      StatusCheckRunnableMembersInjector.injectAppUpdateManager(instance, createDefaultStatusMonitor());
      StatusCheckRunnableMembersInjector.injectDisplayNotifications(instance, AppComponentImpl.getInstallStateProvider(appComponentImpl).get());
      StatusCheckRunnableMembersInjector.injectAppStateRepository(instance, AppComponentImpl.getAppStateRepositoryProvider(appComponentImpl).get());
      return instance;
    }

    private ZenrozaService injectZenrozaService(ZenrozaService instance) {
      // Every provider value below is read at injection time, not deferred. Only the members
      // wrapped in DoubleCheck.lazy wait until first use.
      ZenrozaServiceMembersInjector.injectPrefs(instance, AppComponentImpl.getPreferencesProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectApp(instance, AppComponentImpl.getApp(appComponentImpl));
      ZenrozaServiceMembersInjector.injectZenrozaStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectAppsDailyUsageManager(instance, AppComponentImpl.getCursorProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectSetupPermissions(instance, AppComponentImpl.getDeviceInfoProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectSocialPrinoMexReporter(instance, AppComponentImpl.getDeviceOptionsProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectConfigDeviceReporter(instance, AppComponentImpl.getConfigProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectScreenStateReceiver(instance, AppComponentImpl.getScreenStateReceiver(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectScreenTime(instance, AppComponentImpl.getTrackerProvider(appComponentImpl).get());
      // Here the service helper comes from the ActivityModule factory. PanicModeWorkerInjectorImpl
      // fills the same member from createSyncManager instead, so the injector a service goes
      // through decides this value.
      ZenrozaServiceMembersInjector.injectServiceHelper(instance, getServiceHelper());
      ZenrozaServiceMembersInjector.injectVpnConfigBuilder(instance, AppComponentImpl.getContactsProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectActiveRuleLocator(instance, AppComponentImpl.getFilterProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectPolicyRepository(instance, AppComponentImpl.getContentProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectDeviceSettingsSync(instance, AppComponentImpl.getSessionStateProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectVpnSetupManager(instance, AppComponentImpl.getTrustedContactsProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectDisplayNotifications(instance, AppComponentImpl.getInstallStateProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectUsageInfoInteractor(instance, AppComponentImpl.getProfileProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectPeriodicWork(instance, AppComponentImpl.getInboxProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectIxdeLia(instance, AppComponentImpl.getIxdeLiaProvider(appComponentImpl).get());
      return instance;
    }

    private RestrictionScheduler injectDeviceMonitor(RestrictionScheduler instance) {
      SchedulerInjector.setMonitor(instance, AppComponentImpl.getContentProvider(appComponentImpl).get());
      SchedulerInjector.setDeviceActivityMonitor(instance, AppComponentImpl.getDeviceProtectedBuilder(appComponentImpl).get());
      return instance;
    }

    private UsageInfoInteractor injectStatusHandler(UsageInfoInteractor instance) {
      StatusMembersInjector.injectApp(instance, AppComponentImpl.getApp(appComponentImpl));
      StatusMembersInjector.injectPreferences(instance, AppComponentImpl.getPreferencesProvider(appComponentImpl).get());
      StatusMembersInjector.injectAccountRequests(instance, AppComponentImpl.getKeyProvider(appComponentImpl).get());
      StatusMembersInjector.injectUsageModule(instance, AppComponentImpl.createUsageModule(appComponentImpl));
      StatusMembersInjector.injectDeviceActivityMonitor(instance, AppComponentImpl.getDeviceProtectedBuilder(appComponentImpl).get());
      StatusMembersInjector.injectZenrozaStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      StatusMembersInjector.injectContext(instance, AppComponentImpl.getContext(appComponentImpl));
      UsageInfoInteractorMembersInjector.injectReceiver(instance, DoubleCheck.lazy(AppComponentImpl.getReceiverProvider(appComponentImpl)));
      return instance;
    }

    private PolicyEvaluator injectAppMonitor(PolicyEvaluator instance) {
      SettingsInjector.injectSettings(instance, AppComponentImpl.getContentProvider(appComponentImpl).get());
      return instance;
    }

    private PanicLocationFragment injectLocationTracker(PanicLocationFragment instance) {
      PanicLocationFragmentInjector.injectReceiver(instance, DoubleCheck.lazy(AppComponentImpl.getReceiverProvider(appComponentImpl)));
      return instance;
    }

    /**
     * The factory constructs the instance first and its members are set right after. The result is
     * never returned without app and status.
     */
    private AppUpdateManager createDefaultStatusMonitor() {
      return injectStatusMonitor(AppUpdateManagerFactory.newInstance());
    }

    /**
     * The app, preferences and status values are read from their providers on every call.
     */
    private ServiceHelper getServiceHelper() {
      return UtilsModule_CreateServiceHelperFactory.createServiceHelper(activityModule,
          AppComponentImpl.getApp(appComponentImpl), AppComponentImpl.getPreferencesProvider(appComponentImpl).get(), AppComponentImpl.getStatusProvider(appComponentImpl).get());
    }
  }

  /**
   * Second injector for the service, plus the panic mode alerts worker. It holds a ConstantsModule
   * where the other injector holds an ActivityModule.
   */
  private static final class PanicModeWorkerInjectorImpl implements ServiceAndWorkerInjector {
    private final PanicModeWorkerInjectorImpl panicModeWorkerInjectorImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ConstantsModule constantsModule;

    private PanicModeWorkerInjectorImpl(AppComponentImpl appComponentImpl,
        ConstantsModule constantsModule) {
      this.appComponentImpl = appComponentImpl;
      this.constantsModule = constantsModule;


    }

    @Override
    public void injectService(ZenrozaService service) {
      injectZenrozaService2(service);
    }

    @Override
    public void injectWorker(PanicModeAlertsWorker worker) {
      injectPanicModeAlertsWorker(worker);
    }

    private PanicModeAlertsWorker injectPanicModeAlertsWorker(PanicModeAlertsWorker instance) {
      // Base QWorker members come first, exactly as in ServiceAndWorkerInjectorImpl.injectWorker.
      // The worker's own constant follows.
      QWorkerAccessor.setTracker(instance, AppComponentImpl.getAccountRepositoryProvider(appComponentImpl).get());
      QWorkerAccessor.setResultCallback(instance, DoubleCheck.lazy(AppComponentImpl.getDataStoreProvider(appComponentImpl)));
      // The constant is read from the ConstantsModule given to the constructor, so every worker
      // injected here gets the value of that one module.
      PanicModeAlertsWorkerMembersInjector.injectConstant(instance, ConstantsModuleFactory.constant(constantsModule));
      return instance;
    }

    /**
     * Sets the same members as ServiceAndWorkerInjectorImpl.injectZenrozaService, except the
     * service helper. Both methods must list the same members for a service to come out equally
     * filled from either injector.
     */
    private ZenrozaService injectZenrozaService2(ZenrozaService instance) {
      ZenrozaServiceMembersInjector.injectPrefs(instance, AppComponentImpl.getPreferencesProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectApp(instance, AppComponentImpl.getApp(appComponentImpl));
      ZenrozaServiceMembersInjector.injectZenrozaStatus(instance, AppComponentImpl.getStatusProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectAppsDailyUsageManager(instance, AppComponentImpl.getCursorProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectSetupPermissions(instance, AppComponentImpl.getDeviceInfoProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectSocialPrinoMexReporter(instance, AppComponentImpl.getDeviceOptionsProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectConfigDeviceReporter(instance, AppComponentImpl.getConfigProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectScreenStateReceiver(instance, AppComponentImpl.getScreenStateReceiver(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectScreenTime(instance, AppComponentImpl.getTrackerProvider(appComponentImpl).get());
      // The service helper comes from createSyncManager rather than the ActivityModule factory.
      ZenrozaServiceMembersInjector.injectServiceHelper(instance, AppComponentImpl.createSyncManager(appComponentImpl));
      ZenrozaServiceMembersInjector.injectVpnConfigBuilder(instance, AppComponentImpl.getContactsProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectActiveRuleLocator(instance, AppComponentImpl.getFilterProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectPolicyRepository(instance, AppComponentImpl.getContentProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectDeviceSettingsSync(instance, AppComponentImpl.getSessionStateProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectVpnSetupManager(instance, AppComponentImpl.getTrustedContactsProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectDisplayNotifications(instance, AppComponentImpl.getInstallStateProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectUsageInfoInteractor(instance, AppComponentImpl.getProfileProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectPeriodicWork(instance, AppComponentImpl.getInboxProvider(appComponentImpl).get());
      ZenrozaServiceMembersInjector.injectIxdeLia(instance, AppComponentImpl.getIxdeLiaProvider(appComponentImpl).get());
      return instance;
    }
  }

  /**
   * Injector for the HTTP event VPN service. All its members are built from the app component.
   */
  private static final class HttpEventVpnInjectorImpl implements HttpEventVpnInjector {
    private final HttpEventVpnInjectorImpl httpEventVpnInjectorImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HttpEventVpnInjectorImpl(AppComponentImpl appComponentImpl,
        HttpEventVpnService httpEventVpnService) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HttpEventVpnService service) {
      injectHttpEventVpnService(service);
    }

    private HttpEventVpnService injectHttpEventVpnService(HttpEventVpnService instance) {
      // createTrackingModule is called here and again inside createVpnNavigator. Nothing in this
      // class makes the store's navigator and the config share one result.
      VpnServiceInjector.injectStore(instance, createVpnNavigator());
      VpnServiceInjector.injectConfig(instance, AppComponentImpl.createTrackingModule(appComponentImpl));
      VpnServiceInjector.injectReporter(instance, AppComponentImpl.getTrustedContactsProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * The navigator is built with its constructor on each call. The usage stats and clock values
     * are read from their providers at that moment.
     */
    private VpnNavigator createVpnNavigator() {
      return new VpnNavigator(AppComponentImpl.createTrackingModule(appComponentImpl), AppComponentImpl.getUsageStatsProvider(appComponentImpl).get(), AppComponentImpl.getClockProvider(appComponentImpl).get());
    }
  }
}
