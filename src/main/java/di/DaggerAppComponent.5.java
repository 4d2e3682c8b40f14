/*
 * Wires dependencies into the certificate-install, app-usage and accessibility onboarding screens
 * and their fragments through nested component and builder classes, each holding a reference to
 * the shared AppComponentImpl. A builder's l method takes the screen instance, passes it to
 * yd.i_2.b and constructs the matching component, handing down the app component and, for fragment
 * components, the parent activity subcomponent. Each component's f method then writes dependencies
 * into the instance through static Injector helpers, reading most values from the app component's
 * provider fields. InstallCertificateGenericActivitySubcomponentImpl carries the most state: its
 * constructor runs initialize before any injection, and its fragment component later calls back
 * into it for the injector map, service helper and view model.
 */
package di;

import accessibilitygeneric.ActivateAccessibilityGenericFragment;
import accessibilitygeneric.ActivateAccessibilityGenericFragmentComponent;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentInjector;
import usageaccess.ActivateAppUsageAccessFragment;
import appusageaccess.ActivateAppUsageAccessFragmentComponent;
import base.BaseFragmentInjector;
import certificate.InstallCertificateViewModel_Factory;
import certificatebase.CertificateActivityInjector;
import certificatebase.CertificateFragmentInjector;
import certificatebase.CertificateViewModelFragmentInjector;
import certificatebase.CertificateViewModelInjector;
import com.zenroza.qustodioapp.ui.BaseViewModelInjector;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionsViewModelInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel;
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
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import certificate.fragment.InstallCertificateFragment;
import installcertificate.InstallCertificateFragmentComponent;
import installcertificate.InstallCertificateFragment_Factory;
import service.ServiceHelper;
import app.ui.usage.PrinoMexViewModelComponent;

import java.util.Collections;
import java.util.Map;

/**
 * Every nested class is private static with a private constructor, so instances can be created
 * only from code inside this outer class, through the builders and components shown here.
 */
public final class DaggerAppComponent {

  /**
   * Component for one AppUsageFragment, created by PrinoMexViewModelComponentBuilderImpl.l;
   * everything it injects is read from the activity component it was built under, not from state
   * of its own.
   */
  private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
    private final PrinoMexViewModelComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The fragment argument is not stored; f receives the instance to fill separately, so one
     * component could be handed a different fragment than the one it was built with.
     */
    private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent,
        AppUsageFragment appUsageFragmentParam) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Fills the fragment in place in two steps and returns the same instance it was given.
     */
    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      // The activity component's getInjectorFactory() result goes to xd.c_2.a together with the
      // fragment before the session is set, so the session step always runs second.
      xd.c_2.a(instance, activityComponent.getInjectorFactory());
      // The session is read from the activity component's sessionProvider at injection time, so
      // fragments injected under the same activity component get whatever that provider returns at
      // that moment.
      AppUsageFragmentInjector.injectSession(instance, activityComponent.sessionProvider.get());
      return instance;
    }

    /**
     * The returned instance is discarded because injection changes the fragment in place; callers
     * only need the side effect.
     */
    @Override
    public void f(AppUsageFragment instance) {
      injectAppUsageFragment(instance);
    }
  }

  /**
   * Builder bound to one activity component; each l call creates a new
   * PrinoMexViewModelComponentImpl that shares the app and activity components this builder was
   * given.
   */
  private static final class PrinoMexViewModelComponentBuilderImpl implements PrinoMexViewModelComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private PrinoMexViewModelComponentBuilderImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * The fragment is passed to yd.i_2.b before the component is constructed, so that call runs on
     * every build, even though the component constructor then ignores the fragment.
     */
    @Override
    public PrinoMexViewModelComponent l(AppUsageFragment fragment) {
      yd.i_2.b(fragment);
      return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Fragment-level builder tied to a specific InstallCertificateGenericActivitySubcomponentImpl,
   * so every component it builds reuses that activity's injector map, service helper and view
   * model methods rather than app-wide ones.
   */
  private static final class InstallCertificateFragmentComponentBuilderImpl implements InstallCertificateFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    private final InstallCertificateGenericActivitySubcomponentImpl installCertificateGenericActivitySubcomponentImpl;

    private InstallCertificateFragmentComponentBuilderImpl(AppComponentImpl appComponent,
        InstallCertificateGenericActivitySubcomponentImpl installCertificateGenericActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.installCertificateGenericActivitySubcomponentImpl = installCertificateGenericActivitySubcomponentImpl;
    }

    /**
     * The parent subcomponent passed on here is the object captured by
     * installCertificateFragmentComponentBuilderProvider, so all fragment components made through
     * one activity share the same parent.
     */
    @Override
    public InstallCertificateFragmentComponent l(InstallCertificateFragment fragment) {
      yd.i_2.b(fragment);
      return new InstallCertificateFragmentComponentImpl(appComponent, installCertificateGenericActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same pattern for the app-usage-access fragment: the builder is bound to one
   * ActivateAppUsageAccessActivitySubcomponentImpl and passes it unchanged to every component it
   * builds.
   */
  private static final class ActivateAppUsageAccessFragmentComponentBuilderImpl implements ActivateAppUsageAccessFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivateAppUsageAccessActivitySubcomponentImpl activateAppUsageAccessActivitySubcomponentImpl;

    private ActivateAppUsageAccessFragmentComponentBuilderImpl(AppComponentImpl appComponent,
        ActivateAppUsageAccessActivitySubcomponentImpl activateAppUsageAccessActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.activateAppUsageAccessActivitySubcomponentImpl = activateAppUsageAccessActivitySubcomponentImpl;
    }

    @Override
    public ActivateAppUsageAccessFragmentComponent l(ActivateAppUsageAccessFragment fragment) {
      yd.i_2.b(fragment);
      return new ActivateAppUsageAccessFragmentComponentImpl(appComponent, activateAppUsageAccessActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Activity-level builder for the Motorola accessibility screen; it keeps only the app component
   * because this activity subcomponent is built directly under it, with no parent activity.
   */
  private static final class ActivateAccessibilityMotorolaActivitySubcomponentBuilderImpl implements ActivateAccessibilityMotorolaActivitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private ActivateAccessibilityMotorolaActivitySubcomponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivateAccessibilityMotorolaActivitySubcomponent l(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      // A new InstallCertificateGenericActivityModule is created on every l call, so each built
      // subcomponent gets its own module instance rather than one shared across activities.
      return new ActivateAccessibilityMotorolaActivitySubcomponentImpl(appComponent, new InstallCertificateGenericActivityModule(), activity);
    }
  }

  /**
   * Same as the Motorola builder but for the Xiaomi accessibility screen, including a fresh
   * InstallCertificateGenericActivityModule for each build.
   */
  private static final class ActivateAccessibilityXiaomiActivitySubcomponentBuilderImpl implements ActivateAccessibilityXiaomiActivitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private ActivateAccessibilityXiaomiActivitySubcomponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivateAccessibilityXiaomiActivitySubcomponent l(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new ActivateAccessibilityXiaomiActivitySubcomponentImpl(appComponent, new InstallCertificateGenericActivityModule(), activity);
    }
  }

  /**
   * Same as the Motorola builder but for the Samsung accessibility screen, again with a new
   * InstallCertificateGenericActivityModule per build.
   */
  private static final class ActivateAccessibilitySamsungActivitySubcomponentBuilderImpl implements ActivateAccessibilitySamsungActivitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private ActivateAccessibilitySamsungActivitySubcomponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivateAccessibilitySamsungActivitySubcomponent l(ActivateAccessibilitySamsungActivity activity) {
      yd.i_2.b(activity);
      return new ActivateAccessibilitySamsungActivitySubcomponentImpl(appComponent, new InstallCertificateGenericActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for the generic accessibility screen, bound to the one
   * ActivateAccessibilityGenericActivitySubcomponentImpl that created it and passing it to each
   * component.
   */
  private static final class ActivateAccessibilityGenericFragmentComponentBuilderImpl implements ActivateAccessibilityGenericFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivateAccessibilityGenericActivitySubcomponentImpl activateAccessibilityGenericActivitySubcomponentImpl;

    private ActivateAccessibilityGenericFragmentComponentBuilderImpl(AppComponentImpl appComponent,
        ActivateAccessibilityGenericActivitySubcomponentImpl activateAccessibilityGenericActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.activateAccessibilityGenericActivitySubcomponentImpl = activateAccessibilityGenericActivitySubcomponentImpl;
    }

    @Override
    public ActivateAccessibilityGenericFragmentComponent l(ActivateAccessibilityGenericFragment fragment) {
      yd.i_2.b(fragment);
      return new ActivateAccessibilityGenericFragmentComponentImpl(appComponent, activateAccessibilityGenericActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ActivateAccessibilityGenericActivitySubcomponentBuilderImpl implements ActivateAccessibilityGenericActivitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private ActivateAccessibilityGenericActivitySubcomponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivateAccessibilityGenericActivitySubcomponent l(ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      // Like the Motorola, Xiaomi and Samsung builders, this passes a new
      // InstallCertificateGenericActivityModule; it is the only module type any activity builder
      // in this file supplies.
      return new ActivateAccessibilityGenericActivitySubcomponentImpl(appComponent, new InstallCertificateGenericActivityModule(), activity);
    }
  }

  /**
   * Activity-scoped subcomponent for InstallCertificateGenericActivity. The constructor stores the
   * module and calls initialize, which fills the provider fields in dependency order; the private
   * factory methods further down are called by InstallCertificateFragmentComponentImpl so the
   * fragment gets objects built with this activity's module.
   */
  private static final class InstallCertificateGenericActivitySubcomponentImpl implements InstallCertificateGenericActivitySubcomponent {
    /**
     * Its get returns a new InstallCertificateFragmentComponentBuilderImpl on every call, bound to
     * this subcomponent; it is the one entry in the injector maps not taken from the app
     * component.
     */
    private be.a_2<InstallCertificateFragmentComponent.Builder> installCertificateFragmentComponentBuilderProvider;

    /**
     * Built once in initialize; mapOfClassOfAndProviderOfFactory builds an equivalent map again on
     * each call and is the one the activity and fragment injection actually use.
     */
    private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> mapOfClassOfAndProviderOfFactoryProvider;

    /**
     * Built from the cached map; in this class it is read only by
     * installCertificateFragmentProvider, while the activity itself is injected through
     * dispatchingAndroidInjector().
     */
    private be.a_2<wd.c_2<Object>> androidInjectorOfObjectProvider;

    /**
     * Built from appComponent.applicationProvider, whereas serviceHelper() reads
     * appComponent.application directly and resolves its other two inputs immediately.
     */
    private be.a_2<ServiceHelper> serviceHelperProvider;

    /**
     * Consumed only by installCertificateFragmentProvider; the fragment component gets its view
     * model from installCertificateViewModel() instead, so the two paths do not share an instance.
     */
    private be.a_2<InstallCertificateViewModel> installCertificateViewModelProvider;

    /**
     * Reached from the activity through yd.c_2.a in injectInstallCertificateGenericActivity rather
     * than by calling get during injection.
     */
    private be.a_2<InstallCertificateFragment> installCertificateFragmentProvider;

    /**
     * Self-reference that the anonymous builder provider in initialize captures, so each fragment
     * builder it returns is bound to this subcomponent.
     */
    private final InstallCertificateGenericActivitySubcomponentImpl installCertificateGenericActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    /**
     * Kept past initialize because serviceHelper() needs the same module each time a fragment is
     * injected.
     */
    private final InstallCertificateGenericActivityModule installCertificateGenericActivityModule;

    private InstallCertificateGenericActivitySubcomponentImpl(AppComponentImpl appComponent,
        InstallCertificateGenericActivityModule installCertificateGenericActivityModuleParam,
        InstallCertificateGenericActivity installCertificateGenericActivityParam) {
      this.appComponent = appComponent;
      this.installCertificateGenericActivityModule = installCertificateGenericActivityModuleParam;
      // initialize reads appComponent's provider fields immediately while building the map and
      // factories, so appComponent must be assigned before this call.
      initialize(installCertificateGenericActivityModuleParam, installCertificateGenericActivityParam);
    }

    /**
     * Order matters: the fragment builder provider is created first because the map takes it as
     * its last entry; the map must exist before androidInjectorOfObjectProvider, and that,
     * serviceHelperProvider and installCertificateViewModelProvider must all exist before
     * installCertificateFragmentProvider, which takes all three. Moving a line up would pass a
     * still-null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InstallCertificateGenericActivityModule installCertificateGenericActivityModuleParam, final InstallCertificateGenericActivity installCertificateGenericActivityParam) {
      // The anonymous class reads appComponent and the self-reference only when get is called, so
      // each call yields a new builder.
      this.installCertificateFragmentComponentBuilderProvider = new be.a_2<InstallCertificateFragmentComponent.Builder>() {
        @Override
        public InstallCertificateFragmentComponent.Builder get() {
          return new InstallCertificateFragmentComponentBuilderImpl(appComponent, installCertificateGenericActivitySubcomponentImpl);
        }
      };
      // Injector factories for every Android class that can be injected from this subcomponent
      this.mapOfClassOfAndProviderOfFactoryProvider = yd.h_2.<Class<?>, wd.b_2.a_2<?>>b(32).c(SplashScreenActivity.class, (be.a_2) appComponent.splashScreenBuilderProvider).c(OnBoardingActivity.class, (be.a_2) appComponent.onBoardingBuilderProvider).c(ParentsSettingsActivity.class, (be.a_2) appComponent.parentsSettingsBuilderProvider).c(BlockerActivity.class, (be.a_2) appComponent.blockerBuilderProvider).c(InAppUpdateActivity.class, (be.a_2) appComponent.inAppUpdateBuilderProvider).c(DashboardActivity.class, (be.a_2) appComponent.dashboardBuilderProvider).c(SetupPermissionsActivity.class, (be.a_2) appComponent.setupPermissionsBuilderProvider).c(ActivateAccessibilityGenericActivity.class, (be.a_2) appComponent.activateAccessibilityGenericBuilderProvider).c(ActivateAccessibilitySamsungActivity.class, (be.a_2) appComponent.activateAccessibilitySamsungBuilderProvider).c(ActivateAccessibilityXiaomiActivity.class, (be.a_2) appComponent.activateAccessibilityXiaomiBuilderProvider).c(ActivateAccessibilityMotorolaActivity.class, (be.a_2) appComponent.activateAccessibilityMotorolaBuilderProvider).c(ActivateDisplayOverOtherAppsActivity.class, (be.a_2) appComponent.activateDisplayOverOtherAppsBuilderProvider).c(ActivateRuntimePermissionsFromAppActivity.class, (be.a_2) appComponent.activateRuntimePermissionsFromAppBuilderProvider).c(ActivateRuntimePermissionsFromSettingsActivity.class, (be.a_2) appComponent.activateRuntimePermissionsFromSettingsBuilderProvider).c(ActivateNotificationAccessActivity.class, (be.a_2) appComponent.activateNotificationAccessBuilderProvider).c(ActivateAppUsageAccessActivity.class, (be.a_2) appComponent.activateAppUsageAccessBuilderProvider).c(ActivateVpnPermissionActivity.class, (be.a_2) appComponent.activateVpnPermissionBuilderProvider).c(InstallCertificateA10Activity.class, (be.a_2) appComponent.installCertificateAndroid10BuilderProvider).c(InstallCertificateGenericActivity.class, (be.a_2) appComponent.installCertificateGenericBuilderProvider).c(ActivateDeviceAdminActivity.class, (be.a_2) appComponent.activateDeviceAdminBuilderProvider).c(DeviceProtectedActivity.class, (be.a_2) appComponent.deviceProtectedBuilderProvider).c(PrinoMexInfoDetailActivity.class, (be.a_2) appComponent.prinoMexInfoDetailBuilderProvider).c(LoginPasswordRequestActivity.class, (be.a_2) appComponent.loginPasswordRequestBuilderProvider).c(SettingsPasswordRequestActivity.class, (be.a_2) appComponent.settingsPasswordRequestBuilderProvider).c(PipBlockerActivity.class, (be.a_2) appComponent.pipBlockerBuilderProvider).c(ChromeExtensionActivity.class, (be.a_2) appComponent.chromeExtensionBuilderProvider).c(ChromeExtensionSetupActivity.class, (be.a_2) appComponent.chromeExtensionSetupBuilderProvider).c(MitaBexActivity.class, (be.a_2) appComponent.mitaBexBuilderProvider).c(PanicButtonActivity.class, (be.a_2) appComponent.panicButtonBuilderProvider).c(TrustedContactsActivity.class, (be.a_2) appComponent.trustedContactsBuilderProvider).c(HttpEventVpnService.class, (be.a_2) appComponent.httpEventVpnServiceBuilderProvider).c(InstallCertificateFragment.class, (be.a_2) installCertificateFragmentComponentBuilderProvider).b();
      // The map is passed to wd.d_2.a together with yd.g_2.b(), while dispatchingAndroidInjector()
      // pairs its map with Collections.emptyMap() through wd.d_2.c.
      this.androidInjectorOfObjectProvider = wd.d_2.a(mapOfClassOfAndProviderOfFactoryProvider, yd.g_2.b());
      // Combines the module passed to the constructor with three app-level providers
      // (applicationProvider, preferencesProvider, zenrozaStatusProvider).
      this.serviceHelperProvider = ServiceHelper_Factory.create(installCertificateGenericActivityModuleParam, appComponent.applicationProvider, appComponent.preferencesProvider, appComponent.zenrozaStatusProvider);
      // Takes seven app-level providers, from contacts through appStateRepository; none of them
      // come from this subcomponent.
      this.installCertificateViewModelProvider = InstallCertificateViewModel_Factory.create(appComponent.contactsProvider, appComponent.trustedContactsProvider, appComponent.vpnStateProvider, appComponent.storageProvider, appComponent.databaseHelperProvider, appComponent.setupPermissionsProvider, appComponent.appStateRepositoryProvider);
      // Mixes five app-level providers (rule, uploader, setupPermissions, appStateRepository,
      // trustedContacts) with the three built in this subcomponent: the injector, the service
      // helper and the view model.
      this.installCertificateFragmentProvider = InstallCertificateFragment_Factory.create(androidInjectorOfObjectProvider, appComponent.ruleProvider, appComponent.uploaderProvider, appComponent.setupPermissionsProvider, serviceHelperProvider, appComponent.appStateRepositoryProvider, appComponent.trustedContactsProvider, installCertificateViewModelProvider);
    }

    /**
     * Injects the activity in two steps and returns the same instance it received.
     */
    private InstallCertificateGenericActivity injectInstallCertificateGenericActivity(
        InstallCertificateGenericActivity instance) {
      // Uses a dispatching injector built from a fresh map at this call, not the cached
      // androidInjectorOfObjectProvider.
      dagger.android.support.a_2.a(instance, dispatchingAndroidInjector());
      // The activity receives the result of yd.c_2.a on installCertificateFragmentProvider instead
      // of a fragment built by calling get during this injection.
      CertificateActivityInjector.injectFragment(instance, yd.c_2.a(installCertificateFragmentProvider));
      return instance;
    }

    /**
     * Field injection after construction: storage and databaseHelper go through
     * BaseViewModelInjector, setupPermissions through ActivatePermissionsViewModelInjector, and
     * appStateRepository through CertificateViewModelInjector, each read from the app component at
     * call time.
     */
    private InstallCertificateViewModel injectInstallCertificateViewModel(
        InstallCertificateViewModel instance) {
      BaseViewModelInjector.injectStorage(instance, appComponent.storageProvider.get());
      BaseViewModelInjector.injectDatabaseHelper(instance, appComponent.databaseHelperProvider.get());
      ActivatePermissionsViewModelInjector.injectSetupPermissions(instance, appComponent.setupPermissionsProvider.get());
      CertificateViewModelInjector.injectAppStateRepository(instance, appComponent.appStateRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds a new map on every call, so each activity or fragment injection reads the app
     * component's builder providers as they stand at that moment.
     */
    private wd.c_2<Object> dispatchingAndroidInjector() {
      return wd.d_2.c(mapOfClassOfAndProviderOfFactory(), Collections.emptyMap());
    }

    /**
     * Constructs the view model from contacts, trustedContacts and vpnState, then fills the
     * remaining four dependencies by field injection; each call runs newInstance again, so
     * repeated fragment injections do not reuse an earlier result from here.
     */
    private InstallCertificateViewModel installCertificateViewModel() {
      return injectInstallCertificateViewModel(InstallCertificateViewModel_Factory.newInstance(appComponent.contactsProvider.get(), appComponent.trustedContactsProvider.get(), appComponent.vpnStateProvider.get()));
    }

    /**
     * Lists the same 32 class keys, in the same order, as the map built in initialize, and the 32
     * passed first equals the number of entries chained after it; adding a screen means editing
     * both maps. This one is built through yd.f_2 and finished with a().
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> mapOfClassOfAndProviderOfFactory() {
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32).c(SplashScreenActivity.class, (be.a_2) appComponent.splashScreenBuilderProvider).c(OnBoardingActivity.class, (be.a_2) appComponent.onBoardingBuilderProvider).c(ParentsSettingsActivity.class, (be.a_2) appComponent.parentsSettingsBuilderProvider).c(BlockerActivity.class, (be.a_2) appComponent.blockerBuilderProvider).c(InAppUpdateActivity.class, (be.a_2) appComponent.inAppUpdateBuilderProvider).c(DashboardActivity.class, (be.a_2) appComponent.dashboardBuilderProvider).c(SetupPermissionsActivity.class, (be.a_2) appComponent.setupPermissionsBuilderProvider).c(ActivateAccessibilityGenericActivity.class, (be.a_2) appComponent.activateAccessibilityGenericBuilderProvider).c(ActivateAccessibilitySamsungActivity.class, (be.a_2) appComponent.activateAccessibilitySamsungBuilderProvider).c(ActivateAccessibilityXiaomiActivity.class, (be.a_2) appComponent.activateAccessibilityXiaomiBuilderProvider).c(ActivateAccessibilityMotorolaActivity.class, (be.a_2) appComponent.activateAccessibilityMotorolaBuilderProvider).c(ActivateDisplayOverOtherAppsActivity.class, (be.a_2) appComponent.activateDisplayOverOtherAppsBuilderProvider).c(ActivateRuntimePermissionsFromAppActivity.class, (be.a_2) appComponent.activateRuntimePermissionsFromAppBuilderProvider).c(ActivateRuntimePermissionsFromSettingsActivity.class, (be.a_2) appComponent.activateRuntimePermissionsFromSettingsBuilderProvider).c(ActivateNotificationAccessActivity.class, (be.a_2) appComponent.activateNotificationAccessBuilderProvider).c(ActivateAppUsageAccessActivity.class, (be.a_2) appComponent.activateAppUsageAccessBuilderProvider).c(ActivateVpnPermissionActivity.class, (be.a_2) appComponent.activateVpnPermissionBuilderProvider).c(InstallCertificateA10Activity.class, (be.a_2) appComponent.installCertificateAndroid10BuilderProvider).c(InstallCertificateGenericActivity.class, (be.a_2) appComponent.installCertificateGenericBuilderProvider).c(ActivateDeviceAdminActivity.class, (be.a_2) appComponent.activateDeviceAdminBuilderProvider).c(DeviceProtectedActivity.class, (be.a_2) appComponent.deviceProtectedBuilderProvider).c(PrinoMexInfoDetailActivity.class, (be.a_2) appComponent.prinoMexInfoDetailBuilderProvider).c(LoginPasswordRequestActivity.class, (be.a_2) appComponent.loginPasswordRequestBuilderProvider).c(SettingsPasswordRequestActivity.class, (be.a_2) appComponent.settingsPasswordRequestBuilderProvider).c(PipBlockerActivity.class, (be.a_2) appComponent.pipBlockerBuilderProvider).c(ChromeExtensionActivity.class, (be.a_2) appComponent.chromeExtensionBuilderProvider).c(ChromeExtensionSetupActivity.class, (be.a_2) appComponent.chromeExtensionSetupBuilderProvider).c(MitaBexActivity.class, (be.a_2) appComponent.mitaBexBuilderProvider).c(PanicButtonActivity.class, (be.a_2) appComponent.panicButtonBuilderProvider).c(TrustedContactsActivity.class, (be.a_2) appComponent.trustedContactsBuilderProvider).c(HttpEventVpnService.class, (be.a_2) appComponent.httpEventVpnServiceBuilderProvider).c(InstallCertificateFragment.class, (be.a_2) installCertificateFragmentComponentBuilderProvider).a();
    }

    /**
     * Called once per fragment injection; unlike serviceHelperProvider it resolves preferences and
     * zenrozaStatus immediately and passes the application object itself.
     */
    private ServiceHelper serviceHelper() {
      return ServiceHelper_Factory.provideServiceHelper(installCertificateGenericActivityModule, appComponent.application, appComponent.preferencesProvider.get(), appComponent.zenrozaStatusProvider.get());
    }

    /**
     * Entry point for activity injection; the instance is changed in place, so the return value is
     * dropped.
     */
    @Override
    public void f(InstallCertificateGenericActivity instance) {
      injectInstallCertificateGenericActivity(instance);
    }
  }

  /**
   * Fragment component that draws from both the app component and the parent activity
   * subcomponent, calling the parent's private factory methods for the pieces built with the
   * activity's module.
   */
  private static final class InstallCertificateFragmentComponentImpl implements InstallCertificateFragmentComponent {
    private final InstallCertificateFragmentComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private final InstallCertificateGenericActivitySubcomponentImpl installCertificateGenericActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; f receives the instance to fill separately.
     */
    private InstallCertificateFragmentComponentImpl(AppComponentImpl appComponent,
        InstallCertificateGenericActivitySubcomponentImpl installCertificateGenericActivitySubcomponentImpl,
        InstallCertificateFragment installCertificateFragmentParam) {
      this.appComponent = appComponent;
      this.installCertificateGenericActivitySubcomponentImpl = installCertificateGenericActivitySubcomponentImpl;
    }

    /**
     * Steps run in a fixed order: dispatching injector, base fragment fields, certificate fields,
     * then the view model, so later steps see earlier fields already set.
     */
    private InstallCertificateFragment injectInstallCertificateFragment(
        InstallCertificateFragment instance) {
      // Uses the parent's freshly built dispatching injector, whose map includes
      // InstallCertificateFragment itself along with every activity key.
      xd.c_2.a(instance, installCertificateGenericActivitySubcomponentImpl.dispatchingAndroidInjector());
      // injectorFactory() and statusHelper() are methods called on the app component at injection
      // time, not values read from provider fields like the lines that follow.
      BaseFragmentInjector.injectInjectorFactory(instance, appComponent.injectorFactory());
      BaseFragmentInjector.injectStatusHelper(instance, appComponent.statusHelper());
      CertificateFragmentInjector.injectSetupPermissions(instance, appComponent.setupPermissionsProvider.get());
      // The ServiceHelper is built from the parent's module, so it reflects whichever
      // InstallCertificateGenericActivityModule the activity subcomponent was constructed with.
      CertificateFragmentInjector.injectServiceHelper(instance, installCertificateGenericActivitySubcomponentImpl.serviceHelper());
      CertificateFragmentInjector.injectAppStateRepository(instance, appComponent.appStateRepositoryProvider.get());
      CertificateFragmentInjector.injectTrustedContactsRepository(instance, appComponent.trustedContactsProvider.get());
      // Gets a view model from the parent's installCertificateViewModel(), which constructs and
      // field-injects one on each call rather than reading installCertificateViewModelProvider.
      CertificateViewModelFragmentInjector.injectViewModel(instance, installCertificateGenericActivitySubcomponentImpl.installCertificateViewModel());
      return instance;
    }

    /**
     * Entry point for fragment injection; the fragment is filled in place and nothing is returned.
     */
    @Override
    public void f(InstallCertificateFragment instance) {
      injectInstallCertificateFragment(instance);
    }
  }
}
