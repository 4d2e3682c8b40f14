/*
 * Builds the dependency-injection components for several permission-onboarding screens: the
 * generic, Motorola and Xiaomi accessibility activities, the display-over-other-apps activity and
 * its fragment, and the PrinoMex fragment. Each factory or builder passes its argument to yd.i_2.b
 * and then constructs a subcomponent that holds the application component, plus the parent
 * activity component for fragment components. DisplayOverOtherAppsComponent creates its providers
 * once, in its constructor. Its fragment component later reads that parent's viewModelProvider,
 * createViewModelMap and createStatusHelper, so a fragment component can only exist on top of an
 * already built activity component. Each component's f method writes provided values into the
 * given instance.
 */
package di;

import analytics.AnalyticsEventManager;
import prinomex.PrinoMexFragment;
import prinomex.PrinoMexFragmentMembersInjector;
import prinomex.PrinoMexViewModelFactory;
import appsusagedi.PrinoMexFragmentComponent;
import base.BaseFragmentMembersInjector;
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsViewModel;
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
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import coroutines.CoroutineDispatchers;
import displayoverotherapps.ActivateDisplayOverOtherAppsFragment;
import displayoverotherapps.ActivateDisplayOverOtherAppsFragmentComponent;
import displayoverotherapps.ActivateDisplayOverOtherAppsFragmentFactory;
import displayoverotherapps.ActivateDisplayOverOtherAppsViewModelFactory;
import extensions.AndroidExtFunctions;
import permissions.PermissionActivityMembersInjector;
import permissions.PermissionFragmentMembersInjector;
import permissions.PermissionViewModelFragmentMembersInjector;
import service.ServiceHelper;
import xiaomiaccessibility.ActivateAccessibilityXiaomiFragment;
import xiaomiaccessibility.ActivateAccessibilityXiaomiFragmentComponent;

import java.util.Collections;
import java.util.Map;

/**
 * Every nested type is a static nested class, so none holds a hidden outer reference; each one
 * receives the AppComponentImpl it needs as an explicit constructor argument.
 */
public final class DaggerAppComponent {
  /**
   * Makes one GenericAccessibilitySubcomponent per activity passed to l, with a new ActivityModule
   * each time, so no two activities share a module instance through this factory.
   */
  private static final class GenericAccessibilitySubcomponentFactory implements GenericAccessibilityComponent.Factory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericAccessibilityComponent l(ActivateAccessibilityGenericActivity activity) {
      // The activity goes to yd.i_2.b first, so the subcomponent is constructed only after that
      // call returns normally.
      yd.i_2.b(activity);
      return new GenericAccessibilitySubcomponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Implements a Builder interface rather than a Factory, but its single l method follows the same
   * steps as the factories around it.
   */
  private static final class MotorolaAccessibilityBuilder implements MotorolaAccessibilityComponent.Builder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MotorolaAccessibilityComponent l(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      return new MotorolaAccessibilitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Creates the per-activity component for the Xiaomi accessibility screen; its fragment-level
   * factory is XiaomiAccessibilityFragmentComponentFactory below.
   */
  private static final class XiaomiAccessibilitySubcomponentFactory implements XiaomiAccessibilityComponent.Factory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XiaomiAccessibilityComponent l(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new XiaomiAccessibilitySubcomponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Keeps both the application component and the Xiaomi activity component, so the fragment
   * component it builds can read bindings from either level.
   */
  private static final class XiaomiAccessibilityFragmentComponentFactory implements ActivateAccessibilityXiaomiFragmentComponent.Factory {
    private final AppComponentImpl appComponent;

    private final XiaomiAccessibilitySubcomponent parentComponent;

    private XiaomiAccessibilityFragmentComponentFactory(AppComponentImpl appComponent,
        XiaomiAccessibilitySubcomponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivateAccessibilityXiaomiFragmentComponent l(ActivateAccessibilityXiaomiFragment fragment) {
      yd.i_2.b(fragment);
      return new XiaomiAccessibilityFragmentComponentImpl(appComponent, parentComponent, fragment);
    }
  }

  /**
   * Activity-level component for the display-over-other-apps screen. Its constructor wires every
   * provider field once. f then injects the activity, and PelveZoFragmentComponentImpl reuses this
   * component's fields and helpers when it injects the fragment.
   */
  private static final class DisplayOverOtherAppsComponent implements DisplayOverOtherAppsActivityComponent {
    /**
     * Passed only to the fragment factory in initialize; fragment member injection takes its
     * ServiceHelper from createStatusHelper instead of this provider.
     */
    private be.a_2<ServiceHelper> statusProvider;

    /**
     * Wrapped by yd.c_2.b in initialize and read both by the fragment factory and by
     * PelveZoFragmentComponentImpl, so the two consumers share one provider object.
     */
    private be.a_2<ActivateDisplayOverOtherAppsViewModel> viewModelProvider;

    /**
     * Built by wd.d_2.a from the class-to-builder map stored in viewModelProviders together with
     * yd.g_2.b(), and passed as the first argument of
     * ActivateDisplayOverOtherAppsFragmentFactory.create.
     */
    private be.a_2<wd.c_2<Object>> injectorMapFactory;

    /**
     * Provider of ActivateDisplayOverOtherAppsFragment instances made by
     * ActivateDisplayOverOtherAppsFragmentFactory; injectActivity hands it to the activity through
     * yd.c_2.a.
     */
    private be.a_2<ActivateDisplayOverOtherAppsFragment> viewModelsDelegate;

    /**
     * Despite its name, holds the map from Android classes to builder providers: 32 entries, 31
     * taken from the application component and the fragment entry from activityInjectorFactory.
     */
    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> viewModelProviders;

    /**
     * Entry for ActivateDisplayOverOtherAppsFragment in both injector maps; it is the only map
     * entry that comes from this component and not from the application component.
     */
    private be.a_2<ActivateDisplayOverOtherAppsFragmentComponent.Factory> activityInjectorFactory;

    /**
     * Handed to PelveZoFragmentSubcomponentBuilder from inside the anonymous provider, where plain
     * this would mean the anonymous object and not this component.
     */
    private final DisplayOverOtherAppsComponent self = this;

    private final AppComponentImpl parentComponent;

    /**
     * Kept after construction because createStatusHelper passes it to provideServiceHelper on
     * every fragment injection.
     */
    private final ActivityModule module;

    private DisplayOverOtherAppsComponent(AppComponentImpl parentComponent, ActivityModule module,
        ActivateDisplayOverOtherAppsActivity activity) {
      this.parentComponent = parentComponent;
      this.module = module;
      // Runs after both fields are assigned, because initialize reads parentComponent throughout
      // and the anonymous provider captures it for later get() calls.
      initialize(module, activity);
    }

    private void initialize(final ActivityModule module,
        final ActivateDisplayOverOtherAppsActivity activity) {
      // Must be assigned before the map below, which stores the field's current value. If this
      // line ran later, the fragment entry would be null. Each get() returns a new
      // PelveZoFragmentSubcomponentBuilder bound to this component.
      this.activityInjectorFactory = new be.a_2<ActivateDisplayOverOtherAppsFragmentComponent.Factory>() {
        @Override
        public ActivateDisplayOverOtherAppsFragmentComponent.Factory get() {
          return new PelveZoFragmentSubcomponentBuilder(parentComponent, self);
        }
      };
      // Injector factories keyed by the Android type each one injects
      this.injectorMapFactory = wd.d_2.a(this.viewModelProviders = yd.h_2.b(32).c(SplashScreenActivity.class, parentComponent.splashScreenBuilderProvider).c(OnBoardingActivity.class, parentComponent.onBoardingBuilderProvider).c(ParentsSettingsActivity.class, parentComponent.parentsSettingsBuilderProvider).c(BlockerActivity.class, parentComponent.blockerBuilderProvider).c(InAppUpdateActivity.class, parentComponent.inAppUpdateBuilderProvider).c(DashboardActivity.class, parentComponent.dashboardBuilderProvider).c(SetupPermissionsActivity.class, parentComponent.setupPermissionsBuilderProvider).c(ActivateAccessibilityGenericActivity.class, parentComponent.activateAccessibilityGenericBuilderProvider).c(ActivateAccessibilitySamsungActivity.class, parentComponent.activateAccessibilitySamsungBuilderProvider).c(ActivateAccessibilityXiaomiActivity.class, parentComponent.activateAccessibilityXiaomiBuilderProvider).c(ActivateAccessibilityMotorolaActivity.class, parentComponent.activateAccessibilityMotorolaBuilderProvider).c(ActivateDisplayOverOtherAppsActivity.class, parentComponent.activateDisplayOverOtherAppsBuilderProvider).c(ActivateRuntimePermissionsFromAppActivity.class, parentComponent.activateRuntimePermissionsFromAppBuilderProvider).c(ActivateRuntimePermissionsFromSettingsActivity.class, parentComponent.activateRuntimePermissionsFromSettingsBuilderProvider).c(ActivateNotificationAccessActivity.class, parentComponent.activateNotificationAccessBuilderProvider).c(ActivateAppUsageAccessActivity.class, parentComponent.activateAppUsageAccessBuilderProvider).c(ActivateVpnPermissionActivity.class, parentComponent.activateVpnPermissionBuilderProvider).c(InstallCertificateA10Activity.class, parentComponent.installCertificateA10BuilderProvider).c(InstallCertificateGenericActivity.class, parentComponent.installCertificateGenericBuilderProvider).c(ActivateDeviceAdminActivity.class, parentComponent.activateDeviceAdminBuilderProvider).c(DeviceProtectedActivity.class, parentComponent.deviceProtectedBuilderProvider).c(PrinoMexInfoDetailActivity.class, parentComponent.prinoMexInfoDetailBuilderProvider).c(LoginPasswordRequestActivity.class, parentComponent.loginPasswordRequestBuilderProvider).c(SettingsPasswordRequestActivity.class, parentComponent.settingsPasswordRequestBuilderProvider).c(PipBlockerActivity.class, parentComponent.pipBlockerBuilderProvider).c(ChromeExtensionActivity.class, parentComponent.chromeExtensionBuilderProvider).c(ChromeExtensionSetupActivity.class, parentComponent.chromeExtensionSetupBuilderProvider).c(MitaBexActivity.class, parentComponent.mitaBexBuilderProvider).c(PanicButtonActivity.class, parentComponent.panicButtonBuilderProvider).c(TrustedContactsActivity.class, parentComponent.trustedContactsBuilderProvider).c(HttpEventVpnService.class, parentComponent.httpEventVpnServiceBuilderProvider).c(ActivateDisplayOverOtherAppsFragment.class, activityInjectorFactory).b(), yd.g_2.b());
      // The fragment factory call receives this field, and PelveZoFragmentComponentImpl
      // reads it too. Both draw from the same provider object.
      this.viewModelProvider = yd.c_2.b(ActivateDisplayOverOtherAppsViewModelFactory.create(parentComponent.getHelperProvider, parentComponent.saveAccessibilityCurrentStatusProvider, parentComponent.sessionManagerProvider, parentComponent.analyticsEventManagerProvider, parentComponent.androidExtFunctionsImplProvider));
      // Built from the module, the application, the app state repository and the status
      // providers, the same arguments createStatusHelper passes.
      this.statusProvider = ActivityModuleServiceHelperFactory.create(module, parentComponent.zenrozaAppProvider, parentComponent.provideAppStateRepositoryProvider, parentComponent.zenrozaStatusProvider);
      // Assigned last because create receives the current values of injectorMapFactory,
      // statusProvider and viewModelProvider. Moving this line above any of those assignments
      // would pass null for that argument.
      this.viewModelsDelegate = ActivateDisplayOverOtherAppsFragmentFactory.create(injectorMapFactory, parentComponent.provideDeviceStateProvider, parentComponent.appNavigatorProvider, parentComponent.analyticsEventManagerProvider, statusProvider, parentComponent.androidExtFunctionsImplProvider, parentComponent.dispatcherProvider, viewModelProvider);
    }

    /**
     * Entry point for injecting the activity; the returned instance from injectActivity is not
     * used.
     */
    @Override
    public void f(ActivateDisplayOverOtherAppsActivity activity) {
      injectActivity(activity);
    }

    private ActivateDisplayOverOtherAppsActivity injectActivity(
        ActivateDisplayOverOtherAppsActivity instance) {
      // Receives a map rebuilt by createViewModelMap on this call, not the injectorMapFactory
      // provider created in initialize.
      dagger.android.support.a_2.a(instance, createViewModelMap());
      // The fragment provider reaches the activity wrapped by yd.c_2.a, not as the raw field
      // value.
      PermissionActivityMembersInjector.injectFragment(instance, yd.c_2.a(viewModelsDelegate));
      return instance;
    }

    /**
     * Lists the same 32 class-to-provider pairs, in the same order, as the map built in
     * initialize. Both lists must change together, or the activity and fragment would receive a
     * different map from the one the fragment factory was given. Unlike that one, this map is
     * built with yd.f_2 and finished with a().
     */
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> createInjectorMap() {
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32).c(SplashScreenActivity.class, parentComponent.splashScreenBuilderProvider).c(OnBoardingActivity.class, parentComponent.onBoardingBuilderProvider).c(ParentsSettingsActivity.class, parentComponent.parentsSettingsBuilderProvider).c(BlockerActivity.class, parentComponent.blockerBuilderProvider).c(InAppUpdateActivity.class, parentComponent.inAppUpdateBuilderProvider).c(DashboardActivity.class, parentComponent.dashboardBuilderProvider).c(SetupPermissionsActivity.class, parentComponent.setupPermissionsBuilderProvider).c(ActivateAccessibilityGenericActivity.class, parentComponent.activateAccessibilityGenericBuilderProvider).c(ActivateAccessibilitySamsungActivity.class, parentComponent.activateAccessibilitySamsungBuilderProvider).c(ActivateAccessibilityXiaomiActivity.class, parentComponent.activateAccessibilityXiaomiBuilderProvider).c(ActivateAccessibilityMotorolaActivity.class, parentComponent.activateAccessibilityMotorolaBuilderProvider).c(ActivateDisplayOverOtherAppsActivity.class, parentComponent.activateDisplayOverOtherAppsBuilderProvider).c(ActivateRuntimePermissionsFromAppActivity.class, parentComponent.activateRuntimePermissionsFromAppBuilderProvider).c(ActivateRuntimePermissionsFromSettingsActivity.class, parentComponent.activateRuntimePermissionsFromSettingsBuilderProvider).c(ActivateNotificationAccessActivity.class, parentComponent.activateNotificationAccessBuilderProvider).c(ActivateAppUsageAccessActivity.class, parentComponent.activateAppUsageAccessBuilderProvider).c(ActivateVpnPermissionActivity.class, parentComponent.activateVpnPermissionBuilderProvider).c(InstallCertificateA10Activity.class, parentComponent.installCertificateA10BuilderProvider).c(InstallCertificateGenericActivity.class, parentComponent.installCertificateGenericBuilderProvider).c(ActivateDeviceAdminActivity.class, parentComponent.activateDeviceAdminBuilderProvider).c(DeviceProtectedActivity.class, parentComponent.deviceProtectedBuilderProvider).c(PrinoMexInfoDetailActivity.class, parentComponent.prinoMexInfoDetailBuilderProvider).c(LoginPasswordRequestActivity.class, parentComponent.loginPasswordRequestBuilderProvider).c(SettingsPasswordRequestActivity.class, parentComponent.settingsPasswordRequestBuilderProvider).c(PipBlockerActivity.class, parentComponent.pipBlockerBuilderProvider).c(ChromeExtensionActivity.class, parentComponent.chromeExtensionBuilderProvider).c(ChromeExtensionSetupActivity.class, parentComponent.chromeExtensionSetupBuilderProvider).c(MitaBexActivity.class, parentComponent.mitaBexBuilderProvider).c(PanicButtonActivity.class, parentComponent.panicButtonBuilderProvider).c(TrustedContactsActivity.class, parentComponent.trustedContactsBuilderProvider).c(HttpEventVpnService.class, parentComponent.httpEventVpnServiceBuilderProvider).c(ActivateDisplayOverOtherAppsFragment.class, activityInjectorFactory).a();
    }

    /**
     * Rebuilds the injector map on every call and pairs it with an empty map through wd.d_2.c. It
     * is called once per activity injection and once per fragment injection.
     */
    private wd.c_2<Object> createViewModelMap() {
      return wd.d_2.c(createInjectorMap(), Collections.emptyMap());
    }

    /**
     * Calls get() on the app state repository and status providers each time it runs and passes
     * the zenrozaApp field directly, where statusProvider was given the zenrozaAppProvider
     * instead. The casts fail with ClassCastException if a provider yields another type.
     */
    private ServiceHelper createStatusHelper() {
      return ActivityModuleServiceHelperFactory.provideServiceHelper(module, parentComponent.zenrozaApp, (com.zenroza.qustodioapp.utils.AppStateRepository) parentComponent.provideAppStateRepositoryProvider.get(), (ZenrozaStatus) parentComponent.zenrozaStatusProvider.get());
    }
  }

  /**
   * Returned by each get() of activityInjectorFactory; it keeps the activity component so the
   * fragment component can use that component's view model provider and helpers.
   */
  private static final class PelveZoFragmentSubcomponentBuilder implements ActivateDisplayOverOtherAppsFragmentComponent.Factory {
    private final AppComponentImpl appComponent;

    private final DisplayOverOtherAppsComponent parentComponent;

    private PelveZoFragmentSubcomponentBuilder(AppComponentImpl appComponent,
        DisplayOverOtherAppsComponent parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivateDisplayOverOtherAppsFragmentComponent l(ActivateDisplayOverOtherAppsFragment fragment) {
      // Same order as the other factories: the fragment goes to yd.i_2.b, then the component is
      // constructed.
      yd.i_2.b(fragment);
      return new PelveZoFragmentComponentImpl(appComponent, parentComponent, fragment);
    }
  }

  /**
   * Fragment-level component for ActivateDisplayOverOtherAppsFragment. Its constructor stores only
   * the two parent components, and it creates nothing of its own.
   */
  private static final class PelveZoFragmentComponentImpl implements ActivateDisplayOverOtherAppsFragmentComponent {
    private final AppComponentImpl appComponent;

    private final DisplayOverOtherAppsComponent parentComponent;

    private final PelveZoFragmentComponentImpl self = this;

    private PelveZoFragmentComponentImpl(AppComponentImpl appComponent,
        DisplayOverOtherAppsComponent parentComponent, ActivateDisplayOverOtherAppsFragment fragment) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public void f(ActivateDisplayOverOtherAppsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Sets the members in a fixed sequence: injector map, half-sheet manager, navigator, analytics
     * manager, service helper, extension functions, dispatchers, and finally the view model.
     * Values come from both levels: the map, the service helper and the view model from the
     * activity component, the rest from the application component.
     */
    private ActivateDisplayOverOtherAppsFragment injectMembers(ActivateDisplayOverOtherAppsFragment instance) {
      xd.c_2.a(instance, parentComponent.createViewModelMap());
      // The half-sheet manager and navigator come from AppComponentImpl methods, not from provider
      // fields like the values injected after them.
      BaseFragmentMembersInjector.injectHalfSheetManager(instance, appComponent.halfSheetManager());
      BaseFragmentMembersInjector.injectAppNavigator(instance, appComponent.appNavigator());
      // The cast states the type PermissionFragmentMembersInjector expects; a provider yielding
      // another type throws ClassCastException here.
      PermissionFragmentMembersInjector.injectAnalyticsEventManager(instance, (AnalyticsEventManager) appComponent.analyticsEventManagerProvider.get());
      // A ServiceHelper is requested anew through createStatusHelper on each injection, not taken
      // from the parent's statusProvider.
      PermissionFragmentMembersInjector.injectServiceHelper(instance, parentComponent.createStatusHelper());
      PermissionFragmentMembersInjector.injectAndroidExtFunctions(instance, (AndroidExtFunctions) appComponent.androidExtFunctionsImplProvider.get());
      PermissionFragmentMembersInjector.injectDispatcher(instance, (CoroutineDispatchers) appComponent.dispatcherProvider.get());
      // Reads the same viewModelProvider that the parent passed to
      // ActivateDisplayOverOtherAppsFragmentFactory, so this fragment and that factory draw from
      // one provider object.
      PermissionViewModelFragmentMembersInjector.injectViewModel(instance, parentComponent.viewModelProvider.get());
      return instance;
    }
  }

  /**
   * Keeps the activity component, so PrinoMexFragment receives its map and view-model factory
   * from that component.
   */
  private static final class PrinoMexViewModelComponentBuilder implements PrinoMexFragmentComponent.Factory {
    /**
     * The PrinoMex builder keeps both levels, and PrinoMexViewModelComponentImpl reads only the
     * activity component when injecting.
     */
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private PrinoMexViewModelComponentBuilder(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinoMexFragmentComponent l(PrinoMexFragment fragment) {
      yd.i_2.b(fragment);
      // The fragment goes to yd.i_2.b first; the component then receives both parent components,
      // and the fragment is not stored.
      return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Fragment-level component for PrinoMexFragment. Its f method injects only two members, both
   * taken from ActivityComponentImpl.
   */
  private static final class PrinoMexViewModelComponentImpl implements PrinoMexFragmentComponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private final PrinoMexViewModelComponentImpl self = this;

    private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent, PrinoMexFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void f(PrinoMexFragment fragment) {
      // Delegates to injectMembers; the returned instance is not used.
      injectMembers(fragment);
    }

    private PrinoMexFragment injectMembers(PrinoMexFragment instance) {
      // The map comes from ActivityComponentImpl's own createViewModelMap, not from the
      // display-over-other-apps component's map above.
      xd.c_2.a(instance, activityComponent.createViewModelMap());
      // The cast states the type the injector expects; a provider yielding another type throws
      // ClassCastException before the factory is set.
      PrinoMexFragmentMembersInjector.injectViewModelFactory(instance, (PrinoMexViewModelFactory) activityComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
