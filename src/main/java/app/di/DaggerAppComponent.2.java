/*
 * Fills the fields of screens, fragments and a service-keyed map entry with objects drawn from an
 * application component and, for nested components, from a parent component. Small factory classes
 * receive an activity or fragment in l(...), pass it to yd.i_2.b, and return a component built
 * around the shared application component and any parent component. Each component's f(...) sets
 * the instance's fields by calling static injector helpers, in a fixed order, with values taken
 * from those components. LoginPasswordRequestComponent holds the most state: its initialize step
 * builds, in dependency order, a class-keyed map of 32 providers, a factory bound to that map, and
 * the view model and fragment-factory providers that its nested fragment component reads later.
 * The fragment component for PasswordRequestFragment is reached through that map's last entry,
 * whose provider yields a builder tied back to the same activity component.
 */
package app.di;

import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import activateaccessibility.ActivateAccessibilityMotorolaFragmentComponent;
import app.prinomex.AppUsageFragment;
import app.prinomex.AppUsageFragmentMembersInjector;
import app.prinomex.PrinoMexInfoViewModel;
import app.periodic.ServiceHelper;
import app.passwordrequest.inject.SettingsPasswordRequestFragment;
import app.passwordrequest.inject.SettingsPasswordRequestMembersInjector;
import app.passwordrequest.inject.SettingsPasswordRequestViewModelInjector;
import app.storage.Storage;
import app.ui.BaseFragmentMembersInjector;
import app.ui.passwordrequest.LoginPasswordRequestFieldSetter;
import app.ui.passwordrequest.LoginPasswordRequestFragmentComponent;
import app.ui.passwordrequest.LoginPasswordRequestMembersInjector;
import app.ui.passwordrequest.LoginPasswordRequestSetters;
import app.ui.passwordrequest.LoginPasswordRequestViewModelFactory;
import app.ui.passwordrequest.PasswordRequestFragment;
import app.ui.usage.PrinoMexViewModelComponent;
import com.zenroza.qustodioapp.ui.BaseActivityMembersInjector;
import com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector;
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
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import genericaccessibility.ActivateAccessibilityGenericFragment;
import genericaccessibility.ActivateAccessibilityGenericFragmentComponent;

import java.util.Collections;
import java.util.Map;

/**
 * Being static, the nested classes hold no outer instance, so each one gets the application
 * component and any parent component through its constructor. As nested classes they can still
 * read each other's private members, as LoginPasswordRequestSubcomponentImpl does with its
 * parent's view model provider field.
 */
public final class DaggerAppComponent {

  /**
   * Sets the fields of an AppUsageFragment using the activity component it was built with.
   * ServiceInjectorFactory.l creates a new one for each fragment.
   */
  private static final class ServiceInjector implements PrinoMexViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Supplies both the injector factory and the view model provider that injectAppUsageFragment
     * reads.
     */
    private final ActivityComponentImpl activityComponentImpl;

    private final ServiceInjector serviceInjectorImpl = this;

    private ServiceInjector(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, AppUsageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }

    /**
     * The provider value is cast to PrinoMexInfoViewModel, so a provider that yields any other
     * type fails here with a ClassCastException rather than later in the fragment.
     */
    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      // Runs before the view model is set. The view model is read from the session provider's
      // get() on every injection, so each fragment receives whatever that call returns at that
      // moment.
      xd.c_2.a(instance, activityComponentImpl.getInjectorFactory());
      AppUsageFragmentMembersInjector.injectViewModel(instance, (PrinoMexInfoViewModel) activityComponentImpl.getSessionProvider().get());
      return instance;
    }

    /**
     * Called through PrinoMexViewModelComponent. The value returned by injectAppUsageFragment is
     * dropped because the fields are set on the passed fragment itself.
     */
    @Override
    public void f(AppUsageFragment fragment) {
      injectAppUsageFragment(fragment);
    }
  }

  /**
   * Keeps both parent components so that every l(...) call can build a ServiceInjector bound to
   * the same pair.
   */
  private static final class ServiceInjectorFactory implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ServiceInjectorFactory(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public PrinoMexViewModelComponent l(AppUsageFragment fragment) {
      // The fragment is passed to yd.i_2.b before construction. The new injector does not store
      // the fragment, so the caller must pass it again to f.
      yd.i_2.b(fragment);
      return new ServiceInjector(appComponentImpl, activityComponentImpl, fragment);
    }
  }



  /**
   * Builds the fragment-level component for a manufacturer-specific accessibility fragment. It
   * hands that component the activity-level component stored in parentComponent along with the
   * application component.
   */
  private static final class ReceiverSubcomponentFactory implements ActivateAccessibilityMotorolaFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MotorolaAccessibilityComponent parentComponent;

    private ReceiverSubcomponentFactory(AppComponentImpl appComponentImpl, MotorolaAccessibilityComponent parentComponent) {
      this.appComponentImpl = appComponentImpl;
      this.parentComponent = parentComponent;
    }

    @Override
    public ActivateAccessibilityMotorolaFragmentComponent l(ActivateAccessibilityMotorolaFragment fragment) {
      yd.i_2.b(fragment);
      return new MotorolaViewModelComponent(appComponentImpl, parentComponent, fragment);
    }
  }

  /**
   * Each l call constructs a fresh ActivityModule, so two activities passed in never receive the
   * same module object.
   */
  private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponentImpl;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public MotorolaAccessibilitySubcomponent l(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      // The activity is passed to yd.i_2.b first and then given to the new component together with
      // the shared application component.
      return new MotorolaAccessibilityComponent(appComponentImpl, new ActivityModule(), activity);
    }



  }

  /**
   * Has the same shape as the factory above, for another manufacturer's accessibility activity: a
   * new ActivityModule on each call and the shared application component.
   */
  private static final class SamsungAccessibilityFactory implements SamsungAccessibilitySubcomponent.Factory  {
    private final AppComponentImpl appComponentImpl;
    private SamsungAccessibilityFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SamsungAccessibilitySubcomponent l(ActivateAccessibilitySamsungActivity activity) {
      yd.i_2.b(activity);
      return new SamsungAccessibilityComponent(appComponentImpl, new ActivityModule(), activity);
    }
  }


  /**
   * Builds the fragment component for ActivateAccessibilityGenericFragment. It ties that component
   * to the GenericAccessibilityComponent given at construction, so fragments created under one
   * activity component share it.
   */
  private static final class BlockerInjectorFactory implements ActivateAccessibilityGenericFragmentComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GenericAccessibilityComponent blockerComponent;


    private BlockerInjectorFactory(AppComponentImpl appComponentImpl, GenericAccessibilityComponent blockerComponent) {
      this.appComponentImpl = appComponentImpl;
      this.blockerComponent = blockerComponent;
    }

    @Override
    public ActivateAccessibilityGenericFragmentComponent l(ActivateAccessibilityGenericFragment fragment) {
      yd.i_2.b(fragment);
      return new BlockerInjector(appComponentImpl, blockerComponent, fragment);
    }
  }
  /**
   * Activity-level factory for ActivateAccessibilityGenericActivity. A component built here is
   * what BlockerInjectorFactory later receives as its parent.
   */
  private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public GenericAccessibilitySubcomponent l(ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      return new GenericAccessibilityComponent(appComponentImpl, new ActivityModule(), activity);
    }

  }


  /**
   * Sets the fields of a SettingsPasswordRequestFragment, taking the injector and the view model
   * provider from its parent activity component and taking navigation objects from the application
   * component.
   */
  private static final class SettingsPasswordRequestInjector implements SettingsPasswordRequestMembersInjector {
    private final AppComponentImpl appComponentImpl;

    private final SettingsPasswordRequestActivityComponent settingsPasswordRequestActivityComponentImpl;

    private final SettingsPasswordRequestInjector settingsPasswordRequestInjectorImpl = this;

    private SettingsPasswordRequestInjector(AppComponentImpl appComponentImpl,
        SettingsPasswordRequestActivityComponent settingsPasswordRequestActivityComponent,
        SettingsPasswordRequestFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.settingsPasswordRequestActivityComponentImpl = settingsPasswordRequestActivityComponent;
    }

    private SettingsPasswordRequestFragment injectSettingsPasswordRequestFragment(
        SettingsPasswordRequestFragment instance) {
      // Runs first, with the parent's getInjector() result. The base-fragment fields and then the
      // view model follow in this order.
      xd.c_2.a(instance, settingsPasswordRequestActivityComponentImpl.getInjector());
      // createSessionManager() and createInstallHelper() are called again on every injection, and
      // their results go into the app-screen and external-screen navigation slots respectively.
      BaseFragmentMembersInjector.injectAppScreenNavigation(instance, appComponentImpl.createSessionManager());
      BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, appComponentImpl.createInstallHelper());
      // The provider's value is cast to SettingsPasswordRequestViewModel, so a provider yielding
      // any other type fails here with a ClassCastException.
      SettingsPasswordRequestViewModelInjector.injectViewModel(instance, (SettingsPasswordRequestViewModel) settingsPasswordRequestActivityComponentImpl.getViewModelProvider().get());
      return instance;
    }

    @Override
    public void f(SettingsPasswordRequestFragment fragment) {
      injectSettingsPasswordRequestFragment(fragment);
    }
  }

  /**
   * Activity-level component for LoginPasswordRequestActivity. Unlike the injectors above, it
   * keeps its providers as fields, builds them once in initialize, and shares them with the
   * PasswordRequestFragment components created beneath it.
   */
  private static final class LoginPasswordRequestComponent implements LoginPasswordRequestActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Each get() returns a new LoginPasswordRequestSubcomponentBuilder. This provider is also the
     * value stored for PasswordRequestFragment in both class maps.
     */
    private be.a_2<LoginPasswordRequestFragmentComponent.Builder> loginPasswordRequestComponentBuilderProvider;

    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> mapOfClassOfAndProviderOfViewModelBuilderFactoryBuilderOfProvider;

    /**
     * Built from the field map and then handed to the fragment-factory provider. Activity
     * injection does not use it; it builds its own factory through createViewModelFactory.
     */
    private be.a_2<wd.c_2<Object>> bindViewModelFactoryProvider;

    private be.a_2<ServiceHelper> provideServiceHelperProvider;

    /**
     * Read both by the fragment-factory provider and directly by each
     * LoginPasswordRequestSubcomponentImpl, so both paths draw the view model from this one
     * provider object.
     */
    private be.a_2<LoginPasswordRequestViewModel> loginPasswordRequestViewModelProvider;

    /**
     * During activity injection this is wrapped by yd.c_2.a and passed to
     * LoginPasswordRequestSetters. It is not turned into a fragment there.
     */
    private be.a_2<PasswordRequestFragment> loginPasswordRequestFragmentFactoryProvider;

    private final LoginPasswordRequestComponent loginPasswordRequestComponentImpl = this;

    private LoginPasswordRequestComponent(AppComponentImpl appComponentImpl,
        ActivityModule activityModule, LoginPasswordRequestActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Runs inside the constructor so that every provider field is set before f or any nested
      // fragment component can read it. A field still null at that point would be passed on as
      // null.
      initialize(activityModule, activity);
    }

    private void initialize(final ActivityModule activityModule,
        final LoginPasswordRequestActivity activity) {
      // Must be assigned first, because the map built next stores this field's current value;
      // built any earlier, the map would hold null for PasswordRequestFragment. The anonymous
      // provider reads loginPasswordRequestComponentImpl, which already equals this because field
      // initializers run before the constructor body.
      this.loginPasswordRequestComponentBuilderProvider = new be.a_2<LoginPasswordRequestFragmentComponent.Builder>() {
        @Override
        public LoginPasswordRequestFragmentComponent.Builder get() {
          return new LoginPasswordRequestSubcomponentBuilder(appComponentImpl, loginPasswordRequestComponentImpl);
        }
      };

      // Injector factory providers keyed by the class each one injects.
      this.mapOfClassOfAndProviderOfViewModelBuilderFactoryBuilderOfProvider = yd.h_2.<Class<?>, wd.b_2.a_2<?>>b(32)
          .c(SplashScreenActivity.class, (be.a_2) appComponentImpl.splashScreenActivityViewModelBuilderProvider)
          .c(OnBoardingActivity.class, (be.a_2) appComponentImpl.onBoardingActivityViewModelBuilderProvider)
          .c(ParentsSettingsActivity.class, (be.a_2) appComponentImpl.parentsSettingsActivityViewModelBuilderProvider)
          .c(BlockerActivity.class, (be.a_2) appComponentImpl.blockerActivityViewModelBuilderProvider)
          .c(InAppUpdateActivity.class, (be.a_2) appComponentImpl.inAppUpdateActivityViewModelBuilderProvider)
          .c(DashboardActivity.class, (be.a_2) appComponentImpl.dashboardActivityViewModelBuilderProvider)
          .c(SetupPermissionsActivity.class, (be.a_2) appComponentImpl.setupPermissionsActivityViewModelBuilderProvider)
          .c(ActivateAccessibilityGenericActivity.class, (be.a_2) appComponentImpl.activateAccessibilityGenericActivityViewModelBuilderProvider)
          .c(ActivateAccessibilitySamsungActivity.class, (be.a_2) appComponentImpl.activateAccessibilitySamsungActivityViewModelBuilderProvider)
          .c(ActivateAccessibilityXiaomiActivity.class, (be.a_2) appComponentImpl.activateAccessibilityXiaomiActivityViewModelBuilderProvider)
          .c(ActivateAccessibilityMotorolaActivity.class, (be.a_2) appComponentImpl.activateAccessibilityMotorolaActivityViewModelBuilderProvider)
          .c(ActivateDisplayOverOtherAppsActivity.class, (be.a_2) appComponentImpl.activateDisplayOverOtherAppsActivityViewModelBuilderProvider)
          .c(ActivateRuntimePermissionsFromAppActivity.class, (be.a_2) appComponentImpl.activateRuntimePermissionsFromAppActivityViewModelBuilderProvider)
          .c(ActivateRuntimePermissionsFromSettingsActivity.class, (be.a_2) appComponentImpl.activateRuntimePermissionsFromSettingsActivityViewModelBuilderProvider)
          .c(ActivateNotificationAccessActivity.class, (be.a_2) appComponentImpl.activateNotificationAccessActivityViewModelBuilderProvider)
          .c(ActivateAppUsageAccessActivity.class, (be.a_2) appComponentImpl.activateAppUsageAccessActivityViewModelBuilderProvider)
          .c(ActivateVpnPermissionActivity.class, (be.a_2) appComponentImpl.activateVpnPermissionActivityViewModelBuilderProvider)
          .c(InstallCertificateA10Activity.class, (be.a_2) appComponentImpl.installCertificateA10ActivityViewModelBuilderProvider)
          .c(InstallCertificateGenericActivity.class, (be.a_2) appComponentImpl.installCertificateGenericActivityViewModelBuilderProvider)
          .c(ActivateDeviceAdminActivity.class, (be.a_2) appComponentImpl.activateDeviceAdminActivityViewModelBuilderProvider)
          .c(DeviceProtectedActivity.class, (be.a_2) appComponentImpl.deviceProtectedActivityViewModelBuilderProvider)
          .c(PrinoMexInfoDetailActivity.class, (be.a_2) appComponentImpl.prinoMexInfoDetailActivityViewModelBuilderProvider)
          .c(LoginPasswordRequestActivity.class, (be.a_2) appComponentImpl.loginPasswordRequestActivityViewModelBuilderProvider)
          .c(SettingsPasswordRequestActivity.class, (be.a_2) appComponentImpl.settingsPasswordRequestActivityViewModelBuilderProvider)
          .c(PipBlockerActivity.class, (be.a_2) appComponentImpl.pipBlockerActivityViewModelBuilderProvider)
          .c(ChromeExtensionActivity.class, (be.a_2) appComponentImpl.chromeExtensionActivityViewModelBuilderProvider)
          .c(ChromeExtensionSetupActivity.class, (be.a_2) appComponentImpl.chromeExtensionSetupActivityViewModelBuilderProvider)
          .c(MitaBexActivity.class, (be.a_2) appComponentImpl.mitaBexActivityViewModelBuilderProvider)
          .c(PanicButtonActivity.class, (be.a_2) appComponentImpl.panicButtonActivityViewModelBuilderProvider)
          .c(TrustedContactsActivity.class, (be.a_2) appComponentImpl.trustedContactsActivityViewModelBuilderProvider)
          .c(HttpEventVpnService.class, (be.a_2) appComponentImpl.builderProvider)
          .c(PasswordRequestFragment.class, (be.a_2) loginPasswordRequestComponentBuilderProvider)
          .b();
      // Needs the map built above. Here the second argument comes from yd.g_2.b(), while
      // createViewModelFactory passes Collections.emptyMap() in the same position.
      this.bindViewModelFactoryProvider = wd.d_2.a(mapOfClassOfAndProviderOfViewModelBuilderFactoryBuilderOfProvider, yd.g_2.b());
      // Combines the activity module with the application's messaging, preferences and status
      // providers. It has to exist before the view model provider on the next line, which takes it
      // as an argument.
      this.provideServiceHelperProvider = UtilsModule_ProvideServiceHelperFactory.a(activityModule, appComponentImpl.firebaseMessagingProvider, appComponentImpl.preferencesProvider, appComponentImpl.statusProvider);
      // The view model factory takes ten providers, the service helper from the line above plus
      // nine from the application component, and the result is then wrapped by yd.c_2.b.
      this.loginPasswordRequestViewModelProvider = yd.c_2.b(LoginPasswordRequestViewModelFactory.create(appComponentImpl.uploaderProvider, appComponentImpl.clockProvider, appComponentImpl.eventLoggerProvider, appComponentImpl.statusProvider, provideServiceHelperProvider, appComponentImpl.ixdeLiaProvider, appComponentImpl.vpnStateProvider, appComponentImpl.installCertificateA10Builder, appComponentImpl.storageProvider, appComponentImpl.databaseHelperProvider));
      // Built last because it takes both bindViewModelFactoryProvider and
      // loginPasswordRequestViewModelProvider. Moving this line above either of them would pass a
      // null provider.
      this.loginPasswordRequestFragmentFactoryProvider = LoginPasswordRequestMembersInjector.create(bindViewModelFactoryProvider, appComponentImpl.ruleProvider, appComponentImpl.inAppUpdateBuilder, loginPasswordRequestViewModelProvider);
    }

    private LoginPasswordRequestActivity injectLoginPasswordRequestActivity(
        LoginPasswordRequestActivity instance) {
      // Builds a new class map through createViewModelFactory on every injection instead of
      // reusing bindViewModelFactoryProvider from initialize.
      dagger.android.support.a_2.a(instance, createViewModelFactory());
      // The storage provider's value is cast to Storage, so a provider yielding another type fails
      // here with a ClassCastException before any toolbar field is set.
      BaseActivityMembersInjector.injectService(instance, (Storage) appComponentImpl.storageProvider.get());
      // As in the settings fragment, the createSessionManager() result fills the navigator slot
      // and the createInstallHelper() result fills the dispatcher slot, each created again per
      // injection.
      BaseToolbarActivityMembersInjector.injectNavigator(instance, appComponentImpl.createSessionManager());
      BaseToolbarActivityMembersInjector.injectDispatcher(instance, appComponentImpl.createInstallHelper());
      // The activity receives the fragment-factory provider wrapped by yd.c_2.a, not a fragment
      // instance.
      LoginPasswordRequestSetters.injectFields(instance, yd.c_2.a(loginPasswordRequestFragmentFactoryProvider));
      return instance;
    }

    /**
     * Each LoginPasswordRequestSubcomponentImpl also calls this, so the activity and its fragments
     * each get a factory over a freshly built map with the same entries.
     */
    private wd.c_2<Object> createViewModelFactory() {
      return wd.d_2.c(mapOfClassOfAndProviderOfInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Holds the same 32 entries, in the same order, as the map built in initialize, but it is
     * started with yd.f_2 and finished with .a(). Any entry added or removed in one list must be
     * mirrored in the other, or the activity path and the fragment-factory path would see
     * different keys.
     */
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> mapOfClassOfAndProviderOfInjectorFactoryOf() {
      // Worked example: looking up PasswordRequestFragment.class yields
      // loginPasswordRequestComponentBuilderProvider. Its get() returns a builder, and that
      // builder's l(fragment) returns a LoginPasswordRequestSubcomponentImpl whose f(fragment)
      // sets the fragment's fields. The other 31 keys map to providers held by the application
      // component.
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32)
          .c(SplashScreenActivity.class, (be.a_2) appComponentImpl.splashScreenActivityViewModelBuilderProvider)
          .c(OnBoardingActivity.class, (be.a_2) appComponentImpl.onBoardingActivityViewModelBuilderProvider)
          .c(ParentsSettingsActivity.class, (be.a_2) appComponentImpl.parentsSettingsActivityViewModelBuilderProvider)
          .c(BlockerActivity.class, (be.a_2) appComponentImpl.blockerActivityViewModelBuilderProvider)
          .c(InAppUpdateActivity.class, (be.a_2) appComponentImpl.inAppUpdateActivityViewModelBuilderProvider)
          .c(DashboardActivity.class, (be.a_2) appComponentImpl.dashboardActivityViewModelBuilderProvider)
          .c(SetupPermissionsActivity.class, (be.a_2) appComponentImpl.setupPermissionsActivityViewModelBuilderProvider)
          .c(ActivateAccessibilityGenericActivity.class, (be.a_2) appComponentImpl.activateAccessibilityGenericActivityViewModelBuilderProvider)
          .c(ActivateAccessibilitySamsungActivity.class, (be.a_2) appComponentImpl.activateAccessibilitySamsungActivityViewModelBuilderProvider)
          .c(ActivateAccessibilityXiaomiActivity.class, (be.a_2) appComponentImpl.activateAccessibilityXiaomiActivityViewModelBuilderProvider)
          .c(ActivateAccessibilityMotorolaActivity.class, (be.a_2) appComponentImpl.activateAccessibilityMotorolaActivityViewModelBuilderProvider)
          .c(ActivateDisplayOverOtherAppsActivity.class, (be.a_2) appComponentImpl.activateDisplayOverOtherAppsActivityViewModelBuilderProvider)
          .c(ActivateRuntimePermissionsFromAppActivity.class, (be.a_2) appComponentImpl.activateRuntimePermissionsFromAppActivityViewModelBuilderProvider)
          .c(ActivateRuntimePermissionsFromSettingsActivity.class, (be.a_2) appComponentImpl.activateRuntimePermissionsFromSettingsActivityViewModelBuilderProvider)
          .c(ActivateNotificationAccessActivity.class, (be.a_2) appComponentImpl.activateNotificationAccessActivityViewModelBuilderProvider)
          .c(ActivateAppUsageAccessActivity.class, (be.a_2) appComponentImpl.activateAppUsageAccessActivityViewModelBuilderProvider)
          .c(ActivateVpnPermissionActivity.class, (be.a_2) appComponentImpl.activateVpnPermissionActivityViewModelBuilderProvider)
          .c(InstallCertificateA10Activity.class, (be.a_2) appComponentImpl.installCertificateA10ActivityViewModelBuilderProvider)
          .c(InstallCertificateGenericActivity.class, (be.a_2) appComponentImpl.installCertificateGenericActivityViewModelBuilderProvider)
          .c(ActivateDeviceAdminActivity.class, (be.a_2) appComponentImpl.activateDeviceAdminActivityViewModelBuilderProvider)
          .c(DeviceProtectedActivity.class, (be.a_2) appComponentImpl.deviceProtectedActivityViewModelBuilderProvider)
          .c(PrinoMexInfoDetailActivity.class, (be.a_2) appComponentImpl.prinoMexInfoDetailActivityViewModelBuilderProvider)
          .c(LoginPasswordRequestActivity.class, (be.a_2) appComponentImpl.loginPasswordRequestActivityViewModelBuilderProvider)
          .c(SettingsPasswordRequestActivity.class, (be.a_2) appComponentImpl.settingsPasswordRequestActivityViewModelBuilderProvider)
          .c(PipBlockerActivity.class, (be.a_2) appComponentImpl.pipBlockerActivityViewModelBuilderProvider)
          .c(ChromeExtensionActivity.class, (be.a_2) appComponentImpl.chromeExtensionActivityViewModelBuilderProvider)
          .c(ChromeExtensionSetupActivity.class, (be.a_2) appComponentImpl.chromeExtensionSetupActivityViewModelBuilderProvider)
          .c(MitaBexActivity.class, (be.a_2) appComponentImpl.mitaBexActivityViewModelBuilderProvider)
          .c(PanicButtonActivity.class, (be.a_2) appComponentImpl.panicButtonActivityViewModelBuilderProvider)
          .c(TrustedContactsActivity.class, (be.a_2) appComponentImpl.trustedContactsActivityViewModelBuilderProvider)
          .c(HttpEventVpnService.class, (be.a_2) appComponentImpl.builderProvider)
          .c(PasswordRequestFragment.class, (be.a_2) loginPasswordRequestComponentBuilderProvider)
          .a();
    }

    /**
     * Called through LoginPasswordRequestActivitySubcomponent. The returned activity is ignored
     * because injection happens in place.
     */
    @Override
    public void f(LoginPasswordRequestActivity activity) {
    injectLoginPasswordRequestActivity(activity);
    }
  }



  /**
   * A new builder is returned by the parent's builder provider on each get(). It keeps a reference
   * to that parent so every fragment component it builds reads the same provider fields.
   */
  private static final class LoginPasswordRequestSubcomponentBuilder implements LoginPasswordRequestFragmentComponent.Builder {

    private final AppComponentImpl appComponentImpl;

    private final LoginPasswordRequestComponent loginPasswordRequestComponentImpl;

    private LoginPasswordRequestSubcomponentBuilder(AppComponentImpl appComponentImpl,
        DaggerAppComponent.LoginPasswordRequestComponent loginPasswordRequestComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.loginPasswordRequestComponentImpl = loginPasswordRequestComponentImpl;
    }

    @Override
    public LoginPasswordRequestFragmentComponent l(PasswordRequestFragment fragment) {
      // The fragment is passed to yd.i_2.b before it is wrapped. The component built next does not
      // keep the fragment, so f must receive it again.
      yd.i_2.b(fragment);
      return new LoginPasswordRequestSubcomponentImpl(appComponentImpl, loginPasswordRequestComponentImpl, fragment);
    }
  }

  /**
   * Fragment-level component for PasswordRequestFragment. It reads the view model provider field
   * and createViewModelFactory of the LoginPasswordRequestComponent that created its builder.
   */
  private static final class LoginPasswordRequestSubcomponentImpl implements LoginPasswordRequestFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginPasswordRequestComponent loginPasswordRequestComponentImpl;

    private final LoginPasswordRequestSubcomponentImpl loginPasswordRequestSubcomponentImpl = this;

    private LoginPasswordRequestSubcomponentImpl(AppComponentImpl appComponentImpl,
        DaggerAppComponent.LoginPasswordRequestComponent loginPasswordRequestComponentImpl,
        PasswordRequestFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.loginPasswordRequestComponentImpl = loginPasswordRequestComponentImpl;
    }

    private PasswordRequestFragment injectPasswordRequestFragment(PasswordRequestFragment instance) {
      // Calls the parent's createViewModelFactory, so each fragment injection builds its own class
      // map rather than sharing one.
      xd.c_2.a(instance, loginPasswordRequestComponentImpl.createViewModelFactory());
      BaseFragmentMembersInjector.injectAppScreenNavigation(instance, appComponentImpl.createSessionManager());
      BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, appComponentImpl.createInstallHelper());
      // No cast is needed here, unlike the settings and app-usage injectors, because this provider
      // field is already typed to LoginPasswordRequestViewModel.
      LoginPasswordRequestFieldSetter.injectViewModel(instance, loginPasswordRequestComponentImpl.loginPasswordRequestViewModelProvider.get());
      return instance;
    }

    /**
     * Called through LoginPasswordRequestFragmentComponent. The fragment must be the one passed to
     * the builder's l(...), since the component itself does not keep it.
     */
    @Override
    public void f(PasswordRequestFragment fragment) {
      injectPasswordRequestFragment(fragment);
    }
  }

}
