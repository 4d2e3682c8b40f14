/*
 * Wires dependencies for individual screens. Each builder or factory passes its argument to
 * yd.i_2.b and then creates a subcomponent that keeps the application component and, for
 * fragment-level components, the enclosing activity subcomponent. A subcomponent's inject method
 * fills an activity or fragment by calling member injectors in a fixed order, with values taken
 * from those components' providers. The subcomponent for the runtime-permissions-from-settings
 * activity builds a chain of providers in initialize whose order matters. The fragment
 * subcomponent created under it reads that state back through static accessors.
 */
package di;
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsViewModel;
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
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentMembersInjector;
import app.prinomex.PrinoMexInfoViewModel;
import permissions.SetupPermissions;
import periodic.ServiceHelper;
import app.state.AppStateManager;
import ui.BaseFragmentMembersInjector;
import app.ui.usage.PrinoMexViewModelComponent;
import onboarding.ActivateRuntimePermissionsFragmentMembersInjector;
import onboarding.ActivityMembersInjector;
import onboarding.OnBoardingFragmentMembersInjector;
import vpn.VpnSetupManager;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import motorola.ActivateAccessibilityMotorolaFragmentComponent;
import runtimepermissions.ActivateRuntimePermissionsFragment;
import runtimepermissions.ActivateRuntimePermissionsFragmentFactory;
import runtimepermissions.ActivateRuntimePermissionsFragmentSubcomponent;
import runtimepermissions.ActivateRuntimePermissionsFromSettingsViewModelFactory;

import java.util.Collections;
import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Fragment-level component for AppUsageFragment that owns no providers and takes everything it
   * injects from activityComponent.
   */
  private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private final PrinoMexViewModelComponentImpl self = this;

    /**
     * In this file it is created only by PrinoMexViewModelComponentBuilderImpl.create, which
     * passes along the same two component references it holds.
     */
    private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent, AppUsageFragment appUsageFragmentParam) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      // Runs before the view-model injection and gives xd.c_2.a the injector factory of the
      // enclosing activity component, not one belonging to this component.
      xd.c_2.a(instance, ActivityComponentImpl.getInjectorFactory(activityComponent));
      // The view model is taken from the activity component's session provider and cast, so that
      // provider must yield an PrinoMexInfoViewModel. Otherwise injection fails with
      // ClassCastException.
      AppUsageFragmentMembersInjector.injectViewModel(instance, (PrinoMexInfoViewModel) ActivityComponentImpl.getSessionProvider(activityComponent).get());
      return instance;
    }

    @Override
    public void inject(AppUsageFragment fragment) {
      injectAppUsageFragment(fragment);
    }
  }

  /**
   * Holds the two parent components so that every fragment component it creates reuses them
   * instead of building new ones.
   */
  private static final class PrinoMexViewModelComponentBuilderImpl implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private PrinoMexViewModelComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinoMexViewModelComponent create(AppUsageFragment appUsageFragment) {
      // The fragment goes through yd.i_2.b before anything is constructed; the same step comes
      // before every create in this file.
      yd.i_2.b(appUsageFragment);
      return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, appUsageFragment);
    }
  }

  /**
   * Activity-level subcomponent that owns its own provider fields and creates a nested
   * subcomponent for each ActivateRuntimePermissionsFragment.
   */
  private static final class RuntimePermissionsSettingsSubcomponent implements ActivityInjectorComponent {
    private final AppComponentImpl appComponent;

    private final ActivityModule activityModule;

    /**
     * Handed to each ScreenSubcomponentFactory so fragment components link back to this instance;
     * getSelf exposes it to the enclosing class.
     */
    private final RuntimePermissionsSettingsSubcomponent self = this;

    /**
     * Map from class to builder provider, holding the same 32 keys as buildInjectorMap;
     * ActivateRuntimePermissionsFragment is the only key backed by this subcomponent rather than
     * by the application component.
     */
    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> injectorMapProvider;

    /**
     * Only fragmentProvider consumes this; activity and fragment injection use
     * createInjectorProvider instead.
     */
    private be.a_2<wd.c_2<Object>> injectorProvider;

    /**
     * Only fragmentProvider consumes this; the fragment subcomponent gets a ServiceHelper built
     * directly by createServiceHelper.
     */
    private be.a_2<ServiceHelper> serviceHelperProvider;

    /**
     * Shared by two readers: fragmentProvider receives this field, and ScreenSubcomponent reads it
     * through getViewModelProvider, so both draw from the same object.
     */
    private be.a_2<ActivateRuntimePermissionsFromSettingsViewModel> viewModelProvider;

    private be.a_2<ActivateRuntimePermissionsFragmentSubcomponent.ActivateRuntimePermissionsFragmentSubcomponentBuilder> fragmentBuilderProvider;

    /**
     * Wrapped by yd.c_2.a and injected into the activity under the view-model member.
     */
    private be.a_2<ActivateRuntimePermissionsFragment> fragmentProvider;

    /**
     * initialize must run after appComponent is stored, because building the map calls the
     * application component's static accessors with that field straight away.
     */
    private RuntimePermissionsSettingsSubcomponent(AppComponentImpl appComponent,
        ActivityModule activityModule, ActivateRuntimePermissionsFromSettingsActivity activateRuntimePermissionsFromSettingsActivityParam) {
      this.appComponent = appComponent;
      this.activityModule = activityModule;

      initialize(activityModule, activateRuntimePermissionsFromSettingsActivityParam);
    }

    /**
     * The assignment order is required. The map reads fragmentBuilderProvider, injectorProvider
     * reads the map, and fragmentProvider reads injectorProvider, serviceHelperProvider and
     * viewModelProvider. Each field is read by value at the moment of the call, so moving an
     * assignment below its reader would pass null into the later call.
     */
    private void initialize(final ActivityModule activityModule,
        final ActivateRuntimePermissionsFromSettingsActivity activateRuntimePermissionsFromSettingsActivityParam) {
      // Each get() returns a new ScreenSubcomponentFactory bound to this subcomponent through
      // self, so every fragment injection builds its own fragment component under this activity.
      this.fragmentBuilderProvider = new be.a_2<ActivateRuntimePermissionsFragmentSubcomponent.ActivateRuntimePermissionsFragmentSubcomponentBuilder>() {
        @Override
        public ActivateRuntimePermissionsFragmentSubcomponent.ActivateRuntimePermissionsFragmentSubcomponentBuilder get() {
          return new ScreenSubcomponentFactory(appComponent, self);
        }
      };
      // Thirty-two keys are chained here, the same number given to b. Thirty-one values come from
      // static builder accessors on the application component. The last, for
      // ActivateRuntimePermissionsFragment, is the local fragmentBuilderProvider, which is why
      // that field must already be assigned. This chain ends with b(), while buildInjectorMap ends
      // with a().
      this.injectorMapProvider = yd.h_2.<Class<?>, wd.b_2.a_2<?>>b(32).c(SplashScreenActivity.class, AppComponentImpl.splashScreenBuilderProvider(appComponent)).c(OnBoardingActivity.class, AppComponentImpl.onBoardingBuilderProvider(appComponent)).c(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsBuilderProvider(appComponent)).c(BlockerActivity.class, AppComponentImpl.blockerBuilderProvider(appComponent)).c(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateBuilderProvider(appComponent)).c(DashboardActivity.class, AppComponentImpl.dashboardBuilderProvider(appComponent)).c(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsBuilderProvider(appComponent)).c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.activateAccessibilityGenericBuilderProvider(appComponent)).c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.activateAccessibilitySamsungBuilderProvider(appComponent)).c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.activateAccessibilityXiaomiBuilderProvider(appComponent)).c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.activateAccessibilityMotorolaBuilderProvider(appComponent)).c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.activateDisplayOverOtherAppsBuilderProvider(appComponent)).c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.activateRuntimePermissionsFromAppBuilderProvider(appComponent)).c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.activateRuntimePermissionsFromSettingsBuilderProvider(appComponent)).c(ActivateNotificationAccessActivity.class, AppComponentImpl.activateNotificationAccessBuilderProvider(appComponent)).c(ActivateAppUsageAccessActivity.class, AppComponentImpl.activateAppUsageAccessBuilderProvider(appComponent)).c(ActivateVpnPermissionActivity.class, AppComponentImpl.activateVpnPermissionBuilderProvider(appComponent)).c(InstallCertificateA10Activity.class, AppComponentImpl.installCertificateA10BuilderProvider(appComponent)).c(InstallCertificateGenericActivity.class, AppComponentImpl.installCertificateGenericBuilderProvider(appComponent)).c(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminBuilderProvider(appComponent)).c(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedBuilderProvider(appComponent)).c(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailBuilderProvider(appComponent)).c(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestBuilderProvider(appComponent)).c(SettingsPasswordRequestActivity.class, AppComponentImpl.settingsPasswordRequestBuilderProvider(appComponent)).c(PipBlockerActivity.class, AppComponentImpl.pipBlockerBuilderProvider(appComponent)).c(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionBuilderProvider(appComponent)).c(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupBuilderProvider(appComponent)).c(MitaBexActivity.class, AppComponentImpl.mitaBexBuilderProvider(appComponent)).c(PanicButtonActivity.class, AppComponentImpl.panicButtonBuilderProvider(appComponent)).c(TrustedContactsActivity.class, AppComponentImpl.trustedContactsBuilderProvider(appComponent)).c(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceBuilderProvider(appComponent)).c(ActivateRuntimePermissionsFragment.class, fragmentBuilderProvider).b();
      // Takes the map assigned just above, with yd.g_2.b() as the second argument;
      // fragmentProvider needs this field, so it must be set before that assignment.
      this.injectorProvider = wd.d_2.a(injectorMapProvider, yd.g_2.b());
      // Built from activityModule plus three application-level providers; fragmentProvider is its
      // only consumer.
      this.serviceHelperProvider = UtilsModule_ProvideServiceHelperFactory.create(activityModule, AppComponentImpl.provideAppProvider(appComponent), AppComponentImpl.appPreferencesProvider(appComponent), AppComponentImpl.zenrozaStatusProvider(appComponent));
      // The view-model factory receives five application-level providers and is wrapped by
      // yd.c_2.b. deviceInfoProvider and providesAppStateRepositoryProvider are also used by
      // fragmentProvider and by ScreenSubcomponent.
      this.viewModelProvider = yd.c_2.b(ActivateRuntimePermissionsFromSettingsViewModelFactory.create(AppComponentImpl.provideVpnStateProvider(appComponent), AppComponentImpl.providesStorageProvider(appComponent), AppComponentImpl.provideDatabaseHelperProvider(appComponent), AppComponentImpl.deviceInfoProvider(appComponent), AppComponentImpl.providesAppStateRepositoryProvider(appComponent)));
      // Comes last because it consumes injectorProvider, serviceHelperProvider and
      // viewModelProvider set above; its other five arguments come straight from the application
      // component.
      this.fragmentProvider = ActivateRuntimePermissionsFragmentFactory.create(injectorProvider, AppComponentImpl.providesProductInstallerRuleProvider(appComponent), AppComponentImpl.appUpdaterProvider(appComponent), AppComponentImpl.deviceInfoProvider(appComponent), serviceHelperProvider, AppComponentImpl.providesAppStateRepositoryProvider(appComponent), AppComponentImpl.providesVpnSetupManagerProvider(appComponent), viewModelProvider);
    }

    /**
     * Sets the injector first and the view-model member second; the injector passed in is rebuilt
     * by createInjectorProvider rather than taken from injectorProvider.
     */
    private ActivateRuntimePermissionsFromSettingsActivity injectActivateRuntimePermissionsFromSettingsActivity(
        ActivateRuntimePermissionsFromSettingsActivity instance) {
      dagger.android.support.a_2.a(instance, createInjectorProvider());
      // ActivityMembersInjector.injectViewModel receives fragmentProvider wrapped in yd.c_2.a;
      // viewModelProvider reaches the fragment instead, through ScreenSubcomponent.
      ActivityMembersInjector.injectViewModel(instance, yd.c_2.a(fragmentProvider));
      return instance;
    }

    /**
     * These static accessors let ScreenSubcomponent and the enclosing class reach private state.
     * getViewModelProvider returns a raw type, so its caller casts the result of get(), as
     * ScreenSubcomponent does.
     */
    static RuntimePermissionsSettingsSubcomponent getSelf(RuntimePermissionsSettingsSubcomponent component) {
      return component.self;
    }

    static be.a_2 getViewModelProvider(RuntimePermissionsSettingsSubcomponent component) {
      return component.viewModelProvider;
    }

    static AppComponentImpl getAppComponent(RuntimePermissionsSettingsSubcomponent component) {
      return component.appComponent;
    }

    /**
     * Does not return injectorProvider; each call rebuilds the map through createInjectorProvider.
     */
    static wd.c_2 getInjector(RuntimePermissionsSettingsSubcomponent component) {
      return component.createInjectorProvider();
    }

    /**
     * Likewise builds anew on each call through createServiceHelper instead of reading
     * serviceHelperProvider.
     */
    static ServiceHelper getServiceHelper(RuntimePermissionsSettingsSubcomponent component) {
      return component.createServiceHelper();
    }

    private wd.c_2<Object> createInjectorProvider() {
      // Runs buildInjectorMap on every call and passes Collections.emptyMap() as the second
      // argument, whereas injectorProvider was built with yd.g_2.b().
      return wd.d_2.c(buildInjectorMap(), Collections.emptyMap());
    }

    @Override
    public void inject(ActivateRuntimePermissionsFromSettingsActivity activity) {
      injectActivateRuntimePermissionsFromSettingsActivity(activity);
    }

    private ServiceHelper createServiceHelper() {
      // Reads the app-preferences and status providers at call time and casts their results, so
      // those providers must yield AppPreferences and ZenrozaStatus or this throws
      // ClassCastException. The activityModule used is the one this subcomponent was built with.
      return UtilsModule_ProvideServiceHelperFactory.provideServiceHelper(activityModule, AppComponentImpl.provideApp(appComponent), (com.zenroza.qustodioapp.utils.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get(), (ZenrozaStatus) AppComponentImpl.zenrozaStatusProvider(appComponent).get());
    }

    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> buildInjectorMap() {
      // Uses the same 32 keys in the same order as injectorMapProvider, but built with yd.f_2 and
      // ended with a(). A class added to only one of the two chains would be reachable through
      // only one of injectorProvider and createInjectorProvider.
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32).c(SplashScreenActivity.class, AppComponentImpl.splashScreenBuilderProvider(appComponent)).c(OnBoardingActivity.class, AppComponentImpl.onBoardingBuilderProvider(appComponent)).c(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsBuilderProvider(appComponent)).c(BlockerActivity.class, AppComponentImpl.blockerBuilderProvider(appComponent)).c(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateBuilderProvider(appComponent)).c(DashboardActivity.class, AppComponentImpl.dashboardBuilderProvider(appComponent)).c(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsBuilderProvider(appComponent)).c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.activateAccessibilityGenericBuilderProvider(appComponent)).c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.activateAccessibilitySamsungBuilderProvider(appComponent)).c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.activateAccessibilityXiaomiBuilderProvider(appComponent)).c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.activateAccessibilityMotorolaBuilderProvider(appComponent)).c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.activateDisplayOverOtherAppsBuilderProvider(appComponent)).c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.activateRuntimePermissionsFromAppBuilderProvider(appComponent)).c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.activateRuntimePermissionsFromSettingsBuilderProvider(appComponent)).c(ActivateNotificationAccessActivity.class, AppComponentImpl.activateNotificationAccessBuilderProvider(appComponent)).c(ActivateAppUsageAccessActivity.class, AppComponentImpl.activateAppUsageAccessBuilderProvider(appComponent)).c(ActivateVpnPermissionActivity.class, AppComponentImpl.activateVpnPermissionBuilderProvider(appComponent)).c(InstallCertificateA10Activity.class, AppComponentImpl.installCertificateA10BuilderProvider(appComponent)).c(InstallCertificateGenericActivity.class, AppComponentImpl.installCertificateGenericBuilderProvider(appComponent)).c(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminBuilderProvider(appComponent)).c(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedBuilderProvider(appComponent)).c(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailBuilderProvider(appComponent)).c(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestBuilderProvider(appComponent)).c(SettingsPasswordRequestActivity.class, AppComponentImpl.settingsPasswordRequestBuilderProvider(appComponent)).c(PipBlockerActivity.class, AppComponentImpl.pipBlockerBuilderProvider(appComponent)).c(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionBuilderProvider(appComponent)).c(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupBuilderProvider(appComponent)).c(MitaBexActivity.class, AppComponentImpl.mitaBexBuilderProvider(appComponent)).c(PanicButtonActivity.class, AppComponentImpl.panicButtonBuilderProvider(appComponent)).c(TrustedContactsActivity.class, AppComponentImpl.trustedContactsBuilderProvider(appComponent)).c(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceBuilderProvider(appComponent)).c(ActivateRuntimePermissionsFragment.class, fragmentBuilderProvider).a();
    }
  }

  /**
   * Created by fragmentBuilderProvider's get(); it carries the parent activity subcomponent into
   * every ScreenSubcomponent it creates.
   */
  private static final class ScreenSubcomponentFactory implements ActivateRuntimePermissionsFragmentSubcomponent.ActivateRuntimePermissionsFragmentSubcomponentBuilder {
    private final AppComponentImpl appComponent;

    private final RuntimePermissionsSettingsSubcomponent parent;

    private ScreenSubcomponentFactory(AppComponentImpl appComponent,
        RuntimePermissionsSettingsSubcomponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public ActivateRuntimePermissionsFragmentSubcomponent create(ActivateRuntimePermissionsFragment activateRuntimePermissionsFragment) {
      yd.i_2.b(activateRuntimePermissionsFragment);
      return new ScreenSubcomponent(appComponent, parent, activateRuntimePermissionsFragment);
    }
  }

  /**
   * Fragment-level component that keeps no providers of its own. It pulls the injector, the
   * ServiceHelper and the view model from parentComponent, and everything else from the
   * application component.
   */
  private static final class ScreenSubcomponent implements ActivateRuntimePermissionsFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final RuntimePermissionsSettingsSubcomponent parentComponent;

    private final ScreenSubcomponent self = this;

    private ScreenSubcomponent(AppComponentImpl appComponent,
        RuntimePermissionsSettingsSubcomponent parentComponent,
        ActivateRuntimePermissionsFragment activateRuntimePermissionsFragmentParam) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    /**
     * Fills the fragment in a fixed order: the injector, the two navigation members, the
     * onboarding members, then the view model.
     */
    private ActivateRuntimePermissionsFragment injectActivateRuntimePermissionsFragment(
        ActivateRuntimePermissionsFragment instance) {
      // The injector comes from a map built for this call by the parent, not from the parent's
      // injectorProvider field.
      xd.c_2.a(instance, RuntimePermissionsSettingsSubcomponent.getInjector(parentComponent));
      // Both navigation members come from static create methods on the application component,
      // called once per injection.
      BaseFragmentMembersInjector.injectAppScreenNavigation(instance, AppComponentImpl.createSessionManager(appComponent));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, AppComponentImpl.createInstallHelper(appComponent));
      // The device-info provider's result is cast to SetupPermissions. If it is not that type,
      // injection stops here with ClassCastException before the remaining members are set.
      OnBoardingFragmentMembersInjector.injectSetupPermissions(instance, (SetupPermissions) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnBoardingFragmentMembersInjector.injectServiceHelper(instance, RuntimePermissionsSettingsSubcomponent.getServiceHelper(parentComponent));
      // The same rule holds for the next casts: the app-state repository provider must yield an
      // AppStateManager, and the VPN setup provider a VpnSetupManager.
      OnBoardingFragmentMembersInjector.injectAppStateManager(instance, (AppStateManager) AppComponentImpl.providesAppStateRepositoryProvider(appComponent).get());
      OnBoardingFragmentMembersInjector.injectVpnSetup(instance, (VpnSetupManager) AppComponentImpl.providesVpnSetupManagerProvider(appComponent).get());
      // The view model comes from the parent's shared viewModelProvider, the same object that was
      // handed to fragmentProvider during initialize.
      ActivateRuntimePermissionsFragmentMembersInjector.injectViewModel(instance, (ActivateRuntimePermissionsFromSettingsViewModel) RuntimePermissionsSettingsSubcomponent.getViewModelProvider(parentComponent).get());
      return instance;
    }

    @Override
    public void inject(ActivateRuntimePermissionsFragment fragment) {
      injectActivateRuntimePermissionsFragment(fragment);
    }
  }

  /**
   * Stores only the application component and builds a fresh ActivityModule on every create call,
   * so no module instance is shared between two activities.
   */
  private static final class GenericAccessibilitySubcomponentFactoryImpl implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilitySubcomponentFactoryImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      // The returned component gets its own new module but keeps the appComponent reference that
      // every other screen shares.
      return new GenericAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Same pattern as the factory above, producing a different component type for its own activity
   * class.
   */
  private static final class XiaomiAccessibilitySubcomponentFactoryImpl implements XiaomiAccessibilitySubcomponent.XiaomiAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilitySubcomponentFactoryImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new XiaomiAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Same pattern: one create call per activity, each with a fresh ActivityModule.
   */
  private static final class MotorolaAccessibilityBuilderImpl implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      return new AccessibilityMotorolaActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment-level builder holding the activity subcomponent it belongs to, so each fragment
   * component it creates is tied to that activity's state rather than to a new one.
   */
  private static final class ActivateAccessibilityMotorolaFragmentComponentBuilderImpl implements ActivateAccessibilityMotorolaFragmentComponent.ActivateAccessibilityMotorolaFragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final AccessibilityMotorolaActivitySubcomponentImpl subcomponent;

    private ActivateAccessibilityMotorolaFragmentComponentBuilderImpl(AppComponentImpl appComponent,
        AccessibilityMotorolaActivitySubcomponentImpl subcomponent) {
      this.appComponent = appComponent;
      this.subcomponent = subcomponent;
    }

    @Override
    public ActivateAccessibilityMotorolaFragmentComponent create(
        ActivateAccessibilityMotorolaFragment activateAccessibilityMotorolaFragment) {
      yd.i_2.b(activateAccessibilityMotorolaFragment);
      // Both stored references pass through unchanged, and the fragment is passed too after
      // yd.i_2.b has received it.
      return new ActivateAccessibilityMotorolaFragmentComponentImpl(appComponent, subcomponent, activateAccessibilityMotorolaFragment);
    }
  }
}
