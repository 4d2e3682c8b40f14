/*
 * Fills screens with their dependencies. Each nested class either builds a per-screen component or
 * is that component, and each component's f method fills one activity or fragment by passing
 * values from the shared AppComponentImpl, and from a parent activity component for fragments, to
 * static injector helpers. The device-admin path shows the whole chain.
 * DeviceAdminActivityComponent sets up its provider fields once in its constructor, and its
 * builder provider hands out DeviceAdminSubcomponentBuilder. That builder's l creates a
 * DeviceAdminSubcomponent for one ActivateDeviceAdminFragment, which reads the activity
 * component's view model provider and service helper through static accessors. A component has to
 * be constructed before f is called, because injection reads fields set during construction.
 */
package app.di;

import app.accessibility.ActivateAccessibilityGenericFragment;
import app.accessibility.ActivateAccessibilityGenericFragmentComponent;
import app.prinomex.AppUsageFragment;
import app.prinomex.AppUsageFragmentInjector;
import app.prinomex.PrinoMexInfoViewModel;
import app.deviceadmin.ActivateDeviceAdminActivityInjector;
import app.deviceadmin.ActivateDeviceAdminFragment;
import app.deviceadmin.ActivateDeviceAdminFragmentFactory;
import app.deviceadmin.ActivateDeviceAdminSubcomponent;
import app.deviceadmin.ActivateDeviceAdminViewModelFactory;
import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import app.ui.BaseFragmentInjector;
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.ChromeExtensionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.setup.ChromeExtensionSetupActivity;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import deviceprotected.DeviceProtectedFragment;
import deviceprotected.DeviceProtectedFragmentInjector;
import deviceprotected.DeviceProtectedFragmentSubcomponent;
import onboarding.ActivateDeviceAdminFragmentViewModelInjector;
import onboarding.OnboardingActivityInjector;
import onboarding.OnboardingFragmentInjector;
import vpn.VpnSetupManager;

import java.util.Collections;
import java.util.Map;

// Generated dependency-injection component: subcomponents and injector factories for the screens.
public final class DaggerAppComponent {

  /**
   * Per-fragment component for AppUsageFragment; at injection time every dependency it supplies is
   * pulled from the activity component it was built with.
   */
  private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
    private final PrinoMexViewModelComponentImpl prinoMexViewModelComponentImpl = this;

    /**
     * Stored alongside the activity component; the injection code below reads only
     * activityComponent.
     */
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * Only the two parent components are stored; the fragment to fill is handed in again later
     * through f.
     */
    private PrinoMexViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, AppUsageFragment appUsageFragmentParam) {
      this.appComponent = appComponentImpl;
      this.activityComponent = activityComponentImpl;
    }

    /**
     * Fills the fragment in two steps: first the activity component's Android injector, then a
     * view model taken from that activity component's provider. Fragments built under one activity
     * component therefore read their view model through the same provider field.
     */
    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      xd.c_2.a(instance, ActivityComponentImpl.getAndroidInjector(activityComponent));
      // getViewModelProvider returns a raw provider, so get() yields Object. If the binding does
      // not produce an PrinoMexInfoViewModel, this cast throws ClassCastException when injection
      // runs, not at build time.
      AppUsageFragmentInjector.injectViewModel(instance,
          (PrinoMexInfoViewModel) ActivityComponentImpl.getViewModelProvider(activityComponent).get());
      // Returns the same instance it was given; f does not use the result.
      return instance;
    }

    @Override
    public void f(AppUsageFragment appUsageFragment) {
      // Sole entry point of this component; all field injection happens inside
      // injectAppUsageFragment, in the order shown there.
      injectAppUsageFragment(appUsageFragment);
    }
  }

  /**
   * Builds one PrinoMexViewModelComponentImpl per fragment, bound to the activity component this
   * builder was created with.
   */
  private static final class PrinoMexViewModelComponentFactory implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private PrinoMexViewModelComponentFactory(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponentImpl;
      this.activityComponent = activityComponentImpl;
    }

    /**
     * Each call returns a new PrinoMexViewModelComponentImpl bound to the activity component held
     * by this factory; the fragment is passed to yd.i_2.b before construction.
     */
    @Override
    public PrinoMexViewModelComponent l(AppUsageFragment appUsageFragment) {
      yd.i_2.b(appUsageFragment);
      return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, appUsageFragment);
    }
  }

  /**
   * Builder returned by DeviceAdminActivityComponent's subcomponentBuilderProvider. It carries
   * that activity component so the fragment subcomponent it creates can reach the activity's view
   * model provider, service helper and Android injector.
   */
  private static final class DeviceAdminSubcomponentBuilder implements ActivateDeviceAdminSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * The parent the created DeviceAdminSubcomponent reads from; it is set once here and shared by
     * every subcomponent this builder makes.
     */
    private final DeviceAdminActivityComponent deviceAdminActivityComponent;

    private DeviceAdminSubcomponentBuilder(AppComponentImpl appComponentImpl,
        DeviceAdminActivityComponent deviceAdminActivityComponentParam) {
      this.appComponent = appComponentImpl;
      this.deviceAdminActivityComponent = deviceAdminActivityComponentParam;
    }

    @Override
    public ActivateDeviceAdminSubcomponent l(ActivateDeviceAdminFragment fragment) {
      yd.i_2.b(fragment);
      return new DeviceAdminSubcomponent(appComponent, deviceAdminActivityComponent, fragment);
    }
  }

  /**
   * Activity-level factory for ActivateAccessibilityMotorolaActivity; it needs only the app
   * component, since the component it builds gets everything else from there and from its own
   * StatusModule.
   */
  private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public MotorolaAccessibilitySubcomponent l(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      // A new StatusModule is created on every call, so no module instance is shared between the
      // components this factory builds.
      return new MotorolaAccessibilityComponent(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Same shape as the Motorola factory; only the activity type and the component class differ, and
   * each call likewise gets a fresh StatusModule.
   */
  private static final class XiaomiAccessibilityInjectorFactory implements XiaomiAccessibilitySubcomponent.XiaomiAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public XiaomiAccessibilitySubcomponent l(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new XiaomiAccessibilityComponent(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Fragment-level factory that sits under a GenericAccessibilityComponent and passes it on, so
   * each created fragment component is tied to the activity component that produced this factory.
   */
  private static final class ActivateAccessibilityGenericFragmentComponentFactory implements ActivateAccessibilityGenericFragmentComponent.Factory {
    private final AppComponentImpl appComponent;

    /**
     * Parent activity component handed unchanged to every fragment component this factory creates.
     */
    private final GenericAccessibilityComponent genericAccessibilityComponent;

    private ActivateAccessibilityGenericFragmentComponentFactory(AppComponentImpl appComponentImpl,
        GenericAccessibilityComponent genericAccessibilityComponentParam) {
      this.appComponent = appComponentImpl;
      this.genericAccessibilityComponent = genericAccessibilityComponentParam;
    }

    @Override
    public ActivateAccessibilityGenericFragmentComponent l(
        ActivateAccessibilityGenericFragment fragment) {
      yd.i_2.b(fragment);
      return new ActivateAccessibilityGenericFragmentComponentImpl(appComponent, genericAccessibilityComponent, fragment);
    }
  }

  /**
   * Activity-level factory for ActivateAccessibilityGenericActivity; the
   * GenericAccessibilityComponent it builds is the parent type that the fragment factory above
   * expects.
   */
  private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
    }

    @Override
    public GenericAccessibilitySubcomponent l(
        ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      return new GenericAccessibilityComponent(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Fragment component under DeviceProtectedSubcomponent; like DeviceAdminSubcomponent it stores
   * only its parents and resolves each dependency when f runs.
   */
  private static final class DeviceProtectedFragmentSubcomponentImpl implements DeviceProtectedFragmentSubcomponent {
    private final DeviceProtectedFragmentSubcomponentImpl deviceProtectedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * Source of this fragment's Android injector and view model provider.
     */
    private final DeviceProtectedSubcomponent deviceProtectedSubcomponent;

    private DeviceProtectedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeviceProtectedSubcomponent deviceProtectedSubcomponentParam,
        DeviceProtectedFragment injectorParam) {
      this.appComponent = appComponentImpl;
      this.deviceProtectedSubcomponent = deviceProtectedSubcomponentParam;
    }

    /**
     * Injection order: the parent's Android injector first, then the two navigation objects
     * obtained from createAppScreenNavigation and createExternalScreenNavigation on each
     * injection, then the view model from the parent's provider.
     */
    private DeviceProtectedFragment injectDeviceProtectedFragment(DeviceProtectedFragment instance) {
      xd.c_2.a(instance, DeviceProtectedSubcomponent.getAndroidInjector(deviceProtectedSubcomponent));
      BaseFragmentInjector.injectAppScreenNavigation(instance, AppComponentImpl.createAppScreenNavigation(appComponent));
      BaseFragmentInjector.injectExternalScreenNavigation(instance, AppComponentImpl.createExternalScreenNavigation(appComponent));
      // The provider is returned with a raw type, so a binding of another type surfaces as
      // ClassCastException here when f runs.
      DeviceProtectedFragmentInjector.injectViewModel(instance,
          (DeviceProtectedViewModel) DeviceProtectedSubcomponent.getViewModelProvider(deviceProtectedSubcomponent).get());
      return instance;
    }

    @Override
    public void f(DeviceProtectedFragment fragment) {
      injectDeviceProtectedFragment(fragment);
    }
  }

  /**
   * Activity-level component for ActivateDeviceAdminActivity and the only parent passed to
   * DeviceAdminSubcomponent. Its provider fields are assigned once by initialize in the
   * constructor, and the fragment subcomponent reads them through the static accessors below.
   */
  private static final class DeviceAdminActivityComponent implements ActivateDeviceAdminActivitySubcomponent {
    /**
     * Produces DeviceAdminSubcomponentBuilder instances; it is also the value registered for
     * ActivateDeviceAdminFragment in both class-keyed maps, linking that fragment class to this
     * component.
     */
    private be.a_2<ActivateDeviceAdminSubcomponent.Builder> subcomponentBuilderProvider;

    /**
     * Holds the map built inside initialize; it is assigned in the same expression that feeds
     * androidInjectorProvider.
     */
    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> builderMapProvider;

    private be.a_2<wd.c_2<Object>> androidInjectorProvider;

    private be.a_2<ServiceHelper> serviceHelperProvider;

    /**
     * Read by the activity in injectActivateDeviceAdminActivity and by each fragment subcomponent
     * through getViewModelProvider, so both sides go through this one provider field.
     */
    private be.a_2<ActivateDeviceAdminViewModel> viewModelProvider;

    /**
     * Built from several other providers in initialize, so its assignment has to stay after
     * theirs.
     */
    private be.a_2<ActivateDeviceAdminFragment> fragmentProvider;

    private final DeviceAdminActivityComponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Kept for serviceHelper(), which calls the module's provide method directly instead of going
     * through serviceHelperProvider.
     */
    private final StatusModule module;

    private DeviceAdminActivityComponent(AppComponentImpl appComponentImpl,
        StatusModule module, ActivateDeviceAdminActivity activity) {
      this.appComponent = appComponentImpl;
      this.module = module;
      // initialize runs inside the constructor, so every provider field is set before f or any
      // static accessor can reach this instance.
      initialize(module, activity);
    }

    private void initialize(StatusModule module,
        ActivateDeviceAdminActivity activity) {
      // Must be assigned before the map on the next statement is built, because the map receives
      // this field's current value; assigning it later would pass null for
      // ActivateDeviceAdminFragment.
      this.subcomponentBuilderProvider = new be.a_2<ActivateDeviceAdminSubcomponent.Builder>() {
        @Override
        public ActivateDeviceAdminSubcomponent.Builder get() {
          // The anonymous provider reaches the outer state through the static accessors, so each
          // get() returns a new builder bound to this activity component.
          return new DeviceAdminSubcomponentBuilder(DeviceAdminActivityComponent.getAppComponent(DeviceAdminActivityComponent.this),
              DeviceAdminActivityComponent.getSelf(DeviceAdminActivityComponent.this));
        }
      };
      // Thirty-two entries: thirty-one injector factory providers taken from the app component,
      // plus ActivateDeviceAdminFragment mapped to this component's own builder provider. The map
      // is stored in builderMapProvider within the same expression, and is passed together with
      // yd.g_2.b() to wd.d_2.a to form androidInjectorProvider.
      this.androidInjectorProvider = wd.d_2.a(builderMapProvider = yd.h_2.b(32).c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenInjectorFactoryProvider(appComponent))
          .c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingInjectorFactoryProvider(appComponent))
          .c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsInjectorFactoryProvider(appComponent))
          .c(BlockerActivity.class, AppComponentImpl.getBlockerInjectorFactoryProvider(appComponent))
          .c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateInjectorFactoryProvider(appComponent))
          .c(DashboardActivity.class, AppComponentImpl.getDashboardInjectorFactoryProvider(appComponent))
          .c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getAccessibilityGenericInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilitySamsungInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getAccessibilityXiaomiInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getAccessibilityMotorolaInjectorFactoryProvider(appComponent))
          .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getDisplayOverOtherAppsInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getRuntimePermissionsFromSettingsInjectorFactoryProvider(appComponent))
          .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getNotificationAccessInjectorFactoryProvider(appComponent))
          .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getAppUsageAccessInjectorFactoryProvider(appComponent))
          .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getVpnPermissionInjectorFactoryProvider(appComponent))
          .c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10InjectorFactoryProvider(appComponent))
          .c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericInjectorFactoryProvider(appComponent))
          .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getDeviceAdminInjectorFactoryProvider(appComponent))
          .c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedInjectorFactoryProvider(appComponent))
          .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailInjectorFactoryProvider(appComponent))
          .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestInjectorFactoryProvider(appComponent))
          .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestInjectorFactoryProvider(appComponent))
          .c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupInjectorFactoryProvider(appComponent))
          .c(MitaBexActivity.class, AppComponentImpl.getMitaBexInjectorFactoryProvider(appComponent))
          .c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonInjectorFactoryProvider(appComponent))
          .c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsInjectorFactoryProvider(appComponent))
          .c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorFactoryProvider(appComponent))
          .c(ActivateDeviceAdminFragment.class, subcomponentBuilderProvider).b(), yd.g_2.b());
      // Built from this component's module and three app-level providers; it must exist before
      // fragmentProvider below, which takes it as an argument.
      this.serviceHelperProvider = StatusModule_ProvideServiceHelperFactory.create(module, AppComponentImpl.getZenrozaAppProvider(appComponent),
          AppComponentImpl.getPreferencesProvider(appComponent), AppComponentImpl.getZenrozaStatusProvider(appComponent));
      // Combines the storage, database helper and setup-permissions providers from the app
      // component; the resulting provider is later shared with the fragment subcomponents.
      this.viewModelProvider = yd.c_2.b(ActivateDeviceAdminViewModelFactory.create(AppComponentImpl.getStorageProvider(appComponent),
          AppComponentImpl.getDatabaseHelperProvider(appComponent), AppComponentImpl.getSetupPermissionsProvider(appComponent)));
      // Placed last because it consumes androidInjectorProvider, serviceHelperProvider and
      // viewModelProvider; moving it up would hand it null fields. Its eight arguments match the
      // eight values DeviceAdminSubcomponent injects into the fragment: Android injector, two
      // navigations, setup permissions, service helper, app state manager, VPN setup manager and
      // view model.
      this.fragmentProvider = ActivateDeviceAdminFragmentFactory.create(androidInjectorProvider,
          AppComponentImpl.getAppScreenNavigationProvider(appComponent), AppComponentImpl.getExternalScreenNavigationProvider(appComponent),
          AppComponentImpl.getSetupPermissionsProvider(appComponent), serviceHelperProvider,
          AppComponentImpl.getAppStateManagerProvider(appComponent), AppComponentImpl.getVpnSetupManagerProvider(appComponent),
          viewModelProvider);
    }

    /**
     * Fills the activity with an Android injector built now from injectorFactoryMap, the fragment
     * from fragmentProvider, and a view model from the shared viewModelProvider.
     */
    private ActivateDeviceAdminActivity injectActivateDeviceAdminActivity(
        ActivateDeviceAdminActivity instance) {
      dagger.android.support.a_2.a(instance, androidInjector());
      OnboardingActivityInjector.injectFragment(instance, yd.c_2.a(fragmentProvider));
      // No cast is needed because this field is typed; the static accessor getViewModelProvider
      // returns the raw type, which is why fragment code casts.
      ActivateDeviceAdminActivityInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Used by the anonymous builder provider in initialize; getAppComponent serves the same
     * caller, and the other accessors serve DeviceAdminSubcomponent.
     */
    static DeviceAdminActivityComponent getSelf(DeviceAdminActivityComponent component) {
      return component.self;
    }

    /**
     * Raw return type: callers get Object from get() and must cast to
     * ActivateDeviceAdminViewModel.
     */
    static be.a_2 getViewModelProvider(DeviceAdminActivityComponent component) {
      return component.viewModelProvider;
    }

    static AppComponentImpl getAppComponent(DeviceAdminActivityComponent component) {
      return component.appComponent;
    }

    /**
     * Builds a new injector through androidInjector() on each call, which rebuilds the map; it
     * does not hand out androidInjectorProvider.
     */
    static wd.c_2 getAndroidInjector(DeviceAdminActivityComponent component) {
      return component.androidInjector();
    }

    /**
     * Each call produces a ServiceHelper through serviceHelper() rather than through
     * serviceHelperProvider.
     */
    static ServiceHelper getServiceHelper(DeviceAdminActivityComponent component) {
      return component.serviceHelper();
    }

    /**
     * Passes a freshly built injectorFactoryMap() and an empty map to wd.d_2.c, so the class-keyed
     * map is reassembled on every call.
     */
    private wd.c_2<Object> androidInjector() {
      return wd.d_2.c(injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Same thirty-two keys in the same order as the map built in initialize, again ending with
     * ActivateDeviceAdminFragment mapped to subcomponentBuilderProvider. When adding a screen both
     * lists must change: the activity and fragment injectors use this map, while fragmentProvider
     * uses the one from initialize.
     */
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> injectorFactoryMap() {
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32).c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenInjectorFactoryProvider(appComponent))
          .c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingInjectorFactoryProvider(appComponent))
          .c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsInjectorFactoryProvider(appComponent))
          .c(BlockerActivity.class, AppComponentImpl.getBlockerInjectorFactoryProvider(appComponent))
          .c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateInjectorFactoryProvider(appComponent))
          .c(DashboardActivity.class, AppComponentImpl.getDashboardInjectorFactoryProvider(appComponent))
          .c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getAccessibilityGenericInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilitySamsungInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getAccessibilityXiaomiInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getAccessibilityMotorolaInjectorFactoryProvider(appComponent))
          .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getDisplayOverOtherAppsInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getRuntimePermissionsFromSettingsInjectorFactoryProvider(appComponent))
          .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getNotificationAccessInjectorFactoryProvider(appComponent))
          .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getAppUsageAccessInjectorFactoryProvider(appComponent))
          .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getVpnPermissionInjectorFactoryProvider(appComponent))
          .c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10InjectorFactoryProvider(appComponent))
          .c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericInjectorFactoryProvider(appComponent))
          .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getDeviceAdminInjectorFactoryProvider(appComponent))
          .c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedInjectorFactoryProvider(appComponent))
          .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailInjectorFactoryProvider(appComponent))
          .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestInjectorFactoryProvider(appComponent))
          .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestInjectorFactoryProvider(appComponent))
          .c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupInjectorFactoryProvider(appComponent))
          .c(MitaBexActivity.class, AppComponentImpl.getMitaBexInjectorFactoryProvider(appComponent))
          .c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonInjectorFactoryProvider(appComponent))
          .c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsInjectorFactoryProvider(appComponent))
          .c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorFactoryProvider(appComponent))
          .c(ActivateDeviceAdminFragment.class, subcomponentBuilderProvider).a();
    }

    /**
     * Calls the module's provide method directly with the app instance and two values from
     * app-level providers; both are cast because those providers are raw, so a mismatched binding
     * raises ClassCastException here.
     */
    private ServiceHelper serviceHelper() {
      return StatusModule_ProvideServiceHelperFactory.provideServiceHelper(module, AppComponentImpl.getZenrozaApp(appComponent),
          (com.zenroza.qustodioapp.utils.Preferences) AppComponentImpl.getPreferencesProvider(appComponent).get(),
          (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(appComponent).get());
    }

    @Override
    public void f(ActivateDeviceAdminActivity activity) {
      // Activity entry point; all work happens in injectActivateDeviceAdminActivity.
      injectActivateDeviceAdminActivity(activity);
    }
  }

  /**
   * Fragment-level component created only by DeviceAdminSubcomponentBuilder; it stores its two
   * parent components and resolves every dependency when f runs.
   */
  private static final class DeviceAdminSubcomponent implements ActivateDeviceAdminSubcomponent {
    private final DeviceAdminSubcomponent self = this;

    private final AppComponentImpl appComponent;

    /**
     * Source of the Android injector, service helper and view model provider for the fragment.
     */
    private final DeviceAdminActivityComponent deviceAdminActivityComponent;

    private DeviceAdminSubcomponent(AppComponentImpl appComponentImpl,
        DeviceAdminActivityComponent deviceAdminActivityComponentParam,
        ActivateDeviceAdminFragment injectorParam) {
      this.appComponent = appComponentImpl;
      this.deviceAdminActivityComponent = deviceAdminActivityComponentParam;
    }

    /**
     * Eight injections in order: the Android injector, service helper and view model come from the
     * activity component, while the two navigations, setup permissions, app state manager and VPN
     * setup manager come from the app component.
     */
    private ActivateDeviceAdminFragment injectActivateDeviceAdminFragment(
        ActivateDeviceAdminFragment instance) {
      xd.c_2.a(instance, DeviceAdminActivityComponent.getAndroidInjector(deviceAdminActivityComponent));
      BaseFragmentInjector.injectAppScreenNavigation(instance, AppComponentImpl.createAppScreenNavigation(appComponent));
      BaseFragmentInjector.injectExternalScreenNavigation(instance, AppComponentImpl.createExternalScreenNavigation(appComponent));
      // App-level providers are raw here, so each get() result is cast; a mismatched binding fails
      // with ClassCastException during injection.
      OnboardingFragmentInjector.injectSetupPermissions(instance, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
      // The ServiceHelper comes from a direct provide call made through the activity component,
      // not from serviceHelperProvider.
      OnboardingFragmentInjector.injectServiceHelper(instance, DeviceAdminActivityComponent.getServiceHelper(deviceAdminActivityComponent));
      OnboardingFragmentInjector.injectAppStateManager(instance, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
      OnboardingFragmentInjector.injectVpnSetup(instance, (VpnSetupManager) AppComponentImpl.getVpnSetupManagerProvider(appComponent).get());
      // Same provider field the activity's view model came from, so fragment and activity read
      // through one provider.
      ActivateDeviceAdminFragmentViewModelInjector.injectViewModel(instance,
          (ActivateDeviceAdminViewModel) DeviceAdminActivityComponent.getViewModelProvider(deviceAdminActivityComponent).get());
      return instance;
    }

    @Override
    public void f(ActivateDeviceAdminFragment fragment) {
      // Fragment entry point; all work happens in injectActivateDeviceAdminFragment.
      injectActivateDeviceAdminFragment(fragment);
    }
  }
}
