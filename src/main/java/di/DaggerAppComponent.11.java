/*
 * Builds the object graphs that inject the accessibility onboarding activities and the fragment
 * screens they host. Each factory's l method takes the Android object and returns a new
 * subcomponent, and that subcomponent's f method fills the object's fields, so l must come before
 * f. AppComponentImpl supplies app-wide providers and navigation. MotorolaAccessibilityComponent
 * creates its own providers once, in a fixed order in initialize, and exposes them through static
 * accessors. MotorolaViewModelComponentImpl reads those accessors, so the fragment it injects uses
 * the same view model provider that the activity's fragment factory uses.
 */
package di;

import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import activateaccessibility.ActivateAccessibilityMotorolaFragmentSubcomponent;
import activateaccessibility.ActivateAccessibilityMotorolaFragment_Factory;
import activateaccessibility.ActivateAccessibilityMotorolaViewModel_Factory;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaViewModel;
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
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.utils.AppPreferences;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import contacts.TrustedContactsManager;
import device.DeviceInfo;
import onboarding.ActivateAccessibilityFragment_MembersInjector;
import onboarding.ActivatePermissionsActivity_MembersInjector;
import onboarding.ActivatePermissionsFragment_MembersInjector;
import periodic.ServiceHelper;
import screen.ScreenFragment;
import screen.ScreenFragment_MembersInjector;
import screen.ScreenViewModel;
import screencomponent.ScreenFragmentSubcomponent;
import app.state.AppStateManager;
import ui.NavigationFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;

// Generated dependency component. This file holds the injector factories and subcomponents
// of the accessibility onboarding screens and of their fragments.
public final class DaggerAppComponent {

  /**
   * Subcomponent for a ScreenFragment; at injection time it takes the fragment's dependencies from
   * the activity component it was built with.
   */
  private static final class ScreenFragmentComponent implements ScreenFragmentSubcomponent {
    private final ScreenFragmentComponent self = this;

    private final AppComponentImpl appComponent;

    private final ScreenActivityComponent activityComponent;

    /**
     * Binds the subcomponent to the parent components it draws from; the factory makes a new
     * instance for each fragment passed to it.
     */
    private ScreenFragmentComponent(AppComponentImpl appComponent,
        ScreenActivityComponent activityComponent, ScreenFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Injection runs in two steps: first the activity component's dispatching injector is given to
     * the fragment through xd.c_2.a, then the view model is taken from the activity component's
     * view model provider and cast to ScreenViewModel. Returns the same instance it received.
     */
    private ScreenFragment injectScreenFragment(ScreenFragment instance) {
      xd.c_2.a(instance, ScreenActivityComponent.getDispatchingAndroidInjector(activityComponent));
      ScreenFragment_MembersInjector.injectViewModel(instance,
          (ScreenViewModel) ScreenActivityComponent.getViewModelProvider(activityComponent).get());
      return instance;
    }

    /**
     * Entry point the caller uses after the factory's l returns; the returned instance is
     * discarded because injection only sets fields on the fragment passed in.
     */
    @Override
    public void f(ScreenFragment fragment) {
      injectScreenFragment(fragment);
    }
  }

  /**
   * Creates ScreenFragmentComponent instances for one activity component; holding both parents
   * lets each fragment subcomponent it makes reach app-level and activity-level providers.
   */
  private static final class ScreenFragmentComponentFactory implements ScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final ScreenActivityComponent activityComponent;

    private ScreenFragmentComponentFactory(AppComponentImpl appComponent,
        ScreenActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Each call passes the fragment to yd.i_2.b and then returns a fresh subcomponent, so two
     * fragments never share one subcomponent object.
     */
    @Override
    public ScreenFragmentSubcomponent l(ScreenFragment fragment) {
      yd.i_2.b(fragment);
      return new ScreenFragmentComponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Fragment-level factory for the accessibility fragment; screenFactoryProvider builds one per
   * get call and hands it the activity component's self reference, which is how the fragment
   * subcomponent reaches the activity's providers.
   */
  private static final class MotorolaViewModelComponentBuilder implements ActivateAccessibilityMotorolaFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final MotorolaAccessibilityComponent activityComponent;

    private MotorolaViewModelComponentBuilder(AppComponentImpl appComponent,
        MotorolaAccessibilityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Same pattern as the screen factory: the fragment goes to yd.i_2.b, then a new
     * MotorolaViewModelComponentImpl is built around the stored parents.
     */
    @Override
    public ActivateAccessibilityMotorolaFragmentSubcomponent l(ActivateAccessibilityMotorolaFragment fragment) {
      yd.i_2.b(fragment);
      return new MotorolaViewModelComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Activity-level factory holding only the app component; calling l is what creates a
   * MotorolaAccessibilityComponent and, with it, every provider set up in its initialize.
   */
  private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MotorolaAccessibilitySubcomponent l(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      // A new ActivityModule is made for each activity, so that module instance is shared only
      // inside this one component, by optionsProvider and by getServiceHelper.
      return new MotorolaAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  private static final class XiaomiAccessibilityInjectorFactory implements XiaomiAccessibilitySubcomponent.XiaomiAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same shape as MotorolaAccessibilityInjectorFactory.l: one new component and one new
     * ActivityModule for each activity passed in.
     */
    @Override
    public XiaomiAccessibilitySubcomponent l(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new XiaomiAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same shape again: each activity gets its own component built around a fresh ActivityModule.
     */
    @Override
    public GenericAccessibilitySubcomponent l(ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      return new GenericAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Per-activity component: it builds its providers once in initialize, injects the activity
   * through f, and lends its state to the fragment subcomponent through the static accessors
   * below.
   */
  private static final class MotorolaAccessibilityComponent implements MotorolaAccessibilitySubcomponent {
    /**
     * Returns a new MotorolaViewModelComponentBuilder on each get; it is put into the injector map
     * under the fragment class so that fragment can be injected from this activity.
     */
    private be.a_2<ActivateAccessibilityMotorolaFragmentSubcomponent.Factory> screenFactoryProvider;

    /**
     * Assigned inside the injectorProvider expression in initialize; holds the 32 class-to-factory
     * entries built there.
     */
    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryProvider;

    /**
     * Injector built from the map field; it is passed to the fragment factory that
     * screenDependenciesProvider holds.
     */
    private be.a_2<wd.c_2<Object>> injectorProvider;

    /**
     * Produces the ServiceHelper through StatusModule2.create, using this component's
     * ActivityModule plus the app, preferences and status providers.
     */
    private be.a_2<ServiceHelper> optionsProvider;

    /**
     * Built from five app-level providers; read by the fragment factory and, through
     * getViewModelProvider, by MotorolaViewModelComponentImpl.
     */
    private be.a_2<ActivateAccessibilityMotorolaViewModel> viewModelProvider;

    /**
     * Fragment factory whose value the activity receives through injectFragment.
     */
    private be.a_2<ActivateAccessibilityMotorolaFragment> screenDependenciesProvider;

    /**
     * Returned by getSelf so the nested builder can hold this component without touching the
     * private field directly.
     */
    private final MotorolaAccessibilityComponent self = this;

    private final AppComponentImpl appComponent;

    private final ActivityModule activityModule;

    /**
     * Stores the parent and module before initialize runs, because initialize reads the
     * appComponent field when it builds the map and the providers.
     */
    private MotorolaAccessibilityComponent(AppComponentImpl appComponent,
        ActivityModule activityModuleParam, ActivateAccessibilityMotorolaActivity activityParam) {
      this.appComponent = appComponent;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam, activityParam);
    }

    /**
     * Order matters. screenFactoryProvider must be set before the map is built, since the map
     * stores its current value. optionsProvider, viewModelProvider and injectorProvider must all
     * exist before screenDependenciesProvider is created, because the fragment factory receives
     * them as arguments. Moving a step later would pass a null field instead.
     */
    private void initialize(ActivityModule activityModuleParam,
        ActivateAccessibilityMotorolaActivity activityParam) {
      this.screenFactoryProvider = new be.a_2<ActivateAccessibilityMotorolaFragmentSubcomponent.Factory>() {
        @Override
        public ActivateAccessibilityMotorolaFragmentSubcomponent.Factory get() {
          // Reads the app component and this component through the static accessors each time get
          // runs, so every builder returned is tied to this activity's component.
          return new MotorolaViewModelComponentBuilder(
              MotorolaAccessibilityComponent.getAppComponent(MotorolaAccessibilityComponent.this),
              MotorolaAccessibilityComponent.getSelf(MotorolaAccessibilityComponent.this));
        }
      };
      // Builds the class-to-factory map with 32 entries: 31 come from the app component, and the
      // last, for the fragment class, comes from screenFactoryProvider; the 32 given to the
      // builder matches that count. The map is stored in its field and, together with yd.g_2.b(),
      // passed to wd.d_2.a to form injectorProvider. Keep its keys the same as in
      // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
      this.injectorProvider = wd.d_2.a(this.mapOfClassOfAndProviderOfAndroidInjectorFactoryProvider = yd.h_2.<Class<?>, wd.b_2.a_2<?>>b(32)
          .c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivityInjectorFactoryProvider(appComponent))
          .c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivityInjectorFactoryProvider(appComponent))
          .c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivityInjectorFactoryProvider(appComponent))
          .c(BlockerActivity.class, AppComponentImpl.getBlockerActivityInjectorFactoryProvider(appComponent))
          .c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivityInjectorFactoryProvider(appComponent))
          .c(DashboardActivity.class, AppComponentImpl.getDashboardActivityInjectorFactoryProvider(appComponent))
          .c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaActivityInjectorFactoryProvider(appComponent))
          .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getActivateDisplayOverOtherAppsActivityInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromAppActivityInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivityInjectorFactoryProvider(appComponent))
          .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getActivateNotificationAccessActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getActivateAppUsageAccessActivityInjectorFactoryProvider(appComponent))
          .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getActivateVpnPermissionActivityInjectorFactoryProvider(appComponent))
          .c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10ActivityInjectorFactoryProvider(appComponent))
          .c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericActivityInjectorFactoryProvider(appComponent))
          .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivityInjectorFactoryProvider(appComponent))
          .c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivityInjectorFactoryProvider(appComponent))
          .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivityInjectorFactoryProvider(appComponent))
          .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivityInjectorFactoryProvider(appComponent))
          .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivityInjectorFactoryProvider(appComponent))
          .c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivityInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivityInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivityInjectorFactoryProvider(appComponent))
          .c(MitaBexActivity.class, AppComponentImpl.getMitaBexActivityInjectorFactoryProvider(appComponent))
          .c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivityInjectorFactoryProvider(appComponent))
          .c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivityInjectorFactoryProvider(appComponent))
          .c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityMotorolaFragment.class, (be.a_2) screenFactoryProvider).b(), yd.g_2.b());
      // Provider form of the ServiceHelper; getServiceHelper gets the same kind of object by
      // calling StatusModule2.provideOptions with the same module and app inputs.
      this.optionsProvider = StatusModule2.create(activityModuleParam, AppComponentImpl.getAppProvider(appComponent),
          AppComponentImpl.getPreferencesProvider(appComponent), AppComponentImpl.getStatusProvider(appComponent));
      // Five app-level providers feed the view model factory, and the result is wrapped by
      // yd.c_2.b before it is stored.
      this.viewModelProvider = yd.c_2.b(ActivateAccessibilityMotorolaViewModel_Factory.create(
          AppComponentImpl.getVpnStateProvider(appComponent), AppComponentImpl.getStorageProvider(appComponent),
          AppComponentImpl.getDatabaseHelperProvider(appComponent), AppComponentImpl.getDeviceInfoProvider(appComponent),
          AppComponentImpl.getAppStateManagerProvider(appComponent)));
      // Passes the injector, both navigation providers, device info, options, app state manager,
      // trusted contacts manager and view model providers in this order, which has to match the
      // parameter order of the factory's create.
      this.screenDependenciesProvider = ActivateAccessibilityMotorolaFragment_Factory.create(injectorProvider,
          AppComponentImpl.getAppScreenNavigationProvider(appComponent),
          AppComponentImpl.getExternalScreenNavigationProvider(appComponent),
          AppComponentImpl.getDeviceInfoProvider(appComponent), optionsProvider,
          AppComponentImpl.getAppStateManagerProvider(appComponent),
          AppComponentImpl.getTrustedContactsManagerProvider(appComponent), viewModelProvider);
    }

    /**
     * Two steps: the activity gets a newly built dispatching injector through
     * dagger.android.support.a_2.a, then it gets the fragment factory value, wrapped by yd.c_2.a,
     * through injectFragment. Returns the same instance.
     */
    private ActivateAccessibilityMotorolaActivity injectActivateAccessibilityMotorolaActivity(
        ActivateAccessibilityMotorolaActivity instance) {
      dagger.android.support.a_2.a(instance, getDispatchingAndroidInjectorOfObject());
      ActivatePermissionsActivity_MembersInjector.injectFragment(instance, yd.c_2.a(screenDependenciesProvider));
      return instance;
    }

    /**
     * These static accessors let MotorolaViewModelComponentBuilder and
     * MotorolaViewModelComponentImpl read this component's private state.
     */
    static MotorolaAccessibilityComponent getSelf(MotorolaAccessibilityComponent component) {
      return component.self;
    }

    /**
     * Returns the same provider object on each call, so the activity path and the fragment path
     * share one view model source.
     */
    static be.a_2 getViewModelProvider(MotorolaAccessibilityComponent component) {
      return component.viewModelProvider;
    }

    static AppComponentImpl getAppComponent(MotorolaAccessibilityComponent component) {
      return component.appComponent;
    }

    /**
     * Unlike the cached injectorProvider, this builds a new dispatching injector on each call.
     */
    static wd.c_2 getInjector(MotorolaAccessibilityComponent component) {
      return component.getDispatchingAndroidInjectorOfObject();
    }

    /**
     * Delegates to getServiceHelper, which calls provideOptions afresh each time instead of going
     * through optionsProvider.
     */
    static ServiceHelper getOptions(MotorolaAccessibilityComponent component) {
      return component.getServiceHelper();
    }

    /**
     * Combines a freshly built 32-entry map with an empty second map through wd.d_2.c; nothing is
     * cached, so each call gives a separate injector object.
     */
    private wd.c_2<Object> getDispatchingAndroidInjectorOfObject() {
      return wd.d_2.c(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Same 32 keys in the same order as the map built in initialize, but made with yd.f_2 and
     * finished with a() instead of b(). An entry added to one map and not the other would make the
     * two injectors cover different classes.
     */
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32)
          .c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivityInjectorFactoryProvider(appComponent))
          .c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivityInjectorFactoryProvider(appComponent))
          .c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivityInjectorFactoryProvider(appComponent))
          .c(BlockerActivity.class, AppComponentImpl.getBlockerActivityInjectorFactoryProvider(appComponent))
          .c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivityInjectorFactoryProvider(appComponent))
          .c(DashboardActivity.class, AppComponentImpl.getDashboardActivityInjectorFactoryProvider(appComponent))
          .c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaActivityInjectorFactoryProvider(appComponent))
          .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getActivateDisplayOverOtherAppsActivityInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromAppActivityInjectorFactoryProvider(appComponent))
          .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivityInjectorFactoryProvider(appComponent))
          .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getActivateNotificationAccessActivityInjectorFactoryProvider(appComponent))
          .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getActivateAppUsageAccessActivityInjectorFactoryProvider(appComponent))
          .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getActivateVpnPermissionActivityInjectorFactoryProvider(appComponent))
          .c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10ActivityInjectorFactoryProvider(appComponent))
          .c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericActivityInjectorFactoryProvider(appComponent))
          .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivityInjectorFactoryProvider(appComponent))
          .c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivityInjectorFactoryProvider(appComponent))
          .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivityInjectorFactoryProvider(appComponent))
          .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivityInjectorFactoryProvider(appComponent))
          .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivityInjectorFactoryProvider(appComponent))
          .c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivityInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivityInjectorFactoryProvider(appComponent))
          .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivityInjectorFactoryProvider(appComponent))
          .c(MitaBexActivity.class, AppComponentImpl.getMitaBexActivityInjectorFactoryProvider(appComponent))
          .c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivityInjectorFactoryProvider(appComponent))
          .c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivityInjectorFactoryProvider(appComponent))
          .c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorFactoryProvider(appComponent))
          .c(ActivateAccessibilityMotorolaFragment.class, (be.a_2) screenFactoryProvider).a();
    }

    /**
     * Reads preferences and status from their providers at call time and casts them to their
     * declared types; the app object comes straight from AppComponentImpl.getApp.
     */
    private ServiceHelper getServiceHelper() {
      return StatusModule2.provideOptions(activityModule, AppComponentImpl.getApp(appComponent),
          (AppPreferences) AppComponentImpl.getPreferencesProvider(appComponent).get(),
          (ZenrozaStatus) AppComponentImpl.getStatusProvider(appComponent).get());
    }

    /**
     * Run by the caller after MotorolaAccessibilityInjectorFactory.l has returned this component.
     */
    @Override
    public void f(ActivateAccessibilityMotorolaActivity activity) {
      injectActivateAccessibilityMotorolaActivity(activity);
    }
  }

  /**
   * Fragment subcomponent: it holds the app component and the activity component that made it, and
   * takes each fragment field from one of them at injection time.
   */
  private static final class MotorolaViewModelComponentImpl implements ActivateAccessibilityMotorolaFragmentSubcomponent {
    private final MotorolaViewModelComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final MotorolaAccessibilityComponent activityComponent;

    /**
     * Built by MotorolaViewModelComponentBuilder with the activity component's self reference,
     * which ties this fragment's view model to that activity's viewModelProvider.
     */
    private MotorolaViewModelComponentImpl(AppComponentImpl appComponent,
        MotorolaAccessibilityComponent activityComponent,
        ActivateAccessibilityMotorolaFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Fills fields through three member injectors in a fixed order: the dispatching injector, the
     * two navigation objects, the four ActivatePermissionsFragment fields, and finally the view
     * model. Every value is fetched at call time, so injecting the same fragment twice fetches
     * them again.
     */
    private ActivateAccessibilityMotorolaFragment injectActivateAccessibilityMotorolaFragment(
        ActivateAccessibilityMotorolaFragment instance) {
      // Uses getInjector, which builds a new dispatching injector, rather than the cached
      // injectorProvider.
      xd.c_2.a(instance, MotorolaAccessibilityComponent.getInjector(activityComponent));
      NavigationFragment_MembersInjector.injectAppScreenNavigation(instance, AppComponentImpl.getAppScreenNavigation(appComponent));
      NavigationFragment_MembersInjector.injectExternalScreenNavigation(instance, AppComponentImpl.getExternalScreenNavigation(appComponent));
      ActivatePermissionsFragment_MembersInjector.injectDeviceInfo(instance, (DeviceInfo) AppComponentImpl.getDeviceInfoProvider(appComponent).get());
      // The ServiceHelper comes from getOptions, a direct provideOptions call that uses the
      // activity component's ActivityModule.
      ActivatePermissionsFragment_MembersInjector.injectServiceHelper(instance, MotorolaAccessibilityComponent.getOptions(activityComponent));
      ActivatePermissionsFragment_MembersInjector.injectAppStateManager(instance, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
      ActivatePermissionsFragment_MembersInjector.injectTrustedContactsManager(instance, (TrustedContactsManager) AppComponentImpl.getTrustedContactsManagerProvider(appComponent).get());
      // Same viewModelProvider that the activity's fragment factory received, so both ways of
      // supplying this fragment read the view model from one source.
      ActivateAccessibilityFragment_MembersInjector.injectViewModel(instance, (ActivateAccessibilityMotorolaViewModel) MotorolaAccessibilityComponent.getViewModelProvider(activityComponent).get());
      return instance;
    }

    /**
     * Entry point run after MotorolaViewModelComponentBuilder.l; injection only sets fields on the
     * fragment passed in.
     */
    @Override
    public void f(ActivateAccessibilityMotorolaFragment fragment) {
      injectActivateAccessibilityMotorolaFragment(fragment);
    }
  }
}
