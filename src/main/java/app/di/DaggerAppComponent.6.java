/*
 * Wires dependencies for a few Android screens by hand-built component and factory classes, all
 * nested in DaggerAppComponent. A factory's l method takes the screen object and returns a
 * component bound to the shared AppComponentImpl, and that component's f method fills the object's
 * fields through the static setters in the members-injector classes. XiaomiAccessibilityComponent
 * is the largest: its constructor calls initialize once to chain providers in dependency order,
 * and it spawns ActivatePermissionsComponentImpl children that inject the
 * XiaomiAccessibilityFragment from its state. Dependencies come from AppComponentImpl's providers
 * and creators, or from providers the Xiaomi component builds.
 */
package app.di;

import app.prinomex.AppUsageFragment;
import app.prinomex.AppUsageFragmentMembers;
import app.prinomex.PrinoMexInfoViewModel;
import app.periodic.ServiceHelper;
import app.ui.AppUiMembersInjector;
import app.ui.usage.PrinoMexViewModelComponent;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.ChromeExtensionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.setup.ChromeExtensionSetupActivity;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.utils.SystemUtils;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;

import app.state.AppStateManager;
import app.permissions.SetupPermissions;
import ui.onboarding.ActivatePermissionsComponent;
import ui.onboarding.ActivateAccessibilityXiaomiViewModelFactory;
import ui.onboarding.XiaomiAccessibilityFragment;
import ui.onboarding.XiaomiAccessibilityFragmentFactory;
import vpn.VpnSetupManager;
import onboarding.OnboardingMembersInjector;
import onboarding.OnboardingViewModelMembersInjector;
import onboarding.ActivityMembersInjector;
import java.util.Collections;
import java.util.Map;

/**
 * Only nested classes appear here; each holds the AppComponentImpl it was built with, and the
 * activity-level ones hold their own ActivityModule, so every object they inject draws on one
 * application graph.
 */
public final class DaggerAppComponent {

  /**
   * Injects an AppUsageFragment from state owned by an ActivityComponentImpl rather than by
   * itself.
   */
  private static final class ServiceInjector implements PrinoMexViewModelComponent {
    private final ServiceInjector self = this;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Only the two components are kept; the fragment argument is not stored, so f works on
     * whatever fragment is passed to it.
     */
    private ServiceInjector(AppComponentImpl appComponent, ActivityComponentImpl activityComponent, AppUsageFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Sets the injector factory first, then the view model, and returns the same instance it was
     * given.
     */
    private AppUsageFragment injectMembers(AppUsageFragment instance) {
      xd.c_2.a(instance, ActivityComponentImpl.getInjectorFactory(activityComponent));
      // The provider's get() result is cast to PrinoMexInfoViewModel before it reaches the static
      // setter in AppUsageFragmentMembers.
      AppUsageFragmentMembers.injectViewModel(instance, (PrinoMexInfoViewModel) ActivityComponentImpl.getPrinoMexViewModelProvider(activityComponent).get());
      return instance;
    }

    /**
     * Entry point used by callers holding the PrinoMexViewModelComponent interface; it discards
     * the instance that injectMembers returns.
     */
    @Override
    public void f(AppUsageFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Builder handed out for AppUsageFragment; it carries both parent components so the
   * ServiceInjector it makes can reach the activity-level providers.
   */
  private static final class ServiceInjectorFactory implements PrinoMexViewModelComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private ServiceInjectorFactory(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinoMexViewModelComponent l(AppUsageFragment fragment) {
      yd.i_2.b(fragment);
      // Each call builds a new ServiceInjector, so no injector is shared between two fragments.
      return new ServiceInjector(appComponent, activityComponent, fragment);
    }

  }

  /**
   * Builds the Motorola permission screen's subcomponent from the app component alone.
   */
  private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MotorolaAccessibilitySubcomponent l(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      // A new ActivityModule is made per call, so module-level state is never shared between two
      // activity instances.
      return new MotorolaAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }

  }

  /**
   * Builder that ties each new ActivatePermissionsComponentImpl to one
   * XiaomiAccessibilityComponent, so the fragment is injected from that activity's providers.
   */
  private static final class ActivatePermissionsComponentBuilderImpl implements ActivatePermissionsComponent.Builder {
    private final AppComponentImpl appComponent;

    private final XiaomiAccessibilityComponent xiaomiAccessibilityComponent;

    private ActivatePermissionsComponentBuilderImpl(AppComponentImpl appComponent, XiaomiAccessibilityComponent xiaomiAccessibilityComponent) {
      this.appComponent = appComponent;
      this.xiaomiAccessibilityComponent = xiaomiAccessibilityComponent;
    }

    @Override
    public ActivatePermissionsComponent l(XiaomiAccessibilityFragment fragment) {
      yd.i_2.b(fragment);
      // Each call yields a new child component; the builder itself keeps no per-fragment state.
      return new ActivatePermissionsComponentImpl(appComponent, xiaomiAccessibilityComponent, fragment);
    }

  }

  /**
   * Creates the Xiaomi accessibility subcomponent, passing a fresh ActivityModule together with
   * the activity.
   */
  private static final class XiaomiAccessibilitySubcomponentFactory implements XiaomiAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XiaomiAccessibilitySubcomponent l(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new XiaomiAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }

  }

  /**
   * Same shape as the Motorola and Xiaomi factories, but yields a GenericAccessibilityComponent
   * for the generic accessibility screen.
   */
  private static final class GenericAccessibilitySubcomponentFactory implements GenericAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericAccessibilitySubcomponent l(ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      return new GenericAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }

  }

  /**
   * Activity-level graph for ActivateAccessibilityXiaomiActivity; its providers are set once in
   * initialize and then read by injectActivity and by its ActivatePermissionsComponentImpl
   * children.
   */
  private static final class XiaomiAccessibilityComponent implements XiaomiAccessibilitySubcomponent {
    /**
     * Set in initialize before the maps are built, because both maps take this field's value as
     * their XiaomiAccessibilityFragment entry.
     */
    private be.a_2<ActivatePermissionsComponent.Builder> activatePermissionsBuilderProvider;

    /**
     * Provider of the class-to-builder map that viewModelFactory is made from.
     */
    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> viewModelBuilderProviders;

    private be.a_2<wd.c_2<Object>> viewModelFactory;

    /**
     * Made from the activity module plus three app-level providers; fragmentProvider depends on
     * it.
     */
    private be.a_2<ServiceHelper> serviceHelper;

    /**
     * Shared by fragmentProvider and, through getViewModelProvider, by
     * ActivatePermissionsComponentImpl.
     */
    private be.a_2<ActivateAccessibilityXiaomiViewModel> xiaomiViewModelProvider;

    private be.a_2<XiaomiAccessibilityFragment> fragmentProvider;

    /**
     * The anonymous provider in initialize needs the enclosing component, and this inside it would
     * mean the anonymous object; field initializers run before the constructor body, so self is
     * already set when initialize runs.
     */
    private final XiaomiAccessibilityComponent self = this;

    private final AppComponentImpl appComponent;

    private final ActivityModule activityModule;

    /**
     * Order matters: each step reads fields set by the steps above it, and reordering would pass a
     * null field into the map or a factory.
     */
    private void initialize(ActivityModule activityModule, ActivateAccessibilityXiaomiActivity activity) {
      // Each get() returns a new builder bound to this component through self.
      this.activatePermissionsBuilderProvider = new be.a_2<ActivatePermissionsComponent.Builder>() {
        @Override 
        public ActivatePermissionsComponent.Builder get() {
          return new ActivatePermissionsComponentBuilderImpl(appComponent, self);
        }
      };
      // 32 entries keyed by screen or service class, matching the 32 given up front; the last
      // entry is a raw cast, which lets the builder provider sit among the map's other values
      // through an unchecked conversion.
      this.viewModelBuilderProviders = yd.h_2.<Class<?>, wd.b_2.a_2<?>>b(32).c(SplashScreenActivity.class, (AppComponentImpl.getSessionRepositoryProvider(appComponent))).c(OnBoardingActivity.class, (AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))).c(ParentsSettingsActivity.class, (AppComponentImpl.getAppUsageBuilder(appComponent))).c(BlockerActivity.class, (AppComponentImpl.getFirebaseMessagingBuilder(appComponent))).c(InAppUpdateActivity.class, (AppComponentImpl.getInAppUpdateBuilder(appComponent))).c(DashboardActivity.class, (AppComponentImpl.getDashboardBuilder(appComponent))).c(SetupPermissionsActivity.class, (AppComponentImpl.getSetupPermissionsBuilder(appComponent))).c(ActivateAccessibilityGenericActivity.class, (AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))).c(ActivateAccessibilitySamsungActivity.class, (AppComponentImpl.getAccessibilityProvider(appComponent))).c(ActivateAccessibilityXiaomiActivity.class, (AppComponentImpl.getTamperProvider(appComponent))).c(ActivateAccessibilityMotorolaActivity.class, (AppComponentImpl.getVpnProvider(appComponent))).c(ActivateDisplayOverOtherAppsActivity.class, (AppComponentImpl.getParentalControlProvider(appComponent))).c(ActivateRuntimePermissionsFromAppActivity.class, (AppComponentImpl.getActivateRuntimePermissionsFromAppBuilder(appComponent))).c(ActivateRuntimePermissionsFromSettingsActivity.class, (AppComponentImpl.getStorageProvider(appComponent))).c(ActivateNotificationAccessActivity.class, (AppComponentImpl.getNotificationAccessBuilder(appComponent))).c(ActivateAppUsageAccessActivity.class, (AppComponentImpl.getScreenTimeProvider(appComponent))).c(ActivateVpnPermissionActivity.class, (AppComponentImpl.getRuleProvider(appComponent))).c(InstallCertificateA10Activity.class, (AppComponentImpl.getDeviceStateProvider(appComponent))).c(InstallCertificateGenericActivity.class, (AppComponentImpl.getIxdeLiaBuilder(appComponent))).c(ActivateDeviceAdminActivity.class, (AppComponentImpl.getDeviceAdminBuilder(appComponent))).c(DeviceProtectedActivity.class, (AppComponentImpl.getDeviceProtectedBuilder(appComponent))).c(PrinoMexInfoDetailActivity.class, (AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))).c(LoginPasswordRequestActivity.class, (AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))).c(SettingsPasswordRequestActivity.class, (AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))).c(PipBlockerActivity.class, (AppComponentImpl.getPipBlockerBuilder(appComponent))).c(ChromeExtensionActivity.class, (AppComponentImpl.getChromeExtensionBuilder(appComponent))).c(ChromeExtensionSetupActivity.class, (AppComponentImpl.getChromeExtensionSetupBuilder(appComponent))).c(MitaBexActivity.class, (AppComponentImpl.getBlockerBuilder(appComponent))).c(PanicButtonActivity.class, (AppComponentImpl.getPanicButtonBuilder(appComponent))).c(TrustedContactsActivity.class, (AppComponentImpl.getTrustedContactsProvider(appComponent))).c(HttpEventVpnService.class, (AppComponentImpl.getVpnServiceBuilder(appComponent))).c(XiaomiAccessibilityFragment.class, ((be.a_2) activatePermissionsBuilderProvider)).b();
      // Built from the finished map, so it must follow the map line; the second argument comes
      // from yd.g_2.
      this.viewModelFactory = wd.d_2.a(viewModelBuilderProviders, (yd.g_2.b()));
      // Uses the activityModule parameter, the same module the constructor stores in the field.
      this.serviceHelper = UtilsModule.create(activityModule, AppComponentImpl.getZenrozaAppProvider(appComponent), AppComponentImpl.getSystemUtilsProvider(appComponent), AppComponentImpl.getZenrozaStatusProvider(appComponent));
      this.xiaomiViewModelProvider = yd.c_2.b(ActivateAccessibilityXiaomiViewModelFactory.create(AppComponentImpl.getAccessibilitySetupProvider(appComponent), AppComponentImpl.getPermissionStateProvider(appComponent), AppComponentImpl.getPermissionsNavigatorProvider(appComponent), AppComponentImpl.getSetupPermissionsProvider(appComponent), AppComponentImpl.getAppStateManagerProvider(appComponent)));
      // Needs viewModelFactory, serviceHelper and xiaomiViewModelProvider, so it is set last.
      this.fragmentProvider = XiaomiAccessibilityFragmentFactory.create(viewModelFactory, AppComponentImpl.getSessionManagerProvider(appComponent), AppComponentImpl.getInstallHelperProvider(appComponent), AppComponentImpl.getSetupPermissionsProvider(appComponent), serviceHelper, AppComponentImpl.getAppStateManagerProvider(appComponent), AppComponentImpl.getVpnSetupManagerProvider(appComponent), xiaomiViewModelProvider);
    }

    /**
     * Sets the injector factory first, then the fragment taken from fragmentProvider, and returns
     * the same activity.
     */
    private ActivateAccessibilityXiaomiActivity injectActivity(ActivateAccessibilityXiaomiActivity activity) {
      // Each call builds a new injector factory through createInjectorFactory, which also rebuilds
      // its map.
      dagger.android.support.a_2.a(activity, createInjectorFactory());
      ActivityMembersInjector.injectFragment(activity, yd.c_2.a(fragmentProvider));
      return activity;
    }

    /**
     * These static accessors let ActivatePermissionsComponentImpl read this component's private
     * state; getInjectorFactory and getStatusHelper build new objects per call, while the others
     * return stored fields.
     */
    static XiaomiAccessibilityComponent getSelf(XiaomiAccessibilityComponent instance) {
      return instance.self;
    }

    static be.a_2 getViewModelProvider(XiaomiAccessibilityComponent instance) {
      return instance.xiaomiViewModelProvider;
    }

    static AppComponentImpl getAppComponent(XiaomiAccessibilityComponent instance) {
      return instance.appComponent;
    }

    static wd.c_2 getInjectorFactory(XiaomiAccessibilityComponent instance) {
      return instance.createInjectorFactory();
    }

    static ServiceHelper getStatusHelper(XiaomiAccessibilityComponent instance) {
      return instance.createServiceHelper();
    }

    /**
     * Fields are assigned before initialize is called, since its providers read appComponent.
     */
    private XiaomiAccessibilityComponent(AppComponentImpl appComponent, ActivityModule activityModule, ActivateAccessibilityXiaomiActivity activity) {
      this.appComponent = appComponent;
      this.activityModule = activityModule;

      initialize(activityModule, activity);
    }

    /**
     * Combines a newly built class map with an empty second map; nothing here is cached, so
     * repeated calls return distinct factories.
     */
    private wd.c_2<Object> createInjectorFactory() {
      return wd.d_2.<Object>c(createInjectorMap(), Collections.<Class<?>, be.a_2<wd.b_2.a_2<?>>>emptyMap());
    }

    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> createInjectorMap() {
      // Holds the same 32 keys and values as the map in initialize, but is built with yd.f_2 and
      // finished with a() instead of b().
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32).c(SplashScreenActivity.class, (AppComponentImpl.getSessionRepositoryProvider(appComponent))).c(OnBoardingActivity.class, (AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))).c(ParentsSettingsActivity.class, (AppComponentImpl.getAppUsageBuilder(appComponent))).c(BlockerActivity.class, (AppComponentImpl.getFirebaseMessagingBuilder(appComponent))).c(InAppUpdateActivity.class, (AppComponentImpl.getInAppUpdateBuilder(appComponent))).c(DashboardActivity.class, (AppComponentImpl.getDashboardBuilder(appComponent))).c(SetupPermissionsActivity.class, (AppComponentImpl.getSetupPermissionsBuilder(appComponent))).c(ActivateAccessibilityGenericActivity.class, (AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))).c(ActivateAccessibilitySamsungActivity.class, (AppComponentImpl.getAccessibilityProvider(appComponent))).c(ActivateAccessibilityXiaomiActivity.class, (AppComponentImpl.getTamperProvider(appComponent))).c(ActivateAccessibilityMotorolaActivity.class, (AppComponentImpl.getVpnProvider(appComponent))).c(ActivateDisplayOverOtherAppsActivity.class, (AppComponentImpl.getParentalControlProvider(appComponent))).c(ActivateRuntimePermissionsFromAppActivity.class, (AppComponentImpl.getActivateRuntimePermissionsFromAppBuilder(appComponent))).c(ActivateRuntimePermissionsFromSettingsActivity.class, (AppComponentImpl.getStorageProvider(appComponent))).c(ActivateNotificationAccessActivity.class, (AppComponentImpl.getNotificationAccessBuilder(appComponent))).c(ActivateAppUsageAccessActivity.class, (AppComponentImpl.getScreenTimeProvider(appComponent))).c(ActivateVpnPermissionActivity.class, (AppComponentImpl.getRuleProvider(appComponent))).c(InstallCertificateA10Activity.class, (AppComponentImpl.getDeviceStateProvider(appComponent))).c(InstallCertificateGenericActivity.class, (AppComponentImpl.getIxdeLiaBuilder(appComponent))).c(ActivateDeviceAdminActivity.class, (AppComponentImpl.getDeviceAdminBuilder(appComponent))).c(DeviceProtectedActivity.class, (AppComponentImpl.getDeviceProtectedBuilder(appComponent))).c(PrinoMexInfoDetailActivity.class, (AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))).c(LoginPasswordRequestActivity.class, (AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))).c(SettingsPasswordRequestActivity.class, (AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))).c(PipBlockerActivity.class, (AppComponentImpl.getPipBlockerBuilder(appComponent))).c(ChromeExtensionActivity.class, (AppComponentImpl.getChromeExtensionBuilder(appComponent))).c(ChromeExtensionSetupActivity.class, (AppComponentImpl.getChromeExtensionSetupBuilder(appComponent))).c(MitaBexActivity.class, (AppComponentImpl.getBlockerBuilder(appComponent))).c(PanicButtonActivity.class, (AppComponentImpl.getPanicButtonBuilder(appComponent))).c(TrustedContactsActivity.class, (AppComponentImpl.getTrustedContactsProvider(appComponent))).c(HttpEventVpnService.class, (AppComponentImpl.getVpnServiceBuilder(appComponent))).c(XiaomiAccessibilityFragment.class, ((be.a_2) activatePermissionsBuilderProvider)).a();
    }

    /**
     * Each call resolves SystemUtils and ZenrozaStatus from their providers at that moment and
     * returns a new ServiceHelper.
     */
    private ServiceHelper createServiceHelper() {
      return UtilsModule.provideServiceHelper(activityModule, AppComponentImpl.getApp(appComponent), (SystemUtils) AppComponentImpl.getSystemUtilsProvider(appComponent).get(), (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(appComponent).get());
    }

    /**
     * Entry point for the activity; the returned activity is discarded.
     */
    @Override
    public void f(ActivateAccessibilityXiaomiActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Per-fragment child of a XiaomiAccessibilityComponent; it owns no providers and reads
   * everything from its parent and the app component.
   */
  private static final class ActivatePermissionsComponentImpl implements ActivatePermissionsComponent {
    private final ActivatePermissionsComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final XiaomiAccessibilityComponent xiaomiAccessibilityComponent;

    /**
     * The fragment argument is not stored; injection works on the instance later passed to f.
     */
    private ActivatePermissionsComponentImpl(AppComponentImpl appComponent, XiaomiAccessibilityComponent xiaomiAccessibilityComponent, XiaomiAccessibilityFragment fragment) {
      this.appComponent = appComponent;
      this.xiaomiAccessibilityComponent = xiaomiAccessibilityComponent;
    }

    /**
     * Fills fields in a fixed order: injector factory, session, install helper, setup permissions,
     * service helper, app state, VPN setup, then view model.
     */
    private XiaomiAccessibilityFragment injectFragment(XiaomiAccessibilityFragment instance) {
      // Uses the parent component's injector factory, so fragments inside this fragment resolve
      // through the same 32-entry map.
      xd.c_2.a(instance, XiaomiAccessibilityComponent.getInjectorFactory(xiaomiAccessibilityComponent));
      // Session manager and install helper come from creator methods on the app component rather
      // than from providers.
      AppUiMembersInjector.injectSession(instance, AppComponentImpl.createSessionManager(appComponent));
      AppUiMembersInjector.injectInstallHelper(instance, AppComponentImpl.createInstallHelper(appComponent));
      // The provider's value is cast to SetupPermissions at the point of injection; the next lines
      // do the same for AppStateManager and VpnSetupManager.
      OnboardingMembersInjector.injectSetupPermissions(instance, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
      // Each injection gets a new ServiceHelper from createServiceHelper rather than the parent's
      // serviceHelper provider field.
      OnboardingMembersInjector.injectServiceHelper(instance, XiaomiAccessibilityComponent.getStatusHelper(xiaomiAccessibilityComponent));
      OnboardingMembersInjector.injectAppState(instance, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
      OnboardingMembersInjector.injectVpnSetup(instance, (VpnSetupManager) AppComponentImpl.getVpnSetupManagerProvider(appComponent).get());
      // Taken from the same provider the parent handed to fragmentProvider, so both injection
      // routes draw the view model from one source.
      OnboardingViewModelMembersInjector.injectViewModel(instance, (ActivateAccessibilityXiaomiViewModel) XiaomiAccessibilityComponent.getViewModelProvider(xiaomiAccessibilityComponent).get());
      return instance;
    }

    /**
     * Entry point used through the ActivatePermissionsComponent interface; the returned fragment
     * is discarded.
     */
    @Override
    public void f(XiaomiAccessibilityFragment fragment) {
      injectFragment(fragment);
    }
  }
}
