/*
 * Builds the per-screen injection components that fill an activity's or fragment's fields from
 * providers held by AppComponentImpl or by a parent subcomponent. Each factory takes a non-null
 * instance and returns a component, and calling inject on that component writes the dependencies
 * into the instance. VpnPermissionSubcomponentImpl sets up its provider graph once, in its
 * constructor. PermissionsMembersInjector, its fragment child, reads the dispatching injector,
 * service helper and view model back from it through static accessors. The class-to-factory maps
 * list the app-level screens and the VPN service, plus ActivateVpnPermissionFragment mapped to
 * this subcomponent's own factory, so that fragment is injected through the activity's component.
 */
package di;

import app.ui.activatevpn.ActivateVpnPermissionComponent;
import app.ui.activatevpn.ActivateVpnPermissionFragment;
import app.ui.activatevpn.ActivateVpnPermissionMembersInjector;
import app.ui.activatevpn.ActivateVpnPermissionViewModelFactory;
import app.analytics.AnalyticsTracker;
import prinomex.PrinoMexFragment;
import prinomex.PrinoMexFragmentMembersInjector;
import app.prinomex.PrinoMexInfoViewModel;
import baseui.BaseFragmentMembersInjector;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;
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
import inject.Provider;
import injector.DispatchingInjector;
import injector.DispatchingInjectorFactory;
import injector.Injector;
import injectsupport.FragmentInjection;
import injectutil.Checks;
import injectutil.ClassMapBuilder;
import injectutil.EmptyMaps;
import injectutil.Lazies;
import injectutil.ProviderMapFactory;
import onboarding.BaseOnboardingFragmentMembersInjector;
import onboarding.OnboardingActivityMembersInjector;
import onboarding.PermissionViewModelMembersInjector;
import periodic.ServiceHelper;
import permissions.SetupPermissions;
import app.state.AppStateManager;
import storage.StorageService;
import app.ui.usage.PrinoMexViewModelComponent;
import vpn.VpnSetupManager;

import java.util.Collections;
import java.util.Map;

public final class DaggerAppComponent {

  /**
   * Holds only the app component. Every create call builds a new subcomponent with its own
   * ActivityModule, so two Xiaomi accessibility activities never share one module instance.
   */
  private static final class XiaomiAccessibilityInjectorFactory implements XiaomiAccessibilitySubcomponent.Factory {
    private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    
    }

    @Override
    public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity arg0) {
      // The activity is passed to Checks.checkNotNull before any subcomponent is constructed for
      // it.
      Checks.checkNotNull(arg0);
      return new XiaomiAccessibilityComponent(appComponent, new ActivityModule(), arg0);
    }
    /**
     * Assigned once in the constructor and handed unchanged to each subcomponent this factory
     * creates.
     */
    private final AppComponentImpl appComponent;
  }

  /**
   * Component for ActivateVpnPermissionActivity that offers two routes. Provider fields built in
   * initialize feed the activity's lazy injector. The create* methods build fresh objects on each
   * call and serve the activity's dispatching injector and the fragment child.
   */
  private static final class VpnPermissionSubcomponentImpl implements VpnPermissionSubcomponent {
    /**
     * Lets getSelf hand this subcomponent to PermissionsInjectorFactory from inside the anonymous
     * provider in initialize.
     */
    private final VpnPermissionSubcomponentImpl self = this;
    /**
     * Provider of the class-to-injector-factory map, assigned inside the same expression that
     * creates viewModelFactory.
     */
    private Provider<Map<Class<?>, Provider<Injector.Factory<?>>>> viewModelProviders;
    /**
     * Dispatching injector over the map above. Its only reader here is permissionsProvider, while
     * the activity itself receives one from createViewModelFactory.
     */
    private Provider<DispatchingInjector<Object>> viewModelFactory;
    /**
     * Built from activityModule and three app-level providers; permissionsProvider consumes it.
     */
    private Provider<ServiceHelper> statusHelper;
    /**
     * Builds the view model from the VPN setup manager, storage, analytics tracker and setup
     * permissions providers.
     */
    private Provider<ActivateVpnPermissionViewModel> viewModelProvider;
    /**
     * Assigned last in initialize because its inputs include three other provider fields; the
     * activity receives it wrapped by Lazies.lazy.
     */
    private Provider<ActivateVpnPermissionFragment> permissionsProvider;
    private final AppComponentImpl appComponent;
    /**
     * Kept after construction because createStatusHelper needs it each time a fragment is
     * injected.
     */
    private final ActivityModule activityModule;
    /**
     * Registered in both class maps under ActivateVpnPermissionFragment, which ties that
     * fragment's injection to this subcomponent.
     */
    private Provider<ActivateVpnPermissionComponent.Factory> injectorFactory;
    /**
     * The activity argument is forwarded to initialize and not stored in a field.
     */
    private VpnPermissionSubcomponentImpl(AppComponentImpl appComponent, ActivityModule activityModule, ActivateVpnPermissionActivity arg0) {
      this.appComponent = appComponent;
      this.activityModule = activityModule;
      // Runs after both fields are assigned, because the providers built in initialize read
      // appComponent.
      initialize( activityModule, arg0);
    
    }

    /**
     * Step order matters. injectorFactory comes first because the map includes it. Next come the
     * dispatching injector, statusHelper and viewModelProvider. permissionsProvider is last, since
     * building it earlier would pass it null fields. The warning suppression covers the raw
     * Provider cast of injectorFactory into the map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule, final ActivateVpnPermissionActivity arg0) {
      // Each get call returns a new PermissionsInjectorFactory bound to this subcomponent. It
      // reaches the enclosing instance through the static accessors getAppComponent and getSelf.
      this.injectorFactory = new Provider<ActivateVpnPermissionComponent.Factory>() {
        @Override
        public ActivateVpnPermissionComponent.Factory get() {
          return new DaggerAppComponent.PermissionsInjectorFactory(getAppComponent(VpnPermissionSubcomponentImpl.this), getSelf(VpnPermissionSubcomponentImpl.this));
        }
      }

      // The map that follows has 32 entries, matching the size given to the builder: 31 app-level
      // builders for screens and the VPN service, plus the fragment entry cast from
      // injectorFactory. An empty map is supplied as the second argument.
      ;
      // Injector factories keyed by the class they inject
      this.viewModelFactory = DispatchingInjectorFactory.create(
            viewModelProviders = ProviderMapFactory.builder(32)
        .put(SplashScreenActivity.class, DaggerAppComponent.AppComponentImpl.getSplashScreenBuilder(appComponent))
        .put(OnBoardingActivity.class, DaggerAppComponent.AppComponentImpl.getOnBoardingBuilder(appComponent))
        .put(ParentsSettingsActivity.class, DaggerAppComponent.AppComponentImpl.getParentsSettingsBuilder(appComponent))
        .put(BlockerActivity.class, DaggerAppComponent.AppComponentImpl.getBlockerBuilder(appComponent))
        .put(InAppUpdateActivity.class, DaggerAppComponent.AppComponentImpl.getInAppUpdateBuilder(appComponent))
        .put(DashboardActivity.class, DaggerAppComponent.AppComponentImpl.getDashboardBuilder(appComponent))
        .put(SetupPermissionsActivity.class, DaggerAppComponent.AppComponentImpl.getSetupPermissionsBuilder(appComponent))
        .put(ActivateAccessibilityGenericActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))
        .put(ActivateAccessibilitySamsungActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilitySamsungBuilder(appComponent))
        .put(ActivateAccessibilityXiaomiActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilityXiaomiBuilder(appComponent))
        .put(ActivateAccessibilityMotorolaActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilityMotorolaBuilder(appComponent))
        .put(ActivateDisplayOverOtherAppsActivity.class, DaggerAppComponent.AppComponentImpl.getActivateDisplayOverOtherAppsBuilder(appComponent))
        .put(ActivateRuntimePermissionsFromAppActivity.class, DaggerAppComponent.AppComponentImpl.getRuntimePermissionsFromAppBuilder(appComponent))
        .put(ActivateRuntimePermissionsFromSettingsActivity.class, DaggerAppComponent.AppComponentImpl.getRuntimePermissionsFromSettingsBuilder(appComponent))
        .put(ActivateNotificationAccessActivity.class, DaggerAppComponent.AppComponentImpl.getNotificationAccessBuilder(appComponent))
        .put(ActivateAppUsageAccessActivity.class, DaggerAppComponent.AppComponentImpl.getAppUsageAccessBuilder(appComponent))
        .put(ActivateVpnPermissionActivity.class, DaggerAppComponent.AppComponentImpl.getVpnPermissionBuilder(appComponent))
        .put(InstallCertificateA10Activity.class, DaggerAppComponent.AppComponentImpl.getInstallCertificateA10Builder(appComponent))
        .put(InstallCertificateGenericActivity.class, DaggerAppComponent.AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
        .put(ActivateDeviceAdminActivity.class, DaggerAppComponent.AppComponentImpl.getDeviceAdminBuilder(appComponent))
        .put(DeviceProtectedActivity.class, DaggerAppComponent.AppComponentImpl.getDeviceProtectedBuilder(appComponent))
        .put(PrinoMexInfoDetailActivity.class, DaggerAppComponent.AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))
        .put(LoginPasswordRequestActivity.class, DaggerAppComponent.AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
        .put(SettingsPasswordRequestActivity.class, DaggerAppComponent.AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))
        .put(PipBlockerActivity.class, DaggerAppComponent.AppComponentImpl.getPipBlockerBuilder(appComponent))
        .put(ChromeExtensionActivity.class, DaggerAppComponent.AppComponentImpl.getChromeExtensionBuilder(appComponent))
        .put(ChromeExtensionSetupActivity.class, DaggerAppComponent.AppComponentImpl.getChromeExtensionSetupBuilder(appComponent))
        .put(MitaBexActivity.class, DaggerAppComponent.AppComponentImpl.getMitaBexBuilder(appComponent))
        .put(PanicButtonActivity.class, DaggerAppComponent.AppComponentImpl.getPanicButtonBuilder(appComponent))
        .put(TrustedContactsActivity.class, DaggerAppComponent.AppComponentImpl.getTrustedContactsBuilder(appComponent))
        .put(HttpEventVpnService.class, DaggerAppComponent.AppComponentImpl.getHttpEventVpnServiceBuilder(appComponent))
        .put(ActivateVpnPermissionFragment.class, (Provider) this.injectorFactory)
        .build(), EmptyMaps.emptyMapProvider());
      // Passes the app, preferences and status providers themselves, unlike createStatusHelper,
      // which calls get on them and passes the resulting values.
      this.statusHelper = UtilsModule.provideServiceHelper(activityModule, DaggerAppComponent.AppComponentImpl.getAppProvider(appComponent), DaggerAppComponent.AppComponentImpl.getPreferencesProvider(appComponent), DaggerAppComponent.AppComponentImpl.getStatusProvider(appComponent));
      // Uses four app-level providers. The direct route in createViewModel instead passes only the
      // VPN setup manager to newInstance and field-injects the other three, so the two routes must
      // be kept in step when dependencies change.
      this.viewModelProvider = ActivateVpnPermissionViewModelFactory.create(DaggerAppComponent.AppComponentImpl.getVpnSetupManagerProvider(appComponent), DaggerAppComponent.AppComponentImpl.getStorageProvider(appComponent), DaggerAppComponent.AppComponentImpl.getAnalyticsTrackerProvider(appComponent), DaggerAppComponent.AppComponentImpl.getSetupPermissionsProvider(appComponent));
      // Combines the three provider fields built above with six app-level providers; the VPN setup
      // manager and setup permissions providers are used here a second time.
      this.permissionsProvider = ActivateVpnPermissionMembersInjector.create(viewModelFactory, DaggerAppComponent.AppComponentImpl.getRuleProvider(appComponent), DaggerAppComponent.AppComponentImpl.getInstallHelperProvider(appComponent), DaggerAppComponent.AppComponentImpl.getSetupPermissionsProvider(appComponent), statusHelper, DaggerAppComponent.AppComponentImpl.getAppStateRepositoryProvider(appComponent), DaggerAppComponent.AppComponentImpl.getVpnSetupManagerProvider(appComponent), viewModelProvider);
    }

    @Override
    public void inject(ActivateVpnPermissionActivity arg0) {
      injectActivateVpnPermissionActivity(arg0);
    }
    /**
     * Completes a view model made by createViewModel. Storage service, analytics tracker and setup
     * permissions are each fetched by calling get on the app component's provider at the moment of
     * injection.
     */
    private ActivateVpnPermissionViewModel injectActivateVpnPermissionViewModel(ActivateVpnPermissionViewModel instance) {
      BaseViewModelMembersInjector.injectService(instance, (StorageService) DaggerAppComponent.AppComponentImpl.getStorageProvider(appComponent).get());
      BaseViewModelMembersInjector.injectTracker(instance, (AnalyticsTracker) DaggerAppComponent.AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
      ActivatePermissionViewModelFields.injectSetupPermissions(instance, (SetupPermissions) DaggerAppComponent.AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
      return instance;
    }

    /**
     * The Android injector comes from createViewModelFactory, so each inject call builds its own
     * map. Only the lazy injector uses the provider graph from initialize.
     */
    private ActivateVpnPermissionActivity injectActivateVpnPermissionActivity(ActivateVpnPermissionActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createViewModelFactory());
      OnboardingActivityMembersInjector.injectInjector(instance, Lazies.lazy((Provider) permissionsProvider));
      return instance;
    }

    /**
     * These static accessors let the anonymous provider and PermissionsMembersInjector reach
     * private state of a given subcomponent instance.
     */
    static VpnPermissionSubcomponentImpl getSelf(VpnPermissionSubcomponentImpl vpnPermissionSubcomponentImpl) {
      return vpnPermissionSubcomponentImpl.self;
    }

    static AppComponentImpl getAppComponent(VpnPermissionSubcomponentImpl vpnPermissionSubcomponentImpl) {
      return vpnPermissionSubcomponentImpl.appComponent;
    }

    /**
     * Returns the result of createViewModel, not viewModelProvider. Every call builds and
     * field-injects a view model through createViewModel.
     */
    static ActivateVpnPermissionViewModel getViewModel(VpnPermissionSubcomponentImpl vpnPermissionSubcomponentImpl) {
      return vpnPermissionSubcomponentImpl.createViewModel();
    }

    /**
     * Each call returns a new DispatchingInjector over a newly built map.
     */
    static DispatchingInjector<Object> getViewModelFactory(VpnPermissionSubcomponentImpl vpnPermissionSubcomponentImpl) {
      return vpnPermissionSubcomponentImpl.createViewModelFactory();
    }

    /**
     * Each call delegates to createStatusHelper, so the values from the preferences and status
     * providers are read at that moment.
     */
    static ServiceHelper getStatusHelper(VpnPermissionSubcomponentImpl vpnPermissionSubcomponentImpl) {
      return vpnPermissionSubcomponentImpl.createStatusHelper();
    }

    /**
     * The VPN setup manager is resolved immediately with get; the remaining dependencies are
     * filled in by injectActivateVpnPermissionViewModel before the instance is returned.
     */
    private ActivateVpnPermissionViewModel createViewModel() {
      return injectActivateVpnPermissionViewModel(ActivateVpnPermissionViewModelFactory.newInstance((VpnSetupManager) DaggerAppComponent.AppComponentImpl.getVpnSetupManagerProvider(appComponent).get()));
    }

    /**
     * Builds the injector over createViewModelMap with an empty second map. Nothing is cached, so
     * repeated calls give distinct injectors.
     */
    private DispatchingInjector<Object> createViewModelFactory() {
      return DispatchingInjectorFactory.newInstance(createViewModelMap(), Collections.emptyMap());
    }

    /**
     * Lists the same 32 entries as the map built in initialize, in the same order. A screen added
     * to one list but not the other would be injectable through one route only.
     */
    private Map<Class<?>, Provider<Injector.Factory<?>>> createViewModelMap() {
      return ClassMapBuilder.<Class<?>, Provider<Injector.Factory<?>>>newMapBuilder(32)
        .put(SplashScreenActivity.class, DaggerAppComponent.AppComponentImpl.getSplashScreenBuilder(appComponent))
        .put(OnBoardingActivity.class, DaggerAppComponent.AppComponentImpl.getOnBoardingBuilder(appComponent))
        .put(ParentsSettingsActivity.class, DaggerAppComponent.AppComponentImpl.getParentsSettingsBuilder(appComponent))
        .put(BlockerActivity.class, DaggerAppComponent.AppComponentImpl.getBlockerBuilder(appComponent))
        .put(InAppUpdateActivity.class, DaggerAppComponent.AppComponentImpl.getInAppUpdateBuilder(appComponent))
        .put(DashboardActivity.class, DaggerAppComponent.AppComponentImpl.getDashboardBuilder(appComponent))
        .put(SetupPermissionsActivity.class, DaggerAppComponent.AppComponentImpl.getSetupPermissionsBuilder(appComponent))
        .put(ActivateAccessibilityGenericActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent))
        .put(ActivateAccessibilitySamsungActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilitySamsungBuilder(appComponent))
        .put(ActivateAccessibilityXiaomiActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilityXiaomiBuilder(appComponent))
        .put(ActivateAccessibilityMotorolaActivity.class, DaggerAppComponent.AppComponentImpl.getActivateAccessibilityMotorolaBuilder(appComponent))
        .put(ActivateDisplayOverOtherAppsActivity.class, DaggerAppComponent.AppComponentImpl.getActivateDisplayOverOtherAppsBuilder(appComponent))
        .put(ActivateRuntimePermissionsFromAppActivity.class, DaggerAppComponent.AppComponentImpl.getRuntimePermissionsFromAppBuilder(appComponent))
        .put(ActivateRuntimePermissionsFromSettingsActivity.class, DaggerAppComponent.AppComponentImpl.getRuntimePermissionsFromSettingsBuilder(appComponent))
        .put(ActivateNotificationAccessActivity.class, DaggerAppComponent.AppComponentImpl.getNotificationAccessBuilder(appComponent))
        .put(ActivateAppUsageAccessActivity.class, DaggerAppComponent.AppComponentImpl.getAppUsageAccessBuilder(appComponent))
        .put(ActivateVpnPermissionActivity.class, DaggerAppComponent.AppComponentImpl.getVpnPermissionBuilder(appComponent))
        .put(InstallCertificateA10Activity.class, DaggerAppComponent.AppComponentImpl.getInstallCertificateA10Builder(appComponent))
        .put(InstallCertificateGenericActivity.class, DaggerAppComponent.AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
        .put(ActivateDeviceAdminActivity.class, DaggerAppComponent.AppComponentImpl.getDeviceAdminBuilder(appComponent))
        .put(DeviceProtectedActivity.class, DaggerAppComponent.AppComponentImpl.getDeviceProtectedBuilder(appComponent))
        .put(PrinoMexInfoDetailActivity.class, DaggerAppComponent.AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent))
        .put(LoginPasswordRequestActivity.class, DaggerAppComponent.AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
        .put(SettingsPasswordRequestActivity.class, DaggerAppComponent.AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent))
        .put(PipBlockerActivity.class, DaggerAppComponent.AppComponentImpl.getPipBlockerBuilder(appComponent))
        .put(ChromeExtensionActivity.class, DaggerAppComponent.AppComponentImpl.getChromeExtensionBuilder(appComponent))
        .put(ChromeExtensionSetupActivity.class, DaggerAppComponent.AppComponentImpl.getChromeExtensionSetupBuilder(appComponent))
        .put(MitaBexActivity.class, DaggerAppComponent.AppComponentImpl.getMitaBexBuilder(appComponent))
        .put(PanicButtonActivity.class, DaggerAppComponent.AppComponentImpl.getPanicButtonBuilder(appComponent))
        .put(TrustedContactsActivity.class, DaggerAppComponent.AppComponentImpl.getTrustedContactsBuilder(appComponent))
        .put(HttpEventVpnService.class, DaggerAppComponent.AppComponentImpl.getHttpEventVpnServiceBuilder(appComponent))
        .put(ActivateVpnPermissionFragment.class, (Provider) this.injectorFactory)
        .build();
    }

    /**
     * Calls get on the preferences and status providers and passes the plain values, together with
     * the stored activityModule and the app returned by getApp.
     */
    private ServiceHelper createStatusHelper() {
      return UtilsModule.createServiceHelper(activityModule, DaggerAppComponent.AppComponentImpl.getApp(appComponent), (AppPreferences) DaggerAppComponent.AppComponentImpl.getPreferencesProvider(appComponent).get(), (ZenrozaStatus) DaggerAppComponent.AppComponentImpl.getStatusProvider(appComponent).get());
    }
  }

  /**
   * Fragment component for ActivateVpnPermissionFragment, created under a
   * VpnPermissionSubcomponentImpl. App-wide dependencies come from appComponent, while the
   * injector, service helper and view model come from the parent subcomponent.
   */
  private static final class PermissionsMembersInjector implements ActivateVpnPermissionComponent {
    private final PermissionsMembersInjector self = this;
    private final AppComponentImpl appComponent;
    private final VpnPermissionSubcomponentImpl vpnSubcomponent;
    /**
     * The fragment argument is not stored; the instance to fill arrives later through inject.
     */
    private PermissionsMembersInjector(AppComponentImpl appComponent, VpnPermissionSubcomponentImpl vpnSubcomponent, ActivateVpnPermissionFragment arg0) {
      this.appComponent = appComponent;
      this.vpnSubcomponent = vpnSubcomponent;
    
    }

    @Override
    public void inject(ActivateVpnPermissionFragment arg0) {
      injectActivateVpnPermissionFragment(arg0);
    }
    /**
     * Sets eight members in a fixed order. The dispatching injector, service helper and view model
     * are each built anew through the parent's create* methods on every call. Setup permissions,
     * app state manager and VPN setup manager are fetched from app-level providers.
     */
    private ActivateVpnPermissionFragment injectActivateVpnPermissionFragment(ActivateVpnPermissionFragment instance) {
      // The fragment's injector covers the same 32-entry map as the activity's, so nested
      // injection resolves through the parent subcomponent as well.
      FragmentInjection.injectInjector(instance, VpnPermissionSubcomponentImpl.getViewModelFactory(vpnSubcomponent));
      BaseFragmentMembersInjector.injectSessionManager(instance, DaggerAppComponent.AppComponentImpl.createSessionManager(appComponent));
      BaseFragmentMembersInjector.injectInstallHelper(instance, DaggerAppComponent.AppComponentImpl.createInstallHelper(appComponent));
      BaseOnboardingFragmentMembersInjector.injectSetupPermissions(instance, (SetupPermissions) DaggerAppComponent.AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
      BaseOnboardingFragmentMembersInjector.injectServiceHelper(instance, VpnPermissionSubcomponentImpl.getStatusHelper(vpnSubcomponent));
      BaseOnboardingFragmentMembersInjector.injectAppStateManager(instance, (AppStateManager) DaggerAppComponent.AppComponentImpl.getAppStateRepositoryProvider(appComponent).get());
      BaseOnboardingFragmentMembersInjector.injectVpnSetupManager(instance, (VpnSetupManager) DaggerAppComponent.AppComponentImpl.getVpnSetupManagerProvider(appComponent).get());
      // The view model comes from the parent's createViewModel route, which uses newInstance plus
      // field injection and not viewModelProvider.
      PermissionViewModelMembersInjector.injectViewModel(instance, VpnPermissionSubcomponentImpl.getViewModel(vpnSubcomponent));
      return instance;
    }
  }

  /**
   * Bound to one VpnPermissionSubcomponentImpl; the parent's injectorFactory provider creates a
   * new one on each get call.
   */
  private static final class PermissionsInjectorFactory implements ActivateVpnPermissionComponent.Factory {
    private final AppComponentImpl appComponent;
    private final VpnPermissionSubcomponentImpl parent;
    private PermissionsInjectorFactory(AppComponentImpl appComponent, VpnPermissionSubcomponentImpl parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    
    }

    @Override
    public ActivateVpnPermissionComponent create(ActivateVpnPermissionFragment arg0) {
      Checks.checkNotNull(arg0);
      // Each call yields a new fragment component that shares this factory's parent subcomponent.
      return new PermissionsMembersInjector(appComponent, parent, arg0);
    }
  }

  /**
   * Same shape as the Xiaomi factory, for the Samsung accessibility activity: a new ActivityModule
   * on every create call.
   */
  private static final class SamsungAccessibilityFactory implements SamsungAccessibilitySubcomponent.Factory {
    private SamsungAccessibilityFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    
    }

    @Override
    public SamsungAccessibilitySubcomponent create(ActivateAccessibilitySamsungActivity arg0) {
      Checks.checkNotNull(arg0);
      // The activity is passed to the new subcomponent along with the app component and a fresh
      // module.
      return new SamsungAccessibilityComponent(appComponent, new ActivityModule(), arg0);
    }
    private final AppComponentImpl appComponent;
  }

  /**
   * Same shape as the other accessibility factories, here for the Motorola activity.
   */
  private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.Factory {
    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    
    }

    @Override
    public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity arg0) {
      Checks.checkNotNull(arg0);
      // A new ActivityModule is built per call, so Motorola accessibility activities never share a
      // module instance.
      return new MotorolaAccessibilityComponent(appComponent, new ActivityModule(), arg0);
    }
    private final AppComponentImpl appComponent;
  }

  /**
   * Factory for the generic accessibility activity, following the same pattern as the
   * manufacturer-specific factories above.
   */
  private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.Factory {
    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    
    }

    @Override
    public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity arg0) {
      Checks.checkNotNull(arg0);
      // Like its siblings, it forwards the non-null activity and a new ActivityModule to the
      // subcomponent constructor.
      return new GenericAccessibilityComponent(appComponent, new ActivityModule(), arg0);
    }
    private final AppComponentImpl appComponent;
  }

  /**
   * Fragment component for PrinoMexFragment. Its parent is an ActivityComponentImpl, and
   * injection reads from that parent rather than from the app component.
   */
  private static final class ServiceInjector implements PrinoMexViewModelComponent {
    private final ServiceInjector self = this;
    private final AppComponentImpl appComponent;
    private final ActivityComponentImpl subcomponent;
    /**
     * Both components are stored, while the fragment argument is not.
     */
    private ServiceInjector(AppComponentImpl appComponent, ActivityComponentImpl subcomponent, PrinoMexFragment arg0) {
      this.appComponent = appComponent;
      this.subcomponent = subcomponent;
    
    }

    @Override
    public void inject(PrinoMexFragment arg0) {
      // Delegates to injectPrinoMexFragment.
      injectPrinoMexFragment(arg0);
    }
    /**
     * The fragment's injector is the parent's activity injector. The view model is taken from the
     * parent's getSessionProvider and cast to PrinoMexInfoViewModel, so its lifetime follows that
     * provider in the parent component.
     */
    private PrinoMexFragment injectPrinoMexFragment(PrinoMexFragment instance) {
      // The injector is set before the view model, matching the order used for
      // ActivateVpnPermissionFragment.
      FragmentInjection.injectInjector(instance, ActivityComponentImpl.getActivityInjector(subcomponent));
      // The cast assumes the parent's session provider yields a PrinoMexInfoViewModel; a different
      // type there fails at this line with a ClassCastException.
      PrinoMexFragmentMembersInjector.injectViewModel(instance, (PrinoMexInfoViewModel) ActivityComponentImpl.getSessionProvider(subcomponent).get());
      return instance;
    }
  }

  /**
   * Binds each new PrinoMexFragment component to the ActivityComponentImpl this factory was built
   * with.
   */
  private static final class ServiceInjectorFactory implements PrinoMexViewModelComponent.Factory {
    private final AppComponentImpl appComponent;
    /**
     * Every component this factory creates reads from this one parent, so fragments of the same
     * activity share its providers.
     */
    private final ActivityComponentImpl parentComponent;
    private ServiceInjectorFactory(AppComponentImpl appComponent, ActivityComponentImpl parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    
    }

    @Override
    public PrinoMexViewModelComponent create(PrinoMexFragment arg0) {
      // The fragment is checked before a component is built for it.
      Checks.checkNotNull(arg0);
      // Returns a new ServiceInjector on each call; only the parent and app components are carried
      // over.
      return new ServiceInjector(appComponent, parentComponent, arg0);
    }
  }
}
