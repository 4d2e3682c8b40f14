package di;

import app.prinomex.AppUsageFragment;
import appusage.AppUsageFragmentInjector;
import appusage.AppUsageViewModel;
import app.ui.usage.PrinoMexViewModelComponent;
import base.BaseFragmentInjector;
import chromeextension.ChromeExtensionActivityInjector;
import app.ui.chromeextension.ChromeExtensionFragment;
import chromeextension.ChromeExtensionFragmentFactory;
import chromeextension.ChromeExtensionFragmentInjector;
import chromeextension.ChromeExtensionFragmentSubcomponent;
import app.ui.chromeextension.ChromeExtensionViewModel;
import chromeextension.ChromeExtensionViewModelFactory;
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
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import app.deviceadmin.ActivateDeviceAdminFragment;
import app.deviceadmin.ActivateDeviceAdminSubcomponent;
import genericaccessibility.ActivateAccessibilityGenericFragment;
import genericaccessibility.GenericAccessibilityFragmentSubcomponent;
import helpers.ServiceHelper;
import passwordrequest.SettingsPasswordRequestActivityFactory_Factory;
import app.passwordrequest.inject.SettingsPasswordRequestFragment;
import passwordrequest.SettingsPasswordRequestInjector;
import app.passwordrequest.inject.SettingsPasswordRequestMembersInjector;
import passwordrequest.SettingsPasswordRequestViewModelFactory_Factory;
import accessibility2.ActivateAccessibilitySamsungFragment;
import accessibility2.SamsungActivitySubcomponent;

import java.util.Collections;
import java.util.Map;

// Dependency graph: subcomponents and injector factories for the app's activities, fragments
// and services.
public final class DaggerAppComponent {

  /**
   * Per-fragment injector for AppUsageFragment, created by ServiceInjectorFactory. Its members
   * come from the parent ActivityComponentImpl, not from this object.
   */
  private static final class ServiceInjector implements PrinoMexViewModelComponent {
    private final ServiceInjector self = this;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl subcomponent;

    private ServiceInjector(
        AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        AppUsageFragment appUsageFragmentParam) {
      this.appComponent = appComponentImpl;
      this.subcomponent = activityComponentImpl;
    }

    private AppUsageFragment injectMembers(AppUsageFragment instance) {
      xd.c_2.a(instance, ActivityComponentImpl.getInjector(subcomponent));
      // The cast assumes the parent's provider yields an AppUsageViewModel. Any other type fails
      // here with ClassCastException when the fragment is injected.
      AppUsageFragmentInjector.injectViewModel(
          instance, (AppUsageViewModel) ActivityComponentImpl.getVM(subcomponent).get());
      return instance;
    }

    @Override
    public void f(AppUsageFragment fragment) {
      injectMembers(fragment);
    }
  }

  /**
   * Each l() call creates a new ChromeExtensionSubcomponent, and every one of them is tied to the
   * single activity component passed in here.
   */
  private static final class ChromeExtensionStepFactory
      implements ChromeExtensionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ChromeExtensionActivityComponent activityComponent;

    private ChromeExtensionStepFactory(
        AppComponentImpl appComponentImpl, ChromeExtensionActivityComponent activityComponentImpl) {
      this.appComponent = appComponentImpl;
      this.activityComponent = activityComponentImpl;
    }

    @Override
    public ChromeExtensionFragmentSubcomponent l(ChromeExtensionFragment seedInstance) {
      yd.i_2.b(seedInstance);
      return new ChromeExtensionSubcomponent(appComponent, activityComponent, seedInstance);
    }
  }

  /**
   * Each l() call creates a new SettingsPasswordRequestFragmentComponent tied to the one parent
   * activity component.
   */
  private static final class BlockerFactory
      implements SettingsPasswordRequestMembersInjector.Builder {
    private final AppComponentImpl appComponent;

    private final SettingsPasswordRequestActivityComponent parentComponent;

    private BlockerFactory(
        AppComponentImpl appComponentImpl, SettingsPasswordRequestActivityComponent parentImpl) {
      this.appComponent = appComponentImpl;

      this.parentComponent = parentImpl;
    }

    @Override
    public SettingsPasswordRequestMembersInjector l(SettingsPasswordRequestFragment seedInstance) {
      yd.i_2.b(seedInstance);
      return new SettingsPasswordRequestFragmentComponent(appComponent, parentComponent, seedInstance);
    }
  }

  /**
   * Each l() call creates a new ServiceInjector over the same parent ActivityComponentImpl.
   */
  private static final class ServiceInjectorFactory implements PrinoMexViewModelComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl parentComponent;

    private ServiceInjectorFactory(
        AppComponentImpl appComponentImpl, ActivityComponentImpl parentImpl) {
      this.appComponent = appComponentImpl;
      this.parentComponent = parentImpl;
    }

    @Override
    public PrinoMexViewModelComponent l(AppUsageFragment seedInstance) {
      yd.i_2.b(seedInstance);
      return new ServiceInjector(appComponent, parentComponent, seedInstance);
    }
  }

  /**
   * Each l() call creates a new DeviceAdminSubcomponent tied to the given activity component.
   */
  private static final class ActivityRunnerSubcomponentBuilder
      implements ActivateDeviceAdminSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivateDeviceAdminActivityComponent activityComponent;

    private ActivityRunnerSubcomponentBuilder(
        AppComponentImpl appComponentImpl,
        ActivateDeviceAdminActivityComponent activityComponentImpl) {
      this.appComponent = appComponentImpl;

      this.activityComponent = activityComponentImpl;
    }

    @Override
    public ActivateDeviceAdminSubcomponent l(
        ActivateDeviceAdminFragment seedInstance) {
      yd.i_2.b(seedInstance);
      return new DeviceAdminSubcomponent(appComponent, activityComponent, seedInstance);
    }
  }

  private static final class MotorolaAccessibilityInjectorFactory
      implements MotorolaAccessibilitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityInjectorFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public MotorolaAccessibilitySubcomponent l(
        ActivateAccessibilityMotorolaActivity seedInstance) {
      yd.i_2.b(seedInstance);
      // A fresh ActivityModule is built on every call, so two Motorola activities never share one
      // module instance.
      return new MotorolaAccessibilityComponent(
          appComponent, /*activityModule*/ new ActivityModule(), seedInstance);
    }
  }

  /**
   * Each l() call creates a new NotificationAccessInjector under the given Samsung activity
   * component.
   */
  private static final class ActivateAccessibilitySamsungComponentFactory
      implements SamsungActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private final SamsungAccessibilityComponent activityComponentSubcomponent;

    private ActivateAccessibilitySamsungComponentFactory(
        AppComponentImpl componentImpl,
        SamsungAccessibilityComponent activityComponentSubcomponentImpl) {
      this.component = componentImpl;
      this.activityComponentSubcomponent = activityComponentSubcomponentImpl;
    }

    @Override
    public SamsungActivitySubcomponent l(
        ActivateAccessibilitySamsungFragment seedInstance) {
      yd.i_2.b(seedInstance);
      return new NotificationAccessInjector(
          component, activityComponentSubcomponent, seedInstance);
    }
  }

  /**
   * Each l() call creates a new BlockerInjector under the given generic accessibility activity
   * component.
   */
  private static final class ActivateDisplayOverOtherAppsComponentFactory
      implements GenericAccessibilityFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final GenericAccessibilityComponent parent;

    private ActivateDisplayOverOtherAppsComponentFactory(
        AppComponentImpl appComponentImpl, GenericAccessibilityComponent parentImpl) {
      this.appComponent = appComponentImpl;

      this.parent = parentImpl;
    }

    @Override
    public GenericAccessibilityFragmentSubcomponent l(
        ActivateAccessibilityGenericFragment seedInstance) {
      yd.i_2.b(seedInstance);
      return new BlockerInjector(appComponent, parent, seedInstance);
    }
  }

  private static final class GenericAccessibilityInjectorFactory
      implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilityInjectorFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public GenericAccessibilitySubcomponent l(
        ActivateAccessibilityGenericActivity seedInstance) {
      yd.i_2.b(seedInstance);
      // A fresh ActivityModule is built on every call, so no module instance is shared between
      // activities.
      return new GenericAccessibilityComponent(
          appComponent, /*activityModule*/ new ActivityModule(), seedInstance);
    }
  }

  private static final class ChromeExtensionActivityComponent
      implements ChromeExtensionActivitySubcomponent {
    private final ChromeExtensionActivityComponent self = this;

    private be.a_2<ChromeExtensionFragmentSubcomponent.Factory> chromeExtensionFactoryProvider;

    private be.a_2<ChromeExtensionViewModel> chromeExtensionInjectorProvider;

    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> activityMapProvider;

    private be.a_2<wd.c_2<Object>> mapFactoryProvider;

    private be.a_2<ChromeExtensionFragment> subcomponentBuilderProvider;

    private final AppComponentImpl appComponent;

    private ChromeExtensionActivityComponent(
        AppComponentImpl appComponentImpl, ChromeExtensionActivity activityParam) {
      this.appComponent = appComponentImpl;

      initialize(activityParam);
    }

    /**
     * Assignment order here matters. Each field is read by a later step, and a field not yet
     * assigned is still null, so moving a step up would hand null to the next factory. The chain
     * is: fragment factory provider, view model provider, class map, map wrapper, then the
     * fragment injector provider built from the wrapper and the view model provider.
     */
    private void initialize(ChromeExtensionActivity activityParam) {
      // Every get() builds a new ChromeExtensionStepFactory bound to this component, so no factory
      // instance is shared between lookups.
      this.chromeExtensionFactoryProvider =
          new be.a_2<ChromeExtensionFragmentSubcomponent.Factory>() {
            @Override
            public ChromeExtensionFragmentSubcomponent.Factory get() {
              return new ChromeExtensionStepFactory(
                  ChromeExtensionActivityComponent.getAppComponent(
                      ChromeExtensionActivityComponent.this),
                  ChromeExtensionActivityComponent.getSelf(ChromeExtensionActivityComponent.this));
            }
          };
      this.chromeExtensionInjectorProvider =
          yd.c_2.b(
              ChromeExtensionViewModelFactory.create(
                  AppComponentImpl.getDatabaseHelperProvider(appComponent),
                  AppComponentImpl.getKeyProvider(appComponent),
                  AppComponentImpl.getSettingsStoreProvider(appComponent),
                  AppComponentImpl.getClockProvider(appComponent)));
      // The 32 equals the number of entries that follow: 31 keys shared with the settings password
      // graph plus ChromeExtensionFragment. injectorFactories repeats exactly these entries, so a
      // key added or removed here must be changed there as well, with the 32 in both places kept
      // equal to the count. ChromeExtensionFragment is the only key specific to this graph, and it
      // resolves to a ChromeExtensionStepFactory bound to this component.
      this.activityMapProvider = yd.h_2.b(32)
              .c(SplashScreenActivity.class, AppComponentImpl.getSessionRepositoryProvider(appComponent))
              .c(OnBoardingActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
              .c(ParentsSettingsActivity.class, AppComponentImpl.getAccessibilityBuilder(appComponent))
              .c(BlockerActivity.class, AppComponentImpl.getFirebaseMessagingBuilder(appComponent))
              .c(InAppUpdateActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent))
              .c(DashboardActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent))
              .c(SetupPermissionsActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))
              .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getDeviceAdminProvider(appComponent))
              .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilityProvider(appComponent))
              .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getScreenTimeProvider(appComponent))
              .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getVpnProvider(appComponent))
              .c(
                  ActivateDisplayOverOtherAppsActivity.class,
                      AppComponentImpl.getParentalControlProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromAppActivity.class,
                      AppComponentImpl.getIxdeLiaProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromSettingsActivity.class,
                      AppComponentImpl.getDeviceStateProvider(appComponent))
              .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getEventLogProvider(appComponent))
              .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getReportingProvider(appComponent))
              .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getSourceProvider(appComponent))
              .c(InstallCertificateA10Activity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent))
              .c(InstallCertificateGenericActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent))
              .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getTamperProvider(appComponent))
              .c(
                  DeviceProtectedActivity.class,
                      AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))
              .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent))
              .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLocationBuilder(appComponent))
              .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))
              .c(
                  PipBlockerActivity.class,
                      AppComponentImpl.getLocationProvider(appComponent))
              .c(ChromeExtensionActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
              .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent))
              .c(MitaBexActivity.class, AppComponentImpl.getBlockerBuilder(appComponent))
              .c(PanicButtonActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent))
              .c(TrustedContactsActivity.class, AppComponentImpl.getDashboardBuilder(appComponent))
              .c(HttpEventVpnService.class, AppComponentImpl.getAppUsageBuilder(appComponent))
              .c(ChromeExtensionFragment.class, chromeExtensionFactoryProvider)
              .b();
      // Reads activityMapProvider, so it must come after that assignment.
      this.mapFactoryProvider = wd.d_2.a(activityMapProvider, yd.g_2.b());
      // Takes mapFactoryProvider and chromeExtensionInjectorProvider, both assigned above. The
      // activity receives this provider as its fragment injector.
      this.subcomponentBuilderProvider =
          ChromeExtensionFragmentFactory.create(
              mapFactoryProvider,
              AppComponentImpl.getRuleProvider(appComponent),
              AppComponentImpl.getInAppUpdateBuilder(appComponent),
              chromeExtensionInjectorProvider);
    }

    /**
     * Injection runs in this order: the injector from androidInjector, then the view model, then
     * the fragment injector wrapped from subcomponentBuilderProvider.
     */
    private ChromeExtensionActivity injectChromeExtensionActivity(
        ChromeExtensionActivity instance) {
      // androidInjector() builds a new class map for every injection instead of reading
      // mapFactoryProvider. Both carry the same keys.
      dagger.android.support.a_2.a(instance, androidInjector());
      // The Chrome extension fragment later reads its view model from this same provider through
      // getChromeExtensionInjector.
      ChromeExtensionActivityInjector.injectViewModel(instance, chromeExtensionInjectorProvider.get());
      ChromeExtensionActivityInjector.injectFragmentInjector(
          instance, yd.c_2.a(subcomponentBuilderProvider));
      return instance;
    }

    static AppComponentImpl getAppComponent(ChromeExtensionActivityComponent component) {
      return component.appComponent;
    }

    static ChromeExtensionActivityComponent getSelf(ChromeExtensionActivityComponent component) {
      return component.self;
    }

    /**
     * The return is a raw type, so the ChromeExtensionViewModel parameter is lost. Callers must
     * cast what get() returns, as ChromeExtensionSubcomponent.injectMembers does.
     */
    static be.a_2 getChromeExtensionInjector(ChromeExtensionActivityComponent component) {
      return component.chromeExtensionInjectorProvider;
    }

    /**
     * Returns androidInjector(), not mapFactoryProvider, so every call rebuilds the 32-entry class
     * map from injectorFactories.
     */
    static wd.c_2 getMapFactory(ChromeExtensionActivityComponent component) {
      return component.androidInjector();
    }

    /**
     * The second argument is always an empty map. All entries come from injectorFactories, which
     * is rebuilt on each call.
     */
    private wd.c_2<Object> androidInjector() {
      return wd.d_2.c(injectorFactories(), Collections.emptyMap());
    }

    // Injector factories keyed by the class they inject.
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> injectorFactories() {
      // Must hold the same entries as activityMapProvider in initialize. The last key is what lets
      // fragments of this activity reach ChromeExtensionStepFactory, and dropping it here would
      // leave them out of the injector returned by androidInjector.
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32)
              .c(SplashScreenActivity.class, AppComponentImpl.getSessionRepositoryProvider(appComponent))
              .c(OnBoardingActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
              .c(ParentsSettingsActivity.class, AppComponentImpl.getAccessibilityBuilder(appComponent))
              .c(BlockerActivity.class, AppComponentImpl.getFirebaseMessagingBuilder(appComponent))
              .c(InAppUpdateActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent))
              .c(DashboardActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent))
              .c(SetupPermissionsActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))
              .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getDeviceAdminProvider(appComponent))
              .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilityProvider(appComponent))
              .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getScreenTimeProvider(appComponent))
              .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getVpnProvider(appComponent))
              .c(
                  ActivateDisplayOverOtherAppsActivity.class,
                      AppComponentImpl.getParentalControlProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromAppActivity.class,
                      AppComponentImpl.getIxdeLiaProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromSettingsActivity.class,
                      AppComponentImpl.getDeviceStateProvider(appComponent))
              .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getEventLogProvider(appComponent))
              .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getReportingProvider(appComponent))
              .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getSourceProvider(appComponent))
              .c(InstallCertificateA10Activity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent))
              .c(InstallCertificateGenericActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent))
              .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getTamperProvider(appComponent))
              .c(
                  DeviceProtectedActivity.class,
                      AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))
              .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent))
              .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLocationBuilder(appComponent))
              .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))
              .c(
                  PipBlockerActivity.class,
                      AppComponentImpl.getLocationProvider(appComponent))
              .c(ChromeExtensionActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
              .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent))
              .c(MitaBexActivity.class, AppComponentImpl.getBlockerBuilder(appComponent))
              .c(PanicButtonActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent))
              .c(TrustedContactsActivity.class, AppComponentImpl.getDashboardBuilder(appComponent))
              .c(HttpEventVpnService.class, AppComponentImpl.getAppUsageBuilder(appComponent))
              .c(ChromeExtensionFragment.class, chromeExtensionFactoryProvider)
              .a();
    }

    /**
     * Members are set in place on the given activity. The returned instance is dropped because it
     * is the same object.
     */
    @Override
    public void f(ChromeExtensionActivity chromeExtensionActivity) {
      injectChromeExtensionActivity(chromeExtensionActivity);
    }
  }

  /**
   * Per-fragment graph, created anew by ChromeExtensionStepFactory for each fragment. It holds no
   * providers of its own and reads everything from the app component and the owning activity
   * component.
   */
  private static final class ChromeExtensionSubcomponent implements ChromeExtensionFragmentSubcomponent {
    private final ChromeExtensionSubcomponent self = this;

    private final AppComponentImpl appComponent;

    private final ChromeExtensionActivityComponent activityComponent;

    private ChromeExtensionSubcomponent(
        AppComponentImpl appComponentImpl,
        ChromeExtensionActivityComponent activityComponentImpl,
        ChromeExtensionFragment seedInstanceParam) {

      this.appComponent = appComponentImpl;
      this.activityComponent = activityComponentImpl;
    }

    /**
     * The fragment's injector comes from the owning activity component, so it sees the same 32
     * keys, ChromeExtensionFragment included.
     */
    private ChromeExtensionFragment injectMembers(ChromeExtensionFragment instance) {
      xd.c_2.a(instance, ChromeExtensionActivityComponent.getMapFactory(activityComponent));
      BaseFragmentInjector.injectDashboardBuilderProvider(
          instance, AppComponentImpl.getDashboardBuilderProvider(appComponent));
      BaseFragmentInjector.injectInstallHelper(instance, AppComponentImpl.getInstallHelper(appComponent));
      // The cast is needed because getChromeExtensionInjector returns a raw provider. The fragment
      // draws from the same provider the activity used for its own view model.
      ChromeExtensionFragmentInjector.injectViewModel(
          instance,
          (ChromeExtensionViewModel)
              ChromeExtensionActivityComponent.getChromeExtensionInjector(activityComponent).get());
      return instance;
    }

    /**
     * Members are set in place on the given fragment. The returned instance is dropped because it
     * is the same object.
     */
    @Override
    public void f(ChromeExtensionFragment instance) {
      injectMembers(instance);
    }
  }

  /**
   * Activity injector with a single injection step. Its input comes straight from the app
   * component, with no parent subcomponent involved.
   */
  private static final class PipBlockerMembersInjector
      implements PipBlockerActivitySubcomponent {
    private final PipBlockerMembersInjector self = this;

    private final AppComponentImpl appComponent;

    private PipBlockerMembersInjector(
        AppComponentImpl appComponentImpl, PipBlockerActivity pipBlockerActivity) {
      this.appComponent = appComponentImpl;
    }

    private PipBlockerActivity injectPipBlockerActivity(PipBlockerActivity instance) {
      // createViewModelFactory is invoked again on every injection of a PipBlockerActivity.
      dagger.android.support.a_2.a(instance, AppComponentImpl.createViewModelFactory(appComponent));
      return instance;
    }

    @Override
    public void f(PipBlockerActivity pipBlockerActivity) {
      injectPipBlockerActivity(pipBlockerActivity);
    }
  }

  /**
   * Activity graph for SettingsPasswordRequestActivity. It has the same structure as
   * ChromeExtensionActivityComponent, with SettingsPasswordRequestFragment as its own key.
   */
  private static final class SettingsPasswordRequestActivityComponent
      implements SettingsPasswordRequestActivitySubcomponent {
    private final SettingsPasswordRequestActivityComponent self = this;

    private be.a_2<SettingsPasswordRequestMembersInjector.Builder> factoryProvider;

    private be.a_2<ServiceHelper> viewModelFactoryProvider;

    private be.a_2<SettingsPasswordRequestViewModel> viewModelProvider;

    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> viewModelMapProvider;

    private be.a_2<wd.c_2<Object>> mapFactoryProvider;

    private be.a_2<SettingsPasswordRequestFragment> subcomponentBuilderProvider;

    private final AppComponentImpl appComponent;

    private SettingsPasswordRequestActivityComponent(
        AppComponentImpl appComponentImpl,
        ActivityModule activityModuleParam,
        SettingsPasswordRequestActivity activityParam) {

      this.appComponent = appComponentImpl;

      initialize(activityModuleParam, activityParam);
    }

    /**
     * Same ordering rule as the Chrome extension graph. factoryProvider and
     * viewModelFactoryProvider must be assigned before the class map and the view model provider
     * that take them, and the map before mapFactoryProvider. activityModuleParam is read only
     * during this call and is not kept afterwards.
     */
    private void initialize(
        ActivityModule activityModuleParam, SettingsPasswordRequestActivity activityParam) {
      // Every get() builds a new BlockerFactory bound to this component, so no factory instance is
      // shared between lookups.
      this.factoryProvider =
          new be.a_2<SettingsPasswordRequestMembersInjector.Builder>() {
            @Override
            public SettingsPasswordRequestMembersInjector.Builder get() {
              return new BlockerFactory(
                  SettingsPasswordRequestActivityComponent.getAppComponent(
                      SettingsPasswordRequestActivityComponent.this),
                  SettingsPasswordRequestActivityComponent.getSelf(
                      SettingsPasswordRequestActivityComponent.this));
            }
          };
      // Built from the activity module handed to this component. It must exist before
      // viewModelProvider, which takes it as an argument.
      this.viewModelFactoryProvider =
          UtilsModule_ViewModelFactoryFactory.create(
              activityModuleParam,
              AppComponentImpl.getFirebaseMessagingProvider(appComponent),
              AppComponentImpl.getPreferencesProvider(appComponent),
              AppComponentImpl.getStatusProvider(appComponent));
      // Of the nine dependencies, only viewModelFactoryProvider belongs to this component. The
      // other eight come from the app component.
      this.viewModelProvider =
          yd.c_2.b(
              SettingsPasswordRequestViewModelFactory_Factory.create(
                  AppComponentImpl.getUploaderProvider(appComponent),
                  AppComponentImpl.getClockProvider(appComponent),
                  viewModelFactoryProvider,
                  AppComponentImpl.getStatusProvider(appComponent),
                  AppComponentImpl.getNetworkStatusProvider(appComponent),
                  AppComponentImpl.getVpnStateProvider(appComponent),
                  AppComponentImpl.getInstallCertificateA10Builder(appComponent),
                  AppComponentImpl.getStorageProvider(appComponent),
                  AppComponentImpl.getDatabaseHelperProvider(appComponent)));
      // The 32 equals the entry count: the same 31 shared keys as the Chrome extension graph plus
      // SettingsPasswordRequestFragment, which resolves to a BlockerFactory bound to this
      // component. injectorFactories must carry the identical entries and count.
      this.viewModelMapProvider = yd.h_2.b(32)
              .c(SplashScreenActivity.class, AppComponentImpl.getSessionRepositoryProvider(appComponent))
              .c(OnBoardingActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
              .c(ParentsSettingsActivity.class, AppComponentImpl.getAccessibilityBuilder(appComponent))
              .c(BlockerActivity.class, AppComponentImpl.getFirebaseMessagingBuilder(appComponent))
              .c(InAppUpdateActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent))
              .c(DashboardActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent))
              .c(SetupPermissionsActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))
              .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getDeviceAdminProvider(appComponent))
              .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilityProvider(appComponent))
              .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getScreenTimeProvider(appComponent))
              .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getVpnProvider(appComponent))
              .c(
                  ActivateDisplayOverOtherAppsActivity.class,
                      AppComponentImpl.getParentalControlProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromAppActivity.class,
                      AppComponentImpl.getIxdeLiaProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromSettingsActivity.class,
                      AppComponentImpl.getDeviceStateProvider(appComponent))
              .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getEventLogProvider(appComponent))
              .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getReportingProvider(appComponent))
              .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getSourceProvider(appComponent))
              .c(InstallCertificateA10Activity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent))
              .c(InstallCertificateGenericActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent))
              .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getTamperProvider(appComponent))
              .c(
                      DeviceProtectedActivity.class,
                      AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))
              .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent))
              .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLocationBuilder(appComponent))
              .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))
              .c(
                      PipBlockerActivity.class,
                      AppComponentImpl.getLocationProvider(appComponent))
              .c(ChromeExtensionActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
              .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent))
              .c(MitaBexActivity.class, AppComponentImpl.getBlockerBuilder(appComponent))
              .c(PanicButtonActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent))
              .c(TrustedContactsActivity.class, AppComponentImpl.getDashboardBuilder(appComponent))
              .c(HttpEventVpnService.class, AppComponentImpl.getAppUsageBuilder(appComponent))
              .c(SettingsPasswordRequestFragment.class, factoryProvider)
              .b();
      // Reads viewModelMapProvider, so it must come after that assignment.
      this.mapFactoryProvider = wd.d_2.a(viewModelMapProvider, yd.g_2.b());
      // Takes mapFactoryProvider and viewModelProvider, both assigned above. The activity receives
      // this provider as its fragment injector.
      this.subcomponentBuilderProvider =
          SettingsPasswordRequestActivityFactory_Factory.create(
              mapFactoryProvider,
              AppComponentImpl.getRuleProvider(appComponent),
              AppComponentImpl.getInAppUpdateBuilder(appComponent),
              viewModelProvider);
    }

    /**
     * Same order as the Chrome extension activity: the injector from androidInjector, then the
     * view model, then the fragment injector.
     */
    private SettingsPasswordRequestActivity injectSettingsPasswordRequestActivity(
        SettingsPasswordRequestActivity instance) {
      dagger.android.support.a_2.a(instance, androidInjector());
      SettingsPasswordRequestInjector.injectViewModel(instance, viewModelProvider.get());
      SettingsPasswordRequestInjector.injectFragmentInjector(
          instance, yd.c_2.a(subcomponentBuilderProvider));
      return instance;
    }

    static AppComponentImpl getAppComponent(SettingsPasswordRequestActivityComponent component) {
      return component.appComponent;
    }

    static SettingsPasswordRequestActivityComponent getSelf(
        SettingsPasswordRequestActivityComponent component) {
      return component.self;
    }

    /**
     * The return is a raw type, so the SettingsPasswordRequestViewModel parameter is lost and
     * callers must cast the result of get().
     */
    static be.a_2 getViewModelProvider(SettingsPasswordRequestActivityComponent component) {
      return component.viewModelProvider;
    }

    /**
     * Returns androidInjector(), not mapFactoryProvider, so every call rebuilds the 32-entry class
     * map from injectorFactories.
     */
    static wd.c_2 getMapFactory(SettingsPasswordRequestActivityComponent component) {
      return component.androidInjector();
    }

    private wd.c_2<Object> androidInjector() {
      return wd.d_2.c(injectorFactories(), Collections.emptyMap());
    }

    // Injector factories keyed by the class they inject.
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> injectorFactories() {
      // Must hold the same entries as viewModelMapProvider in initialize. The last key ties
      // SettingsPasswordRequestFragment to BlockerFactory.
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32)
              .c(SplashScreenActivity.class, AppComponentImpl.getSessionRepositoryProvider(appComponent))
              .c(OnBoardingActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
              .c(ParentsSettingsActivity.class, AppComponentImpl.getAccessibilityBuilder(appComponent))
              .c(BlockerActivity.class, AppComponentImpl.getFirebaseMessagingBuilder(appComponent))
              .c(InAppUpdateActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent))
              .c(DashboardActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent))
              .c(SetupPermissionsActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))
              .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getDeviceAdminProvider(appComponent))
              .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilityProvider(appComponent))
              .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getScreenTimeProvider(appComponent))
              .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getVpnProvider(appComponent))
              .c(
                  ActivateDisplayOverOtherAppsActivity.class,
                      AppComponentImpl.getParentalControlProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromAppActivity.class,
                      AppComponentImpl.getIxdeLiaProvider(appComponent))
              .c(
                  ActivateRuntimePermissionsFromSettingsActivity.class,
                      AppComponentImpl.getDeviceStateProvider(appComponent))
              .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getEventLogProvider(appComponent))
              .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getReportingProvider(appComponent))
              .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getSourceProvider(appComponent))
              .c(InstallCertificateA10Activity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent))
              .c(InstallCertificateGenericActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent))
              .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getTamperProvider(appComponent))
              .c(
                      DeviceProtectedActivity.class,
                      AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))
              .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent))
              .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLocationBuilder(appComponent))
              .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))
              .c(
                      PipBlockerActivity.class,
                      AppComponentImpl.getLocationProvider(appComponent))
              .c(ChromeExtensionActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
              .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent))
              .c(MitaBexActivity.class, AppComponentImpl.getBlockerBuilder(appComponent))
              .c(PanicButtonActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent))
              .c(TrustedContactsActivity.class, AppComponentImpl.getDashboardBuilder(appComponent))
              .c(HttpEventVpnService.class, AppComponentImpl.getAppUsageBuilder(appComponent))
              .c(SettingsPasswordRequestFragment.class, factoryProvider)
              .a();
    }

    @Override
    public void f(SettingsPasswordRequestActivity settingsPasswordRequestActivity) {
      injectSettingsPasswordRequestActivity(settingsPasswordRequestActivity);
    }
  }
}
